package app.scenes.core.util

import android.graphics.drawable.Drawable
import app.core.AppContext
import app.files.PackageUtils

/** The app's own icon, for the scene pages. */
object AppInfoUtils {
    val appIcon: Drawable?
        get() {
            val app = AppContext.getApplication()
            return PackageUtils.INSTANCE.getIconForPackage(app, app.packageName)
        }
}
