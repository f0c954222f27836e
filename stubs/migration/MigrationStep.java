// Stand-in for a DataStore migration step lambda.
package migration;

public class MigrationStep {
    public final int kind;
    public final Object target;

    public MigrationStep(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
