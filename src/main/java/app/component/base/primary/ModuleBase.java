package app.component.base.primary;

/** Base class of the SDK modules (SdkBaseModule, SdkExtraModule); it adds no members. */
public class ModuleBase {
}
