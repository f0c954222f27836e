/*
 * Carries purchase details as a protobuf lite message: currency, catalog, item id, two integer
 * amounts and an attached DeviceInfo. Callers fill it with the static setters or a
 * PurchaseInfoBuilder. setDeviceInfo also sets presence bit 0, while the other setters leave
 * bitField0_ alone. The dispatch method hands the library the tag-ordered field list and a lazily
 * built parser, all anchored on a default instance registered once at class load.
 */
package app.rpc;

import app.util.MessageSchemaMode;

public final class PurchaseInfo extends com.google.protobuf.GeneratedMessageLite {
    /**
     * Only bit 0 is written in this class, and it marks deviceInfo_ as set.
     */
    private int bitField0_;
    public static final int CATALOG_FIELD_NUMBER = 2;
    private String catalog_;
    public static final int CURRENCY_FIELD_NUMBER = 1;
    private String currency_;
    public static final int CURRENTVALUE_FIELD_NUMBER = 5;
    private int currentValue_;
    public static final int DEVICEINFO_FIELD_NUMBER = 6;
    private DeviceInfo deviceInfo_;
    public static final int ITEMID_FIELD_NUMBER = 3;
    private String itemId_;
    public static final int VALUE_FIELD_NUMBER = 4;
    /**
     * value_ (tag 4) and currentValue_ (tag 5) are plain ints with no presence bit, so an amount
     * of 0 cannot be told apart from an unset amount.
     */
    private int value_;

    /**
     * The ints start at 0 and deviceInfo_ starts null by Java defaults, so only the three strings
     * need setting.
     */
    public PurchaseInfo() {
        this.currency_ = "";
        this.catalog_ = "";
        this.itemId_ = "";
    }

    // Protobuf lite dispatch: message info, new instances, builder, default instance and parser
    @Override
    public final Object e(int method) {
        switch (MessageSchemaMode.ordinal(method)) {
            case 0:
                return (byte) 1;

            case 1:
                return null;

            case 2:
                {
                    // bitField0_ leads, then the fields follow in tag order 1 to 6: currency,
                    // catalog, itemId, value, currentValue, deviceInfo. Each name must match its
                    // field.
                    final Object[] objects = {
                        "bitField0_",
                        "currency_",
                        "catalog_",
                        "itemId_",
                        "value_",
                        "currentValue_",
                        "deviceInfo_"
                    };
                    return new com.google.protobuf.RawMessageInfo(
                            DEFAULT_INSTANCE, "", objects);
                }

            case 3:
                return new PurchaseInfo();

            case 4:
                return new PurchaseInfoBuilder(DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                {
                    com.google.protobuf.Parser parser = PARSER;

                    if (parser == null) {

                        // Locks and reads PARSER again so only one parser is ever stored for this
                        // type.
                        synchronized (PurchaseInfo.class) {

                            parser = PARSER;

                            if (parser == null) {

                                PARSER = parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }

        }

        // Request codes outside the handled cases reach this call, and the method then returns
        // null.
        com.google.firebase.messaging.f_2.l();
        return null;
    }

    /**
     * Template for builders and parsers. Its strings stay empty and deviceInfo_ stays null unless
     * a setter is given this object.
     */
    private static final PurchaseInfo DEFAULT_INSTANCE = new PurchaseInfo();
    private static volatile com.google.protobuf.Parser PARSER;

    static {
        registerDefaultInstance(PurchaseInfo.class, DEFAULT_INSTANCE);
    }

    /**
     * A null message or catalog throws NullPointerException from getClass before the write.
     */
    public static void setCatalog(PurchaseInfo instance, String value) {
        instance.getClass();
        value.getClass();
        instance.catalog_ = value;
    }

    /**
     * Applies the same null checks as setCatalog, and the currency text is stored as given.
     */
    public static void setCurrency(PurchaseInfo instance, String value) {
        instance.getClass();
        value.getClass();
        instance.currency_ = value;
    }

    /**
     * An int needs no null check. A null message throws NullPointerException at the field write
     * itself.
     */
    public static void setCurrentValue(PurchaseInfo instance, int value) {
        instance.currentValue_ = value;
    }

    /**
     * Rejects a null message or DeviceInfo before storing, then sets presence bit 0. For example,
     * bitField0_ goes from 0 to 1 and stays 1 on repeat calls.
     */
    public static void setDeviceInfo(PurchaseInfo instance, DeviceInfo value) {
        instance.getClass();
        value.getClass();
        instance.deviceInfo_ = value;
        instance.bitField0_ |= 1;
    }

    /**
     * Both arguments are checked for null before the item id is written.
     */
    public static void setItemId(PurchaseInfo instance, String value) {
        instance.getClass();
        value.getClass();
        instance.itemId_ = value;
    }

    /**
     * Stores the amount as given. Negative values are accepted, since nothing checks the range.
     */
    public static void setValue(PurchaseInfo instance, int value) {
        instance.value_ = value;
    }

    /**
     * The cast holds because case 4 of the dispatch method builds a PurchaseInfoBuilder.
     */
    public static PurchaseInfoBuilder newBuilder() {
        return (PurchaseInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static PurchaseInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
