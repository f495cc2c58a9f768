package com.gg.ddk.agent;

import com.gg.callback.AuthCallback;

/**
 * Main-thread task that looks up the agent when it runs and starts its SDK with a LoginCallback;
 * it does nothing if the id is not registered.
 */
public class LoginTask implements Runnable {
    public final int agentId;

    /**
     * The manager argument is not stored; the agent is found through the singleton when the task
     * runs.
     */
    public LoginTask(AgentManager outer, int agentId) {
        this.agentId = agentId;
    }

    @Override
    public void run() {
        AuthCallback loginAgent = AgentManager.getInstance().getAgent(agentId);
        if (loginAgent != null) {
            loginAgent.initSdk(new LoginCallback(this));
        }
    }

}
