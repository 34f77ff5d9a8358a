/*
 * Holds a name, title, company, department and note, plus two Coordinate fields, as a
 * protobuf-lite message. String fields start empty, and the Coordinate getters return Coordinate's
 * default instance when unset. dynamicMethod serves the message runtime from one shared default
 * instance.
 */
package app.barcode.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PersonName extends GeneratedMessageLite implements MessageLiteOrBuilder {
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
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg1, Object unused) {
        PersonName personName;
        PersonName positionListParent;
        switch (methodToInvoke.ordinal()) {
            // Operations without their own case return null, and with no memo field a request to
            // record the initialization result is dropped.
            default: {
                return null;
            }
            case 4: {
                ClearcutEventBuilder clearcutEventBuilder = new ClearcutEventBuilder(DEFAULT_INSTANCE);
                return clearcutEventBuilder;
            }
            // Operation 2 passes the field layout to the runtime; the array holds only string
            // entries, with no enum verifier or class.
            case 2: {
                Object[] objectArray = new Object[]{"", "", "", "", "", "", "", ""};
                positionListParent = DEFAULT_INSTANCE;
                return newMessageInfo(positionListParent, "", objectArray);
            }
            case 3: {
                personName = new PersonName();
                return personName;
            }
            case 5: {
                personName = DEFAULT_INSTANCE;
                return personName;
            }
            // Operation 0 always reports 1, so the runtime treats every instance as initialized.
            case 0: 
        }
        return (byte)1;
    }

    public final Coordinate getSecond() {
        Coordinate coordinate = this.second_;
        // An unset coordinate reads as the default instance, never as null; getFirst does the same
        // for first_.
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
        GeneratedMessageLite.registerDefaultInstance(PersonName.class, personName);
    }

    /**
     * Nothing is set here: the strings get empty values from their initializers, while first_,
     * second_ and presence stay null and 0.
     */
    public PersonName() {
    }
}
