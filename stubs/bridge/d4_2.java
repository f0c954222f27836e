// Stand-in for two library builders under one name: WorkManager's OneTimeWorkRequest.Builder (c = spec, d = tags) and Facebook's LoginConfiguration (b = permissions, c = nonce, d = code verifier).
package bridge;

import java.util.Collection;
import java.util.HashSet;
import java.util.UUID;

public class d4_2 {
    public Object b;
    public Object c;
    public Object d;

    public d4_2(Class workerClass) {
        c = new f2.o_2(workerClass);
        d = new HashSet<String>();
    }

    public d4_2(Collection permissions) {
        b = new HashSet<Object>(permissions);
        c = UUID.randomUUID().toString();
        d = UUID.randomUUID().toString().replace("-", "");
    }

    public w1.m_2 e() {
        return new w1.m_2((f2.o_2) c, (HashSet<String>) d);
    }
}
