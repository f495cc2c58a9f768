package app.main.feature.scene.flow.data.entry.param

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
)
