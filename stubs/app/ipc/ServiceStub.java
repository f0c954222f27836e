// Stand-in for a second AIDL service interface.
package app.ipc;

public interface ServiceStub {
}
