/*
 * Holds one device and app description as a protobuf lite message with sixteen fields, each tagged
 * by its _FIELD_NUMBER constant. Static setters write straight into a given instance's fields, and
 * several of them read values from android.os.Build instead of taking an argument. The static
 * block creates and registers a shared default instance. e(int) hands the protobuf runtime that
 * instance, fresh instances, builders, a field schema and a lazily made parser.
 */
package app.rpc;

import android.os.Build;

public final class DeviceInfo extends com.google.protobuf.GeneratedMessageLite {
    public static final int DEVICEID_FIELD_NUMBER = 1;
    /**
     * String fields start as the empty string, and every string setter in this class refuses null.
     */
    private String deviceId_ = "";
    public static final int APPVERSION_FIELD_NUMBER = 2;
    private String appVersion_ = "";
    public static final int DEVICETYPE_FIELD_NUMBER = 3;
    private String deviceType_ = "";
    public static final int DEVICENAME_FIELD_NUMBER = 4;
    private String deviceName_ = "";
    public static final int DEVICEMANUFACTURER_FIELD_NUMBER = 5;
    private String deviceManufacturer_ = "";
    public static final int OSNAME_FIELD_NUMBER = 6;
    private String osName_ = "";
    public static final int OSVERSION_FIELD_NUMBER = 7;
    private String osVersion_ = "";
    public static final int APILEVEL_FIELD_NUMBER = 8;
    /**
     * Numeric fields stay 0 until their setter runs.
     */
    private int apiLevel_;
    public static final int LANGUAGE_FIELD_NUMBER = 9;
    private String language_ = "";
    public static final int COUNTRY_FIELD_NUMBER = 10;
    private String country_ = "";
    public static final int DISPLAYWIDTH_FIELD_NUMBER = 11;
    private String displayWidth_ = "";
    public static final int DISPLAYHEIGHT_FIELD_NUMBER = 12;
    private String displayHeight_ = "";
    public static final int HARDWARENAME_FIELD_NUMBER = 13;
    private String hardwareName_ = "";
    public static final int APPINSTALLTIMESTAMP_FIELD_NUMBER = 14;
    private long appInstallTimestamp_;
    public static final int APPUPDATETIMESTAMP_FIELD_NUMBER = 15;
    private long appUpdateTimestamp_;
    public static final int SESSIONID_FIELD_NUMBER = 16;
    private long sessionId_;
    /**
     * Shared empty instance made once in the static block; the schema, builders and parser all
     * start from it.
     */
    private static final DeviceInfo DEFAULT_INSTANCE;
    /**
     * Volatile so that the double-checked creation in e(int) shows other threads a fully built
     * parser.
     */
    private static volatile com.google.protobuf.Parser PARSER;

    static {
        DeviceInfo deviceInfo = new DeviceInfo();
        DEFAULT_INSTANCE = deviceInfo;
        // Registering lets the protobuf runtime find this default instance by class.
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(DeviceInfo.class, deviceInfo);
    }


        public static void setAppVersion(DeviceInfo info, String appVersion) {
      // getClass() serves only as a null check: a null info or appVersion throws
      // NullPointerException before any field changes.
      info.getClass();
      appVersion.getClass();
         info.appVersion_ = appVersion;
   }

        /**
         * An int or long cannot be null, so only info is dereferenced here, and a null info throws
         * when the field is written.
         */
        public static void setApiLevel(DeviceInfo info, int apiLevel) { info.apiLevel_ = apiLevel; }

        public static void setAppInstallTimestamp(DeviceInfo info, long timestamp){ info.appInstallTimestamp_ = timestamp; }

        public static void setAppUpdateTimestamp(DeviceInfo info, long timestamp){ info.appUpdateTimestamp_ = timestamp; }

        public static void setCountry(DeviceInfo info, String country) {
      info.getClass();
      country.getClass();
         info.country_ = country;
   }

        public static void setLanguage(DeviceInfo info, String language) {
      info.getClass();
      language.getClass();
      info.language_ = language;
   }

      public static void setDeviceId(DeviceInfo info, String deviceId) {
      info.getClass();
      deviceId.getClass();
         info.deviceId_ = deviceId;
   }

      public static void setDeviceManufacturerFromBuild(DeviceInfo info) {
      // The manufacturer comes from android.os.Build at call time, not from an argument.
      String manufacturer = Build.MANUFACTURER;
      info.getClass();
      manufacturer.getClass();
      info.deviceManufacturer_ = manufacturer;
   }

      public static void setDeviceNameFromModel(DeviceInfo info) {
      String model = Build.MODEL;
      info.getClass();
      model.getClass();
      info.deviceName_ = model;
   }

      public static void setDeviceType(DeviceInfo info, String deviceType) {
      info.getClass();
      deviceType.getClass();
         info.deviceType_ = deviceType;
      }

      public static void setDisplayHeight(DeviceInfo info, String displayHeight) {
      info.getClass();
      displayHeight.getClass();
         info.displayHeight_ = displayHeight;
   }

      public static void setDisplayWidth(DeviceInfo info, String displayWidth) {
      info.getClass();
      displayWidth.getClass();
         info.displayWidth_ = displayWidth;
   }

      public static void setHardwareNameFromDisplay(DeviceInfo info) {
      String display = Build.DISPLAY;
      info.getClass();
      display.getClass();
      info.hardwareName_ = display;
   }

      public static void setOsNameAndroid(DeviceInfo info) {
         info.getClass();
      // Stores a fixed literal; no Build value is read.
      info.osName_ = "android";
   }

      public static void setOsVersionFromRelease(DeviceInfo info) {
      String release = Build.VERSION.RELEASE;
      info.getClass();
      release.getClass();
      info.osVersion_ = release;
   }

    public static void setSessionId(DeviceInfo info, long sessionId) {
        info.sessionId_ = sessionId;
    }

    public static DeviceInfoBuilder newBuilder() {
        return (DeviceInfoBuilder)DEFAULT_INSTANCE.d();
    }

    // Serves the protobuf runtime's per-message operations, selected by ordinal.
    @Override
    public final Object e(int methodToInvoke) {
        Object result;
        // Cases 0 and 1 answer with the byte 1 and with null. Cases 3 to 6 return a new empty
        // message, a builder around the default instance, the default instance itself and the
        // shared parser.
        switch (app.util.MessageSchemaMode.ordinal(methodToInvoke)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Field names in field-number order, from deviceId_ (1) to sessionId_ (16). The
                // runtime binds them to the private fields by name, so renaming a field without
                // updating this list breaks serialization.
                Object[] objects = new Object[]{"deviceId_", "appVersion_", "deviceType_", "deviceName_", "deviceManufacturer_", "osName_", "osVersion_", "apiLevel_", "language_", "country_", "displayWidth_", "displayHeight_", "hardwareName_", "appInstallTimestamp_", "appUpdateTimestamp_", "sessionId_"};
                return new com.google.protobuf.RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                result = new DeviceInfo();
                return result;
            case 4:
                result = new DeviceInfoBuilder(DEFAULT_INSTANCE);
                return result;
            case 5:
                result = DEFAULT_INSTANCE;
                return result;
            case 6:
                // Double-checked locking: the unlocked read serves the common case, and the second
                // read under the class lock keeps two threads from each creating a parser.
                result = PARSER;
                if (result == null) {
                    synchronized (DeviceInfo.class) {
                        com.google.protobuf.Parser parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }

                        result = parser;
                        return result;
                    }
                }

                return result;
        }

        // Reached only for an ordinal that no case handles, after which the method returns null.
        com.google.firebase.messaging.f_2.l();
        return null;
    }
}
