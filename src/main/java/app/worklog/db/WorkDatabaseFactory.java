/*
 * Builds the Room database for the arriox class, tied to the application context, and returns it
 * cast back to that class.
 */
package app.worklog.db;

import android.app.Application;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.core.AppContext;
import app.text.StringDecoder;

import com.gg.bxljgc.arriox;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Builds the database on first access of the repository's lazy delegate
public final class WorkDatabaseFactory extends Lambda<arriox> implements Function0<arriox> {
    public static final WorkDatabaseFactory INSTANCE = new WorkDatabaseFactory();

    public WorkDatabaseFactory() {
        super(0);
    }

    @Override
    public final arriox invoke() {
        Application application = AppContext.instance.getApplication();
        RoomDatabase.Builder<arriox> builder = Room.databaseBuilder(application, arriox.class, StringDecoder.decode(new byte[0], 68));
        // Where a schema change has no migration, Room drops and recreates the tables, losing
        // stored log rows.
        builder.fallbackToDestructiveMigration();
        // Turns off Room's main-thread check; the repository still runs its calls on the IO
        // dispatcher.
        builder.allowMainThreadQueries();
        RoomDatabase database = builder.build();
        return (arriox)database;
    }
}
