// Stand-in for Kotlin's Ref.ObjectRef under an obfuscated name: one mutable reference (a).
package kotlin.jvm.internal;

public class s_2 {
    public Object a;

    public s_2(int unused) {
    }
}
