package com.gg.unitybridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.gg.game.sdk.GameSdkManager;
import com.gg.sdk.core.SdkManager;
import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UnityGameActivityTest {
    private UnityGameActivity activity;

    @Before
    public void startGame() {
        Application app = RuntimeEnvironment.getApplication();
        SdkManager.getInstance().applicationAttachBaseContext(app, app);
        UnityPlayer.messages.clear();
        activity = Robolectric.buildActivity(UnityGameActivity.class).setup().get();
    }

    private String[] lastMessage() {
        shadowOf(Looper.getMainLooper()).idle();
        return UnityPlayer.messages.get(UnityPlayer.messages.size() - 1);
    }

    @Test
    public void gameStartsAndAGameCallAnswersThroughUnity() {
        assertSame(activity, GameSdkManager.getInstance().context);
        GameSdkManager.getInstance().setSceneName("level-1");
        int before = UnityPlayer.messages.size();
        GameSdkManager.getInstance().getSceneName();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before + 1, UnityPlayer.messages.size());
        assertEquals("level-1", activity.gameManager.getAutoSceneName());
    }

    @Test
    public void adRequestFromTheGameGoesToTheAdRuntimeAndComesBackAsCodedArgs() {
        activity.openAd("banner-7");
        String[] message = lastMessage();
        assertEquals(true, message[2].startsWith("false"));
        assertEquals(true, message[2].endsWith("banner-7"));
    }
}
