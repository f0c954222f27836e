// Stand-in for a dependency-injection holder of one component.
package components;

public class ComponentHolder {
    public Object component;
}
