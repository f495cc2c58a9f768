package app.feature.ui.main;

// Data-binding mapper of a library module that has no layouts of its own: it adds nothing to the base adapters'.
public class MainBinderMapper extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
