// Stand-in for Remote Config's RolloutsState: the set of assignments.
package z8;

import java.util.Set;

public class d_2 {
    public final Set assignments;

    public d_2(Set assignments) {
        this.assignments = assignments;
    }
}
