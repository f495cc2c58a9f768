/*
 * Receives the route chosen by the dispatcher for DispatchStep. When the route is non-empty, it
 * sets a stored flag, closes the launch activity and opens the route through the router. When the
 * route is empty, it does nothing and the activity stays open.
 */
package com.gg.ou.k;

import com.alibaba.android.arouter.facade.Postcard;
import com.app.base.framework.component.activity.route.NavigationContext;
import com.app.base.framework.component.task.store.KeyValueStore;
import com.secure.text.cipher.core.StringCipher;
import com.secure.text.cipher.core.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavigateCallback extends Lambda implements Function1 {
    public final DispatchStep this$0;

    @Override
    public Object invoke(Object value) {
        // The generic entry casts to String, so a non-String value throws ClassCastException.
        this.invoke((String)value);
        return Unit.INSTANCE;
    }

    public final void invoke(String url) {
        Intrinsics.checkParameterIsNotNull(url, StringDecoder.decode(new byte[]{}, 50));
        if (url.length() > 0) {
            // The flag is stored as true before navigation begins.
            KeyValueStore.getInstance().put(StringCipher.decode(new byte[]{}, 244), true);
            // this$0.this$0 is the AdLaunchActivity held by the dispatch step, which the
            // navigation context wraps.
            NavigationContext navigation = new NavigationContext(this.this$0.this$0);
            Postcard tcard = navigation.router().build(url);
            Intrinsics.checkExpressionValueIsNotNull(tcard, StringCipher.decode(new byte[]{}, 242));
            // The activity is finished first, and navigation then starts from the context's base
            // context rather than from the activity itself.
            this.this$0.this$0.finish();
            tcard.navigation(navigation.getBaseContext());
        }

    }

    public NavigateCallback(DispatchStep step) {
        super(1);
        this.this$0 = step;
    }
}
