package app.sdk.web.core;

// Binding variable ids of the web module, as its generated BR names them (the mapper's BrIdNameMap: 0, 1).
public class BR {
    public static final int _all = 0;

    public static final int vm = 1;
}
