// Stand-in for the SQLite open helper callback handed to the helper factory.
package w0;

public class a_2 {
}
