/*
 * Builds the rows of a console list screen. buildConsoleItems$proxy_release lists an asset folder
 * and parses an XML config from assets, each on the IO dispatcher, then returns an ArrayList of
 * items in a fixed order: two XmlItem rows only when the parsed top-level key/values are
 * non-empty, one TitleSplitItem per asset name, then four ResourceStringItem rows. Each item works
 * out its state text on demand in getState, from the XML config, its own title or the app's string
 * resources. The ConsoleBinding stored in onCreateRootBinding backs getList and the header title,
 * so both need that method to have run first.
 */
package app.console;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.databinding.ui.console.ConsoleBinding;
import app.messages.BlockMessages;
import app.strings.ByteStringDecoder;
import app.strings.StringDecoder;
import app.xmlconfig.AssetXmlConfig;

import kotlinx.coroutines.Dispatchers;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps the inflated binding and a cache of looked-up child views, both tied to the fragment's
 * current view.
 */
public final class ItemListFragment extends app.console.BaseConsoleFragment {
    /**
     * Null until onCreateRootBinding runs; getList and onActivityCreated dereference it without a
     * check, so they rely on that order.
     */
    private app.databinding.ui.console.ConsoleBinding binding;
    public static final app.console.ItemListFragment.Companion Companion = new app.console.ItemListFragment.Companion();
    /**
     * Created lazily on the first lookup; cleared in onDestroyView so lookups never return views
     * from a torn-down hierarchy.
     */
    private HashMap<Integer, View> _$_findViewCache;

    /**
     * Suspends at most twice: label 1 waits for the asset listing and label 2 waits for the XML
     * parse. On each resume the spilled locals are restored from the continuation and work
     * continues at the matching step; if neither withContext call suspends, the list is returned
     * directly.
     */
    @Override
    public Object buildConsoleItems$proxy_release(Continuation<? super ArrayList<BaseConsoleFragment.ConsoleItem>> completion) {
        // Continuation of this suspending method; spills the locals that live across suspension points
        final class BuildItemsContinuation extends ContinuationImpl {
            public Object fragment;
            public Object assetNames;
            public Object items;
            public Object xmlRef;
            /**
             * Step reached: 0 at start, 1 after the asset listing, 2 after the XML parse; the sign
             * bit is set only while a resume is in progress.
             */
            public int label;
            public Object result;

            public BuildItemsContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                // Setting the sign bit tells the re-entered method that this continuation is
                // resuming rather than being passed in by a fresh caller.
                label |= Integer.MIN_VALUE;
                return ItemListFragment.this.buildConsoleItems$proxy_release(this);
            }
        }
        BuildItemsContinuation continuation;
        resume: {
            // A continuation is reused only when it is ours and flagged as resuming; clearing the
            // flag leaves the plain step number in label. Any other completion gets a fresh
            // continuation wrapping it.
            if (completion instanceof BuildItemsContinuation) {
                continuation = (BuildItemsContinuation) completion;
                int state = continuation.label;
                if ((state & Integer.MIN_VALUE) != 0) {
                    continuation.label = state - Integer.MIN_VALUE;
                    break resume;
                }
            }
            continuation = new BuildItemsContinuation(completion);
        }
        Object result = continuation.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int state = continuation.label;
        Ref.ObjectRef xdd;
        ArrayList<BaseConsoleFragment.ConsoleItem> list;
        String[] assetNames;
        ItemListFragment fragment;
        parsed: {
            if (state != 0) {
                if (state != 1) {
                    if (state != 2) {
                        // Any label other than 0, 1 or 2 is an invalid resume.
                        throw new IllegalStateException(ByteStringDecoder.decode(new byte[]{}, 9));
                    }
                    // Resumed after the XML config was parsed
                    xdd = (Ref.ObjectRef) continuation.xmlRef;
                    list = (ArrayList<BaseConsoleFragment.ConsoleItem>) continuation.items;
                    assetNames = (String[]) continuation.assetNames;
                    fragment = (ItemListFragment) continuation.fragment;
                    // Rethrows a failure of the parse step, so a parse error reaches the caller.
                    ResultKt.throwOnFailure(result);
                    break parsed;
                }
                // Resumed after the asset names were listed
                fragment = (ItemListFragment) continuation.fragment;
                ResultKt.throwOnFailure(result);
            } else {
                ResultKt.throwOnFailure(result);
                // The activity is put in a Ref so the IO task can read it.
                Ref.ObjectRef ctx = new Ref.ObjectRef();
                FragmentActivity activity = requireActivity();
                ctx.element = activity;
                CoroutineDispatcher dispatcher = Dispatchers.getIO();
                ListAssetsTask listTask = new ListAssetsTask(ctx, null);
                // State is saved before withContext because a suspension returns out of this
                // method and all locals are lost.
                continuation.fragment = this;
                continuation.label = 1;
                result = BuildersKt.withContext(dispatcher, listTask, continuation);
                if (result == suspended) {
                    return suspended;
                }
                // No suspension happened, so work continues at once with the listing in result.
                fragment = this;
            }
            // Both the direct and the resumed path arrive here with the listing in result; a null
            // listing counts as zero assets.
            assetNames = (String[]) result;
            Integer count;
            int capacity;
            if (assetNames != null && (count = Boxing.boxInt(assetNames.length)) != null) {
                capacity = count;
            } else {
                capacity = 0;
            }
            // Capacity is the asset count plus two, e.g. 5 assets give 7. That covers the name
            // rows and the two optional XML rows but not the four resource rows, so the list may
            // grow once.
            list = new ArrayList<>(capacity + 2);
            xdd = new Ref.ObjectRef();
            // readFromAsset is called on the caller's dispatcher; only getParsedTopLevelKv runs on
            // IO, inside ParseXmlTask.
            xdd.element = AssetXmlConfig.Companion.readFromAsset(StringDecoder.decode(new byte[]{}, 146),
                    StringDecoder.decode(new byte[]{}, 146));
            CoroutineDispatcher dispatcher = Dispatchers.getIO();
            ParseXmlTask parseTask = new ParseXmlTask(xdd, null);
            // Everything the rest of the method needs is spilled, since the resume at label 2
            // restores it from here.
            continuation.fragment = fragment;
            continuation.assetNames = assetNames;
            continuation.items = list;
            continuation.xmlRef = xdd;
            continuation.label = 2;
            result = BuildersKt.withContext(dispatcher, parseTask, continuation);
            if (result == suspended) {
                return suspended;
            }
        }
        // The parse result only decides whether the XML rows appear; those rows read their values
        // from the config object in xdd through their keys.
        Collection collection = (List) result;
        // A null or empty parse result skips both XML rows, e.g. a config with no top-level
        // entries yields only asset and resource rows.
        if (collection != null && !collection.isEmpty()) {
            String title = ByteStringDecoder.decode(new byte[]{}, 164);
            AssetXmlConfig xml = (AssetXmlConfig) xdd.element;
            String key = StringDecoder.decode(new byte[]{}, 202);
            fragment.addItem$proxy_release(list, new XmlItem(title, xml, key));
            String title2 = ByteStringDecoder.decode(new byte[]{}, 144);
            AssetXmlConfig xml2 = (AssetXmlConfig) xdd.element;
            String key2 = StringDecoder.decode(new byte[]{}, 98);
            fragment.addItem$proxy_release(list, new XmlItem(title2, xml2, key2));
        }
        // Names keep the order of the listing; each becomes a TitleSplitItem that may later be
        // split at its first dash.
        if (assetNames != null) {
            int length = assetNames.length;
            for (int index = 0; index < length; index++) {
                String name = assetNames[index];
                fragment.addItem$proxy_release(list, new TitleSplitItem(name));
            }
        }
        // The four resource rows are appended unconditionally and last, after any XML and asset
        // rows.
        Context context = fragment.requireContext();
        String resIdName = ByteStringDecoder.decode(new byte[]{}, 252);
        fragment.addItem$proxy_release(list, new ResourceStringItem(context, resIdName));
        Context context1 = fragment.requireContext();
        String resIdName1 = ByteStringDecoder.decode(new byte[]{}, 192);
        fragment.addItem$proxy_release(list, new ResourceStringItem(context1, resIdName1));
        Context context2 = fragment.requireContext();
        String resIdName2 = StringDecoder.decode(new byte[]{}, 243);
        fragment.addItem$proxy_release(list, new ResourceStringItem(context2, resIdName2));
        Context context3 = fragment.requireContext();
        String resIdName3 = StringDecoder.decode(new byte[]{}, 66);
        fragment.addItem$proxy_release(list, new ResourceStringItem(context3, resIdName3));
        return list;
    }

    @Override
    public RecyclerView getList() {
        // Valid only after onCreateRootBinding has set binding.
        return this.binding.list;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        app.databinding.ui.console.ConsoleBinding binding = this.binding;
        // Relies on binding having been set by onCreateRootBinding before this callback.
        binding.setTitleText(StringDecoder.decode(new byte[]{}, 133));
    }

    @Override
    public ViewBinding onCreateRootBinding(LayoutInflater inflater, ViewGroup group) {
        // attachToParent is false, so the container adds the root view itself; the binding is kept
        // for getList and the title.
        app.databinding.ui.console.ConsoleBinding inflated = app.databinding.ui.console.ConsoleBinding.inflate(inflater,
                group, false);
        binding = inflated;
        return inflated;
    }

    public static final app.console.ItemListFragment newInstance() {
        // Delegates to Companion.newInstance, so both entry points build the fragment the same
        // way.
        return Companion.newInstance();
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap<Integer, View> map = _$_findViewCache;
        if (map != null) {
            map.clear();
        }
    }

    @Override
    public View _$_findCachedViewById(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        View view = _$_findViewCache.get(id);
        // A miss searches the current root view; with no view yet, null is returned and nothing is
        // cached.
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            _$_findViewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views are dropped once the view is destroyed, so later lookups search the next
        // view hierarchy.
        _$_clearFindViewByIdCache();
    }

    public static final class Companion {
        private Companion() {
            super();
        }

        public final app.console.ItemListFragment newInstance() {
            android.os.Bundle arguments = new android.os.Bundle();

            app.console.ItemListFragment fragment = new app.console.ItemListFragment();

            // The fragment gets an arguments Bundle with no entries.
            fragment.setArguments(arguments);
            return fragment;
        }
    }

    /**
     * A row whose title is an asset name.
     */
    public static final class TitleSplitItem extends app.console.BaseConsoleFragment.BaseListItem {

        @Override
        public java.lang.Object getState(Continuation<? super java.lang.CharSequence> p1) {
            // Title is split at the dash: the head stays as title, the tail becomes the state
            int dashIndex = kotlin.text.StringsKt.indexOf(this.getTitle(), '-', 0, false);
            if (dashIndex != -1) {
                java.lang.CharSequence charSequence = this.getTitle().subSequence(0, dashIndex);
                java.lang.CharSequence title = this.getTitle();
                java.lang.CharSequence charSequence2 = title.subSequence(dashIndex + 1, this.getTitle().length());
                this.setTitle(charSequence);
                return charSequence2;
            }
            return this.getDesc();
        }

        public TitleSplitItem(java.lang.CharSequence title) {
            super(title);
        }
    }

    /**
     * A row whose title is a resource entry name; its state is the matching string resource,
     * looked up each time getState runs.
     */
    public static final class ResourceStringItem extends app.console.BaseConsoleFragment.BaseListItem {
        private final android.content.Context context;

        @Override
        public java.lang.Object getState(Continuation<? super java.lang.CharSequence> p1) {
            // getIdentifier returns 0 when no resource of that name and type exists in the app
            // package; the state is then an empty string rather than an exception.
            int id = this.context.getResources().getIdentifier(this.getTitle().toString(), StringDecoder.decode(new byte[]{}, 190), this.context.getPackageName());
            java.lang.String string;
            if (id != 0) {
                string = this.context.getResources().getString(id);
            } else {
                string = "";
            }
            return string;
        }

        public ResourceStringItem(android.content.Context context, java.lang.String resIdName) {
            super(resIdName);
            this.context = context;
        }
    }

    public static final class XmlItem extends app.console.BaseConsoleFragment.BaseListItem {
        private final app.xmlconfig.AssetXmlConfig xml;
        private final java.lang.String key;

        @Override
        public java.lang.Object getState(Continuation<? super java.lang.CharSequence> p0) {
            // Reads the config value for key each time it is called, so it reflects the config's
            // contents when the row asks.
            return this.xml.getValue(this.key);
        }

        public XmlItem(java.lang.CharSequence title, app.xmlconfig.AssetXmlConfig xml, java.lang.String key) {
            super(title);
            this.xml = xml;
            this.key = key;
        }
    }

    // Lists the asset folder through the activity held in ctx
    public static final class ListAssetsTask extends SuspendLambda implements Function2<Object, Object, Object> {
        /**
         * 0 is the only valid state; this task never suspends.
         */
        public int label;
        public final Ref.ObjectRef ctx;

        @Override
        public final Object invokeSuspend(Object result) {
            try {
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                // Any label but 0 means the lambda was invoked again after it had run.
                if (label != 0) {
                    throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 27));
                }
                ResultKt.throwOnFailure(result);
                // Runs on the IO dispatcher; the entry names under the folder go back through
                // withContext as the result of the outer method's first step.
                return ((FragmentActivity) ctx.element).getAssets()
                        .list(BlockMessages.getAssetFolder());
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        public ListAssetsTask(Ref.ObjectRef ctx, Continuation completion) {
            super(2, completion);
            this.ctx = ctx;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            // Binds a fresh task to the given completion, sharing the same ctx Ref.
            return (Continuation<Unit>) (Continuation) new ListAssetsTask(ctx, completion);
        }

        @Override
        public final Object invoke(Object scope, Object completion) {
            // Creates a fresh task and runs it once with Unit as its input.
            return ((ListAssetsTask) (Object) create(scope, (Continuation) completion))
                    .invokeSuspend(Unit.INSTANCE);
        }

        // Rethrows checked exceptions from the asset listing unchanged
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to type parameter T is erased at runtime, so any Throwable, checked or not,
            // is thrown as is and the declared RuntimeException is never returned.
            throw (T) thrown;
        }
    }

    // Parses the top level key/values of the XML config held in xdd
    public static final class ParseXmlTask extends SuspendLambda implements Function2<Object, Object, Object> {
        public int label;
        public final Ref.ObjectRef xdd;

        @Override
        public final Object invokeSuspend(Object result) {
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            if (label != 0) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 138));
            }
            ResultKt.throwOnFailure(result);
            // Runs on IO and returns the config's top-level key/values, which the caller only
            // tests for null or emptiness.
            return ((AssetXmlConfig) xdd.element).getParsedTopLevelKv();
        }

        public ParseXmlTask(Ref.ObjectRef xdd, Continuation completion) {
            super(2, completion);
            // Holds the same Ref the caller created, so it parses the very config object that the
            // XmlItem rows later read.
            this.xdd = xdd;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new ParseXmlTask(xdd, completion);
        }

        @Override
        public final Object invoke(Object scope, Object completion) {
            return ((ParseXmlTask) (Object) create(scope, (Continuation) completion))
                    .invokeSuspend(Unit.INSTANCE);
        }
    }
}
