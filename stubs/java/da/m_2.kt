// Stand-in for the renamed country polygon (da.m_2) of the globe library build: a Polygon named after its country,
// with its own highlight attributes; c() = the name.
package da

class m_2(boundaries: List<List<p9.f_2>>, name: String, attributes: ha.e_2, highlightAttributes: ha.e_2) :
    ha.Polygon(boundaries, attributes) {
    init {
        displayName = name
        this.highlightAttributes = highlightAttributes
    }

    fun c(): String = displayName ?: ""
}
