/*
 * Holds the welcome screen's title and agreement text as LiveData for the bindings to show.
 * buildAllText fills both. The title is a decoded prefix joined to the app name from SdkManager.
 * The agreement text is a hint string in which two decoded phrases become AgreementLinkSpan links
 * running UserAgreementAction and PrivacyProtocolAction.
 */
package app.welcome.agreement;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

import androidx.lifecycle.MutableLiveData;

import app.databinding.ui.SdkManager;
import app.core.AppContext;
import app.ui.BaseViewModel;
import app.main.core.AdManager;
import app.security.strings.codec.decoder.StringDecoder;
import app.security.strings.codec.decoder.StringDecoder2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class AgreementViewModel extends BaseViewModel {

    private final MutableLiveData<CharSequence> title = new MutableLiveData<>();

    private final MutableLiveData<CharSequence> text2 = new MutableLiveData<>();

    private final void setSpan(SpannableStringBuilder builder, String subString, Function0<Unit> clickBlock) {
        // Searches case-sensitively from index 0 and links only the first match. For builder text
        // "Read terms now" and subString "terms", the span covers 5 to 10. If the phrase is
        // absent, the text stays unlinked.
        int spanStartIndex = StringsKt.indexOf(builder, subString, 0, false);
        if (spanStartIndex == -1) {
            return;
        }
        builder.setSpan(new AgreementLinkSpan(clickBlock), spanStartIndex, subString.length() + spanStartIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public final void buildTitle() {
        // setValue is only allowed on the main thread, so buildTitle, buildAgreementText and
        // buildAllText must be called there.
        this.title.setValue(StringDecoder2.decode(new byte[]{}, 196) + SdkManager.INSTANCE.getAppName());
    }

    public final void buildAgreementText() {
        this.text2.setValue(buildClickableAgreementText(AppContext.instance.getText2(AdManager.open_welcome_continue_hint2)));
    }

    public final SpannableStringBuilder buildClickableAgreementText(CharSequence text) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        setSpan(builder, StringDecoder.decode(new byte[]{}, 203), UserAgreementAction.INSTANCE);
        setSpan(builder, StringDecoder2.decode(new byte[]{}, 73), PrivacyProtocolAction.INSTANCE);
        return builder;
    }

    public final void buildAllText() {
        buildTitle();
        buildAgreementText();
    }

    public final MutableLiveData<CharSequence> getTitle() {
        return this.title;
    }

    public final MutableLiveData<CharSequence> getText2() {
        return this.text2;
    }

    public final void agree() {
    }
}
