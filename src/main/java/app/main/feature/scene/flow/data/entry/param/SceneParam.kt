package app.main.feature.scene.flow.data.entry.param

import android.os.Parcel
import android.os.Parcelable

/**
 * What one scene flow shows: the scene's type and event name, the ad names of its steps,
 * the close-button zoom of its ads and the seconds after which the pre page closes itself.
 */
class SceneParam(
    val scenesType: Int,
    val scenes: String,
    val pop: String = "",
    val msg: String = "",
    val ldyBeforePlaque: String = "",
    val ldyBefore: String = "",
    val xIconZoom: Float = 1f,
    val homeAuto: Int = 5,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(scenesType)
        dest.writeString(scenes)
        dest.writeString(pop)
        dest.writeString(msg)
        dest.writeString(ldyBeforePlaque)
        dest.writeString(ldyBefore)
        dest.writeFloat(xIconZoom)
        dest.writeInt(homeAuto)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SceneParam> {
        override fun createFromParcel(source: Parcel): SceneParam = SceneParam(
            source.readInt(), source.readString()!!, source.readString()!!, source.readString()!!,
            source.readString()!!, source.readString()!!, source.readFloat(), source.readInt()
        )

        override fun newArray(size: Int): Array<SceneParam?> = arrayOfNulls(size)
    }
}
