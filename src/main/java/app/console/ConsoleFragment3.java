/*
 * Shows a console screen with a checkbox bound to the audit-interception flag and a list of three
 * status rows. onCreateRootBinding inflates the layout, stores it in binding and then runs
 * initView, so each accessor that reads binding throws if called before that. Each row is a
 * BaseState whose getState fetches the online ConfigData, picks a field through requireField and
 * hands both to buildState. It falls back to a fixed text when either is null. ItemState fixes
 * that field to the config's lock-screen section.
 */
package app.console;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import app.timesync.TimeRecord;
import app.timesync.UsageTimer;
import app.databinding.ui.SdkManager;
import app.audit.AbMatchConfig;
import app.main.core.base.databinding.ConsoleBinding;
import app.lockscreen.keys.ConfigData;
import app.lockscreen.keys.RemoteConfig;
import ads.config.LockScreenConfig;
import app.text.core.codec.decoder.StringDecoder;
import app.text.core.codec.decoder.StringDecoder2;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public final class ConsoleFragment3 extends BaseConsoleFragment {
    public static final ConsoleFragmentFactory Companion = new ConsoleFragmentFactory((DefaultConstructorMarker) null);
    private HashMap _$_findViewCache;
    public ConsoleBinding binding;

    public static final class ConsoleFragmentFactory {
        private ConsoleFragmentFactory() {
        }

        public ConsoleFragmentFactory(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Attaches an empty argument Bundle; no arguments are read anywhere in this class.
         */
        public final ConsoleFragment3 newInstance() {
            Bundle args = new Bundle();
            ConsoleFragment3 fragment = new ConsoleFragment3();
            fragment.setArguments(args);
            return fragment;
        }
    }


    /**
     * Throws an uninitialized-property exception if called before onCreateRootBinding or
     * setBinding has assigned the binding.
     */
    public final ConsoleBinding getBinding() {
        ConsoleBinding consoleBinding = this.binding;
        if (consoleBinding != null) {
            return consoleBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, 185));
        throw null;
    }

    /**
     * Supplies the RecyclerView for the status rows, taken from the binding's recv view; like
     * getBinding it throws before inflation.
     */
    public RecyclerView getList() {
        ConsoleBinding consoleBinding = this.binding;
        if (consoleBinding != null) {
            RecyclerView recyclerView = consoleBinding.recv;
            Intrinsics.checkNotNullExpressionValue(recyclerView, StringDecoder.decode(new byte[]{}, 74));
            return recyclerView;
        }
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder2.decode(new byte[]{}, 134));
        throw null;
    }

    /**
     * Returns the rows directly without suspending, added in the order audit, NqDt, date; the
     * continuation is not used.
     */
    public Object buildConsoleItems$proxy_release(Continuation<? super ArrayList<ConsoleItem>> $completion) {
        ArrayList arrayList = new ArrayList(2);
        addItem$proxy_release(arrayList, new AuditState());
        addItem$proxy_release(arrayList, new NqDtState());
        addItem$proxy_release(arrayList, new DateState());
        return arrayList;
    }

    /**
     * Sets the checkbox from the current flag before attaching the listener, so this initial
     * setChecked cannot write back through AuditCheckListener; after that each user toggle updates
     * AbMatchConfig.
     */
    public final void initView() {
        ConsoleBinding consoleBinding = this.binding;
        if (consoleBinding != null) {
            CheckBox checkBox = consoleBinding.checkbox;
            Intrinsics.checkNotNullExpressionValue(checkBox, StringDecoder.decode(new byte[]{}, 186));
            checkBox.setChecked(AbMatchConfig.INSTANCE.getINTERCEPT_AUDIT());
            ConsoleBinding consoleBinding2 = this.binding;
            if (consoleBinding2 != null) {
                consoleBinding2.checkbox.setOnCheckedChangeListener(AuditCheckListener.INSTANCE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder2.decode(new byte[]{}, 99));
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder2.decode(new byte[]{}, 230));
            throw null;
        }
    }

    public ViewBinding onCreateRootBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, StringDecoder.decode(new byte[]{}, 14));
        ConsoleBinding inflate = ConsoleBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, StringDecoder.decode(new byte[]{}, 208));
        // binding must be assigned before initView runs, because initView reads it and would throw
        // otherwise.
        this.binding = inflate;
        initView();
        ConsoleBinding consoleBinding = this.binding;
        if (consoleBinding != null) {
            return consoleBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, 149));
        throw null;
    }

    public final void setBinding(ConsoleBinding consoleBinding) {
        Intrinsics.checkNotNullParameter(consoleBinding, StringDecoder2.decode(new byte[]{}, 92));
        this.binding = consoleBinding;
    }

    public static final ConsoleFragment3 newInstance() {
        return Companion.newInstance();
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * On a miss, looks the id up in the fragment's root view and caches the result. Returns null
     * without caching while the fragment has no view. A null lookup is stored but still counts as
     * a miss on the next call.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View view2 = getView();
        if (view2 == null) {
            return null;
        }
        View findViewById = view2.findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    /**
     * Emptying the cache here stops later lookups from returning Views of the destroyed hierarchy.
     */
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    public static final class NqDtState extends ItemState {
        public NqDtState() {
            super(StringDecoder.decode(new byte[]{}, 164));
        }

        public Object buildState(ConfigData data, LockScreenConfig field, Continuation<? super CharSequence> $completion) {
            // String concatenation turns the config's NqDt value into the row text.
            return field.getNqDt() + "";
        }
    }

    public static final class DateState extends ItemState {
        public DateState() {
            super(StringDecoder2.decode(new byte[]{}, 140));
        }

        public final String milsToDate(long mils) {
            // A new formatter is built on each call, using the default locale and time zone.
            String format = new SimpleDateFormat(StringDecoder2.decode(new byte[]{}, 77)).format(new Date(mils));
            Intrinsics.checkNotNullExpressionValue(format, StringDecoder2.decode(new byte[]{}, 129));
            return format;
        }

        public Object buildState(ConfigData data, LockScreenConfig field, Continuation<? super CharSequence> $completion) {
            // Ignores both arguments. When there is no session record, String.valueOf turns the
            // null into the text "null". The row still shows getState's fallback text when remote
            // config is missing, because data is checked first.
            TimeRecord sessionRecord = UsageTimer.getInstance().getSessionRecord();
            return String.valueOf(sessionRecord != null ? sessionRecord.toString() : null);
        }
    }

    public static final class AuditState extends ItemState {
        public AuditState() {
            super(StringDecoder2.decode(new byte[]{}, 188));
        }

        public Object buildState(ConfigData data, LockScreenConfig field, Continuation<? super CharSequence> $completion) {
            // Like DateState, this ignores the config arguments it is given.
            return String.valueOf(SdkManager.INSTANCE.requireAudit());
        }
    }

    public static abstract class ItemState extends BaseState<LockScreenConfig> {
        public ItemState(CharSequence title) {
            super(title);
            Intrinsics.checkNotNullParameter(title, StringDecoder.decode(new byte[]{}, 139));
        }

        public LockScreenConfig requireField(ConfigData data) {
            Intrinsics.checkNotNullParameter(data, StringDecoder.decode(new byte[]{}, 56));
            // A null lock-screen section makes getState show its fallback text instead of calling
            // buildState.
            return data.getLockCtl();
        }
    }

    public static abstract class BaseState<F> extends BaseListItem {

        public abstract Object buildState(ConfigData configData, F f, Continuation<? super CharSequence> continuation);

        public abstract F requireField(ConfigData configData);

        public BaseState(CharSequence title) {
            super(title);
            Intrinsics.checkNotNullParameter(title, StringDecoder2.decode(new byte[]{}, 173));
        }

        public Object getState(Continuation<? super CharSequence> $completion) {
            return getState$suspendImpl(this, $completion);
        }

        /**
         * Two distinct fallback strings mark which step found nothing, so buildState never
         * receives null data or a null field.
         */
        public static Object getState$suspendImpl(BaseState baseState, Continuation $completion) {
            ConfigData data = RemoteConfig.INSTANCE.getOlData();
            if (data == null) {
                return StringDecoder2.decode(new byte[]{}, 71);
            }
            Object requireField = baseState.requireField(data);
            if (requireField == null) {
                return StringDecoder2.decode(new byte[]{}, 23);
            }
            return baseState.buildState(data, requireField, $completion);
        }
    }
}
