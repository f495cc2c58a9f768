/*
 * Reads metadata from an APK file on disk that need not be installed. getPackageArchiveInfo parses
 * the archive through PackageManager, loadApplicationInfo takes its ApplicationInfo and points the
 * source paths at the file, and the icon, label and package-name getters read from that
 * ApplicationInfo. The getArchive* methods chain these steps from a path and return null or an
 * empty string when parsing yields nothing, so an unreadable archive gives no exception. No state
 * is kept between calls, so each getArchive* call parses the archive again, and fetching icon,
 * label and name parses it three times.
 */
package app.files;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import app.protect.strings.encoded.decoder.StringDecoder;
import app.protect.strings.encoded.decoder.StringDecoder2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Loads APK archive metadata (icon, label, package name) without installing it.
 */
public final class AppInfoLoader {
    /**
     * The single shared instance; the class has no other fields, so every method depends only on
     * its arguments.
     */
    public static final AppInfoLoader INSTANCE = new AppInfoLoader();

    /**
     * Returns null when the archive cannot be parsed, otherwise the parsed ApplicationInfo with
     * its paths set. The Kotlin checks throw on a null argument before any work is done.
     */
    public final ApplicationInfo loadApplicationInfo(Context context, String str) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 202));
        Intrinsics.checkNotNullParameter(str, StringDecoder2.decode(new byte[]{}, 228));
        try {
            // Lets the catch clause below compile
            if (false) {
                throw (PackageManager.NameNotFoundException) null;
            }
            PackageInfo packageArchiveInfo = getPackageArchiveInfo(context, str);
            if (packageArchiveInfo == null) {
                return null;
            }
            ApplicationInfo applicationInfo = packageArchiveInfo.applicationInfo;
            // getAppIcon and getAppLabel have PackageManager load resources from the APK named by
            // these paths, so both must hold the archive's own path for a package that is not
            // installed.
            applicationInfo.sourceDir = str;
            applicationInfo.publicSourceDir = str;
            return applicationInfo;
        } catch (PackageManager.NameNotFoundException unused) {
            return null;
        }
    }

    /**
     * Flag 1 is PackageManager.GET_ACTIVITIES, so the result also lists the archive's activities;
     * PackageManager returns null when the file is not a parsable package.
     */
    public final PackageInfo getPackageArchiveInfo(Context context, String str) {
        Intrinsics.checkNotNullParameter(context, StringDecoder2.decode(new byte[]{}, 130));
        Intrinsics.checkNotNullParameter(str, StringDecoder2.decode(new byte[]{}, 51));
        try {
            // Lets the catch clause below compile
            if (false) {
                throw (PackageManager.NameNotFoundException) null;
            }
            PackageManager packageManager = context.getPackageManager();
            Intrinsics.checkNotNullExpressionValue(packageManager, StringDecoder.decode(new byte[]{}, 214));
            return packageManager.getPackageArchiveInfo(str, 1);
        } catch (PackageManager.NameNotFoundException unused) {
            return null;
        }
    }

    /**
     * For an archive this works only after loadApplicationInfo has set the source paths.
     */
    public final Drawable getAppIcon(Context context, ApplicationInfo applicationInfo) {
        Intrinsics.checkNotNullParameter(context, StringDecoder2.decode(new byte[]{}, 158));
        Intrinsics.checkNotNullParameter(applicationInfo, StringDecoder2.decode(new byte[]{}, 123));
        return context.getPackageManager().getApplicationIcon(applicationInfo);
    }

    /**
     * The label may be a CharSequence with styling, which toString drops.
     */
    public final String getAppLabel(Context context, ApplicationInfo applicationInfo) {
        Intrinsics.checkNotNullParameter(context, StringDecoder2.decode(new byte[]{}, 105));
        Intrinsics.checkNotNullParameter(applicationInfo, StringDecoder.decode(new byte[]{}, 100));
        return context.getPackageManager().getApplicationLabel(applicationInfo).toString();
    }

    public final String getPackageName(Context context, ApplicationInfo applicationInfo) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 96));
        Intrinsics.checkNotNullParameter(applicationInfo, StringDecoder.decode(new byte[]{}, 113));
        // A null package name becomes an empty string, the same value getArchivePackageName
        // returns for an unreadable archive, so callers cannot tell the two cases apart.
        String str = applicationInfo.packageName;
        return str != null ? str : "";
    }

    /**
     * Null when the archive cannot be parsed.
     */
    public final Drawable getArchiveIcon(Context context, String str) {
        Intrinsics.checkNotNullParameter(context, StringDecoder2.decode(new byte[]{}, 240));
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(new byte[]{}, 59));
        ApplicationInfo loadApplicationInfo = loadApplicationInfo(context, str);
        if (loadApplicationInfo != null) {
            return getAppIcon(context, loadApplicationInfo);
        }
        return null;
    }

    public final String getArchivePackageName(Context context, String str) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 210));
        Intrinsics.checkNotNullParameter(str, StringDecoder2.decode(new byte[]{}, 108));
        ApplicationInfo loadApplicationInfo = loadApplicationInfo(context, str);
        // Empty string when the archive cannot be parsed.
        return loadApplicationInfo != null ? getPackageName(context, loadApplicationInfo) : "";
    }

    public final String getArchiveAppLabel(Context context, String str) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 12));
        Intrinsics.checkNotNullParameter(str, StringDecoder2.decode(new byte[]{}, 114));
        ApplicationInfo loadApplicationInfo = loadApplicationInfo(context, str);
        // Empty string when the archive cannot be parsed.
        return loadApplicationInfo != null ? getAppLabel(context, loadApplicationInfo) : "";
    }
}
