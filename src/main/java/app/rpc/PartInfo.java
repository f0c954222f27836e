/*
 * Holds a single String field, partName_, numbered 2 by PART_NAME_FIELD_NUMBER. setPartName writes
 * into a given instance after a null guard, and builder returns a PartInfoBuilder cast from the
 * shared default instance. e answers numbered requests the same way as the other message classes
 * in this package.
 */
package app.rpc;

import app.util.MessageSchemaMode;

import com.google.firebase.messaging.f_2;
import com.google.protobuf.u0_2;
import com.google.protobuf.u_2;
import com.google.protobuf.v_2;
import com.google.protobuf.x0_2;

public final class PartInfo extends v_2
{
    /**
     * Assigned inside the static block's call to m; defaultInstance, builder and several branches
     * of e all use this one object.
     */
    private static final PartInfo DEFAULT_INSTANCE;
    private static volatile u0_2 PARSER;
    public static final int PART_NAME_FIELD_NUMBER = 2;
    private String partName_;
    
    static {
        m(PartInfo.class, DEFAULT_INSTANCE = new PartInfo());
    }
    
    public PartInfo() {
        // partName_ starts non-null, and setPartName's guard keeps it that way.
        this.partName_ = "";
    }
    
    public static void setPartName(final PartInfo partInfo, final String partName_) {
        // getClass() throws NullPointerException for a null name before any write, so the instance
        // is left unchanged.
        partName_.getClass();
        partInfo.partName_ = partName_;
    }
    
    public static PartInfo defaultInstance() {
        return PartInfo.DEFAULT_INSTANCE;
    }
    
    public static PartInfoBuilder builder() {
        // The cast fails with ClassCastException if d() on the default instance returns anything
        // other than a PartInfoBuilder.
        return (PartInfoBuilder)PartInfo.DEFAULT_INSTANCE.d();
    }
    
    @Override
    public final Object e(final int n) {
        switch (MessageSchemaMode.ordinal(n)) {
            default: {
                f_2.l();
                return null;
            }
            case 6: {
                // Double-checked creation: the volatile field is read without a lock, and only a
                // null result leads to the locked recheck and a single creation.
                final u0_2 parser = PartInfo.PARSER;
                if (parser == null) {
                    u0_2 created;
                    synchronized (PartInfo.class) {
                        created = PartInfo.PARSER;
                        if (created == null) {
                            created = new u_2(PartInfo.DEFAULT_INSTANCE);
                            PartInfo.PARSER = created;
                        }
                    }
                    return created;
                }
                return parser;
            }
            case 5: {
                return PartInfo.DEFAULT_INSTANCE;
            }
            case 4: {
                return new PartInfoBuilder(PartInfo.DEFAULT_INSTANCE);
            }
            case 3: {
                return new PartInfo();
            }
            case 2: {
                // A one-name table matching the single field, with no bitField0_ entry because the
                // class declares none.
                final Object[] array = { "partName_" };
                final PartInfo defaultInstance = PartInfo.DEFAULT_INSTANCE;
                return new x0_2(defaultInstance, "", array);
            }
            case 1: {
                return null;
            }
            case 0: {
                return (byte)1;
            }
        }
    }
}
