/*
 * Sends one "addAnalyticsBaseParams" event on an EventEmitter. The event carries a "baseParams"
 * map holding the user id and the session controller's appId. It follows the Kotlin suspend-lambda
 * pattern: invoke uses create to bind the emitter and a continuation into a fresh copy, then runs
 * that copy's invokeSuspend, which finishes without suspending.
 */
package app.playback;

import kotlin.collections.MapsKt;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import com.brightcove.player.event.EventEmitter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.util.HashMap;
import java.util.Map;
import kotlin.Pair;
import kotlin.Unit;

/**
 * Emits the analytics base parameters (user and application) on the
 * receiving {@link EventEmitter}.
 */
public final class AnalyticsParamsEmitter extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String userId;
    public final PlaybackSessionController config;
    /**
     * Receiver set by create and read as an EventEmitter in invokeSuspend, so invokeSuspend must
     * only run on an instance that create produced.
     */
    public Object emitter;

    public AnalyticsParamsEmitter(String user, PlaybackSessionController enclosingConfig, Continuation completion) {
        super(2, completion);
        userId = user;
        config = enclosingConfig;
    }

    public AnalyticsParamsEmitter(String user, PlaybackSessionController enclosingConfig) {
        this(user, enclosingConfig, null);
    }

    @Override
    public final Continuation create(Object runner, Continuation completion) {
        AnalyticsParamsEmitter created = new AnalyticsParamsEmitter(userId, config, completion);
        created.emitter = runner;
        return created;
    }

    @Override
    public final Object invoke(Object receiver, Object arg) {
        // invoke returns Unit and drops invokeSuspend's result, which works here only because the
        // body never returns the suspension marker.
        AnalyticsParamsEmitter bound = (AnalyticsParamsEmitter) create((EventEmitter) receiver, (Continuation) arg);
        Unit result = Unit.INSTANCE;
        bound.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        EventEmitter currentEmitter = (EventEmitter) emitter;
        Map<String, Object> params = new HashMap<>();
        String key = userId;
        // A null userId is stored as a null value under "user" rather than leaving the key out.
        // HashMap accepts null values, so the map always has both keys.
        params.put("user", key == null ? null : key);
        params.put("application", config.appId);
        Pair pair = new Pair<String, Map<String, Object>>("baseParams", params);
        currentEmitter.emit("addAnalyticsBaseParams", MapsKt.mapOf(pair));
        return Unit.INSTANCE;
    }
}
