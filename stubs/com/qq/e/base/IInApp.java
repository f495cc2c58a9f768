package com.qq.e.base;

/** Stands in for the GDT SDK's (com.qq.e) marker interface of its in-app ad activities. */
public interface IInApp {
}
