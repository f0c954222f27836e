// Stand-in for Firebase components' Component: the types it provides, its dependencies, and its type (0 = value, 1 = set element).
package app.components;

import java.util.Set;

public class ComponentSpec {
    public final Set<ServiceKey> provided;
    public final Set<DependencySpec> dependencies;
    public final int type;

    public ComponentSpec(Set<ServiceKey> provided, Set<DependencySpec> dependencies, int type) {
        this.provided = provided;
        this.dependencies = dependencies;
        this.type = type;
    }

    @Override
    public String toString() {
        return "Component<" + provided + ">";
    }
}
