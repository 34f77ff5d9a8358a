/*
 * Holds one decoded barcode result as a protobuf-lite message with scalar fields, a presence bit
 * set, nested messages and repeated lists. Getters fall back to default instances or mapped codes,
 * so they never return null or 0. The message runtime creates instances, builders and the field
 * layout through dynamicMethod, all built on one shared default instance. setItem is the only
 * writer shown, and it edits the items list in place.
 */
package app.barcode.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.IntList;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.android.gms.internal.mlkit_vision_barcode.e9;
import com.google.android.gms.internal.mlkit_vision_barcode.f9;

public final class BarcodeResult extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private String version_;
    /**
     * Bit set read by the has-methods: 16 label, 32 extras, 64 valid, 128 rawBytes, 256
     * defaultBytes, 512 text, 1024 bounds, 2048 version, 4096 score. It starts at 0, so a fresh
     * instance reports all of them unset.
     */
    private int presence;
    private DetectionScores email_;
    private PersonName person_;
    private WifiInfo wifi_;
    private BarcodeFormatInfo sms_;
    private TextContent text_;
    private com.google.android.gms.internal.mlkit_vision_barcode_bundled.k_2 bounds_;
    private BarcodeDetails phone_;
    private GeoLocation location_;
    private BarcodeValueInfo url_;
    private int format_;
    private ContactInfo contact_;
    private int type_;
    /**
     * Starts at 2, a value apart from the 0 or 1 that the default branch of dynamicMethod stores;
     * operation 0 returns whatever is held.
     */
    private byte memo = 2;
    private ByteString rawBytes_ = ByteString.EMPTY;
    private String label_ = "";
    private ProtobufList items;
    private static final BarcodeResult DEFAULT_INSTANCE;
    private double score_;
    private IntList extensions_;
    private ProtobufList extras_;
    private boolean valid_;
    private ByteString defaultBytes;

    // An immutable list is first replaced by a larger mutable copy before the write.
    public static void setItem(BarcodeResult result, int index, PointMessage value) {
        ProtobufList items = result.items;
        if (!items.isModifiable()) {
            int currentSize = items.size();
            // The capacity is double the current size, or 10 for an empty list; for example, a
            // list of 4 becomes a copy with room for 8 that holds the same 4 items.
            int size = currentSize == 0 ? 10 : currentSize + currentSize;
            items = items.mutableCopyWithCapacity(size);
            result.items = items;
        }
        // set replaces an existing element and does not append, so index must be below
        // getItemCount(); the extra capacity does not make higher indexes valid.
        result.items.set(index, value);
    }

    public final String getLabel() {
        return this.label_;
    }

    public final ProtobufList getItems() {
        return this.items;
    }

    public final boolean hasVersion() {
        return (2048 & this.presence) != 0;
    }

    /**
     * Presence is judged only by the bit and not by the stored text, so hasLabel and getLabel can
     * disagree.
     */
    public final boolean hasLabel() {
        int bits = this.presence;
        return (bits & 16) != 0;
    }

    public final boolean hasScore() {
        int bits = this.presence;
        return (bits & 4096) != 0;
    }

    public final boolean hasExtras() {
        int bits = this.presence;
        return (bits & 32) != 0;
    }

    public final boolean hasBounds() {
        int bits = this.presence;
        return (bits & 1024) != 0;
    }

    public final boolean hasValid() {
        int bits = this.presence;
        return (bits & 64) != 0;
    }

    public final boolean hasRawBytes() {
        int bits = this.presence;
        return (bits & 128) != 0;
    }

    public final boolean hasText() {
        int bits = this.presence;
        return (bits & 512) != 0;
    }

    public final boolean hasDefaultBytes() {
        int bits = this.presence;
        return (bits & 256) != 0;
    }

    public final int getFormat() {
        // The stored code goes through e9.a, and a 0 from it is reported as 1, so callers never
        // receive 0.
        int format = e9.a(this.format_);
        if (format == 0) {
            return 1;
        }
        return format;
    }

    // Dispatches on the operation code passed by the message runtime.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg1, Object unused) {
        BarcodeResult barcodeResult;
        BarcodeResult positionListParent;
        switch (methodToInvoke.ordinal()) {
            // Covers every operation without its own case: it records whether arg1 was null as 0
            // or 1 in memo and returns null.
            default: {
                this.memo = arg1 == null ? (byte)0 : (byte)1;
                return null;
            }
            case 4: {
                ClearcutEventBuilderBase clearcutEventBuilderBase = new ClearcutEventBuilderBase(DEFAULT_INSTANCE);
                return clearcutEventBuilderBase;
            }
            // Operation 2 hands the runtime the field layout; EnumVerifier.FORMAT and
            // EnumVerifier.TYPE check enum-coded fields, and PointMessage.class names the message
            // type of list elements.
            case 2: {
                Object[] objectArray = new Object[]{"", "", EnumVerifier.FORMAT, "", "", "", EnumVerifier.TYPE, "", "", "", "", "", "", "",
                        PointMessage.class, "", "", PointMessage.class, "", "", "", "", "", "", "", ""};
                positionListParent = DEFAULT_INSTANCE;
                return newMessageInfo(positionListParent, "", objectArray);
            }
            // Operations 3, 5 and 4 return a fresh empty instance, the shared default, and a new
            // builder seeded with that default.
            case 3: {
                barcodeResult = new BarcodeResult();
                return barcodeResult;
            }
            case 5: {
                barcodeResult = DEFAULT_INSTANCE;
                return barcodeResult;
            }
            // Operation 0 leaves the switch and returns memo: 2 until a value is recorded, then 0
            // or 1.
            case 0: 
        }
        return this.memo;
    }

    public final int getType() {
        // Same fallback as getFormat, through f9.a: a 0 becomes 1.
        int type = f9.a(this.type_);
        if (type == 0) {
            return 1;
        }
        return type;
    }

    public final int getItemCount() {
        return this.items.size();
    }

    public final com.google.android.gms.internal.mlkit_vision_barcode_bundled.k_2 getBounds() {
        com.google.android.gms.internal.mlkit_vision_barcode_bundled.k_2 bounds;
        com.google.android.gms.internal.mlkit_vision_barcode_bundled.k_2 storedBounds = this.bounds_;
        // A null field means unset, and the value from k_2.o() is returned instead.
        if (storedBounds == null) {
            bounds = com.google.android.gms.internal.mlkit_vision_barcode_bundled.k_2.o();
        } else {
            bounds = storedBounds;
        }
        return bounds;
    }

    public final PersonName getPerson() {
        PersonName personName = this.person_;
        // This getter and the message getters after it return the type's default instance when the
        // field is null, so chained reads need no null checks.
        if (personName == null) {
            personName = PersonName.getDefaultInstance();
        }
        return personName;
    }

    public final ContactInfo getContact() {
        ContactInfo contactInfo = this.contact_;
        if (contactInfo == null) {
            contactInfo = ContactInfo.getDefaultInstance();
        }
        return contactInfo;
    }

    public final GeoLocation getLocation() {
        GeoLocation geoLocation = this.location_;
        if (geoLocation == null) {
            geoLocation = GeoLocation.getDefaultInstance();
        }
        return geoLocation;
    }

    public final WifiInfo getWifi() {
        WifiInfo wifiInfo = this.wifi_;
        if (wifiInfo == null) {
            wifiInfo = WifiInfo.getDefaultInstance();
        }
        return wifiInfo;
    }

    public final DetectionScores getEmail() {
        DetectionScores detectionScores = this.email_;
        if (detectionScores == null) {
            detectionScores = DetectionScores.getDefaultInstance();
        }
        return detectionScores;
    }

    public final BarcodeDetails getPhone() {
        BarcodeDetails barcodeDetails = this.phone_;
        if (barcodeDetails == null) {
            barcodeDetails = BarcodeDetails.getDefaultInstance();
        }
        return barcodeDetails;
    }

    public final BarcodeFormatInfo getSms() {
        BarcodeFormatInfo barcodeFormatInfo = this.sms_;
        if (barcodeFormatInfo == null) {
            barcodeFormatInfo = BarcodeFormatInfo.getDefaultInstance();
        }
        return barcodeFormatInfo;
    }

    public final BarcodeValueInfo getUrl() {
        BarcodeValueInfo barcodeValueInfo = this.url_;
        if (barcodeValueInfo == null) {
            barcodeValueInfo = BarcodeValueInfo.getDefaultInstance();
        }
        return barcodeValueInfo;
    }

    public final ByteString getRawBytes() {
        return this.rawBytes_;
    }

    static {
        BarcodeResult defaultInstance;
        // Created and registered once at class load; dynamicMethod operations 2, 4 and 5 all rely
        // on it.
        DEFAULT_INSTANCE = defaultInstance = new BarcodeResult();
        GeneratedMessageLite.registerDefaultInstance(BarcodeResult.class, defaultInstance);
    }

    public BarcodeResult() {
        ProtobufList emptyList;
        // items and extras_ start as the same empty list object, which cannot be modified; setItem
        // gives items its own copy before writing.
        this.items = emptyList = emptyProtobufList();
        this.extensions_ = emptyIntList();
        this.version_ = "";
        this.extras_ = emptyList;
        // valid_ defaults to true, yet hasValid stays false until bit 64 is set.
        this.valid_ = true;
        // Field initializers run before this body, so defaultBytes takes ByteString.EMPTY here.
        this.defaultBytes = this.rawBytes_;
    }
}
