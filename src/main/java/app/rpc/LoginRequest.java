/*
 * A protobuf-lite login message carrying a platform string, an openid string, a string-to-string
 * params map and a nested DeviceInfo, numbered 1 to 4. Static setters fill openid and DeviceInfo
 * from their arguments, while setFirebasePlatform writes the fixed text firebase as the platform.
 * Nothing here writes the params map. e hands the runtime the schema, including the map entry
 * default from MessageDefaults, plus new instances, a LoginRequestBuilder, the default instance
 * and a cached parser.
 */
package app.rpc;

import com.google.firebase.messaging.f_2;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;
import app.util.MessageSchemaMode;

public final class LoginRequest extends GeneratedMessageLite {
    private static final LoginRequest DEFAULT_INSTANCE = new LoginRequest();
    public static final int DEVICEINFO_FIELD_NUMBER = 4;
    public static final int OPENID_FIELD_NUMBER = 2;
    public static final int PARAMS_FIELD_NUMBER = 3;
    private static volatile Parser PARSER = null;
    public static final int PLATFORM_FIELD_NUMBER = 1;
    /**
     * Bit value 1 flags deviceInfo_ as set; the map and the strings carry no bit.
     */
    private int bitField0_;
    private DeviceInfo deviceInfo_;
    /**
     * Starts as a static shared value, so every fresh instance refers to the same map object until
     * another is assigned.
     */
    private MapFieldLite params_ = MapFieldLite.b;
    private String platform_ = "";
    private String openid_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(LoginRequest.class, DEFAULT_INSTANCE);
    }

    public static void setDeviceInfo(LoginRequest loginRequest, DeviceInfo deviceInfo) {
        loginRequest.getClass();
        deviceInfo.getClass();
        loginRequest.deviceInfo_ = deviceInfo;
        // From a mask of 0 this gives 1, and repeating the call keeps it at 1.
        loginRequest.bitField0_ |= 1;
    }

    public static void setOpenid(LoginRequest loginRequest, String str) {
        loginRequest.getClass();
        str.getClass();
        loginRequest.openid_ = str;
    }

    /**
     * Only the message is null-checked; the value is a literal, so after a successful call
     * platform_ is always firebase.
     */
    public static void setFirebasePlatform(LoginRequest loginRequest) {
        loginRequest.getClass();
        loginRequest.platform_ = "firebase";
    }

    public static LoginRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LoginRequestBuilder newBuilder() {
        // The cast depends on case 4 of e returning a LoginRequestBuilder.
        return (LoginRequestBuilder) DEFAULT_INSTANCE.createBuilder();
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
                // The MapEntryLite after params_ gives the runtime the map's key and value types;
                // deviceInfo_ comes last as field 4.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "platform_", "openid_", "params_", MessageDefaults.STRING_MAP_ENTRY_DEFAULT, "deviceInfo_"});
            case 3:
                return new LoginRequest();
            case 4:
                return new LoginRequestBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Volatile fast path, with a recheck under the class lock before one parser is
                // created and published.
                Parser cachedParser = PARSER;
                if (cachedParser != null) {
                    return cachedParser;
                }
                synchronized (LoginRequest.class) {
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
