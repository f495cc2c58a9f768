package app.worklog.db;

import android.app.Application;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.core.AppContext;
import app.text.StringDecoder;

import com.gg.worklog.WorkDatabase;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Builds the database on first access of the repository's lazy delegate
public final class WorkDatabaseFactory extends Lambda<WorkDatabase> implements Function0<WorkDatabase> {
    public static final WorkDatabaseFactory INSTANCE = new WorkDatabaseFactory();

    public WorkDatabaseFactory() {
        super(0);
    }

    @Override
    public final WorkDatabase invoke() {
        Application application = AppContext.getApplication();
        RoomDatabase.Builder<WorkDatabase> builder = Room.databaseBuilder(application, WorkDatabase.class, StringDecoder.decode(new byte[0], 68));
        builder.iI1II11i();
        builder.i1IiIIiI();
        RoomDatabase database = builder.build();
        return (WorkDatabase)database;
    }
}
