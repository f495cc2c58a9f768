/*
 * Defines the step from schema version 1 to 2; Room calls migrate when it opens a version-1
 * database, and the step runs one decoded SQL statement.
 */
package app.cache.store;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.util.text.EncodedStringDecoder.StringDecoder.StringDecoder2;
import kotlin.jvm.internal.Intrinsics;

public final class CacheMigration1To2 extends Migration {
    public CacheMigration1To2() {
        super(1, 2);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        Intrinsics.checkNotNullParameter(database, StringDecoder2.decode(new byte[]{}, 198));
        database.execSQL(StringDecoder2.decode(new byte[]{}, 90));
    }
}
