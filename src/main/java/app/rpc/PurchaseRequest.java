/*
 * Defines a message with eight fields numbered 1 to 8: an int pay id; string product id, product
 * name, payload, message and click id; a boolean verified flag; and a DeviceInfo. Static setters
 * here cover only the DeviceInfo, payload, product id and product name. Each setter rejects null,
 * and setDeviceInfo also sets bit 0 of bitField0_. e gives the runtime a schema listing bitField0_
 * and then the fields in number order, along with new instances, the default, a builder and a
 * parser built once.
 */
package app.rpc;

import app.util.MessageSchemaMode;

public final class PurchaseRequest extends com.google.protobuf.v_2 {
    private static volatile com.google.protobuf.u0_2 PARSER;
    /**
     * Assigned before the static block at the end of the class reads it, because static
     * initializers run in textual order.
     */
    private static final PurchaseRequest DEFAULT_INSTANCE = new PurchaseRequest();
    /**
     * Bit 0 is set by setDeviceInfo; no other bit is written in this file.
     */
    private int bitField0_;
    public static final int PAYID_FIELD_NUMBER = 1;
    private int payId_;
    public static final int PRODUCTID_FIELD_NUMBER = 2;
    private String productId_ = "";
    public static final int PRODUCTNAME_FIELD_NUMBER = 3;
    private String productName_ = "";
    public static final int PAYLOAD_FIELD_NUMBER = 4;
    private String payload_ = "";
    public static final int VERIFIED_FIELD_NUMBER = 5;
    /**
     * Defaults to false, and no setter in this file changes it; payId_ likewise stays 0 here.
     */
    private boolean verified_;
    public static final int MESSAGE_FIELD_NUMBER = 6;
    private String message_ = "";
    public static final int CLICKID_FIELD_NUMBER = 7;
    private String clickId_ = "";
    public static final int DEVICEINFO_FIELD_NUMBER = 8;
    /**
     * Null until setDeviceInfo assigns it; the string fields start as "" instead.
     */
    private DeviceInfo deviceInfo_;

    public static void setDeviceInfo(PurchaseRequest request, DeviceInfo deviceInfo2) {
        deviceInfo2.getClass();
        request.deviceInfo_ = deviceInfo2;
        // OR leaves other bits untouched, and repeated calls are idempotent: 0 becomes 1, and 1
        // stays 1.
        request.bitField0_ |= 1;
    }

    public static void setPayload(PurchaseRequest request, String str) {
        str.getClass();
        // getClass throws NullPointerException on null, so payload_ is never assigned null by this
        // setter.
        request.payload_ = str;
    }

    public static void setProductId(PurchaseRequest request, String str) {
        str.getClass();
        request.productId_ = str;
    }

    public static void setProductName(PurchaseRequest request, String str) {
        str.getClass();
        request.productName_ = str;
    }

    public static PurchaseRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PurchaseRequestBuilder newBuilder() {
        return (PurchaseRequestBuilder) DEFAULT_INSTANCE.d();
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
                // bitField0_ leads the list, followed by the eight fields in number order 1 to 8.
                return new com.google.protobuf.x0_2(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "payId_", "productId_", "productName_", "payload_", "verified_", "message_", "clickId_", "deviceInfo_"});
            case 3:
                return new PurchaseRequest();
            case 4:
                return new PurchaseRequestBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.u0_2 parser = PARSER;
                if (parser == null) {
                    // Locking on the class object makes the creation step run in one thread at a
                    // time.
                    synchronized (app.rpc.PurchaseRequest.class) {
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

    static {
        // Runs last in the class, after DEFAULT_INSTANCE has been created above.
        com.google.protobuf.v_2.m(PurchaseRequest.class, DEFAULT_INSTANCE);
    }
}
