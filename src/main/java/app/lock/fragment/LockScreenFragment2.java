/*
 * Lock screen page built on AdEventSender with LockScreenBinding. Once the activity exists, it may
 * embed an ad fragment taken from the AdError2 singleton. It also wires a close button that
 * finishes the host activity, and shows or hides a bottom layout from a boolean argument. A lock
 * button sends an event and opens the main page through the app session when that session is a
 * CommonApp. A lazily built id-to-view map caches lookups and is cleared in onDestroyView.
 * Instances come from newInstance, which stores the flag in the arguments bundle.
 */
package app.lock.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.ad.core.feature.loader.AdError2;
import app.core.AdActionType;
import app.core.AdEventSender;
import app.core.AppContext;
import com.basekit.framework.res.text.events.BlockMessages;
import app.databinding.mapper.AppResources;
import com.company.app.databinding.LockScreenBinding;
import app.apk.EventTracker;
import app.databinding.ui.EventDispatcher;
import com.company.common.app.director.AppCommonFuncDirector;
import com.company.common.app.director.CommonApp;
import com.textcodec.runtime.decode.impl.ByteStringDecoder;
import com.textcodec.runtime.decode.impl.StringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.HashMap;

public final class LockScreenFragment2
   extends AdEventSender<LockScreenBinding> {
   /**
    * Single holder for the factory and tag accessor. The static block at 116 creates it.
    */
   public static final LockScreenFragment2.Companion Companion;
   private static final String SWITCH_PARAM = ByteStringDecoder.decode(new byte[]{}, 127);
   private static final String TAG = BlockMessages.getFragmentTag();
   /**
    * Maps view ids to views. It stays null until the first lookup and is emptied, not discarded,
    * when the view is destroyed.
    */
   private HashMap _$_findViewCache;

   static {
      Companion = new LockScreenFragment2.Companion(null);
   }

   public static final LockScreenFragment2 newInstance(boolean showBottom) {
      return Companion.newInstance(showBottom);
   }

   @Override
   public void _$_clearFindViewByIdCache() {
      HashMap cache = this._$_findViewCache;
      if (cache != null) {
         cache.clear();
      }
   }

   /**
    * Returns the cached view if present. Otherwise it searches the fragment's root and caches the
    * result. With no root yet, or after the view is gone, it returns null and caches nothing.
    */
   @Override
   public View _$_findCachedViewById(int viewId) {
      if (this._$_findViewCache == null) {
         this._$_findViewCache = new HashMap();
      }

      View cached = (View)this._$_findViewCache.get(viewId);
      View view = cached;
      if (cached == null) {
         View root = this.getView();
         if (root == null) {
            return null;
         }

         view = root.findViewById(viewId);
         this._$_findViewCache.put(viewId, view);
      }

      return view;
   }

   @Override
   public LockScreenBinding onCreateDatabinding(LayoutInflater inflater, ViewGroup container) {
      return LockScreenBinding.inflate(inflater, container, false);
   }

   @Override
   public void onActivityCreated(Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
      // Asks the AdError2 singleton for a fragment in slot 0 under a fixed key. A null result
      // means no ad page is embedded.
      AdError2 cache = AdError2.Companion.getInstance();
      String key = ByteStringDecoder.decode(new byte[]{}, 219);
      Fragment fragment = cache.getFragment(0, key);
      // a recreated page gets its ad page back from its saved state
      if (fragment != null && savedInstanceState == null) {
         FragmentTransaction transaction = this.getChildFragmentManager().beginTransaction();
         // The ad goes into AppResources.container through the child fragment manager, so its
         // lifecycle follows this fragment's.
         transaction.add(AppResources.container, fragment, ByteStringDecoder.decode(new byte[]{}, 169));
         transaction.commit();
      }

      // Finishes the whole host activity, not just this fragment.
      this.getBinding().lockClose.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            LockScreenFragment2.this.requireActivity().finish();
         }
      });
      View lockBottomLyt = this.getBinding().lockBottomLyt;
      Bundle arguments = this.getArguments();
      boolean showBottom;
      // With no arguments bundle, the flag defaults to false and the bottom layout is hidden.
      if (arguments != null) {
         showBottom = arguments.getBoolean(StringDecoder.decode(new byte[]{}, 43), false);
      } else {
         showBottom = false;
      }

      // The flag picks VISIBLE when true and GONE when false. GONE also removes the layout's
      // space.
      byte visibility;
      if (showBottom) {
         visibility = View.VISIBLE;
      } else {
         visibility = View.GONE;
      }

      lockBottomLyt.setVisibility(visibility);
      this.getBinding().lockBtn.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            // If the session is not a CommonApp, the click does nothing: no event, no navigation,
            // no finish.
            AdActionType app = AppContext.getApp().getSession();
            CommonApp commonApp;
            if (app instanceof CommonApp) {
               commonApp = (CommonApp)app;
            } else {
               commonApp = null;
            }

            if (commonApp != null) {
               EventDispatcher dispatcher = EventDispatcher.INSTANCE;
               dispatcher.sendEvent(BlockMessages.getLockButtonEvent());
               Intent intent = new Intent();
               // The intent carries only a data URI. goMainPager receives it together with this
               // fragment's context.
               intent.setData(Uri.parse(ByteStringDecoder.decode(new byte[]{}, 237)));
               AppCommonFuncDirector director = commonApp.getAppCommonFuncDirector();
               Context context = LockScreenFragment2.this.requireContext();
               director.goMainPager(context, intent);
               LockScreenFragment2.this.requireActivity().finish();
            }
         }
      });
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Dropping cached views here keeps views from a destroyed hierarchy from being returned
      // after the view is recreated.
      this._$_clearFindViewByIdCache();
   }

   @Override
   public void onFirstVisible() {
      super.onFirstVisible();
      // Runs after the base first-visible handling and sends one tracking event through
      // EventTracker.
      EventTracker.INSTANCE.sendEvent(StringDecoder.decode(new byte[]{}, 158));
   }

   public static final class Companion {
      private Companion() {
      }

      public final String getTAG() {
         return LockScreenFragment2.TAG;
      }

      /**
       * Stores showBottom as a boolean in a fresh bundle before the fragment is returned.
       */
      public final LockScreenFragment2 newInstance(boolean showBottom) {
         Bundle args = new Bundle();
         args.putBoolean(StringDecoder.decode(new byte[]{}, 197), showBottom);
         LockScreenFragment2 fragment = new LockScreenFragment2();
         fragment.setArguments(args);
         return fragment;
      }

      /**
       * Delegates to the private constructor. The static initializer calls it with null.
       */
      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
