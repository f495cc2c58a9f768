package com.qq.e.base;

/** Marker of an in-app page, one that the pay plugin and the ad runtime's overlay treat as inside the app. */
public interface IInApp {
}
