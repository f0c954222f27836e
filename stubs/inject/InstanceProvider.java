// Stand-in for a dependency-injection Provider holding one instance.
package inject;

public class InstanceProvider {
    public final Object instance;

    public InstanceProvider(Object instance) {
        this.instance = instance;
    }

    public Object get() {
        return instance;
    }
}
