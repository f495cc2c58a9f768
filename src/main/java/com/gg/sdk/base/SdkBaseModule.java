package com.gg.sdk.base;

import app.component.base.primary.ModuleBase;

public class SdkBaseModule extends ModuleBase {
}
