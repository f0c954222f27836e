// Stand-in for Firebase's ComponentFactory: creates a component from the container.
package components;

public interface InstanceFactory {
    Object create(com.google.firebase.messaging.t_2 container);
}
