package app.core.ui.binding.common;

// Data-binding mapper of a library module that has no layouts of its own: it adds nothing to the base adapters'.
public class CommonDataBinderMapper extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
