// Stand-in for datatransport's work initializer internals (private in the served library); only what SwitchRunnable kind 3 uses.
package app.eventstore;

public interface SqliteEventStore {
    Object runInTransaction(Object criticalSection);
}
