/*
 * Callback for UpdateUserInfoTask's type-0 path: copies the returned record into a map and reports
 * it with reportUserInfo under the task's agent id.
 */
package com.gg.ddk.agent;

import com.gg.ey.forwarder.SdkForwarder;

import app.data.DataRecord;
import app.data.DataVisitor;

import java.util.HashMap;

public class UserInfoCallback implements DataVisitor {
    public final UpdateUserInfoTask outer;

    public UserInfoCallback(UpdateUserInfoTask outer) {
        this.outer = outer;
    }

    @Override
    public void visit(DataRecord data) {
        HashMap<String, String> params = new HashMap<>();
        data.fillMap(params);
        SdkForwarder.reportUserInfo(outer.agentId, params);
    }

}
