/*
 * Launches fragment pages through ARouter: each call builds a postcard for a route, attaches
 * fragmentPath as a string extra and navigates with the given Context. The two-argument and
 * configure-taking startFragment, startFullFragment and startTitleFragment overloads differ only
 * in the fixed route string they decode and pass on. All routes end in one of the two
 * four-argument-style startFragment methods that talk to ARouter. Every public method first checks
 * each non-null parameter with Intrinsics, so a null argument throws before any routing happens.
 */
package app.nav.fragment;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;

import com.alibaba.android.arouter.launcher.ARouter;
import app.strings.codec.core.decode.StringDecoder;
import app.strings.codec.core.decode.StringDecoder2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentNavigator {
    /**
     * Forwards to the three-argument startFragment with a decoded constant as pageTitle, and that
     * value becomes the route passed to ARouter.build.
     */
    public static final void startFragment(Context context, String fragmentPath) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 79));
        Intrinsics.checkNotNullParameter(fragmentPath, StringDecoder2.decode(new byte[]{}, 147));
        startFragment(context, StringDecoder2.decode(new byte[]{}, 153), fragmentPath);
    }

    /**
     * Same flow as startFragment(context, fragmentPath), but with its own decoded route constant,
     * so a different host page is opened.
     */
    public static final void startFullFragment(Context context, String fragmentPath) {
        Intrinsics.checkNotNullParameter(context, StringDecoder2.decode(new byte[]{}, 108));
        Intrinsics.checkNotNullParameter(fragmentPath, StringDecoder.decode(new byte[]{}, 105));
        startFragment(context, StringDecoder.decode(new byte[]{}, 52), fragmentPath);
    }

    /**
     * Same flow again, with a third decoded route constant as the target passed to ARouter.build.
     */
    public static final void startTitleFragment(Context context, String fragmentPath) {
        Intrinsics.checkNotNullParameter(context, StringDecoder2.decode(new byte[]{}, 162));
        Intrinsics.checkNotNullParameter(fragmentPath, StringDecoder.decode(new byte[]{}, 118));
        startFragment(context, StringDecoder.decode(new byte[]{}, 185), fragmentPath);
    }

    /**
     * Forwards to the configure-taking four-argument startFragment, so the caller's lambda can
     * adjust the postcard before navigation.
     */
    public static final void startFragment(Context context, String fragmentPath,
            Function1<? super Postcard, Unit> configure) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 215));
        Intrinsics.checkNotNullParameter(fragmentPath, StringDecoder.decode(new byte[]{}, 244));
        Intrinsics.checkNotNullParameter(configure, StringDecoder2.decode(new byte[]{}, 206));
        startFragment(context, StringDecoder.decode(new byte[]{}, 118), fragmentPath, configure);
    }

    public static final void startFullFragment(Context context, String fragmentPath,
            Function1<? super Postcard, Unit> configure) {
        Intrinsics.checkNotNullParameter(context, StringDecoder2.decode(new byte[]{}, 238));
        Intrinsics.checkNotNullParameter(fragmentPath, StringDecoder2.decode(new byte[]{}, 4));
        Intrinsics.checkNotNullParameter(configure, StringDecoder.decode(new byte[]{}, 162));
        startFragment(context, StringDecoder2.decode(new byte[]{}, 159), fragmentPath, configure);
    }

    public static final void startTitleFragment(Context context, String fragmentPath,
            Function1<? super Postcard, Unit> configure) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 167));
        Intrinsics.checkNotNullParameter(fragmentPath, StringDecoder2.decode(new byte[]{}, 231));
        Intrinsics.checkNotNullParameter(configure, StringDecoder.decode(new byte[]{}, 220));
        startFragment(context, StringDecoder2.decode(new byte[]{}, 18), fragmentPath, configure);
    }

    /**
     * pageTitle is handed to ARouter.build, so it acts as the route that is opened, while
     * fragmentPath only travels as a string extra for the opened page to read.
     */
    public static final void startFragment(Context context, String pageTitle, String fragmentPath) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 101));
        Intrinsics.checkNotNullParameter(pageTitle, StringDecoder2.decode(new byte[]{}, 99));
        Intrinsics.checkNotNullParameter(fragmentPath, StringDecoder.decode(new byte[]{}, 71));
        ARouter router = ARouter.getInstance();
        Intrinsics.checkNotNullExpressionValue(router, StringDecoder2.decode(new byte[]{}, 74));
        // Builds, adds the extra and navigates in one chain; the Context is used to start the
        // target.
        router.build(pageTitle)
                .withString(StringDecoder2.decode(new byte[]{}, 164), fragmentPath)
                .navigation(context);
    }

    public static final void startFragment(Context context, String pageTitle, String fragmentPath,
            Function1<? super Postcard, Unit> configure) {
        Intrinsics.checkNotNullParameter(context, StringDecoder2.decode(new byte[]{}, 81));
        Intrinsics.checkNotNullParameter(pageTitle, StringDecoder2.decode(new byte[]{}, 118));
        Intrinsics.checkNotNullParameter(fragmentPath, StringDecoder.decode(new byte[]{}, 128));
        Intrinsics.checkNotNullParameter(configure, StringDecoder.decode(new byte[]{}, 218));
        ARouter router = ARouter.getInstance();
        Intrinsics.checkNotNullExpressionValue(router, StringDecoder2.decode(new byte[]{}, 54));
        Postcard postcard = router.build(pageTitle)
                .withString(StringDecoder.decode(new byte[]{}, 200), fragmentPath);
        Intrinsics.checkNotNullExpressionValue(postcard, StringDecoder.decode(new byte[]{}, 153));
        // Let the caller customise the postcard before navigating
        configure.invoke(postcard);
        // Navigation runs only after configure returns, so extras or flags it adds are included;
        // if configure throws, no navigation takes place.
        postcard.navigation(context);
    }
}
