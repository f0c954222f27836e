// Stand-in for the Kotlin stdlib serialization proxy of SynoTix: reading it back gives a SynoTix.
package synotix;

import java.io.Serializable;

public final class SerializedForm implements Serializable {
    private static final long serialVersionUID = 0L;
    public static final SerializedForm INSTANCE = new SerializedForm();

    private Object readResolve() throws ReflectiveOperationException {
        return Class.forName("synotix.SynoTix").getConstructors()[0].newInstance(new Object[] {null});
    }
}
