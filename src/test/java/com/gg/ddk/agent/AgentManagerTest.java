/*
 * Attaches the SDK manager to the Robolectric application and initialises the agent manager, which
 * must hold an agent for id 7. It then sends a login and a user-info update through the forwarder.
 * The player must be reported as not logged in, both by the forwarder and in the last message sent
 * to the game.
 */
package com.gg.ddk.agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.gg.ey.forwarder.SdkForwarder;
import com.gg.sdk.core.SdkManager;
import com.unity3d.player.UnityPlayer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AgentManagerTest {

    @Test
    public void vivoAgentFromAssetsAnswersNotLoggedInToTheGame() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SdkManager.getInstance().applicationAttachBaseContext(app, app);
        AgentManager.getInstance().init();
        assertNotNull(AgentManager.getInstance().getAgent(7));

        SdkForwarder.login(7);
        // Login and the update post their work to the main looper, and idling runs that work
        // before the checks read its effects.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(SdkForwarder.isLogined2(7));

        SdkForwarder.updateUserInfo2(7, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // Each recorded message is a string array whose third element holds a JSON payload. Its
        // field must read "0" here, after a login that did not log the player in.
        String[] last = UnityPlayer.messages.get(UnityPlayer.messages.size() - 1);
        assertEquals("0", new JSONObject(last[2]).getString("PrimaryStringDecoder_23"));
    }
}
