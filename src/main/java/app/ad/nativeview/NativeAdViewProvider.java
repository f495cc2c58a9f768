/*
 * Supplies the native ad layout to NativeAdViewBase: getRoot inflates NativeAdBinding and keeps
 * the binding, and every other getter returns one view from that stored binding. getRoot must run
 * before any getter, or the getters dereference a null binding and throw NullPointerException.
 */
package app.ad.nativeview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.ads.data.NativeAdData;

import app.ad.container.view.NativeAdViewBase;

import com.company.app.databinding.NativeAdBinding;

public final class NativeAdViewProvider extends NativeAdViewBase {
   /**
    * Null until getRoot runs. Each getRoot call replaces it, so the getters always return views
    * from the latest inflation.
    */
   private NativeAdBinding binding;

   @Override
   public TextView getActionButtonView() {
      return this.binding.adBtn;
   }

   @Override
   public View getCloseView() {
      return this.binding.adCloseIv;
   }

   @Override
   public TextView getDescView() {
      return this.binding.descTv;
   }

   @Override
   public ImageView getIconView() {
      return this.binding.iconIv;
   }

   @Override
   public ImageView getLogoView() {
      return this.binding.logo;
   }

   @Override
   public ViewGroup getMediaContainer() {
      return this.binding.adLayout;
   }

   @Override
   public View getRoot(Context context, ViewGroup container, NativeAdData adData) {
      // Passing false as the last argument inflates the layout with the container's layout params
      // but does not attach it. Adding the returned root is left to the caller.
      NativeAdBinding inflated = NativeAdBinding.inflate(LayoutInflater.from(context), container, false);
      this.binding = inflated;
      return inflated.getRoot();
   }

   @Override
   public TextView getTitleView() {
      return this.binding.titleTv;
   }
}
