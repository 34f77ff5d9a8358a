// Stand-in for datatransport's SQLiteEventStore internals (private or package-private in the served transport-runtime); only the members the merged classes use.
package persistence;

public interface SqliteFunction {
    Object apply(Object input);
}
