// Stand-in for an ML Kit internal (telemetry) that no served package provides; only the members the app's merged classes use.
package features;

public final class FeatureFlags {
    // The bundled (thick) scanner is not in use here.
    public static boolean isThickClient() { return false; }
}
