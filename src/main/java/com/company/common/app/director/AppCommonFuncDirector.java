package com.company.common.app.director;

import android.content.Context;
import android.content.Intent;

/** Opens the app's common pages for a CommonApp session. */
public interface AppCommonFuncDirector {
    void goMainPager(Context context, Intent intent);
}
