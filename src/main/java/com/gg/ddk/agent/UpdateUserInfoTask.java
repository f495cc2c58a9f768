package com.gg.ddk.agent;

import com.gg.callback.AuthCallback;

/**
 * Main-thread task behind the two-int updateUserInfo overload; both paths send their results to
 * reportUserInfo through different callback classes.
 */
public class UpdateUserInfoTask implements Runnable {
    public final int agentId;
    public final int type;

    public UpdateUserInfoTask(AgentManager outer, int agentId, int type) {
        this.agentId = agentId;
        this.type = type;
    }

    @Override
    public void run() {
        AuthCallback updateUserInfoAgent = AgentManager.getInstance().getAgent(agentId);
        if (updateUserInfoAgent != null) {
            // Type 0 uses requestExit; any other value, negative included, goes to notifyError
            // with the type passed through, e.g. 2 gives notifyError(callback, 2).
            if (type == 0) {
                updateUserInfoAgent.requestExit(new UserInfoCallback(this));
            } else {
                updateUserInfoAgent.notifyError(new TypedUserInfoCallback(this), type);
            }
        }
    }

}
