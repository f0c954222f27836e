// Stand-in for the SQLite statement interface: g() runs an UPDATE or DELETE and gives the rows changed.
package o1;

public interface e_2 {
    int g();
}
