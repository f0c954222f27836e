// Stand-in for Firebase components' cycle-detector node: a component with the nodes it depends on and the nodes depending on it.
package app.components;

import java.util.HashSet;
import java.util.Set;

public class GraphNode {
    public final ComponentSpec component;
    public final Set<GraphNode> dependencies = new HashSet<>();
    public final Set<GraphNode> dependents = new HashSet<>();

    public GraphNode(ComponentSpec component) {
        this.component = component;
    }
}
