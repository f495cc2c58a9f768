package app.component.base.secondary.impl;

/** Base class of SdkModule; it adds no members. */
public class ExtendedModuleBase {
}
