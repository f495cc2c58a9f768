package app.web.binding;

// The web module's data-binding mapper is app/web/core/binding/AdManager2.java (part shell), not built yet; until it
// is, this name stands for it with no layouts: point the callers at it and drop this file once it builds.
public class HmCallback extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
