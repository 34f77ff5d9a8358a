// Stand-in for an ML Kit internal (telemetry) that no served package provides; only the members the app's merged classes use.
package channel;

public class LocaleKey {
}
