package com.qapp.appunion.sdk.newapi;

/** Stands in for the qapp app-union SDK's native ad material (not available); the stand-in loader delivers none. */
public class NativeADMainParameters {
}
