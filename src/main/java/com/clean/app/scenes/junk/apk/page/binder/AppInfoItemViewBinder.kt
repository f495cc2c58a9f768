/*
 * Binds an AppInfo to a row of the clean_apk_item layout; the holder finds the icon and name views
 * once, and each bind overwrites both, so a reused row shows only the new APK.
 */
package com.clean.app.scenes.junk.apk.page.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.client.main.R
import app.lockscreen.scenes.db.AppInfo
import com.drakeet.multitype.ItemViewBinder

/** One APK of the useless-APK pre page: its icon and name. */
class AppInfoItemViewBinder : ItemViewBinder<AppInfo, AppInfoItemViewBinder.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById<View>(R.id.apkIcon) as ImageView
        val name: TextView = view.findViewById<View>(R.id.apkName) as TextView
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder =
        Holder(inflater.inflate(R.layout.clean_apk_item, parent, false))

    override fun onBindViewHolder(holder: Holder, item: AppInfo) {
        // A null drawable clears the image rather than leaving the previous row's icon.
        holder.icon.setImageDrawable(item.icon)
        holder.name.text = item.name
    }
}
