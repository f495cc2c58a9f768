package com.unity3d.player;

import android.app.Activity;

/** Stand-in for Unity's player activity (a host program, not served): a plain activity without the game view. */
public class UnityPlayerActivity extends Activity {
}
