/*
 * A singleton helper that builds a long-duration toast with a custom inflated layout. createToast
 * inflates the binding, writes the text into the title view inside its root, and places the toast
 * near the top centre. The returned toast is not shown, so the caller has to call show on it.
 */
package app.ui.toast;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import app.databinding.mapper.AppResources;
import app.cleaner.main.databinding.ToastLayoutBinding;
import i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi;

import kotlin.jvm.internal.Intrinsics;

public final class ToastHelper {

    public static final ToastHelper INSTANCE = new ToastHelper();

    private ToastHelper() {
    }

    public final Toast createToast(final Context context, final String text) {
        Intrinsics.checkNotNullParameter(context, i1IiiIi.Ii11iI(new byte[]{}, 17));
        Intrinsics.checkNotNullParameter(text, i1IiiIi.Ii11iI(new byte[]{}, 219));
        final ToastLayoutBinding binding = ToastLayoutBinding.inflate(LayoutInflater.from(context));
        final ViewGroup rootLayout = binding.rootLayout;
        Intrinsics.checkNotNullExpressionValue((Object)rootLayout, i1IiiIi.Ii11iI(new byte[]{}, 81));
        // The title is found by id under rootLayout, so the layout must contain a TextView with
        // that id. If the lookup returns null, the following check throws.
        final TextView viewById = rootLayout.findViewById(AppResources.toastTitle);
        Intrinsics.checkNotNullExpressionValue((Object)viewById, i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{},
                27));
        viewById.setText(text);
        final Toast toast = new Toast(context);
        // Offsets are in pixels relative to the gravity: 0 horizontally and 70 down from the top
        // edge.
        toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 70);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(rootLayout);
        return toast;
    }
}
