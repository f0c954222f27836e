/*
 * Holds three fields: a found_ flag, a metaJson_ string and a timestamp_, and offers getters for
 * the first two. A shared DEFAULT_INSTANCE, assigned in the static block, serves defaultInstance.
 * e answers the same ordinals as the other message classes in this package, returning a
 * MessageBuilder for ordinal 4.
 */
package app.rpc;

import app.util.MessageSchemaMode;

import com.google.firebase.messaging.f_2;
import com.google.protobuf.u0_2;
import com.google.protobuf.u_2;
import com.google.protobuf.v_2;
import com.google.protobuf.x0_2;

public final class CacheLookupResult extends v_2
{
    public static final int FOUND_FIELD_NUMBER = 1;
    public static final int META_JSON_FIELD_NUMBER = 2;
    /**
     * Created once in the static block; e hands it out for ordinal 5 and uses it to seed the
     * builder, the PARSER and the field table.
     */
    private static final CacheLookupResult DEFAULT_INSTANCE;
    private static volatile u0_2 PARSER;
    public static final int TIMESTAMP_FIELD_NUMBER = 3;
    private boolean found_;
    private String metaJson_;
    private long timestamp_;
    
    static {
        m(CacheLookupResult.class, DEFAULT_INSTANCE = new CacheLookupResult());
    }
    
    /**
     * metaJson_ starts non-null, so getMetaJson on a fresh or default instance never returns null.
     * found_ and timestamp_ keep their defaults, false and 0.
     */
    public CacheLookupResult() {
        this.metaJson_ = "";
    }
    
    public static CacheLookupResult defaultInstance() {
        return CacheLookupResult.DEFAULT_INSTANCE;
    }
    
    @Override
    public final Object e(final int n) {
        switch (MessageSchemaMode.ordinal(n)) {
            default: {
                f_2.l();
                return null;
            }
            case 6: {
                // The volatile read avoids locking once PARSER is set, and the recheck inside the
                // class lock keeps concurrent first calls to a single stored object.
                final u0_2 parser = CacheLookupResult.PARSER;
                if (parser == null) {
                    u0_2 created;
                    synchronized (CacheLookupResult.class) {
                        created = CacheLookupResult.PARSER;
                        if (created == null) {
                            created = new u_2(CacheLookupResult.DEFAULT_INSTANCE);
                            CacheLookupResult.PARSER = created;
                        }
                    }
                    return created;
                }
                return parser;
            }
            case 5: {
                return CacheLookupResult.DEFAULT_INSTANCE;
            }
            case 4: {
                // Unlike the other message classes here, this one builds a MessageBuilder rather
                // than a builder class of its own.
                return new MessageBuilder(CacheLookupResult.DEFAULT_INSTANCE);
            }
            case 3: {
                return new CacheLookupResult();
            }
            case 2: {
                // No bitField0_ entry leads this list, as the class declares none. The names
                // follow FOUND, META_JSON and TIMESTAMP, field numbers 1, 2 and 3.
                final Object[] array = { "found_", "metaJson_", "timestamp_" };
                final CacheLookupResult defaultInstance = CacheLookupResult.DEFAULT_INSTANCE;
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
    
    public final boolean getFound() {
        return this.found_;
    }
    
    public final String getMetaJson() {
        return this.metaJson_;
    }
}
