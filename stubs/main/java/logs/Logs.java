// Stand-in for an ML Kit internal (telemetry) that no served package provides; only the members the app's merged classes use.
package logs;

public final class Logs {
    public static void log(String language) { android.util.Log.d("Logs", language); }
}
