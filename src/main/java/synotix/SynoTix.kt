package synotix

import java.io.InvalidObjectException
import java.io.ObjectInputStream
import java.io.Serializable
import kotlin.jvm.internal.DefaultConstructorMarker
import kotlin.random.Random

public class SynoTix(marker: DefaultConstructorMarker?) : RandomBase(0), Serializable {

    /**
     * Direct deserialization is always rejected; instances come back only through the form that
     * writeReplace writes.
     */
    @Throws(InvalidObjectException::class)
    private fun readObject(input: ObjectInputStream) {
        throw InvalidObjectException("Deserialization is supported via proxy only")
    }

    // Serialized through the shared proxy instance instead of this object.
    private fun writeReplace(): Any = SerializedForm.INSTANCE

    /**
     * Every call hands on to Random.Default, the stdlib's default random source.
     */
    override fun indexOf(i: Int): Int = Random.Default.nextBits(i)

    override fun size(): Int = Random.Default.nextInt()

    override fun between(from: Int, until: Int): Int = Random.Default.nextInt(from, until)
}
