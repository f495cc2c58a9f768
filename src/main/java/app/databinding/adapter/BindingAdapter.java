/*
 * Keeps a mutable list of items for a RecyclerView and pairs each change to that list with the
 * matching RecyclerView notification, so subclasses only need to create and bind view holders. The
 * context, the list and a LayoutInflater built from the context are set at construction. A null
 * list reads as zero items, and the insert methods that take a List replace a null list with a
 * mutable copy of their argument.
 */
package app.databinding.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public abstract class BindingAdapter extends RecyclerView.Adapter {
    public BindingAdapter(Context context, List data) {
        this.context = context;
        this.data = data;
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        inflater = layoutInflater;
    }

    private Context context;

    public final Context getContext() {
        return context;
    }

    private List data;

    public final List getData() {
        return data;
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

    @Override
    public int getItemCount() {
        // A null list counts as empty, so isEmpty and the bounds checks in getItem and remove
        // agree with it.
        int result = ((data != null) ? data.size() : 0);
        return result;
    }

    public final Object getItem(int pos) {
        Object result;
        // Negative or out-of-range positions return null instead of throwing; for example, pos 5
        // on a three-item list gives null.
        if (((data != null) && pos >= 0 && pos < data.size())) {
            result = data.get(pos);
            return result;
        }

        result = null;
        return result;
    }

    public void append(List list) {
        if ((data != null)) {
            // The old size is read before adding. With 4 items and 2 appended, the notified range
            // starts at 4 and covers positions 4 and 5.
            int startPos = data.size();
            data.addAll(list);
            this.notifyItemRangeInserted(startPos, list.size());
            return;
        }

        // With no list yet, a mutable copy is stored so that later add and remove calls can change
        // it without touching the caller's list. The whole copy is then reported as inserted from
        // position 0.
        List copy = CollectionsKt.toMutableList(list);
        data = copy;
        this.notifyItemRangeInserted(0, (data != null ? data.size() : 0));
    }

    public final void append(int pos, List list) {
        if ((data != null)) {
            int startPos = data.size();
            // pos must lie within 0..size, as List.addAll requires, and the new items occupy
            // positions starting at pos.
            data.addAll(pos, list);
            this.notifyItemRangeInserted(pos, list.size());
            return;
        }

        List copy = CollectionsKt.toMutableList(list);
        data = copy;
        this.notifyItemRangeInserted(0, (data != null ? data.size() : 0));
    }

    public void appendAllAt(int pos, List list) {
        if ((data != null)) {
            // Positions at or past the end append to the tail
            if (pos >= data.size()) {
                // With 3 items and pos 7, pos becomes 3, so the notified range starts where the
                // items actually landed.
                pos = data.size();
                data.addAll(list);
            } else {
                data.addAll(pos, list);
            }
            this.notifyItemRangeInserted(pos, list.size());
            return;
        }

        List copy = CollectionsKt.toMutableList(list);
        data = copy;
        this.notifyItemRangeInserted(0, (data != null ? data.size() : 0));
    }

    public void append(Object obj) {
        // Unlike the List overloads, this does nothing when there is no list yet.
        if ((data != null)) {
            data.add(obj);
            this.notifyItemInserted(data.size() - 1);
        }

    }

    public void append(int pos, Object obj) {
        if ((data != null)) {
            data.add(pos, obj);
            this.notifyItemInserted(pos);
        }
    }

    public Object remove(Object obj) {
        if ((data != null)) {
            // Only the first element equal to obj is removed, and the argument is returned whether
            // or not it was found.
            int idx = data.indexOf(obj);
            if ((idx >= 0)) {
                data.remove(idx);
                notifyItemRemoved(idx);
            }

        }

        return obj;
    }

    public void removeAll() {
        if ((data != null)) {
            data.clear();
        }

        // The full-change notification runs even when the list was null, so bound views are
        // refreshed against zero items.
        notifyDataSetChanged();
    }

    public Object remove(int pos) {
        if ((data != null && pos >= 0 && pos < data.size())) {
            // The element is read before removal so it can be returned; invalid positions return
            // null and notify nothing.
            Object result = data.get(pos);
            data.remove(pos);
            notifyItemRemoved(pos);
            return result;
        }

        return null;
    }

    public void refresh(List list) {
        // If the new list is equal to the current one by equals(), the current list stays in place
        // and only a full redraw is triggered.
        if ((Intrinsics.areEqual(data, list) == false)) {
            if ((data != null)) {
                // The old list is emptied before the given list is stored by reference, so any
                // other holder of the old list sees it cleared.
                data.clear();
            }

            data = null;
            data = list;
        }

        notifyDataSetChanged();
    }
}
