package app.databinding.ui.console;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.client.main.R;

/** View binding of a console list page (layout console_list): its title and its rows. */
public final class ConsoleBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView title;
    public final RecyclerView list;

    private ConsoleBinding(LinearLayout rootView, TextView title, RecyclerView list) {
        this.rootView = rootView;
        this.title = title;
        this.list = list;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public void setTitleText(String titleText) {
        title.setText(titleText);
    }

    public static ConsoleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.console_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ConsoleBinding((LinearLayout) root, root.findViewById(R.id.title), root.findViewById(R.id.list));
    }
}
