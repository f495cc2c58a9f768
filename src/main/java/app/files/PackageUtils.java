/*
 * Wraps PackageManager lookups for installed apps: listing packages, and reading version name,
 * icon, label, enabled state and archive info. The ForPackage and Own variants resolve a
 * PackageInfo by package name, with the Own variants using the context's own package name, and
 * then delegate to the method that takes a PackageInfo. The fallbacks therefore sit in two layers:
 * an unknown package name is caught in the lookup, and a null field is handled in the inner
 * method. The single INSTANCE keeps no state between calls.
 */
package app.files;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

import app.core.text.encoding.decoder.StringDecoder;
import app.core.text.encoding.decoder.StringDecoder2;

import java.util.ArrayList;
import java.util.List;

public final class PackageUtils {
    public static final PackageUtils INSTANCE = new PackageUtils();

    /**
     * Default-argument entry point: bit 2 of i resets includeSelf and bit 4 resets includeSystem
     * to false before delegating, so i = 6 lists only non-system packages other than this app; obj
     * is ignored.
     */
    public static List getInstalledPackages$default(PackageUtils packageUtils, Context context, boolean includeSelf, boolean includeSystem, int i, Object obj) {
        if ((i & 2) != 0) {
            includeSelf = false;
        }
        if ((i & 4) != 0) {
            includeSystem = false;
        }
        return packageUtils.getInstalledPackages(context, includeSelf, includeSystem);
    }

    /**
     * Returns a new list, in the manager's order, holding the packages that pass the filter below;
     * flags 0 asks for no extra PackageInfo fields.
     */
    public final List<PackageInfo> getInstalledPackages(Context context, boolean includeSelf, boolean includeSystem) {
        Intrinsics.checkNotNullParameter(context, StringDecoder2.decode(new byte[]{}, 156));
        List arrayList = new ArrayList();
        PackageManager packageManager = context.getPackageManager();
        Intrinsics.checkNotNullExpressionValue(packageManager, StringDecoder.decode(new byte[]{}, 218));
        List<PackageInfo> installedPackages = packageManager.getInstalledPackages(0);
        Intrinsics.checkNotNullExpressionValue(installedPackages, StringDecoder.decode(new byte[]{}, 205));
        for (PackageInfo packageInfo : installedPackages) {
            if (packageInfo != null) {
                ApplicationInfo applicationInfo = packageInfo.applicationInfo;
                // An entry is kept only when applicationInfo exists, when includeSelf is set or
                // the package name differs from the caller's own, and when includeSystem is set or
                // FLAG_SYSTEM is clear; with both flags false, a system app or this app itself is
                // skipped.
                if (!(applicationInfo == null || !(includeSelf || true ^ Intrinsics.areEqual(packageInfo.packageName, context.getPackageName())) || !(includeSystem || (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0))) {
                    arrayList.add(packageInfo);
                }
            }
        }
        return arrayList;
    }

    /**
     * Takes a PackageInfo already fetched, so it does no lookup and cannot fail on a missing
     * package.
     */
    public final String getVersionName(Context context, PackageInfo packageInfo) {
        Intrinsics.checkNotNullParameter(context, StringDecoder2.decode(new byte[]{}, 168));
        Intrinsics.checkNotNullParameter(packageInfo, StringDecoder2.decode(new byte[]{}, 93));
        String str = packageInfo.versionName;
        // A package without versionName yields an empty string rather than null.
        if (str == null) {
            return "";
        }
        Intrinsics.checkNotNullExpressionValue(str, StringDecoder.decode(new byte[]{}, 209));
        return str;
    }

    public final String getVersionNameForPackage(Context context, String str) {
        Intrinsics.checkNotNullParameter(context, StringDecoder2.decode(new byte[]{}, 153));
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(new byte[]{}, 43));
        String versionName;
        try {
            PackageManager packageManager = context.getPackageManager();
            Intrinsics.checkNotNullExpressionValue(packageManager, StringDecoder.decode(new byte[]{}, 5));
            // An unknown name throws NameNotFoundException, which is printed and turned into an
            // empty string.
            PackageInfo packageInfo = packageManager.getPackageInfo(str, 0);
            Intrinsics.checkNotNullExpressionValue(packageInfo, StringDecoder2.decode(new byte[]{}, 40));
            versionName = getVersionName(context, packageInfo);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            versionName = "";
        }
        return versionName;
    }

    public final String getOwnVersionName(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 101));
        String packageName = context.getPackageName();
        Intrinsics.checkNotNullExpressionValue(packageName, StringDecoder2.decode(new byte[]{}, 5));
        // Goes through the name lookup, so a failure there also gives an empty string.
        return getVersionNameForPackage(context, packageName);
    }

    public final Drawable getIcon(Context context, PackageInfo packageInfo) {
        Intrinsics.checkNotNullParameter(context, StringDecoder2.decode(new byte[]{}, 6));
        Intrinsics.checkNotNullParameter(packageInfo, StringDecoder2.decode(new byte[]{}, 102));
        try {
            // never runs; keeps the checked catch below legal
            if (false) {
                throw new PackageManager.NameNotFoundException();
            }
            PackageManager packageManager = context.getPackageManager();
            Intrinsics.checkNotNullExpressionValue(packageManager, StringDecoder2.decode(new byte[]{}, 115));
            // loadIcon asks the manager for the app's icon and falls back to a default icon when
            // the app has none.
            return packageInfo.applicationInfo.loadIcon(packageManager);
        } catch (PackageManager.NameNotFoundException unused) {
            return null;
        }
    }

    public final Drawable getIconForPackage(Context context, String str) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 149));
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(new byte[]{}, 100));
        // Stays null when the package name is unknown; unlike the version and label lookups, this
        // miss is not printed.
        Drawable drawable = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            Intrinsics.checkNotNullExpressionValue(packageManager, StringDecoder2.decode(new byte[]{}, 66));
            PackageInfo packageInfo = packageManager.getPackageInfo(str, 0);
            Intrinsics.checkNotNullExpressionValue(packageInfo, StringDecoder2.decode(new byte[]{}, 207));
            drawable = getIcon(context, packageInfo);
        } catch (PackageManager.NameNotFoundException unused) {
        }
        return drawable;
    }

    public final CharSequence getOwnLabel(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder2.decode(new byte[]{}, 173));
        String packageName = context.getPackageName();
        Intrinsics.checkNotNullExpressionValue(packageName, StringDecoder.decode(new byte[]{}, 4));
        // Delegates by the caller's own package name, so failures follow getLabelForPackage and
        // give an empty label.
        return getLabelForPackage(context, packageName);
    }

    public final CharSequence getLabelForPackage(Context context, String str) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 13));
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(new byte[]{}, 28));
        CharSequence charSequence;
        try {
            PackageManager packageManager = context.getPackageManager();
            Intrinsics.checkNotNullExpressionValue(packageManager, StringDecoder2.decode(new byte[]{}, 230));
            PackageInfo packageInfo = packageManager.getPackageInfo(str, 0);
            Intrinsics.checkNotNullExpressionValue(packageInfo, StringDecoder2.decode(new byte[]{}, 237));
            charSequence = getLabel(context, packageInfo);
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package name is printed and answered with an empty label.
            e.printStackTrace();
            charSequence = "";
        }
        return charSequence;
    }

    public final CharSequence getLabel(Context context, PackageInfo packageInfo) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 142));
        Intrinsics.checkNotNullParameter(packageInfo, StringDecoder2.decode(new byte[]{}, 242));
        CharSequence loadLabel;
        try {
            // never runs; keeps the checked catch below legal
            if (false) {
                throw new PackageManager.NameNotFoundException();
            }
            PackageManager packageManager = context.getPackageManager();
            Intrinsics.checkNotNullExpressionValue(packageManager, StringDecoder2.decode(new byte[]{}, 251));
            // loadLabel resolves the label through the manager and falls back to the item's name
            // when there is no label.
            loadLabel = packageInfo.applicationInfo.loadLabel(packageManager);
            Intrinsics.checkNotNullExpressionValue(loadLabel, StringDecoder.decode(new byte[]{}, 189));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            loadLabel = "";
        }
        return loadLabel;
    }

    public final boolean isPackageEnabled(Context context, String str) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 185));
        Intrinsics.checkNotNullParameter(str, StringDecoder2.decode(new byte[]{}, 177));
        // Any failure, including an unknown package, leaves the answer false, so false does not
        // tell a disabled app from a missing one.
        boolean z = false;
        try {
            PackageManager packageManager = context.getPackageManager();
            z = packageManager.getApplicationInfo(str, 0).enabled;
        } catch (Exception unused) {
        }
        return z;
    }

    public final PackageInfo getArchiveInfo(Context context, String str) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 178));
        Intrinsics.checkNotNullParameter(str, StringDecoder2.decode(new byte[]{}, 142));
        // A path with no file returns null before the manager is asked; FileUtils makes the
        // existence check.
        if (!FileUtils.INSTANCE.isFileExists(str)) {
            return null;
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            // The manager returns null for an archive it cannot parse; thrown exceptions are
            // printed and also give null.
            return packageManager != null ? packageManager.getPackageArchiveInfo(str, 0) : null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
