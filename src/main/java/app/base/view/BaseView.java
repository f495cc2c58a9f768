package app.base.view;

/** A page of the app (RootBinding): no member is called through this type. */
public interface BaseView {
}
