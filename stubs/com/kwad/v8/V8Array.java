package com.kwad.v8;

/** Stands in for the kwad V8 engine's script array handle. */
public class V8Array extends V8Value {
}
