/*
 * Static bridge between the game and AgentManager. The Java methods each call one AgentManager
 * singleton method with the same arguments and return its result unchanged. The report methods
 * send data to the Unity player through UnitySendMessage, turning the HashMap into a JSON string.
 * The native methods are declarations with no Java body.
 */
package com.gg.ey.forwarder;

import com.gg.ddk.agent.AgentManager;
import com.unity3d.player.UnityPlayer;

import app.strings.HiddenStrings;

import java.util.HashMap;

import org.json.JSONObject;

public final class SdkForwarder {
    // Native 方法声明

    public static native void OMYArbVtSWdBodIO(int lineType, int gameMode);

    public static native void RvJlVnHAmuBRfgtpRttN(int userRole, HashMap<String, String> info);

    /**
     * 空方法，无操作
     */
    public static void noOp() {}

    /**
     * 登录
     * @param lineType 平台/线路类型
     * @param loginType 登录方式
     */
    public static void loginWithMode(int lineType, int loginType){
        // Two-argument login with a login type; the one-argument login further down calls a
        // separate AgentManager overload.
        AgentManager.getInstance().login(lineType, loginType);
    }

    /**
     * 保存用户信息
     * @param roleType 角色类型
     * @param info 用户信息 HashMap
     */
    public static void saveUserInfo(int roleType, HashMap<String, String> info){
        AgentManager.getInstance().setUserInfo(roleType, info);
    }

    /**
     * 邀请好友
     * @param params 邀请参数
     */
    public static void invite2(HashMap<String, String> params){
        AgentManager.getInstance().invite(params);
    }

    public static void updateUserInfo2(int userRole, int coins){
        AgentManager.getInstance().updateUserInfo(userRole, coins);
    }
    public static void share2(HashMap<String, String> params){
            AgentManager.getInstance().share(params);

    }

    public static HashMap<String, String> getLoginResult2(int nowLineType){
        return AgentManager.getInstance().getLoginResult(nowLineType);
    }


    /**
     * Returns the boxed Boolean, unlike the other queries here, which return primitive boolean.
     */
    public static Boolean isInviteEnable(HashMap<String, String> params) {
            return AgentManager.getInstance().inviteEnable(params);
    }
    public static boolean isInited2(int linetype) {
            return AgentManager.getInstance().isInited(linetype);
    }
    public static boolean isSupportSocialAgent2(int linetype) {
        return AgentManager.getInstance().isSupportSocialAgent(linetype);
    }
    public static void logout2(int linetype) {
        AgentManager.getInstance().logout(linetype);
    }
    public static boolean isLogined2(int linetype) {
            return AgentManager.getInstance().isLogined(linetype);

    }

    public static void launchMiniProgram2(int linetype, String person, String token) {
        AgentManager.getInstance().launchMiniProgram(linetype, person, token);
    }

    public static void launchPage2(int linetype, String person, String token) {
        AgentManager.getInstance().launchPage(linetype, person, token);
    }
    public static void openApplication2(int linetype) {
         AgentManager.getInstance().openApplication(linetype);
    }


    public static void login(int linetype) {
        AgentManager.getInstance().login(linetype);
    }

    public static void askPeople(int linetype, String[] persons, String people, String token, int actionType) {
        AgentManager.getInstance().askPeopleForSomething(linetype, persons, people, token, actionType);
    }

    public static HashMap<String, String> getUserInfo2(int linetype) {
        return AgentManager.getInstance().getUserInfo(linetype);
    }

    // Native 方法声明

    public static native void URSZoqLdubAgFfOVF(HashMap<String, String> params);

    public static native void rvYhlRZl(HashMap<String, String> params);

    public static native void YyzrsNdvBG(int lineType, HashMap<String, String> info);

    public static native void sWVGtKNR(int lineType, HashMap<String, String> info);

    public static native void wHBgW(int lineType, HashMap<String, String> info);

    public static native void zbyuQ(HashMap<String, String> params);

    // results for the game: its native side is the Unity player here
    public static void reportLoginInfo(int lineType, HashMap<String, String> info) {
        // The target object name comes from HiddenStrings.placeholder index 1, and the method name
        // is index 2 with lineType appended, so lineType 3 gives that name followed by "3". The
        // message is the map as JSON text.
        UnityPlayer.UnitySendMessage(HiddenStrings.placeholder("SdkForwarder", new byte[0], 1),
                HiddenStrings.placeholder("SdkForwarder", new byte[0], 2) + lineType, new JSONObject(info).toString());
    }

    public static void reportUserInfo(int lineType, HashMap<String, String> info) {
        // Sends to the same target object as reportLoginInfo; the method name is index 3 with
        // lineType appended.
        UnityPlayer.UnitySendMessage(HiddenStrings.placeholder("SdkForwarder", new byte[0], 1),
                HiddenStrings.placeholder("SdkForwarder", new byte[0], 3) + lineType, new JSONObject(info).toString());
    }

    public static void reportPeopleInfo(HashMap<String, String> info) {
        // Takes no lineType, so the method name is index 4 with no suffix; the map is sent as JSON
        // like the other reports.
        UnityPlayer.UnitySendMessage(HiddenStrings.placeholder("SdkForwarder", new byte[0], 1),
                HiddenStrings.placeholder("SdkForwarder", new byte[0], 4), new JSONObject(info).toString());
    }
}
