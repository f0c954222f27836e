// Stand-in for the SQLite open helper interface.
package o1;

public interface c_2 {
}
