/*
 * Loads authentication agent plugins and routes app calls to them by numeric platform id. On first
 * init, class names are read from XML assets, each class is instantiated reflectively, and the
 * instance joins the shared agent list once the agent runs the registration callback. A second
 * asset picks the default agent type. Lifecycle methods forward to every registered agent, while
 * login, share and query methods find one agent with getAgent. Most agent calls are posted to the
 * main thread, and their results go to SdkForwarder.
 */
package com.gg.ddk.agent;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.gg.callback.AuthCallback;
import com.gg.ey.forwarder.SdkForwarder;

import app.network.options.SdkManager;
import app.util.common.Logger;
import app.util.common.MainThread;
import app.util.config.LocalStringTable;
import app.data.DataRecord;
import app.data.DataVisitor;

import app.text.codec.cipher.decoder.StringDecoder;
import app.text.codec.cipher.decoder.StringDecoder2;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class AgentManager {

    /**
     * Class names gathered by loadPluginNames and consumed once by init; static, so every
     * AgentManager shares it.
     */
    private static final List<String> pluginClassNames = new ArrayList<String>() {
    };

    /**
     * Registered agents in the order their registration callbacks ran; getAgent returns the
     * earliest match, so for duplicate platform ids the first one registered wins.
     */
    private List<AuthCallback> agents = new ArrayList<>();
    private static AgentManager instance = null;
    /**
     * Guards init so asset scanning and registration happen at most once per instance.
     */
    private boolean initialized = false;
    /**
     * Platform id used by getDefaultAgent; it stays 0 until init sets it to at least 1.
     */
    private int defaultAgentType = 0;

    // Collects agent class names from the XML files in the configured asset folder.
    private void loadPluginNames(Context context) {
        Logger.log(StringDecoder.decode(new byte[]{}, 149), StringDecoder.decode(new byte[]{}, 94));
        if (context == null) {
            return;
        }

        // Clearing first means a repeated scan replaces the names instead of appending duplicates.
        pluginClassNames.clear();
        // The catch sits outside the loop, so an IO or parse failure on one file ends the scan,
        // but names already added are kept.
        try {
            // The asset folder name comes from the string table, so the folder can change without
            // touching this code.
            String assetPath = LocalStringTable.instance()
                    .translate(StringDecoder2.decode(new byte[]{}, 5));
            String[] fileNames = context.getAssets().list(assetPath);
            if (fileNames != null && fileNames.length > 0) {
                for (String fileName : fileNames) {
                    Logger.log(StringDecoder2.decode(new byte[]{}, 249), StringDecoder2.decode(new byte[]{}, 103) + fileName);
                    // Only files with the decoded suffix are parsed; other assets in the folder
                    // are just logged and skipped.
                    if (fileName.endsWith(StringDecoder.decode(new byte[]{}, 204))) {
                        // The file path is the folder, a separator and the file name, relative to
                        // the assets root.
                        InputStream is = context.getAssets().open(assetPath + StringDecoder.decode(new byte[]{}, 191) + fileName);
                        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
                        DocumentBuilder db = dbf.newDocumentBuilder();
                        Document doc = db.parse(is);
                        Element rootNode = doc.getDocumentElement();
                        if (rootNode == null) {
                            continue;
                        }

                        // Only the first matching element is used; a file without one is skipped,
                        // not treated as an error.
                        NodeList classNameList = rootNode.getElementsByTagName(StringDecoder2.decode(new byte[]{}, 59));
                        Element element = (Element) classNameList.item(0);
                        if (element == null) {
                            continue;
                        }

                        pluginClassNames.add(element.getTextContent());
                        Logger.log(StringDecoder.decode(new byte[]{}, 43), StringDecoder2.decode(new byte[]{}, 157) + element.getTextContent());
                    }
                }
            }
        } catch (IOException | ParserConfigurationException | SAXException e) {
            e.printStackTrace();
        } catch (Throwable t) {
            Logger.log(StringDecoder.decode(new byte[]{}, 4), StringDecoder.decode(new byte[]{}, 148));
            throw t;
        }
        Logger.log(StringDecoder.decode(new byte[]{}, 27), StringDecoder2.decode(new byte[]{}, 205));
    }

    @SuppressWarnings("unchecked")
    private void registerAgent(String className) {
        Logger.log(StringDecoder.decode(new byte[]{}, 104), StringDecoder.decode(new byte[]{}, 182) + className);
        if (className == null) {
            return;
        }

        Class<? extends AuthCallback> superClass = AuthCallback.class;
        ClassLoader classLoader = AgentManager.class.getClassLoader();
        try {
            Class<? extends AuthCallback> agentClass =
                    (Class<? extends AuthCallback>) classLoader.loadClass(className);
            if (superClass.isAssignableFrom(agentClass)) {
                // newInstance needs an accessible no-argument constructor, otherwise the catch
                // below drops the class.
                final AuthCallback agent = agentClass.newInstance();
                Logger.log(StringDecoder2.decode(new byte[]{}, 82), StringDecoder2.decode(new byte[]{}, 229));
                // The agent joins the list only when it runs this Runnable, so an agent that never
                // calls it back is instantiated but never reachable through getAgent.
                agent.runWithContext(SdkManager.getInstance().getContext(), new Runnable() {
                    @Override
                    public void run() {
                        String msg = StringDecoder.decode(new byte[]{}, 130) + className;
                        Logger.log(StringDecoder2.decode(new byte[]{}, 252), msg);
                        agents.add(agent);
                    }
                });
            }
        } catch (Exception e) {
        }
    }

    /**
     * Lazily creates the single shared manager on first call.
     */
    public static AgentManager getInstance() {
        if (instance == null) {
            instance = new AgentManager();
        }
        return instance;
    }

    /**
     * Each lifecycle method forwards to every registered agent in list order; before init the list
     * is empty and the call does nothing.
     */
    public void activityOnActivityResult(Activity msg, int message, int agentId, Intent param) {
        for (AuthCallback agent : agents) {
            agent.onActivityResult(msg, message, agentId, param);
        }
    }

    public void activityOnConfigurationChanged(Activity msg, Configuration message) {
        for (AuthCallback agent : agents) {
            agent.onActivityConfigurationChanged(msg, message);
        }
    }

    public void activityOnCreate(Activity msg) {
        // init runs first so agents are loaded before the first lifecycle event is forwarded;
        // later calls return at once.
        init();
        for (AuthCallback agent : agents) {
            agent.onActivitySaveInstanceState(msg);
        }
    }

    public void activityOnDestroy(Activity msg) {
        for (AuthCallback agent : agents) {
            agent.onActivityResumed(msg);
        }
    }

    public void activityOnNewIntent(Activity msg, Intent message) {
        for (AuthCallback agent : agents) {
            agent.onActivityNewIntent(msg, message);
        }
    }

    public void activityOnPause(Activity msg) {
        for (AuthCallback agent : agents) {
            agent.onActivityPostResume(msg);
        }
    }

    public void activityOnRestart(Activity msg) {
        for (AuthCallback agent : agents) {
            agent.onActivityStopped(msg);
        }
    }

    public void activityOnResume(Activity msg) {
        for (AuthCallback agent : agents) {
            agent.onActivityDestroyed(msg);
        }
    }

    public void activityOnSaveInstanceState(Activity msg, Bundle message) {
        for (AuthCallback agent : agents) {
            agent.onActivityCreated(msg, message);
        }
    }

    public void activityOnStop(Activity msg) {
        for (AuthCallback agent : agents) {
            agent.onActivityStarted(msg);
        }
    }

    public void activityonStart(Activity msg) {
        for (AuthCallback agent : agents) {
            agent.onActivityPostPause(msg);
        }
    }

    /**
     * Looks up the agent by the last argument and passes the other four through; the record it
     * returns is flattened into a map and reported with SdkForwarder.reportPeopleInfo.
     */
    public void askPeopleForSomething(int msg, String[] message, String param, String large, int good) {
        AuthCallback qaAgent = getInstance().getAgent(good);
        if (qaAgent != null) {
            qaAgent.loginWithParams(msg, message, param, large, new DataVisitor() {
                @Override
                public void visit(DataRecord data) {
                    HashMap<String, String> params = new HashMap<>();
                    data.fillMap(params);
                    SdkForwarder.reportPeopleInfo(params);
                }
            });
        }
    }

    /**
     * Linear search on getPlatformId; returns null when no agent has that id, including before
     * init.
     */
    public AuthCallback getAgent(int agentId) {
        for (AuthCallback agent : agents) {
            if (agent.getPlatformId() == agentId) {
                return agent;
            }
        }

        return null;
    }

    /**
     * With no init yet this searches for id 0; after init it uses the configured or fallback type.
     */
    public AuthCallback getDefaultAgent() {
        return getAgent(defaultAgentType);
    }

    /**
     * Returns a fresh map copied from the agent's getAccountManager record, or null if the agent
     * or record is missing.
     */
    public HashMap<String, String> getLoginResult(int msg) {
        AuthCallback loginAgent = getInstance().getAgent(msg);
        if (loginAgent != null) {
            DataRecord paramOne = loginAgent.getAccountManager();
            if (paramOne != null) {
                HashMap<String, String> profile = new HashMap<>();
                paramOne.fillMap(profile);
                return profile;
            }
        }
        return null;
    }

    /**
     * Same pattern as getLoginResult, but copies from getSdkConfig.
     */
    public HashMap<String, String> getUserInfo(int profile) {
        AuthCallback userInfo = getInstance().getAgent(profile);
        if (userInfo != null) {
            DataRecord session = userInfo.getSdkConfig();
            if (session != null) {
                HashMap<String, String> result = new HashMap<>();
                session.fillMap(result);
                return result;
            }
        }
        return null;
    }

    /**
     * Call order inside: read plugin names, register each class, set the fallback default, then
     * let the config asset override it.
     */
    public void init() {
        synchronized (this) {
            if (initialized) {
                return;
            }
            // Setting the flag before the work means a failed or partial init is never retried,
            // and a nested call returns early.
            initialized = true;

            loadPluginNames(SdkManager.getInstance().getContext());
            for (String pluginClassName : pluginClassNames) {
                registerAgent(pluginClassName);
            }
            // Fallback default that stays in force whenever the config asset is missing,
            // unreadable, or has no recognised value.
            defaultAgentType = 1;

            // The default agent type is read from an asset XML file.
            try {
                InputStream inputStream = SdkManager.getInstance().getContext().getAssets()
                        .open(StringDecoder2.decode(new byte[]{}, 231));
                DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                DocumentBuilder builder = factory.newDocumentBuilder();
                Document document = builder.parse(inputStream);
                Element root = document.getDocumentElement();
                // Returns keep the fallback of 1; they also leave the synchronized block normally.
                if (root == null) {
                    return;
                }

                NodeList defAgentList = root.getElementsByTagName(StringDecoder2.decode(new byte[]{}, 104));
                Element item = (Element) defAgentList.item(0);
                if (item == null) {
                    return;
                }

                String result = item.getTextContent();
                // Case-insensitive match of four decoded names to types 1 to 4; e.g. a value
                // matching the third name gives 3, and an unknown value keeps 1.
                if (result.equalsIgnoreCase(StringDecoder2.decode(new byte[]{}, 14))) {
                    defaultAgentType = 1;
                } else if (result.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, 255))) {
                    defaultAgentType = 2;
                } else if (result.equalsIgnoreCase(StringDecoder2.decode(new byte[]{}, 87))) {
                    defaultAgentType = 3;
                } else if (result.equalsIgnoreCase(StringDecoder2.decode(new byte[]{}, 163))) {
                    defaultAgentType = 4;
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Runs on the main thread; a null map or a missing checked entry makes it return silently, and
     * the agent's result callback is ignored.
     */
    public void invite(final HashMap<String, String> msg) {
        MainThread.post2(new Runnable() {
            @Override
            public void run() {
                if (msg == null || msg.get(StringDecoder2.decode(new byte[]{}, 52)) == null) {
                    return;
                }

                // Integer.parseInt throws on a null or non-numeric id value, so the id entry must
                // hold a decimal integer.
                AuthCallback InviteAgent = getInstance().
                        getAgent(Integer.parseInt(msg.get(StringDecoder2.decode(new byte[]{}, 113))));
                if (InviteAgent != null) {
                    InviteAgent.reportEvent(msg, new DataVisitor() {
                        @Override
                        public void visit(DataRecord data) {
                        }
                    });
                }
            }
        });
    }

    /**
     * Runs synchronously and returns false when the map, the checked entry or the agent is
     * missing; otherwise it returns the agent's isDebugMode.
     */
    public Boolean inviteEnable(HashMap<String, String> msg) {
        if (msg == null || msg.get(StringDecoder2.decode(new byte[]{}, 145)) == null) {
            return false;
        }

        AuthCallback enableAgent = getInstance().
                getAgent(Integer.parseInt(msg.get(StringDecoder2.decode(new byte[]{}, 204))));
        if (enableAgent != null) {
            return enableAgent.isDebugMode();
        }
        return false;
    }

    /**
     * These three checks return false for an unknown id and otherwise return one boolean from that
     * agent.
     */
    public boolean isInited(int msg) {
        AuthCallback initedAgent = getInstance().getAgent(msg);
        return initedAgent != null && initedAgent.isLoggedIn();
    }

    public boolean isLogined(int msg) {
        AuthCallback loginedAgent = getInstance().getAgent(msg);
        return loginedAgent != null && loginedAgent.isSupported();
    }

    public boolean isSupportSocialAgent(int msg) {
        AuthCallback socialAgent = getInstance().getAgent(msg);
        return socialAgent != null && socialAgent.isInitialized();
    }

    public void launchMiniProgram(int msg, String message, String param) {
        AuthCallback launchMiniProgram = getInstance().getAgent(msg);
        if (launchMiniProgram != null) {
            launchMiniProgram.setAppInfo(message, param);
        }
    }

    /**
     * Acts only for id 3. It checks that a package is installed; if the probe throws, the catch
     * opens the fallback URI built from the second string instead.
     */
    public void launchPage(int wxPayId, String msg, String message) {
        if (wxPayId == 3) {
            try {
                SdkManager.getInstance().getContext().getPackageManager()
                        .getPackageInfo(StringDecoder.decode(new byte[]{}, 248), 0);
                SdkManager.getInstance().getContext().startActivity(
                        new Intent(StringDecoder2.decode(new byte[]{}, 235), Uri.parse(StringDecoder.decode(new byte[]{}, 224) + msg)));
            } catch (Exception e) {
                SdkManager.getInstance().getContext().startActivity(
                        new Intent(StringDecoder2.decode(new byte[]{}, 213), Uri.parse(StringDecoder.decode(new byte[]{}, 34) + message)));
            }
        }
    }

    /**
     * The three login overloads post work to the main thread; this one reports the result through
     * LoginTask and LoginCallback.
     */
    public void login(int msg) {
        MainThread.post2(new LoginTask(this, msg));
    }

    /**
     * The second int becomes the type passed to onResultCallback by TypedUserInfoTask.
     */
    public void login(int msg, int agentId) {
        MainThread.post2(new TypedUserInfoTask(this, msg, agentId));
    }

    /**
     * The caller's callback always receives a call: through the agent, or with null when no agent
     * has that id.
     */
    public void login(final int msg, final DataVisitor callback) {
        MainThread.post2(new Runnable() {
            @Override
            public void run() {
                AuthCallback votingloginAgent = AgentManager.this.getInstance().getAgent(msg);
                if (votingloginAgent != null) {
                    votingloginAgent.initSdk(callback);
                } else {
                    callback.visit(null);
                }
            }
        });
    }

    /**
     * A missing agent makes this a silent no-op.
     */
    public void logout(final int msg) {
        MainThread.post2(new Runnable() {
            @Override
            public void run() {
                AuthCallback logoutAgent = AgentManager.this.getInstance().getAgent(msg);
                if (logoutAgent != null) {
                    logoutAgent.release();
                }
            }
        });
    }

    public void openApplication(final int msg) {
        MainThread.post2(new Runnable() {
            @Override
            public void run() {
                AuthCallback offlineAgent = getInstance().getAgent(msg);
                if (offlineAgent != null) {
                    offlineAgent.onLogout();
                }
            }
        });
    }

    /**
     * Always uses platform id 1, whatever the default type; without that agent the callback gets
     * null.
     */
    public void openWxCustomer(final String msg, final String message, final DataVisitor data) {
        MainThread.post2(new Runnable() {
            @Override
            public void run() {
                AuthCallback loginAgent = getInstance().getAgent(1);
                if (loginAgent != null) {
                    loginAgent.queryOrder(msg, message, data);
                } else {
                    data.visit(null);
                }
            }
        });
    }

    /**
     * Unlike most calls, this runs on the caller's thread.
     */
    public void setUserInfo(int msg, HashMap<String, String> param) {
        AuthCallback userAgent = getInstance().getAgent(msg);
        if (userAgent != null) {
            userAgent.applyExtras(param);
        }
    }

    /**
     * The id is parsed from the map as in invite, and a missing entry returns silently.
     */
    public void share(final HashMap<String, String> msg) {
        MainThread.post2(new Runnable() {
            @Override
            public void run() {
                if (msg == null || msg.get(StringDecoder.decode(new byte[]{}, 90)) == null) {
                    return;
                }

                AuthCallback shareAgent = getInstance().
                        getAgent(Integer.parseInt(msg.get(StringDecoder.decode(new byte[]{}, 104))));
                if (shareAgent != null) {
                    shareAgent.submitOrder(msg, new DataVisitor() {
                        @Override
                        public void visit(DataRecord data) {
                            // The agent may pass null; only a non-null record has its label
                            // written to logcat.
                            if (data != null) {
                                String paramOne = data.getLabel();
                                Log.i(StringDecoder.decode(new byte[]{}, 52), paramOne);
                            }
                        }
                    });
                }

            }
        });
    }

    /**
     * The second int selects the path in UpdateUserInfoTask: 0 requests user info, any other value
     * goes through notifyError with that value.
     */
    public void updateUserInfo(final int msg, int message) {
        MainThread.post2(new UpdateUserInfoTask(this, msg, message));
    }

    /**
     * The callback gets null when no agent has that id, so callers always get an answer.
     */
    public void updateUserInfo(final int msg, final DataVisitor message) {
        MainThread.post2(new Runnable() {
            @Override
            public void run() {
                AuthCallback infoAgent = getInstance().getAgent(msg);
                if (infoAgent != null) {
                    infoAgent.requestExit(message);
                } else {
                    message.visit(null);
                }
            }
        });
    }
}
