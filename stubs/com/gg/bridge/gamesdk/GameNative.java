package com.gg.bridge.gamesdk;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the game's native library behind com.gg.bridge.gamesdk.GameSdkManager's native methods (not shipped):
 * each call the Java side makes into the game is recorded.
 */
public final class GameNative {
    public static final List<String> calls = new ArrayList<>();

    private GameNative() {
    }

    public static void call(String method, Object... args) {
        calls.add(method + Arrays.deepToString(args));
    }
}
