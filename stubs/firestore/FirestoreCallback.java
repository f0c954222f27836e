// Stand-in for the document-store callback role of the relay: it declares no calls of its own here.
package firestore;

public interface FirestoreCallback {
}
