// Stand-in for ZXing's WriterException: an encoding failure.
package app.lookup;

public class LookupException extends Exception {
}
