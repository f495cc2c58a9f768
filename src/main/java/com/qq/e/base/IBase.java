package com.qq.e.base;

/**
 * Marker of the app's own pages (the app's activity base, app.ui.BaseActivity, is one): the awake ad and the Home key's
 * task clear (ActivityTracker) tell them from other pages, such as an ad SDK's.
 */
public interface IBase {
}
