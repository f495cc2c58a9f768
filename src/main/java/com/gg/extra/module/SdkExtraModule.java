package com.gg.extra.module;

import app.component.base.primary.ModuleBase;

public class SdkExtraModule extends ModuleBase {
}
