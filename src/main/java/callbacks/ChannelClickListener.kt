/*
 * Receives a channel tap as the values flage, nameCh and i.
 */
package callbacks

interface ChannelClickListener {
    fun onChanelClick(flage: String, nameCh: String, i: Int)
}
