/*
 * Empty subclass of ScreenBase; it adds no members or overrides.
 */
package com.gg.base;

import app.screen.base.core.impl.ScreenBase;

public class PlainBaseScreen extends ScreenBase {
}
