/*
 * Holds contact details as a protobuf-lite message: a title, a subtitle, a summary, a nested
 * header and four repeated lists. Getters return stored values directly, and getHeader falls back
 * to j.o() when the header is unset. dynamicMethod lets the message runtime create instances,
 * builders and the field layout from one shared default instance.
 */
package app.barcode.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ContactInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final ContactInfo DEFAULT_INSTANCE;
    private ProtobufList emails_;
    /**
     * Holds 2 until the default branch of dynamicMethod stores 0 or 1; operation 0 returns it.
     */
    private byte memo = 2;
    private com.google.android.gms.internal.mlkit_vision_barcode_bundled.j header_;
    private int presence;
    private ProtobufList urls_;
    private String summary_;
    private ProtobufList phones_;
    private ProtobufList addresses_;
    private String title_ = "";
    private String subtitle_ = "";

    public static ContactInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg1, Object unused) {
        ContactInfo contactInfo;
        ContactInfo positionListParent;
        switch (methodToInvoke.ordinal()) {
            default: {
                this.memo = arg1 == null ? (byte)0 : (byte)1;
                return null;
            }
            case 5: {
                contactInfo = DEFAULT_INSTANCE;
                return contactInfo;
            }
            case 4: {
                ClearcutEventBuilder clearcutEventBuilder = new ClearcutEventBuilder(DEFAULT_INSTANCE);
                return clearcutEventBuilder;
            }
            case 2: {
                // Operation 2 gives the runtime the field layout; the class entries name the
                // message types used by nested and repeated fields.
                Object[] objectArray = new Object[]{"", "", "", "", "",
                        com.google.android.gms.internal.mlkit_vision_barcode_bundled.k_2.class, "", WifiInfo.class, "",
                        "", com.google.android.gms.internal.mlkit_vision_barcode_bundled.i.class, ""};
                positionListParent = DEFAULT_INSTANCE;
                return newMessageInfo(positionListParent, "", objectArray);
            }
            case 3: {
                contactInfo = new ContactInfo();
                return contactInfo;
            }
            case 0: 
        }
        return this.memo;
    }

    public final com.google.android.gms.internal.mlkit_vision_barcode_bundled.j getHeader() {
        com.google.android.gms.internal.mlkit_vision_barcode_bundled.j header;
        com.google.android.gms.internal.mlkit_vision_barcode_bundled.j storedHeader = this.header_;
        // An unset header reads as the value from j.o(), never as null.
        if (storedHeader == null) {
            header = com.google.android.gms.internal.mlkit_vision_barcode_bundled.j.o();
        } else {
            header = storedHeader;
        }
        return header;
    }

    public final String getTitle() {
        return this.title_;
    }

    public final String getSubtitle() {
        return this.subtitle_;
    }

    /**
     * Each list getter returns the stored list object itself; until something replaces it, that is
     * the shared empty list, which cannot be modified.
     */
    public final ProtobufList getAddresses() {
        return this.addresses_;
    }

    public final ProtobufList getEmails() {
        return this.emails_;
    }

    public final ProtobufList getPhones() {
        return this.phones_;
    }

    public final ProtobufList getUrls() {
        return this.urls_;
    }

    static {
        ContactInfo contactInfo;
        // Built and registered once at class load; getDefaultInstance and operations 2, 4 and 5
        // all return or wrap this object.
        DEFAULT_INSTANCE = contactInfo = new ContactInfo();
        GeneratedMessageLite.registerDefaultInstance(ContactInfo.class, contactInfo);
    }

    public ContactInfo() {
        ProtobufList emptyList;
        // All four repeated fields begin as one shared empty list object. summary_ gets its empty
        // string here, while title_ and subtitle_ get theirs from field initializers.
        this.addresses_ = emptyList = emptyProtobufList();
        this.emails_ = emptyList;
        this.phones_ = emptyList;
        this.urls_ = emptyList;
        this.summary_ = "";
    }
}
