package app.module.core.base.impl;

/** Base class of DefaultModule; it adds no members. */
public class BaseModule {
}
