package com.qq.e.base;

/** Marker of the app's out-of-app pages (AdDialogActivity and its leaves): no awake ad there, and the Home key closes them. */
public interface IOutApp {
}
