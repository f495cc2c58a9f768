package app.ui.main;

import androidx.databinding.DataBindingUtil;

import app.boot.LayoutIds;
import app.ui.BaseActivity;
import app.ui.binding.ContentLayoutBinding;

/** The main page (activity_main, ContentLayoutBinding) that the launcher routes to. */
public final class MainActivity extends BaseActivity {
    public ContentLayoutBinding binding;

    @Override
    public void initLayout() {
        binding = DataBindingUtil.setContentView(this, LayoutIds.activity_main);
    }
}
