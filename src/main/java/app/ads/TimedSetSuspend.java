/*
 * Coroutine lambda that, given a preferences editor, stores the captured Long under the captured
 * key. invoke goes through create, which copies the key and value into a fresh instance and parks
 * the editor in result. It then runs invokeSuspend at once, so the write happens without
 * suspending.
 */
package app.ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

import prefstore.PreferenceKey;
import prefstore.SettingsEditor;

public final class TimedSetSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object result;

    public final PreferenceKey settings;

    public final Long timeoutMillis;

    public TimedSetSuspend(PreferenceKey writer, Long timeoutMillis, Continuation continuation) {
        super(2, continuation);
        this.settings = writer;
        this.timeoutMillis = timeoutMillis;
    }

    public final Continuation create(Object editor, Continuation continuation) {
        TimedSetSuspend timedSetSuspend = new TimedSetSuspend(this.settings, this.timeoutMillis, continuation);
        timedSetSuspend.result = editor;
        return timedSetSuspend;
    }

    public final Object invoke(Object editor, Object continuation) {
        return ((TimedSetSuspend) create((SettingsEditor) editor, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object outcome) {
        // A failed resume result is rethrown before the editor is touched, and result must already
        // hold the editor that create set.
        ResultKt.throwOnFailure(outcome);
        ((SettingsEditor) this.result).put(this.settings, this.timeoutMillis);
        return Unit.INSTANCE;
    }
}
