// Stand-in for a message of ML Kit's bundled barcode detector (a geo point) that BarcodeResult
// reads and no served package has; only its default instance.
package app.barcode.proto;

public final class GeoLocation {
    private static final GeoLocation DEFAULT_INSTANCE = new GeoLocation();

    public static GeoLocation getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
