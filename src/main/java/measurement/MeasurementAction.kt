/*
 * Function object where kind picks one of three actions on target. It can build a
 * MeasurementClient from a Context, or finish a FileStore by recording a failure and closing its
 * connection. Otherwise it turns a JSONObject key into a URL-encoded key=value pair.
 */
package measurement

import android.adservices.measurement.MeasurementManager
import android.content.Context
import lazyinit.UninitializedValue
import org.json.JSONObject
import storage.FileStore
import storage.StorageConnection
import store.StoreFinal
import java.net.URLEncoder
import java.util.Objects

public class MeasurementAction(
	public val target: Any?,
	public val kind: Int,
) : (Any?) -> Any? {

	override fun invoke(input: Any?): Any? = when (kind) {
		0 -> {
			input as Context
			val context: Context = target as Context
			val manager: MeasurementManager = MeasurementManager.get(context)
			MeasurementClient(Objects.requireNonNull(manager))
		}
		1 -> {
			// A null input means no failure, so only the close step runs.
			val exception: Throwable? = input as Throwable?
			val store: FileStore = target as FileStore
			if (exception != null) {
				store.state.update(StoreFinal(exception))
			}
			// Only close the connection if it was ever created.
			if (store.connection.storedValue !== UninitializedValue.INSTANCE) {
				(store.connection.value as StorageConnection).close()
			}
			Unit
		}
		else -> {
			// A missing key or an encoding error gives null; e.g. key "a b" with value 1 gives
			// "a+b=1".
			val key: String = input as String
			(target as JSONObject).opt(key)?.let { value ->
				try {
					URLEncoder.encode(key, "UTF-8") +
						"=" +
						URLEncoder.encode(value.toString(), "UTF-8")
				}
				catch (e: Exception) { null }
			}
		}
	}
}
