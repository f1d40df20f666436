/*
 * A one-step coroutine body that writes the captured boolean into a preferences edit under
 * TabPreferences.podcastContinuousPlaybackKey. The runtime calls invoke with the
 * MutablePreferences and a continuation. invoke makes a fresh copy through create, which stores
 * the preferences in receiver, and then runs invokeSuspend on that copy. invokeSuspend never
 * suspends and returns Unit.
 */
package app.settings3;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.datastore.preferences.core.MutablePreferences;

public final class FlagUpdateCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object receiver;
    public final boolean enabled;

    public FlagUpdateCoroutine(boolean enabled, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.enabled = enabled;
    }

    @Override public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        FlagUpdateCoroutine copy = new FlagUpdateCoroutine(enabled, completion);
        copy.receiver = value;
        return copy;
    }

    @Override public final Object invoke(Object value, Object continuation) {
        return ((FlagUpdateCoroutine) create((MutablePreferences) value,
                (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumed result is rethrown here, before anything is written.
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) receiver).set(TabPreferences.podcastContinuousPlaybackKey, enabled);
        return Unit.INSTANCE;
    }
}
