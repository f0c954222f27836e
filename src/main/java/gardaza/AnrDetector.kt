/*
 * Scans the ActivityManager's list of processes in an error state for a not-responding entry with
 * this app's uid. It captures the main thread's stack as a JSON array string and saves it as an
 * AnrReport unless it repeats the last saved trace. Once CrashShield lists this class the check is
 * skipped, and any throwable is handed to CrashShield.
 */
package gardaza

import android.app.ActivityManager
import android.os.Looper
import common.IndexedTask
import crashshield.CrashShield
import fbutil.ThreadUtils
import org.json.JSONArray
import report.AnrReport
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

public object AnrDetector {
	public val uid: Int = android.os.Process.myUid()
	public val scheduler: ScheduledExecutorService =
		Executors.newSingleThreadScheduledExecutor()
	/**
	 * Only updated after both filters pass, so a trace skipped by the thread check can still be
	 * saved later.
	 */
	public var lastTrace: String = ""
	public val cache: IndexedTask = IndexedTask(10)

	public fun checkAnr(am: ActivityManager): Unit {
		if (CrashShield.crashingClasses.contains(AnrDetector::class.java)) return
		try {
			// The list is null when no process is in an error state, which ends the check.
			val errors: List<ActivityManager.ProcessErrorStateInfo> = am.processesInErrorState ?: return
			for (error in errors) {
				// Condition 2 marks a process that is not responding.
				if (error.condition == 2 && error.uid == uid) {
					val mainThread: Thread = Looper.getMainLooper().thread
					val trace: Array<StackTraceElement> = mainThread.stackTrace
					val jsonTrace: JSONArray = JSONArray()
					for (element in trace) {
						jsonTrace.put(element.toString())
					}
					val traceString: String = jsonTrace.toString()
					// Skips an identical stack so repeated polls of the same hang save a single
					// report.
					if (traceString == lastTrace) continue
					// Traces are saved only when ThreadUtils classifies the main thread as an SDK
					// thread.
					if (!ThreadUtils.isSdkThread(mainThread)) continue
					lastTrace = traceString
					val item = AnrReport.create(error.shortMsg, traceString)
					item.save()
				}
			}
		} catch (e: Throwable) {
			CrashShield.handleThrowable(AnrDetector::class.java, e)
		}
	}
}
