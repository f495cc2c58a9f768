/*
 * Keeps an ad on/off flag for the calling package in a content provider, reached through
 * ContentResolver. setAdSwitch writes the package name and the negated flag with update.
 * isAdSwitch queries with the package name and reads a boolean from the cursor extras, then
 * negates it back. The provider therefore stores the inverse of what callers pass in and get back.
 */
package app.ads.toggle;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 基于 ContentProvider 的广告开关实现。
 */
public final class AdSwitchProvider implements AdSwitchStore {
    public static final Companion Companion = new Companion(null);
    private static final String URI = i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 100);
    private static final String AD_PACKAGE = i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(new byte[]{}, 230);
    private static final String AD_SWITCH_OFF = i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 40);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker w) {
            this();
        }
    }

    @Override
    public boolean isAdSwitch(Context context) {
        Uri parse = Uri.parse(i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 114));
        // The package name is passed as the selection string; projection, selection arguments and
        // sort order are null.
        Cursor query = context.getContentResolver().query(parse, null, context.getPackageName(), (String[]) null, (String) null);
        // A null cursor reads as false and nothing else is read.
        if (query == null) {
            return false;
        }

        boolean z;
        Bundle extras = query.getExtras();
        if (extras != null) {
            z = extras.getBoolean(i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 159));
        } else {
            z = false;
        }
        query.close();
        // The extra holds the inverted state. For example, an extra of true returns false, while a
        // missing Bundle or a missing key returns true, unlike the null-cursor case.
        return !z;
    }

    @Override
    public boolean setAdSwitch(Context context, boolean z) {
        Uri parse = Uri.parse(i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(new byte[]{}, 206));
        ContentValues contentValues = new ContentValues();
        contentValues.put(i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 91), context.getPackageName());
        // Stored negated, matching the inversion in isAdSwitch.
        contentValues.put(i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 109), !z);
        // update returns the affected row count, so 0 rows still counts as success and only a
        // negative count fails.
        return context.getContentResolver().update(parse, contentValues, null, null) >= 0;
    }
}
