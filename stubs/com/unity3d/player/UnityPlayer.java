package com.unity3d.player;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Unity player (a host program, not served): messages sent to the game are recorded. */
public class UnityPlayer {
    public static final List<String[]> messages = new ArrayList<>();

    public static void UnitySendMessage(String gameObject, String method, String message) {
        messages.add(new String[]{gameObject, method, message});
    }
}
