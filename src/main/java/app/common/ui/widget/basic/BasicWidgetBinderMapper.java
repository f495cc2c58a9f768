package app.common.ui.widget.basic;

// Data-binding mapper of a library module that has no layouts of its own: it adds nothing to the base adapters'.
public class BasicWidgetBinderMapper extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
