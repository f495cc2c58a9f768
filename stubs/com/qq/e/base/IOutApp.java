package com.qq.e.base;

/** Stand-in for the GDT ad SDK's (com.qq.e) marker of its out-of-app activities; the SDK is not served. */
public interface IOutApp {
}
