package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.l0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.l1_2;

public final class ClearcutEventBuilder extends h0_2 implements l1_2 {
  public ClearcutEventBuilder(l0_2 defaultInstance) {
    super(defaultInstance);
  }
}
