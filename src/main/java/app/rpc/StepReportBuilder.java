/*
 * A GeneratedMessageLite.Builder subclass that forwards the instance it is given to the
 * superclass.
 */
package app.rpc;

public final class StepReportBuilder extends com.google.protobuf.GeneratedMessageLite.Builder {
    public StepReportBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
