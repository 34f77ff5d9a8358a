// Stand-in for an ML Kit internal (telemetry) that no served package provides; only the members the app's merged classes use.
package settings;

public class Settings {
    public boolean enabled;
}
