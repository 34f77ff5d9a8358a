// Stand-in for a library's event listener (not identified) merged into BackendRegistry; only the members it uses.
package app.events;

public interface ResultCallback {
    void onEvent(Event event);
}
