package app.lockscreen.scenes.db

import android.graphics.drawable.Drawable

/**
 * 应用信息
 * @param name 应用名称
 * @param pkgName 应用包名
 * @param icon 应用图标
 */
data class AppInfo(
    val name: String,
    val pkgName: String,
    val path: String,
    val date: Long,
    val icon: Drawable?,
    val size: Long,
    val sizeText: String
)
