package app.bonus.redpacket;

import com.gg.bridge.gamesdk.GameNative;

/** Stand-in for the optional red-packet module's native methods (not shipped): calls are recorded. */
public final class RedPacketNative {
    public static void nativeGetChatList() { GameNative.call("nativeGetChatList"); }

    public static void nativeGetHbGroupMsg(int type, String groupId) { GameNative.call("nativeGetHbGroupMsg", type, groupId); }

    public static void nativeGetUserSysInfo(String extra) { GameNative.call("nativeGetUserSysInfo", extra); }

    public static void nativeGetWeChatInfo(int gameUserId) { GameNative.call("nativeGetWeChatInfo", gameUserId); }
}
