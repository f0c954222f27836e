package app.ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import coroutinebase.SuspendBlock;

import coroutine.Continuation;

import outcome.Outcomes;

import prefstore.SettingsWriter;
import prefstore.SettingsEditor;

/**
 * Suspend lambda taking a SettingsEditor that writes timeoutMillis under the settings key; it
 * never actually suspends.
 */
public final class TimedSetSuspend extends SuspendBlock implements Function2 {

    public Object result;

    public final SettingsWriter settings;

    public final Long timeoutMillis;

    public TimedSetSuspend(SettingsWriter writer, Long timeoutMillis, Continuation continuation) {
        super(2, continuation);
        this.settings = writer;
        this.timeoutMillis = timeoutMillis;
    }

    public final Continuation create(Object editor, Continuation continuation) {
        TimedSetSuspend timedSetSuspend = new TimedSetSuspend(this.settings, this.timeoutMillis, continuation);
        // The editor argument is kept in result so invokeSuspend can reach it after create.
        timedSetSuspend.result = editor;
        return timedSetSuspend;
    }

    public final Object invoke(Object editor, Object continuation) {
        return ((TimedSetSuspend) create((SettingsEditor) editor, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object outcome) {
        // Rethrows a failure outcome before the editor is touched.
        Outcomes.throwIfFailure(outcome);
        ((SettingsEditor) this.result).put(this.settings, this.timeoutMillis);
        return Unit.INSTANCE;
    }
}
