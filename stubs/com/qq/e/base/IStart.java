package com.qq.e.base;

/** Stand-in for the GDT ad SDK's (com.qq.e) marker interface of a start activity; the SDK is not served. */
public interface IStart {
}
