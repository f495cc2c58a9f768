package app.base.lib.res.ids;

// Data-binding mapper of a library module that has no layouts of its own: it adds nothing to the base adapters'.
public class IdsBinderMapper extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
