package com.company.common.app.director;

/** An app session that offers the common page functions (LockScreenFragment2 asks the session for them). */
public interface CommonApp {
    AppCommonFuncDirector getAppCommonFuncDirector();
}
