package app.base.lib.res.core;

// Data-binding mapper of a library module that has no layouts of its own: it adds nothing to the base adapters'.
public class CoreBinderMapper extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
