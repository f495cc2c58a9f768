package com.qq.e.base;

/** Marker of a start page (the launcher AdLaunchActivity, the game's UnityGameActivity): no awake ad over it. */
public interface IStart {
}
