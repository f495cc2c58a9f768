package app.web.binding.manager;

// Data-binding mapper of a library module that has no layouts of its own: it adds nothing to the base adapters'.
public class AdManager2 extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
