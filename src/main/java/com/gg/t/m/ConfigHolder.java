/*
 * Declares a settings type that adds nothing to SettingsBase.
 */
package com.gg.t.m;

import sdk.core.base.settings.SettingsBase;

public class ConfigHolder extends SettingsBase {
}
