/*
 * Each method only appends an "invite"-prefixed name and its arguments to GameNative.calls, so
 * share() adds "inviteShare[]".
 */
package com.gg.invite.bridge;

import com.gg.bridge.gamesdk.GameNative;

/** Stand-in for the game's native invite library (not shipped): calls are recorded. */
public final class InviteBridge {
    public interface EventListener { void onEvent(int eventId, String code, String msg); }

    public static void queryDevoteList(int page, int items) { GameNative.call("inviteDevoteList", page, items); }

    public static void queryDrawList(int page, int items) { GameNative.call("inviteDrawList", page, items); }

    public static void queryInviteInfo() { GameNative.call("inviteInfo"); }

    public static void reportInviteAd(int frequency) { GameNative.call("inviteAd", frequency); }

    public static void bindWx(String openid, String unionid, String name, String token) { GameNative.call("inviteBindWx", openid, unionid, name, token); }

    public static void queryRankInfo() { GameNative.call("inviteRankInfo"); }

    public static void login() { GameNative.call("inviteLogin"); }

    public static void reportPass(int level) { GameNative.call("invitePass", level); }

    public static void share() { GameNative.call("inviteShare"); }

    public static void visit() { GameNative.call("inviteVisit"); }

    public static void withDraw(int drawId, float integral) { GameNative.call("inviteWithDraw", drawId, integral); }
}
