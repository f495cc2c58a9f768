package com.gg.ddk.agent;

import com.gg.callback.AuthCallback;

/**
 * Task posted by the two-int login overload: it gives the agent's onResultCallback its type, and
 * the result goes to a TypedUserInfoTaskCallback.
 */
public class TypedUserInfoTask implements Runnable {
    public final int agentId;
    public final int type;

    public TypedUserInfoTask(AgentManager outer, int agentId, int type) {
        this.agentId = agentId;
        this.type = type;
    }

    @Override
    public void run() {
        // Looked up at run time, so registration only has to finish before the main thread runs
        // this task.
        AuthCallback agent = AgentManager.getInstance().getAgent(agentId);
        if (agent != null) {
            agent.onResultCallback(type, new TypedUserInfoTaskCallback(this));
        }
    }

}
