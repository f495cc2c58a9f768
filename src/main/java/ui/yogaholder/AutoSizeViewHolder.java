/*
 * Holds a RecyclerView item view together with its requested width and height. When the item view
 * is a YogaLayout, it switches the Yoga node to auto sizing for each dimension whose requested
 * unit is AUTO.
 */
package ui.yogaholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.kwad.yoga.YogaUnit;
import com.kwad.yoga.YogaValue;
import com.tachikoma.core.yoga.layout.YogaLayout;

public class AutoSizeViewHolder extends RecyclerView.ViewHolder {
    public YogaValue widthValue, heightValue;

    public AutoSizeViewHolder(View itemView, YogaValue widthValue, YogaValue heightValue) {
        super(itemView);
        this.widthValue = widthValue;
        this.heightValue = heightValue;
    }

    public void applyAutoSize() {
        if (this.itemView instanceof YogaLayout) {
            // Any other unit leaves that dimension of the node untouched, and both values must be
            // non-null at this point.
            if (widthValue.unit == YogaUnit.AUTO) {
                ((YogaLayout) this.itemView).getYogaNode().setWidthAuto();
            }

            if (heightValue.unit == YogaUnit.AUTO) {
                ((YogaLayout) this.itemView).getYogaNode().setHeightAuto();
            }
        }
    }
}
