package app.render.core.api;

import android.content.Context;

import java.util.List;

/** Stands in for the Tachikoma (kwad) render engine's component factory interface: builds one component. */
public interface ComponentFactory<T> {
    T create(Context context, List<Object> view);
}
