/*
 * Runs under Robolectric with a shadow ActivityManager whose error-state list the tests set
 * directly. The first test drives AnrDetector.checkAnr from outside and from inside the SDK class
 * i, and checks that it saves one AnrReport for repeated identical traces and that a failure
 * inside the check marks the detector in CrashShield. The second test exercises small helpers one
 * after another: MeasurementAction in two modes, SqliteStatementWrapper binding, CancelSignal's
 * listener rules, TaskRunner handing a provider to a slot, and ContinuationReceiver resuming once.
 * reset() clears the static state these tests write.
 */
package gardaza;

import static org.junit.Assert.*;

import android.app.ActivityManager;
import android.app.ActivityManager.ProcessErrorStateInfo;
import android.database.sqlite.SQLiteDatabase;
import android.os.Process;

import java.util.*;

import org.json.JSONObject;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;
import org.robolectric.shadows.ShadowActivityManager;

import app.bridge.SqliteStatementWrapper;
import app.compat.*;
import app.components.OptionalProviderSlot;
import app.inject.ValueProvider;
import app.task.TaskRunner;
import com.facebook.internal.i;
import crashshield.CrashShield;
import measurement.MeasurementAction;
import report.AnrReport;
import storage.*;
import store.StoreFinal;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = SmallUtilitiesTest.ErrorStates.class)
public class SmallUtilitiesTest {
    // The OS side of an ANR: the processes ActivityManager reports in error state.
    @Implements(ActivityManager.class)
    public static class ErrorStates extends ShadowActivityManager {
        /**
         * Static so a test can set what the shadow returns; reset() puts it back to null after
         * each test.
         */
        static List<ProcessErrorStateInfo> errors;

        @Implementation
        protected List<ProcessErrorStateInfo> getProcessesInErrorState() {
            return errors;
        }
    }

    /**
     * Clears every static the tests write to, so one test's error list, saved reports, crash marks
     * or last trace don't carry into the next.
     */
    @After
    public void reset() {
        ErrorStates.errors = null;
        AnrReport.saved.clear();
        CrashShield.crashingClasses.clear();
        AnrDetector.INSTANCE.setLastTrace("");
    }

    @Test
    public void anrInSdkCodeIsReportedOncePerTrace() {
        ActivityManager am = RuntimeEnvironment.getApplication().getSystemService(ActivityManager.class);
        ProcessErrorStateInfo ours = new ProcessErrorStateInfo();
        ours.condition = ProcessErrorStateInfo.NOT_RESPONDING;
        ours.uid = Process.myUid();
        ours.shortMsg = "ANR";
        // A blank info comes first; only the second entry is marked NOT_RESPONDING for this
        // process's uid.
        ErrorStates.errors = List.of(new ProcessErrorStateInfo(), ours);
        AnrDetector.INSTANCE.checkAnr(am);
        assertTrue(AnrReport.saved.isEmpty()); // not in SDK code
        i sdk = new i();
        // Registers a callback under code 1 that runs the check, so a call through sdk.a has
        // frames of com.facebook.internal.i on the stack while checkAnr looks.
        sdk.E(1, (i.Callback) (code, data) -> {
            AnrDetector.INSTANCE.checkAnr(am);
            return true;
        });
        // Both calls produce the same trace, yet only one report is saved.
        for (int k = 0; k < 2; k++) sdk.a(1, 0, null);
        assertEquals(1, AnrReport.saved.size());
        assertEquals("ANR", AnrReport.saved.get(0).cause);
        assertTrue(AnrReport.saved.get(0).stackTrace.contains("com.facebook.internal.i.a"));
        // A list holding null makes the check fail while reading it; no exception reaches the
        // test, and AnrDetector is recorded as a crashing class instead.
        ErrorStates.errors = Arrays.asList((ProcessErrorStateInfo) null);
        AnrDetector.INSTANCE.checkAnr(am);
        assertTrue(CrashShield.crashingClasses.contains(AnrDetector.class));
    }

    @Test
    public void smallUtilitiesDoWhatTheySay() throws Exception {
        JSONObject json = new JSONObject().put("a b", 1);
        // With a JSONObject and mode 2 the action encodes the named key and its value: the space
        // in "a b" becomes +, giving a+b=1, and a missing key gives null.
        MeasurementAction encode = new MeasurementAction(json, 2);
        assertEquals("a+b=1", encode.invoke("a b"));
        assertNull(encode.invoke("none"));
        FileStore store = new FileStore();
        // The connection is taken before the failure so its closed flag can be checked afterwards.
        StorageConnection connection = (StorageConnection) store.connection.getValue();
        IllegalStateException failure = new IllegalStateException();
        // With a FileStore and mode 1 the action takes a failure: it closes the store's connection
        // and moves the store to a StoreFinal holding that exception.
        new MeasurementAction(store, 1).invoke(failure);
        assertTrue(connection.closed);
        assertSame(failure, ((StoreFinal) store.state.value).finalException);

        // create(null) opens an in-memory database.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE t (id INTEGER, s TEXT, d REAL, b BLOB)");
        db.execSQL("INSERT INTO t (id) VALUES (1)");
        SqliteStatementWrapper update = new SqliteStatementWrapper(db.compileStatement("UPDATE t SET s=?, d=?, b=? WHERE id=?"));
        update.bindString(1, "x");
        update.bindDouble(2, 1.5);
        // bindBlob takes the value first and the index second, unlike the other bind methods.
        update.bindBlob(new byte[] {7}, 3);
        update.bindLong(4, 1);
        // g() runs the update and returns the rows changed: id 1 matches the one row.
        assertEquals(1, update.g());
        update.bindNull(4);
        // With the WHERE parameter bound to NULL, id=NULL matches no row, so nothing changes.
        assertEquals(0, update.g());
        update.close();
        // The row keeps the first update's values; quote() shows the one-byte blob as X'07'.
        assertEquals("x|1.5|X'07'", android.database.DatabaseUtils.stringForQuery(db, "SELECT s||'|'||d||'|'||quote(b) FROM t", null));
        db.close();

        int[] cancels = {0};
        CancelSignal signal = new CancelSignal();
        CancelListener listener = () -> cancels[0]++;
        signal.setOnCancelListener(listener);
        // Marks the signal canceled directly; from here a newly set listener is told at once.
        signal.canceled = true;
        signal.setOnCancelListener(listener); // the same one again: not told
        signal.setOnCancelListener(() -> cancels[0] += 10);
        // The first listener was not told when first set, since the signal was not yet canceled;
        // only the new listener ran, adding 10.
        assertEquals(10, cancels[0]);
        signal.setOnCancelListener(null); // cleared after the cancel: nobody to tell
        assertNull(signal.listener);

        OptionalProviderSlot slot = new OptionalProviderSlot();
        List<Object> handed = new ArrayList<>();
        slot.handler = handed::add;
        ValueProvider provider = () -> "value";
        // TaskRunner in mode 1 passes the provider to the slot's handler and also stores it as the
        // slot's delegate.
        new TaskRunner(1, slot, provider).run();
        assertEquals(List.of(provider), handed);
        assertSame(provider, slot.delegate);

        List<Object> resumed = new ArrayList<>();
        ContinuationReceiver receiver = new ContinuationReceiver(resumed::add);
        receiver.onResult("value");
        // An error after a result is ignored, so the continuation resumes only once.
        receiver.onError(failure);
        assertEquals(List.of("value"), resumed);
        // A receiver whose first outcome is an error resumes with a failure Result, and
        // throwOnFailure rethrows that same exception.
        new ContinuationReceiver(resumed::add).onError(failure);
        assertSame(failure, assertThrows(IllegalStateException.class, () -> kotlin.ResultKt.throwOnFailure(resumed.get(1))));
    }
}
