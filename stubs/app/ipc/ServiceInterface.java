// Stand-in for an AIDL service interface.
package app.ipc;

public interface ServiceInterface {
}
