// Stand-in for Firebase datatransport's event store, handed to its work scheduler.
package bridge;

public class StoreHandle {
}
