/*
 * Defines a message with three string fields (currency, catalog, item id), two int fields (value,
 * current value) and a DeviceInfo field, numbered 1 to 6. Static setters write the fields
 * directly. The string and DeviceInfo setters reject null, and setDeviceInfo also sets bit 0 of
 * bitField0_. e hands the runtime a schema that lists bitField0_ first and then the fields in
 * number order, along with new instances, the default, a builder and one shared parser.
 */
package app.rpc;

import app.util.MessageSchemaMode;

public final class PaymentRecord extends com.google.protobuf.v_2 {
    /**
     * Only bit 0 is written in this file, by setDeviceInfo; the int and string fields have no bit
     * here.
     */
    private int bitField0_;
    public static final int CURRENCY_FIELD_NUMBER = 1;
    private String currency_ = "";
    public static final int CATALOG_FIELD_NUMBER = 2;
    private String catalog_ = "";
    public static final int ITEMID_FIELD_NUMBER = 3;
    private String itemId_ = "";
    public static final int VALUE_FIELD_NUMBER = 4;
    private int value_;
    public static final int CURRENTVALUE_FIELD_NUMBER = 5;
    private int currentValue_;
    public static final int DEVICEINFO_FIELD_NUMBER = 6;
    /**
     * Stays null until setDeviceInfo runs, unlike the string fields, which start as "".
     */
    private DeviceInfo deviceInfo_;

    public static void setCatalog(PaymentRecord record, String str) {
        str.getClass();
        record.catalog_ = str;
    }

    public static void setCurrency(PaymentRecord record, String str) {
        str.getClass();
        record.currency_ = str;
    }

    public static void setCurrentValue(PaymentRecord record, int i) {
        // Accepts any int, including zero and negatives; no range check is applied.
        record.currentValue_ = i;
    }

    public static void setDeviceInfo(PaymentRecord record, DeviceInfo deviceInfo2) {
        // A null deviceInfo2 throws NullPointerException here, before either the field or the bit
        // changes.
        deviceInfo2.getClass();
        record.deviceInfo_ = deviceInfo2;
        // OR keeps any other bits already set, and repeated calls leave the value unchanged: 0
        // becomes 1, and 1 stays 1.
        record.bitField0_ |= 1;
    }

    public static void setItemId(PaymentRecord record, String str) {
        str.getClass();
        record.itemId_ = str;
    }

    public static void setValue(PaymentRecord record, int i) {
        record.value_ = i;
    }

    public static PaymentRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PaymentRecordBuilder newBuilder() {
        return (PaymentRecordBuilder) DEFAULT_INSTANCE.d();
    }

    // Per-message operations requested by the protobuf runtime.
    @Override
    public final Object e(int i) {
        switch (MessageSchemaMode.ordinal(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // bitField0_ comes first, ahead of the six fields in number order 1 to 6.
                return new com.google.protobuf.x0_2(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "currency_", "catalog_", "itemId_", "value_", "currentValue_", "deviceInfo_"});
            case 3:
                return new PaymentRecord();
            case 4:
                return new PaymentRecordBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.u0_2 parser = PARSER;
                // The re-read under the class lock keeps racing threads from each storing their
                // own parser.
                if (parser == null) {
                    synchronized (PaymentRecord.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.u_2(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                com.google.firebase.messaging.f_2.l();
                return null;
        }
    }

    private static volatile com.google.protobuf.u0_2 PARSER;
    private static final PaymentRecord DEFAULT_INSTANCE = new PaymentRecord();

    static {
        // Executes after DEFAULT_INSTANCE is assigned, so a built instance is passed.
        com.google.protobuf.v_2.m(PaymentRecord.class, DEFAULT_INSTANCE);
    }
}
