// Stand-in for an obfuscated two-field state holder (fields b and d).
package app.auth;

public class d_2 {
    public Object b;
    public Object d;
}
