// Stand-in for a message class of ML Kit's bundled barcode detector (named i there) that ContactInfo
// names in its message info and no served package has.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public final class i {
}
