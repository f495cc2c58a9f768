/*
 * Login result callback for LoginTask: flattens the agent's record into a map and reports it with
 * the task's agent id; the record must be non-null because fillMap is called on it directly.
 */
package com.gg.ddk.agent;

import com.gg.ey.forwarder.SdkForwarder;

import app.data.DataRecord;
import app.data.DataVisitor;

import java.util.HashMap;

public class LoginCallback implements DataVisitor {
    public final LoginTask outer;

    public LoginCallback(LoginTask outer) {
        this.outer = outer;
    }

    @Override
    public void visit(DataRecord data) {
        HashMap<String, String> params = new HashMap<>();
        data.fillMap(params);
        SdkForwarder.reportLoginInfo(outer.agentId, params);
    }
}
