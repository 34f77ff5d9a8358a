// Stand-in for an ML Kit internal (telemetry) that no served package provides; only the members the app's merged classes use.
package util;

import channel.LocaleKey;

public final class LocaleConstants {
    public static final LocaleKey DEFAULT = new LocaleKey();
}
