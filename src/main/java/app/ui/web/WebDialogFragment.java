/*
 * A full-screen white dialog that shows a web page inside a title bar. When its activity is
 * created it makes the window immersive and reads a title, a URL and extra script text from its
 * arguments. It sets the title and a back action that dismisses the dialog, then builds a web
 * fragment from those values and adds it as a child in the layout's container. Every dismissal is
 * reported to button-click observers. Like the tab fragments, it keeps a view-by-id cache that is
 * cleared with its view.
 */
package app.ui.web;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import app.client.main.R;
import app.open.module.databinding.DialogWebBinding;
import app.crash.ImmersiveUi;
import app.common.text.encoding.strings.StringDecoder;
import app.common.text.encoding.strings.StringDecoder2;
import app.core.LifecycleFragment;
import app.ui.fragment.BaseViewFragment;
import app.web.browser.core.loader.AdConsumer;
import app.web.browser.core.loader.AdConsumer.WebParams;

import java.util.HashMap;
import java.util.Objects;

public class WebDialogFragment extends BaseViewFragment
{

    /**
     * Delegates to the companion factory, which returns a new instance with no arguments set;
     * callers supply the title, URL and script through setArguments.
     */
    public static final WebDialogFragment newInstance()
    {
        return WebDialogFragment.Companion.newInstance();
    }

    @Override
    public Drawable getDialogBackgroundDrawable()
    {
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), android.R.color.white, null);
        // Throws NullPointerException at once if the white color resource cannot be resolved,
        // rather than handing back a null background.
        Objects.requireNonNull(drawable);
        return drawable;
    }

    @Override
    public int getDialogWindowHeight()
    {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getDialogWindowWidth()
    {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getGravity()
    {
        // Together with the match-parent width and height, pins the window to the top and centres
        // it, so the dialog covers the screen.
        return Gravity.TOP | Gravity.CENTER_HORIZONTAL;
    }

    @Override
    public int getTheme()
    {
        return R.style.OpenThemeDialog_Full;
    }

    @Override
    public void onActivityCreated(Bundle bundle)
    {
        super.onActivityCreated(bundle);
        // The immersive styling is skipped silently when there is no dialog or no window yet.
        Dialog dialog = getDialog();
        if (dialog != null)
        {
            Window window = dialog.getWindow();
            if (window != null)
            {
                ImmersiveUi.INSTANCE.immersiveSystemUi(window);
            }
        }
        Bundle arguments = getArguments();
        String argument;
        if (arguments != null) {
            argument = arguments.getString(StringDecoder2.decode(new byte[]{}, 80), "");
        } else
        {
            argument = null;
        }
        // With no arguments bundle, argument is null and String.valueOf turns it into the
        // four-letter text "null". With a bundle that lacks the key, the "" default is used.
        title = String.valueOf(argument);
        arguments = getArguments();
        if (arguments != null) {
            argument = arguments.getString(StringDecoder2.decode(new byte[]{}, 33), "");
        } else
        {
            argument = null;
        }
        webUrl = String.valueOf(argument);
        arguments = getArguments();
        if (arguments != null) {
            argument = arguments.getString(StringDecoder.decode(new byte[]{}, 158), "");
        } else
        {
            argument = null;
        }
        extJs = String.valueOf(argument);
        // Relies on mBinding having been set by onCreateRootBinding before this callback runs.
        mBinding.titleBar.setTitle(title);
        mBinding.titleBar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view)
            {
                // Dismissing here also leads to onDismiss, so the back arrow is reported like any
                // other close.
                dismiss();
            }
        });
        // 20 and null are the Kotlin default-argument mask and marker
        LifecycleFragment webFragment = AdConsumer.buildWebFragment(requireContext(), new WebParams(webUrl, title, null, extJs, false, 20, null));
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(mBinding.container.getId(), webFragment, StringDecoder.decode(new byte[]{}, 20));
        // Commits even if the state has already been saved, accepting that the child fragment may
        // be missing after a state restore instead of throwing.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public ViewBinding onCreateRootBinding(LayoutInflater layoutinflater, ViewGroup viewgroup)
    {
        DialogWebBinding binding = DialogWebBinding.inflate(layoutinflater, viewgroup, false);
        mBinding = binding;
        return binding;
    }

    @Override
    public void onDismiss(DialogInterface dialoginterface)
    {
        super.onDismiss(dialoginterface);
        // Runs after the base dismissal for every close path, passing 1 to observers.
        dispatchButtonClickObserver(1);
    }

    @Override
    public void _$_clearFindViewByIdCache()
    {
        HashMap hashmap = findViewCache;
        if (hashmap != null)
            hashmap.clear();
    }

    // Looks the view up once and keeps it in the cache
    @Override
    public View _$_findCachedViewById(int i)
    {
        if (findViewCache == null)
            findViewCache = new HashMap();
        android.view.View view1 = (View)findViewCache.get(Integer.valueOf(i));
        if (view1 == null)
        {
            View root = getView();
            if (root == null)
                return null;
            view1 = root.findViewById(i);
            findViewCache.put(Integer.valueOf(i), view1);
        }
        return view1;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    public static final Companion Companion = new Companion();
    /**
     * The tag string is decoded once, when the class is initialised.
     */
    public static final String TAG = StringDecoder.decode(new byte[]{}, 59);
    private DialogWebBinding mBinding;
    /**
     * These hold empty strings until onActivityCreated overwrites them from the arguments.
     */
    public String title = "";
    public String webUrl = "";
    public String extJs = "";
    private HashMap findViewCache;

    /**
     * A private constructor leaves the single static Companion as the only instance, and
     * newInstance builds a bare dialog each call.
     */
    public static final class Companion
    {
        private Companion()
        {
        }

        public final WebDialogFragment newInstance()
        {
            return new WebDialogFragment();
        }
    }
}
