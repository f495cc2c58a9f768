/*
 * Holds the data-binding object for one RecyclerView row and uses its root view as the item view,
 * leaving data binding to subclasses through ItemBinder.
 */
package app.databinding.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BindingViewHolder<Data, Binding extends ViewDataBinding> extends RecyclerView.ViewHolder implements ItemBinder<Data> {
    public BindingViewHolder(Binding binding) {
         super(binding.getRoot());
         this.binding = binding;
    }

    private final Binding binding;

    public final Binding getBinding() {
        return binding;
    }

    public Context getContext() {
        return itemView.getContext();
    }
}
