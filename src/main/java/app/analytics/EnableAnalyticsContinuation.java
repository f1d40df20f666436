/*
 * Enables Firebase Analytics data collection as a coroutine body, through the FirebaseAnalytics
 * value the given EventLogger holds in a lazy holder. create binds a fresh copy to a new
 * completion, and invoke builds that copy and runs its body at once.
 */
package app.analytics;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class EnableAnalyticsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
	public final EventLogger analyticsHolder;

	public EnableAnalyticsContinuation(EventLogger analyticsHolder, Continuation p1) {
		super(2, p1);
		this.analyticsHolder = analyticsHolder;
	}

	@Override
	public final Continuation create(Object value, Continuation completion) {
		return new EnableAnalyticsContinuation(analyticsHolder, completion);
	}

	@Override
	public final Object invoke(Object scope, Object continuation) {
		EnableAnalyticsContinuation instance = (EnableAnalyticsContinuation) create((kotlinx.coroutines.CoroutineScope) scope, (Continuation) continuation);
		Unit unit = Unit.INSTANCE;
		// The value invokeSuspend returns is ignored; invoke always reports Unit to its caller.
		instance.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		kotlin.coroutines.intrinsics.CoroutineSingletons marker = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
		// Rethrows when the resumed result carries a failure, so collection is switched on only
		// after a successful resume.
		ResultKt.throwOnFailure(result);
		((FirebaseAnalytics) analyticsHolder.getFirebaseAnalyticsHolder().getLazy().getValue()).setAnalyticsCollectionEnabled(true);
		return Unit.INSTANCE;
	}
}
