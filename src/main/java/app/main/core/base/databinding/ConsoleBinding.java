package app.main.core.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.client.main.R;

/** View binding of the console's audit page (layout console_audit): the audit switch and the rows. */
public final class ConsoleBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final CheckBox checkbox;
    public final RecyclerView recv;

    private ConsoleBinding(LinearLayout rootView, CheckBox checkbox, RecyclerView recv) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.recv = recv;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ConsoleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.console_audit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ConsoleBinding((LinearLayout) root, root.findViewById(R.id.checkbox), root.findViewById(R.id.recv));
    }
}
