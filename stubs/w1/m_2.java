// Stand-in for WorkManager's OneTimeWorkRequest: a work spec with its tags.
package w1;

import java.util.Set;

public class m_2 {
    public final f2.o_2 spec;
    public final Set<String> tags;

    public m_2(f2.o_2 spec, Set<String> tags) {
        this.spec = spec;
        this.tags = tags;
    }
}
