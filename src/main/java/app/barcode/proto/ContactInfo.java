package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.l0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.l1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.s0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.t1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.u1_2;

public final class ContactInfo extends l0_2 implements l1_2 {
    private static final ContactInfo DEFAULT_INSTANCE;
    private s0_2 emails_;
    private byte memo = 2;
    private com.google.android.gms.internal.mlkit_vision_barcode_bundled.j header_;
    private int presence;
    private s0_2 urls_;
    private String summary_;
    private s0_2 phones_;
    private s0_2 addresses_;
    private String title_ = "";
    private String subtitle_ = "";

    public static ContactInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object n(int methodToInvoke, l0_2 arg1) {
        ContactInfo contactInfo;
        ContactInfo positionListParent;
        switch (methodToInvoke - 1) {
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
                Object[] objectArray = new Object[]{"", "", "", "", "",
                        com.google.android.gms.internal.mlkit_vision_barcode_bundled.k_2.class, "", WifiInfo.class, "",
                        "", com.google.android.gms.internal.mlkit_vision_barcode_bundled.i.class, ""};
                positionListParent = DEFAULT_INSTANCE;
                return new u1_2(positionListParent, "", objectArray);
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

    public final s0_2 getAddresses() {
        return this.addresses_;
    }

    public final s0_2 getEmails() {
        return this.emails_;
    }

    public final s0_2 getPhones() {
        return this.phones_;
    }

    public final s0_2 getUrls() {
        return this.urls_;
    }

    static {
        ContactInfo contactInfo;
        DEFAULT_INSTANCE = contactInfo = new ContactInfo();
        l0_2.h(ContactInfo.class, contactInfo);
    }

    public ContactInfo() {
        t1_2 emptyList;
        this.addresses_ = emptyList = t1_2.d;
        this.emails_ = emptyList;
        this.phones_ = emptyList;
        this.urls_ = emptyList;
        this.summary_ = "";
    }
}
