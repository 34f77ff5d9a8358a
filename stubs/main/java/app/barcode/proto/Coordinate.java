// Stand-in for a message of ML Kit's bundled barcode detector that PersonName reads and no served
// package has; only its default instance.
package app.barcode.proto;

public final class Coordinate {
    private static final Coordinate DEFAULT_INSTANCE = new Coordinate();

    public static Coordinate getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
