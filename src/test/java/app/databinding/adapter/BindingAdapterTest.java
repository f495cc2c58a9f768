package app.databinding.adapter;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An adapter announces only the items it really added. */
@RunWith(RobolectricTestRunner.class)
public class BindingAdapterTest {

    @Test
    public void anAdapterWithoutAListAnnouncesNoInsertion() {
        BindingAdapter adapter = new BindingAdapter(RuntimeEnvironment.getApplication(), null) {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new View(parent.getContext())) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }
        };
        List<Integer> inserted = new ArrayList<>();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted.add(itemCount);
            }
        });
        adapter.append(0, "item");
        assertEquals(0, adapter.getItemCount());
        assertEquals(0, inserted.size());
    }
}
