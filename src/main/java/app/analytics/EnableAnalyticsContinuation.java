package app.analytics;

import app.function.TwoArgFunction;

import androidx.core.view.O0_2;

import com.google.firebase.analytics.FirebaseAnalytics;

import runtime.Unit;

import coroutines.Continuation2;

import coroutines.core.SuspendLambdaBase;

/**
 * A two-argument suspend lambda that switches Firebase Analytics collection on. Its body has no
 * suspension point.
 */
public final class EnableAnalyticsContinuation extends SuspendLambdaBase implements TwoArgFunction {
	public final EventLogger analyticsHolder;

	public EnableAnalyticsContinuation(EventLogger analyticsHolder, Continuation2 p1) {
		super(2, p1);
		this.analyticsHolder = analyticsHolder;
	}

	@Override
	public final Continuation2 create(Object value, Continuation2 completion) {
		return new EnableAnalyticsContinuation(analyticsHolder, completion);
	}

	@Override
	public final Object invoke(Object scope, Object continuation) {
		// Each call builds a fresh instance through create and runs it right away. The result of
		// invokeSuspend is dropped, so Unit is always returned.
		EnableAnalyticsContinuation instance = (EnableAnalyticsContinuation) create((concurrency.CoroutineScope) scope, (Continuation2) continuation);
		Unit unit = Unit.INSTANCE;
		instance.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		intrinsics.CoroutineSuspendMarker marker = intrinsics.CoroutineSuspendMarker.COROUTINE_SUSPENDED;
		O0_2.J0(result);
		((FirebaseAnalytics) analyticsHolder.firebaseAnalyticsHolder.firebaseAnalytics.getValue()).setAnalyticsCollectionEnabled(true);
		return Unit.INSTANCE;
	}
}
