package app.core.sdk.entry.jump;

import android.content.Context;
import android.content.Intent;

/** Stand-in for the wallpaper SDK's background activity starter: starts the page plainly. */
public final class ActivityJumper {
    public static void jump(Context context, Intent intent) {
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static void jumpForHome(Context context, Intent intent) {
        jump(context, intent);
    }
}
