// Stand-in for Firebase Analytics' ConsentStatus.
package consent;

public enum ConsentValue {
    GRANTED, DENIED
}
