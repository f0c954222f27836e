// Stand-in for Firebase components' Dependency: the type needed, its kind (2 = a set) and its injection (0 = direct).
package app.components;

public class DependencySpec {
    public final ServiceKey target;
    public final int kind;
    public final int injection;

    public DependencySpec(ServiceKey target, int kind, int injection) {
        this.target = target;
        this.kind = kind;
        this.injection = injection;
    }
}
