package com.qq.e.base;

/** Stand-in for the GDT ad SDK's (com.qq.e) marker of a start (splash) activity; the SDK is not served. */
public interface IStart {
}
