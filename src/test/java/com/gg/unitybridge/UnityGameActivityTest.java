package com.gg.unitybridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import com.gg.bridge.gamesdk.GameNative;
import com.gg.game.sdk.GameSdkManager;
import com.unity3d.player.UnityPlayer;

import app.idcard.LoginDialogHelper;
import app.strings.HiddenStrings;

import java.time.Duration;
import java.util.ArrayList;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import server.OrderServer;

/** The game as the app starts it: the app's start has run (TestApp), then the game's launcher entry opens the game. */
@RunWith(RobolectricTestRunner.class)
public class UnityGameActivityTest {
    private ActivityController<UnityGameActivity> game;
    private UnityGameActivity activity;

    @Before
    public void startGameFromItsLauncherEntry() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        Intent game = null;
        for (ResolveInfo info : RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0)) {
            if (info.activityInfo.name.equals(UnityGameActivity.class.getName())) {
                game = new Intent(main).setClassName(info.activityInfo.packageName, info.activityInfo.name);
            }
        }
        assertNotNull(game);
        UnityPlayer.messages.clear();
        this.game = Robolectric.buildActivity(UnityGameActivity.class, game).setup();
        activity = this.game.get();
    }

    @After
    public void closeGame() {
        // the next test's game is the only one listening to the game SDK's answers
        game.pause().stop().destroy();
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private String[] lastMessage() {
        idle();
        return UnityPlayer.messages.get(UnityPlayer.messages.size() - 1);
    }

    @Test
    public void gameStartsAndAGameCallAnswersThroughUnity() {
        assertSame(activity, GameSdkManager.getInstance().context);
        GameSdkManager.getInstance().setSceneName("level-1");
        int before = UnityPlayer.messages.size();
        GameSdkManager.getInstance().getSceneName();
        idle();
        assertEquals(before + 1, UnityPlayer.messages.size());
        assertEquals("level-1", activity.gameManager.getAutoSceneName());
    }

    @Test
    public void payFromTheGameGoesToTheVivoPluginAndComesBackUnpaid() {
        assertEquals(3, activity.getDefaultPayType());
        assertNotNull(sdk.union.game.manager.GameSdkManager.getManager().findPlugin(2));
        activity.orderPay(9, 600, 3, "gems");
        idle();
        String result = GameNative.calls.get(GameNative.calls.size() - 1);
        assertTrue(result, result.startsWith("Z[") && result.contains("gems"));
        assertTrue(result, result.contains(HiddenStrings.placeholder("DeviceConfig2", new byte[0], 6) + "=-3"));
    }

    @Test
    public void lostOrderCheckFromTheGameComesBackToTheGame() throws Exception {
        OrderServer server = new OrderServer();
        System.setProperty("analytics.base.url", server.url());
        server.markPaid("L7");
        activity.gameManager.checkOrderId("L7");
        String[] answer = null;
        for (long end = System.currentTimeMillis() + 60_000; answer == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            idle();
            for (String[] message : new ArrayList<>(UnityPlayer.messages)) {
                if (message[2].endsWith("L7")) {
                    answer = message;
                }
            }
        }
        server.stop();
        assertNotNull(answer);
    }

    @Test
    public void loginFromTheGameAnswersNotLoggedIn() throws Exception {
        activity.login(7);
        activity.getUserInfo(7);
        String[] message = lastMessage();
        String json = message[2].substring(0, message[2].lastIndexOf('}') + 1);
        assertEquals("0", new JSONObject(json).getString("PrimaryStringDecoder_23"));
    }

    @Test
    public void adRequestFromTheGameGoesToTheAdRuntimeAndComesBackAsCodedArgs() {
        activity.openAd("banner-7");
        String[] message = lastMessage();
        assertEquals(true, message[2].startsWith("false"));
        assertEquals(true, message[2].endsWith("banner-7"));
    }

    @Test
    public void realNameCheckFromTheGamePassesAnAdultLevel() {
        LoginDialogHelper.saveLevel(new LoginDialogHelper(), 20);
        LoginDialogHelper.setLevel(LoginDialogHelper.getInstance(), 0);
        activity.openAuth();
        idle();
        assertEquals(20, LoginDialogHelper.getLevel(LoginDialogHelper.getInstance()));
        assertNull(ShadowDialog.getLatestDialog());
    }
}
