// Stand-in for datatransport's SQLiteEventStore internals (private or package-private in the served transport-runtime); only the members the merged classes use.
package persistence;

import android.database.Cursor;
import java.io.ByteArrayOutputStream;

// Joins the payload chunks of an event, in the order the cursor gives them.
public enum PayloadBytesReader implements SqliteFunction {
    INSTANCE;

    @Override
    public Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        while (cursor.moveToNext()) {
            byte[] chunk = cursor.getBlob(0);
            out.write(chunk, 0, chunk.length);
        }
        return out.toByteArray();
    }
}
