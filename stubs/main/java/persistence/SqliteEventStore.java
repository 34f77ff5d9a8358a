// Stand-in for datatransport's SQLiteEventStore internals (private or package-private in the served transport-runtime); only the members the merged classes use.
package persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.util.PriorityMapping;

public abstract class SqliteEventStore {
    public static final Encoding DEFAULT_ENCODING = Encoding.of("proto");
    public Clock clock;
    public Config config;

    public abstract SQLiteDatabase getDb();

    public Object runWithDatabase(SqliteFunction function) {
        SQLiteDatabase db = getDb();
        db.beginTransaction();
        try {
            Object result = function.apply(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    public static Object readCursor(Cursor cursor, SqliteFunction function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    public static Long getTransportContextId(SQLiteDatabase db, TransportContext context) {
        String extras = context.getExtras() == null ? null : Base64.encodeToString(context.getExtras(), 0);
        String where = "backend_name = ? and priority = ? and extras " + (extras == null ? "is null" : "= ?");
        String[] args = extras == null
                ? new String[] {context.getBackendName(), String.valueOf(PriorityMapping.toInt(context.getPriority()))}
                : new String[] {context.getBackendName(), String.valueOf(PriorityMapping.toInt(context.getPriority())), extras};
        try (Cursor cursor = db.query("transport_contexts", new String[] {"_id"}, where, args, null, null, null)) {
            return cursor.moveToNext() ? cursor.getLong(0) : null;
        }
    }

    public interface Clock {
        long now();
    }

    /**
     * These are plain mutable fields in this stub, whereas the library's event-store config is an
     * immutable value made through a builder.
     */
    public static class Config {
        public long maxEventAgeMs;
        public long maxStorageSizeBytes;
        public int maxBlobSize;
    }
}
