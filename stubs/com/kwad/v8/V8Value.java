package com.kwad.v8;

/** Stands in for the kwad V8 engine's script value handle: only its released state (no engine). */
public class V8Value {
    public boolean released;

    public boolean isReleased() {
        return this.released;
    }

    public void release() {
        this.released = true;
    }
}
