// Stand-in for datatransport's work initializer internals (private in the served library); only what SwitchRunnable kind 3 uses.
package app.storetask;

public class EventStoreTask {
    public Object store;
}
