package app.ui.core.module.res;

// Data-binding mapper of a library module that has no layouts of its own: it adds nothing to the base adapters'.
public class AppDataBinderMapper extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
