/*
 * Concrete BaseModule with no members of its own, inheriting all behaviour from its base.
 */
package com.gg.ui.fragment;

import app.module.core.base.impl.BaseModule;

public class DefaultModule extends BaseModule {
}
