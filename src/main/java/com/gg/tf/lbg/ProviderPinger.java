/*
 * Runs a one-off content query whose authority is the app's package name, closes any returned
 * cursor at once, and reports any Throwable the query throws.
 */
package com.gg.tf.lbg;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import sdk.core.base.info.AdInfoHolder;
import sdk.core.base.provider.content.ProviderBase;

import tracking.core.util.errors.AdError2;

/**
 * 查询本应用自己的ContentProvider，失败时上报错误
 */
public class ProviderPinger extends ProviderBase {

    public static void pingProvider(Context context) {
        if (context == null) {
            return;
        }
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(Uri.parse("content://" + context.getPackageName() + ""), null, null, null, null);
        } catch (Throwable e) {
            AdError2.report(AdInfoHolder.lookupString14(), e);
        } finally {
            // Close failures are swallowed and a null cursor is skipped, so nothing is thrown from
            // this block.
            try {
                if (cursor != null) {
                    cursor.close();
                }
            } catch (Throwable e) {
            }
        }
    }
}
