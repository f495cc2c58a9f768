/*
 * Builds its layout in code: a vertical LinearLayout with an EditText above an OK button, set as
 * the content in the constructor. Each click on OK reads the field's current text and passes it to
 * the listener if one is set. This code does not dismiss the dialog on click, and a listener set
 * later still receives the text.
 */
package ads.model;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/** A dialog with one text field and an OK button that hands the text to its listener. */
public class InputDialog extends Dialog {
    public final EditText input;
    public OnInputListener listener;

    public interface OnInputListener {
        void onInput(String text);
    }

    public InputDialog(Context context, int themeResId) {
        super(context, themeResId);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        input = new EditText(context);
        Button ok = new Button(context);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(v -> {
            if (listener != null) {
                listener.onInput(input.getText().toString());
            }
        });
        layout.addView(input);
        layout.addView(ok);
        setContentView(layout);
    }

    public void setListener(OnInputListener listener) {
        this.listener = listener;
    }
}
