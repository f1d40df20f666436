/*
 * Coroutine body that receives a PreferenceStore and records notification permission state in it.
 * create stores the receiver in sink, and invoke goes through create so each run works on its own
 * instance, then runs the body synchronously. The body stores true under permissionAskedKey and
 * the current result of config.hasPostNotificationsPermission() under permissionGrantedOnceKey.
 */
package app.notifications2;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

import prefs.PreferenceStore;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ChannelSetupContinuation extends SuspendLambda implements Function2 {
    /**
     * Set only in create; invokeSuspend casts it, so running an instance not made by create fails
     * with a null store.
     */
    public Object sink;
    public final NotificationSettings config;

    public ChannelSetupContinuation(NotificationSettings notificationSettings, Continuation continuation2) {
        super(2, continuation2);
        this.config = notificationSettings;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        ChannelSetupContinuation channelSetupContinuation = new ChannelSetupContinuation(this.config, continuation2);
        channelSetupContinuation.sink = obj;
        return channelSetupContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ChannelSetupContinuation channelSetupContinuation = (ChannelSetupContinuation) create((PreferenceStore) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        channelSetupContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        PreferenceStore preferenceStore = (PreferenceStore) this.sink;
        // The asked flag is written unconditionally before the grant state is queried.
        preferenceStore.put(NotificationPrefs.permissionAskedKey, Boolean.TRUE);
        // The permission check runs at write time, so the stored value reflects the moment this
        // body runs.
        preferenceStore.put(NotificationPrefs.permissionGrantedOnceKey, this.config.hasPostNotificationsPermission());
        return Unit.INSTANCE;
    }
}
