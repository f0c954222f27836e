/*
 * Holds one ad revenue record: network, format, placement, ad unit, currency code, precision type,
 * value macros, revenue and a DeviceInfo whose presence bitField0_ tracks. Static setters write
 * into a given instance, and one shared DEFAULT_INSTANCE backs defaultInstance and builder. For
 * each ordinal, e returns the byte 1, null, a new instance, a builder, the default instance, a
 * lazily created PARSER, or a field-name table.
 */
package app.rpc;

import app.util.MessageSchemaMode;

import com.google.firebase.messaging.f_2;
import com.google.protobuf.u0_2;
import com.google.protobuf.u_2;
import com.google.protobuf.v_2;
import com.google.protobuf.x0_2;

public final class AdRevenueEvent extends v_2
{
    public static final int ADUNIT_FIELD_NUMBER = 4;
    public static final int AD_FORMAT_FIELD_NUMBER = 2;
    public static final int AD_NETWORK_FIELD_NUMBER = 1;
    public static final int CURRENCYCODE_FIELD_NUMBER = 5;
    public static final int DEVICEINFO_FIELD_NUMBER = 9;
    /**
     * Assigned inside the static block's call to m, so every static accessor returns this one
     * instance.
     */
    private static final AdRevenueEvent DEFAULT_INSTANCE;
    /**
     * Volatile so the double-checked creation in e makes the stored object visible to other
     * threads.
     */
    private static volatile u0_2 PARSER;
    public static final int PLACEMENT_FIELD_NUMBER = 3;
    public static final int PRECISIONTYPE_FIELD_NUMBER = 6;
    public static final int REVENUE_FIELD_NUMBER = 8;
    public static final int VALUEMACROS_FIELD_NUMBER = 7;
    private String adFormat_;
    private String adNetwork_;
    private String adunit_;
    /**
     * Bit 0x1 is set only by setDeviceInfo, recording that deviceInfo_ has been given a value.
     */
    private int bitField0_;
    private String currencyCode_;
    private DeviceInfo deviceInfo_;
    private int precisionType_;
    private String placement_;
    private float revenue_;
    private long valueMacros_;
    
    static {
        m(AdRevenueEvent.class, DEFAULT_INSTANCE = new AdRevenueEvent());
    }
    
    /**
     * Every String field starts non-null. Numeric fields keep Java's zero defaults, and
     * deviceInfo_ stays null until set.
     */
    public AdRevenueEvent() {
        this.adNetwork_ = "";
        this.adFormat_ = "";
        this.placement_ = "";
        this.adunit_ = "";
        this.currencyCode_ = "";
    }
    
    public static void setAdFormat(final AdRevenueEvent adRevenueEvent, final String adFormat_) {
        // getClass() on a null argument throws NullPointerException before the field is written,
        // which keeps the String fields non-null; the other String setters use the same guard.
        adFormat_.getClass();
        adRevenueEvent.adFormat_ = adFormat_;
    }
    
    public static void setAdNetwork(final AdRevenueEvent adRevenueEvent, final String adNetwork_) {
        adNetwork_.getClass();
        adRevenueEvent.adNetwork_ = adNetwork_;
    }
    
    public static void setAdunit(final AdRevenueEvent adRevenueEvent, final String adunit_) {
        adunit_.getClass();
        adRevenueEvent.adunit_ = adunit_;
    }
    
    public static void setCurrencyCode(final AdRevenueEvent adRevenueEvent, final String currencyCode_) {
        currencyCode_.getClass();
        adRevenueEvent.currencyCode_ = currencyCode_;
    }
    
    public static void setDeviceInfo(final AdRevenueEvent adRevenueEvent, final DeviceInfo deviceInfo) {
        deviceInfo.getClass();
        adRevenueEvent.deviceInfo_ = deviceInfo;
        // Unlike the String setters, this one also records presence by setting bit 0x1 in
        // bitField0_.
        adRevenueEvent.bitField0_ |= 0x1;
    }
    
    public static void setPlacement(final AdRevenueEvent adRevenueEvent, final String placement_) {
        placement_.getClass();
        adRevenueEvent.placement_ = placement_;
    }
    
    /**
     * The numeric setters accept any value with no guard or presence bit, so setting zero leaves
     * the instance identical to an unset one.
     */
    public static void setPrecisionType(final AdRevenueEvent adRevenueEvent, final int precisionType_) {
        adRevenueEvent.precisionType_ = precisionType_;
    }
    
    public static void setRevenue(final AdRevenueEvent adRevenueEvent, final float revenue_) {
        adRevenueEvent.revenue_ = revenue_;
    }
    
    public static void setValueMacros(final AdRevenueEvent adRevenueEvent, final long valueMacros_) {
        adRevenueEvent.valueMacros_ = valueMacros_;
    }
    
    public static AdRevenueEvent defaultInstance() {
        return AdRevenueEvent.DEFAULT_INSTANCE;
    }
    
    public static AdRevenueEventBuilder builder() {
        // Casts the result of d() on the shared default instance, so a ClassCastException follows
        // if that result is not an AdRevenueEventBuilder.
        return (AdRevenueEventBuilder)AdRevenueEvent.DEFAULT_INSTANCE.d();
    }
    
    @Override
    public final Object e(final int n) {
        // Only ordinals 0 to 6 have branches; any other value calls f_2.l() and returns null.
        switch (MessageSchemaMode.ordinal(n)) {
            default: {
                f_2.l();
                return null;
            }
            case 6: {
                // Double-checked creation: the volatile read skips locking once PARSER exists, and
                // the recheck under the class lock stops two racing threads from storing different
                // objects.
                final u0_2 parser = AdRevenueEvent.PARSER;
                if (parser == null) {
                    u0_2 created;
                    synchronized (AdRevenueEvent.class) {
                        created = AdRevenueEvent.PARSER;
                        if (created == null) {
                            created = new u_2(AdRevenueEvent.DEFAULT_INSTANCE);
                            AdRevenueEvent.PARSER = created;
                        }
                    }
                    return created;
                }
                return parser;
            }
            case 5: {
                return AdRevenueEvent.DEFAULT_INSTANCE;
            }
            case 4: {
                return new AdRevenueEventBuilder(AdRevenueEvent.DEFAULT_INSTANCE);
            }
            case 3: {
                return new AdRevenueEvent();
            }
            case 2: {
                // bitField0_ comes first, then the fields in the order of their FIELD_NUMBER
                // constants 1 to 9, from adNetwork_ through deviceInfo_.
                final Object[] array = { "bitField0_", "adNetwork_", "adFormat_", "placement_", "adunit_", "currencyCode_", "precisionType_", "valueMacros_", "revenue_", "deviceInfo_" };
                final AdRevenueEvent defaultInstance = AdRevenueEvent.DEFAULT_INSTANCE;
                return new x0_2(defaultInstance, "", array);
            }
            case 1: {
                return null;
            }
            case 0: {
                // This branch yields the byte 1, while ordinal 1 yields null.
                return (byte)1;
            }
        }
    }
}
