/*
 * Records a step: its name, an int step number and a DeviceInfo whose presence bitField0_ tracks.
 * Static setters write into a given instance, and defaultInstance and builder rest on the one
 * DEFAULT_INSTANCE. For each ordinal, e returns the byte 1, null, a new instance, a
 * StepReportBuilder, the default instance, a lazily built PARSER, or the field-name table.
 */
package app.rpc;

import app.util.MessageSchemaMode;

import com.google.firebase.messaging.f_2;
import com.google.protobuf.u0_2;
import com.google.protobuf.u_2;
import com.google.protobuf.v_2;
import com.google.protobuf.x0_2;

public final class StepReport extends v_2
{
    public static final int DEVICEINFO_FIELD_NUMBER = 3;
    private static final StepReport DEFAULT_INSTANCE;
    private static volatile u0_2 PARSER;
    public static final int STEPNAME_FIELD_NUMBER = 1;
    public static final int STEP_FIELD_NUMBER = 2;
    /**
     * Bit 0x1 is set by setDeviceInfo to record that deviceInfo_ was given a value.
     */
    private int bitField0_;
    private DeviceInfo deviceInfo_;
    private int step_;
    private String stepName_;
    
    static {
        m(StepReport.class, DEFAULT_INSTANCE = new StepReport());
    }
    
    public StepReport() {
        // stepName_ starts non-null, while step_ starts at 0 and deviceInfo_ at null.
        this.stepName_ = "";
    }
    
    public static void setDeviceInfo(final StepReport stepReport, final DeviceInfo deviceInfo) {
        // getClass() makes a null DeviceInfo throw NullPointerException before either the field or
        // the presence bit changes.
        deviceInfo.getClass();
        stepReport.deviceInfo_ = deviceInfo;
        stepReport.bitField0_ |= 0x1;
    }
    
    public static void setStep(final StepReport stepReport, final int step_) {
        // No guard and no presence bit, so setStep(report, 0) leaves the instance the same as if
        // the call had never been made.
        stepReport.step_ = step_;
    }
    
    public static void setStepName(final StepReport stepReport, final String stepName_) {
        // The null check comes first, so a null name never replaces the current value.
        stepName_.getClass();
        stepReport.stepName_ = stepName_;
    }
    
    public static StepReport defaultInstance() {
        return StepReport.DEFAULT_INSTANCE;
    }
    
    public static StepReportBuilder builder() {
        // The cast throws ClassCastException if d() on the default instance returns anything other
        // than a StepReportBuilder.
        return (StepReportBuilder)StepReport.DEFAULT_INSTANCE.d();
    }
    
    @Override
    public final Object e(final int n) {
        switch (MessageSchemaMode.ordinal(n)) {
            default: {
                f_2.l();
                return null;
            }
            case 6: {
                // The volatile read avoids locking after the first creation; the recheck under
                // StepReport.class keeps racing threads from storing two objects.
                final u0_2 parser = StepReport.PARSER;
                if (parser == null) {
                    u0_2 created;
                    synchronized (StepReport.class) {
                        created = StepReport.PARSER;
                        if (created == null) {
                            created = new u_2(StepReport.DEFAULT_INSTANCE);
                            StepReport.PARSER = created;
                        }
                    }
                    return created;
                }
                return parser;
            }
            case 5: {
                return StepReport.DEFAULT_INSTANCE;
            }
            case 4: {
                return new StepReportBuilder(StepReport.DEFAULT_INSTANCE);
            }
            case 3: {
                return new StepReport();
            }
            case 2: {
                // bitField0_ comes first, then the fields in the order of STEPNAME, STEP and
                // DEVICEINFO, field numbers 1, 2 and 3.
                final Object[] array = { "bitField0_", "stepName_", "step_", "deviceInfo_" };
                final StepReport defaultInstance = StepReport.DEFAULT_INSTANCE;
                return new x0_2(defaultInstance, "", array);
            }
            case 1: {
                return null;
            }
            case 0: {
                return (byte)1;
            }
        }
    }
}
