package app.nav.fragment;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;

import app.routing.core.launcher.api.RouteBuilder;
import app.strings.codec.core.decode.StringDecoder;
import app.strings.codec.core.decode.StringDecoder2;
import iIiii11I.i11Iiiii_2;
import iIiii11I.iI11iiI.i11I1iII.iII11Ii1_2;

public final class FragmentNavigator {
    public static final void startFragment(Context context, String fragmentPath) {
        iII11Ii1_2.ii1IIIii(context, StringDecoder.decode(new byte[]{}, 79));
        iII11Ii1_2.ii1IIIii(fragmentPath, StringDecoder2.decode(new byte[]{}, 147));
        startFragment(context, StringDecoder2.decode(new byte[]{}, 153), fragmentPath);
    }

    public static final void startFullFragment(Context context, String fragmentPath) {
        iII11Ii1_2.ii1IIIii(context, StringDecoder2.decode(new byte[]{}, 108));
        iII11Ii1_2.ii1IIIii(fragmentPath, StringDecoder.decode(new byte[]{}, 105));
        startFragment(context, StringDecoder.decode(new byte[]{}, 52), fragmentPath);
    }

    public static final void startTitleFragment(Context context, String fragmentPath) {
        iII11Ii1_2.ii1IIIii(context, StringDecoder2.decode(new byte[]{}, 162));
        iII11Ii1_2.ii1IIIii(fragmentPath, StringDecoder.decode(new byte[]{}, 118));
        startFragment(context, StringDecoder.decode(new byte[]{}, 185), fragmentPath);
    }

    public static final void startFragment(Context context, String fragmentPath,
            iIiii11I.iI11iiI.i11iIii.iII11Ii1_2<? super Postcard, i11Iiiii_2> configure) {
        iII11Ii1_2.ii1IIIii(context, StringDecoder.decode(new byte[]{}, 215));
        iII11Ii1_2.ii1IIIii(fragmentPath, StringDecoder.decode(new byte[]{}, 244));
        iII11Ii1_2.ii1IIIii(configure, StringDecoder2.decode(new byte[]{}, 206));
        startFragment(context, StringDecoder.decode(new byte[]{}, 118), fragmentPath, configure);
    }

    public static final void startFullFragment(Context context, String fragmentPath,
            iIiii11I.iI11iiI.i11iIii.iII11Ii1_2<? super Postcard, i11Iiiii_2> configure) {
        iII11Ii1_2.ii1IIIii(context, StringDecoder2.decode(new byte[]{}, 238));
        iII11Ii1_2.ii1IIIii(fragmentPath, StringDecoder2.decode(new byte[]{}, 4));
        iII11Ii1_2.ii1IIIii(configure, StringDecoder.decode(new byte[]{}, 162));
        startFragment(context, StringDecoder2.decode(new byte[]{}, 159), fragmentPath, configure);
    }

    public static final void startTitleFragment(Context context, String fragmentPath,
            iIiii11I.iI11iiI.i11iIii.iII11Ii1_2<? super Postcard, i11Iiiii_2> configure) {
        iII11Ii1_2.ii1IIIii(context, StringDecoder.decode(new byte[]{}, 167));
        iII11Ii1_2.ii1IIIii(fragmentPath, StringDecoder2.decode(new byte[]{}, 231));
        iII11Ii1_2.ii1IIIii(configure, StringDecoder.decode(new byte[]{}, 220));
        startFragment(context, StringDecoder2.decode(new byte[]{}, 18), fragmentPath, configure);
    }

    public static final void startFragment(Context context, String pageTitle, String fragmentPath) {
        iII11Ii1_2.ii1IIIii(context, StringDecoder.decode(new byte[]{}, 101));
        iII11Ii1_2.ii1IIIii(pageTitle, StringDecoder2.decode(new byte[]{}, 99));
        iII11Ii1_2.ii1IIIii(fragmentPath, StringDecoder.decode(new byte[]{}, 71));
        RouteBuilder router = RouteBuilder.getInstance();
        iII11Ii1_2.i11I1iII(router, StringDecoder2.decode(new byte[]{}, 74));
        router.build(pageTitle)
                .withString(StringDecoder2.decode(new byte[]{}, 164), fragmentPath)
                .navigation(context);
    }

    public static final void startFragment(Context context, String pageTitle, String fragmentPath,
            iIiii11I.iI11iiI.i11iIii.iII11Ii1_2<? super Postcard, i11Iiiii_2> configure) {
        iII11Ii1_2.ii1IIIii(context, StringDecoder2.decode(new byte[]{}, 81));
        iII11Ii1_2.ii1IIIii(pageTitle, StringDecoder2.decode(new byte[]{}, 118));
        iII11Ii1_2.ii1IIIii(fragmentPath, StringDecoder.decode(new byte[]{}, 128));
        iII11Ii1_2.ii1IIIii(configure, StringDecoder.decode(new byte[]{}, 218));
        RouteBuilder router = RouteBuilder.getInstance();
        iII11Ii1_2.i11I1iII(router, StringDecoder2.decode(new byte[]{}, 54));
        Postcard postcard = router.build(pageTitle)
                .withString(StringDecoder.decode(new byte[]{}, 200), fragmentPath);
        iII11Ii1_2.i11I1iII(postcard, StringDecoder.decode(new byte[]{}, 153));
        // Let the caller customise the postcard before navigating
        configure.invoke(postcard);
        postcard.navigation(context);
    }
}
