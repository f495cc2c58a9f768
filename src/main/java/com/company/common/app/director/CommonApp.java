package com.company.common.app.director;

/** An app session that can open the app's common pages (LockScreenFragment2 asks the session for it). */
public interface CommonApp {
    AppCommonFuncDirector getAppCommonFuncDirector();
}
