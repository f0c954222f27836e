/*
 * Function object that, for every kind, casts its input to Context and then throws
 * RuntimeException("Stub!"); the constructor's context is not kept.
 */
package contextaction

import android.content.Context
import java.lang.RuntimeException

public class ContextAction(context: Context, public val kind: Int) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                // A non-Context input fails this cast with ClassCastException before the stub
                // exception is reached.
                input as Context
                throw RuntimeException("Stub!")
            }
            else -> {
                input as Context
                throw RuntimeException("Stub!")
            }
        }
    }

}
