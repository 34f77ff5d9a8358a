// Stand-in for a library's event listener (not identified) merged into BackendRegistry; only the members it uses.
package app.http;

public class SessionCache {
    public final java.util.Map<Object, Object> entries = new java.util.concurrent.ConcurrentHashMap<>();
}
