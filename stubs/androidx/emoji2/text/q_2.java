// Stand-in for library objects under one name: (6) holds a text value b (the purchase public key); (value, kind) is a success listener that keeps the last result.
package androidx.emoji2.text;

import com.google.android.gms.tasks.OnSuccessListener;

public class q_2 implements OnSuccessListener {
    public final int kind;
    public String b = "";
    public Object value;
    public Object result;

    public q_2(int kind) {
        this.kind = kind;
    }

    public q_2(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void onSuccess(Object result) {
        this.result = result;
    }
}
