/*
 * Holds an audio item's title, optional position, path and origin, and flattens it into an Android
 * Parcel and back. The creator must read the fields in exactly the order writeToParcel writes
 * them, and the origin travels as its enum name and is restored with valueOf.
 */
package audio

import android.os.Parcel
import android.os.Parcelable
import playback.Origin

data class JcAudio(
    val title: String?,
    var position: Int?,
    val path: String?,
    val origin: Origin
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(title)
        // writeValue is used so that a null position is restored as null.
        parcel.writeValue(position)
        parcel.writeString(path)
        parcel.writeString(origin.name)
    }

    companion object CREATOR : Parcelable.Creator<JcAudio> {
        override fun createFromParcel(parcel: Parcel): JcAudio = JcAudio(
            parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.readString(),
            Origin.valueOf(parcel.readString()!!)
        )

        override fun newArray(i: Int): Array<JcAudio?> = arrayOfNulls(i)
    }
}
