package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.client.main.R;
import app.lock.data.date.viewmodel.DateViewModel;

public abstract class FragmentSmartChargeBinding extends ViewDataBinding {
    public final FrameLayout adContainer;
    public final TextView batteryPercent;
    public final LottieAnimationView batteryProgress;
    public final ImageView setting;
    public final TextView slideUnlock;
    protected DateViewModel mDateVm;

    public FragmentSmartChargeBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adContainer2, TextView batteryPercent2, LottieAnimationView batteryProgress2, ImageView setting2, TextView slideUnlock2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer2;
        this.batteryPercent = batteryPercent2;
        this.batteryProgress = batteryProgress2;
        this.setting = setting2;
        this.slideUnlock = slideUnlock2;
    }

    public abstract void setDateVm(DateViewModel dateVm);

    public DateViewModel getDateVm() {
        return mDateVm;
    }

    public static FragmentSmartChargeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (FragmentSmartChargeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ec__layout_empty_screen, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSmartChargeBinding inflate(LayoutInflater inflater) {
        return (FragmentSmartChargeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ec__layout_empty_screen, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSmartChargeBinding bind(View view) {
        return (FragmentSmartChargeBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ec__layout_empty_screen);
    }
}
