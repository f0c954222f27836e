// Stand-in for AndroidX ActivityResultCallback under its short name: receives an activity result.
package androidx.activity.result;

public interface b_2 {
    void b(Object result);
}
