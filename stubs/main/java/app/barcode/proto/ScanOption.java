// Stand-in for a message class of ML Kit's bundled barcode detector that TextContent names in its
// message info and no served package has.
package app.barcode.proto;

public final class ScanOption {
}
