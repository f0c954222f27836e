/*
 * A protobuf-lite purchase event with item id, SKU, order id, float revenue, click id and a nested
 * DeviceInfo, numbered 1 to 6. Static setters write fields straight onto the instance they are
 * given. The string and DeviceInfo setters reject null first, and only setDeviceInfo records
 * presence in bitField0_. clickId has no setter here, so its value only comes in through parsing.
 * e provides the schema, new instances, a PurchaseEventBuilder, the default and a cached parser.
 */
package app.rpc;

import com.google.firebase.messaging.f_2;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;
import app.util.MessageSchemaMode;

public final class PurchaseEvent extends GeneratedMessageLite {
    public static final int CLICKID_FIELD_NUMBER = 5;
    private static final PurchaseEvent DEFAULT_INSTANCE = new PurchaseEvent();
    public static final int DEVICEINFO_FIELD_NUMBER = 6;
    public static final int ITEMID_FIELD_NUMBER = 1;
    public static final int ORDERID_FIELD_NUMBER = 3;
    private static volatile Parser PARSER = null;
    public static final int REVENUE_FIELD_NUMBER = 4;
    public static final int SKU_FIELD_NUMBER = 2;
    /**
     * Bit value 1 marks deviceInfo_ as set; no other field has a bit.
     */
    private int bitField0_;
    private DeviceInfo deviceInfo_;
    /**
     * Float with no presence bit, so 0.0 reads the same whether unset or a real zero amount.
     */
    private float revenue_;
    private String itemId_ = "";
    private String sku_ = "";
    private String orderId_ = "";
    private String clickId_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(PurchaseEvent.class, DEFAULT_INSTANCE);
    }

    public static void setDeviceInfo(PurchaseEvent event, DeviceInfo deviceInfo) {
        event.getClass();
        deviceInfo.getClass();
        event.deviceInfo_ = deviceInfo;
        // OR preserves other bits: a mask of 0 becomes 1 and stays 1 on repeat calls.
        event.bitField0_ |= 1;
    }

    public static void setItemId(PurchaseEvent event, String itemId) {
        event.getClass();
        itemId.getClass();
        event.itemId_ = itemId;
    }

    public static void setOrderId(PurchaseEvent event, String orderId) {
        event.getClass();
        orderId.getClass();
        event.orderId_ = orderId;
    }

    /**
     * There is no explicit check on event, but a null event still throws NullPointerException at
     * the field write; any float, including NaN, is stored as given.
     */
    public static void setRevenue(PurchaseEvent event, float revenue) {
        event.revenue_ = revenue;
    }

    public static void setSku(PurchaseEvent event, String sku) {
        event.getClass();
        sku.getClass();
        event.sku_ = sku;
    }

    public static PurchaseEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PurchaseEventBuilder newBuilder() {
        // The cast assumes case 4 of e returns a PurchaseEventBuilder.
        return (PurchaseEventBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object e(int i) {
        Parser parser;
        switch (MessageSchemaMode.ordinal(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // bitField0_ comes first, then the fields by number: itemId 1, sku 2, orderId 3,
                // revenue 4, clickId 5, deviceInfo 6.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "itemId_", "sku_", "orderId_", "revenue_", "clickId_", "deviceInfo_"});
            case 3:
                return new PurchaseEvent();
            case 4:
                return new PurchaseEventBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazily created parser: volatile read without locking, then a recheck under the
                // class lock so that only one parser is stored.
                Parser cachedParser = PARSER;
                if (cachedParser != null) {
                    return cachedParser;
                }
                synchronized (PurchaseEvent.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
            default:
                f_2.l();
                return null;
        }
    }
}
