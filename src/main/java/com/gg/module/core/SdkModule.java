package com.gg.module.core;

import app.component.base.secondary.impl.ExtendedModuleBase;

public class SdkModule extends ExtendedModuleBase {
}
