// Stand-in for ML Kit's barcode source interface (internal there); only the members MultiCallback implements.
package app.barcode;

public interface BarcodeValueSource {
    int getFormat();

    int getValueType();

    String getRawValue();

    android.graphics.Rect getBoundingBox();

    android.graphics.Point[] getCornerPoints();
}
