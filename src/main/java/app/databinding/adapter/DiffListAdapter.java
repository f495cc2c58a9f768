/*
 * Serves as a base for adapters whose list updates are diffed by RecyclerView's ListAdapter, and
 * adds a LayoutInflater built from the given context. A caller can supply its own item callback or
 * a full AsyncDifferConfig. By default it uses DiffCallback, which treats two items as the same
 * item, with the same contents, exactly when they are equal by equals(), with two nulls counting
 * as equal.
 */
package app.databinding.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public abstract class DiffListAdapter<T, VH extends RecyclerView.ViewHolder> extends ListAdapter<T, VH> {
    public DiffListAdapter(Context context, DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        inflater = layoutInflater;
    }

    public DiffListAdapter(Context context, AsyncDifferConfig<T> config) {
        super(config);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        inflater = layoutInflater;
    }

    public DiffListAdapter(Context context) {
        // With this default, an item whose equals() result changes is diffed as a removal plus an
        // insertion, not as an in-place change.
        this(context, new DiffCallback<T>());
    }

    private LayoutInflater inflater;

    public final LayoutInflater getInflater() {
        return inflater;
    }

    public final void setInflater(LayoutInflater inflater) {
        this.inflater = inflater;
    }

    public final boolean isEmpty() {
        boolean result = (getItemCount() == 0);
        return result;
    }

    public static final class DiffCallback<T> extends DiffUtil.ItemCallback<T> {
        @Override
        @SuppressLint(value = {"DiffUtilEquals"})
        public boolean areContentsTheSame(T oldItem, T newItem) {
            // DiffUtil asks this only after areItemsTheSame returned true, which already required
            // equality, so here it always yields true.
            boolean result = Intrinsics.areEqual(oldItem, newItem);
            return result;
        }

        @Override
        public boolean areItemsTheSame(T oldItem, T newItem) {
            boolean result = Intrinsics.areEqual(oldItem, newItem);
            return result;
        }

        public DiffCallback() {
        }
    }
}
