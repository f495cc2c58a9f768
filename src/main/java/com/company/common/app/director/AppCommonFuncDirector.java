package com.company.common.app.director;

import android.content.Context;
import android.content.Intent;

/** The common page functions of a CommonApp session. */
public interface AppCommonFuncDirector {
    void goMainPager(Context context, Intent intent);
}
