/*
 * Declares the callback that binds one data item at an adapter position.
 */
package app.databinding.adapter;

public interface ItemBinder<T> {
    void onBindViewHolder(T data, int position);
}
