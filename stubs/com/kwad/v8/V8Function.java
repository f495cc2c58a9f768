package com.kwad.v8;

/** Stands in for the kwad V8 engine's script function handle: there is no script to run, a call gives null. */
public class V8Function extends V8Value {
    public Object call(Object receiver, V8Array parameters) {
        return null;
    }
}
