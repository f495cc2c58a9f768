package com.qq.e.base;

/** Stand-in for the GDT ad SDK's (com.qq.e) base interface of its activities; the SDK is not served. */
public interface IBase {
}
