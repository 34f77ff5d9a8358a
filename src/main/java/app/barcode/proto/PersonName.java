package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.l0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.l1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.u1_2;

public final class PersonName extends l0_2 implements l1_2 {
    private static final PersonName DEFAULT_INSTANCE;
    private Coordinate first_;
    private String note_ = "";
    private int presence;
    private Coordinate second_;
    private String name_ = "";
    private String title_ = "";
    private String company_ = "";
    private String department_ = "";

    public static PersonName getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object n(int methodToInvoke, l0_2 arg1) {
        PersonName personName;
        PersonName positionListParent;
        switch (methodToInvoke - 1) {
            default: {
                return null;
            }
            case 4: {
                ClearcutEventBuilder clearcutEventBuilder = new ClearcutEventBuilder(DEFAULT_INSTANCE);
                return clearcutEventBuilder;
            }
            case 2: {
                Object[] objectArray = new Object[]{"", "", "", "", "", "", "", ""};
                positionListParent = DEFAULT_INSTANCE;
                return new u1_2(positionListParent, "", objectArray);
            }
            case 3: {
                personName = new PersonName();
                return personName;
            }
            case 5: {
                personName = DEFAULT_INSTANCE;
                return personName;
            }
            case 0: 
        }
        return (byte)1;
    }

    public final Coordinate getSecond() {
        Coordinate coordinate = this.second_;
        if (coordinate == null) {
            coordinate = Coordinate.getDefaultInstance();
        }
        return coordinate;
    }

    public final Coordinate getFirst() {
        Coordinate coordinate = this.first_;
        if (coordinate == null) {
            coordinate = Coordinate.getDefaultInstance();
        }
        return coordinate;
    }

    public final String getTitle() {
        return this.title_;
    }

    public final String getCompany() {
        return this.company_;
    }

    public final String getDepartment() {
        return this.department_;
    }

    public final String getNote() {
        return this.note_;
    }

    public final String getName() {
        return this.name_;
    }

    static {
        PersonName personName;
        DEFAULT_INSTANCE = personName = new PersonName();
        l0_2.h(PersonName.class, personName);
    }

    public PersonName() {
    }
}
