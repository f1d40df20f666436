/*
 * Reports analytics for each data state delivered to a suspend lambda bound to a view model and an
 * episode. A fresh instance is made per emitted value: create copies the view model and episode
 * and stores the value in state, then invoke runs invokeSuspend on it at once. Only a successful
 * result whose data is a trackable payload leads to a tracking call; every other state is dropped
 * without effect.
 */
package app.sync;

import kotlin.ResultKt;
import analytics.AnalyticsTracker;
import apiresult.TrackablePayload;
import kotlin.jvm.functions.Function2;
import app.playback.state.PodcastEpisodeState;
import app.podcast.model.Episode;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.result.ApiSuccessResult;
import app.result.DataState;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class ResultCollector extends SuspendLambda implements Function2 {
    public Object state;

    public final MelvaTraViewModel viewModel;

    public final Episode episode;

    public ResultCollector(MelvaTraViewModel melvaTraViewModel, Episode episode, Continuation continuation2) {
        // Arity 2 matches Function2: the emitted value and the continuation.
        super(2, continuation2);
        this.viewModel = melvaTraViewModel;
        this.episode = episode;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        ResultCollector r0 = new ResultCollector(this.viewModel, this.episode, continuation2);
        // The emitted value reaches invokeSuspend only through this field, so it must be set
        // before invokeSuspend runs.
        r0.state = obj;
        return r0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ResultCollector collector = (ResultCollector) create((DataState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so invoke returns Unit itself rather than the result of
        // invokeSuspend.
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the exception if the resumed value is a failed Result.
        ResultKt.throwOnFailure(obj);
        DataState dataState = (DataState) this.state;
        // Successful results carrying a trackable payload are reported together with the episode
        if ((dataState instanceof ApiSuccessResult) && (((ApiSuccessResult) dataState).data instanceof TrackablePayload)) {
            AnalyticsTracker.track(this.viewModel.analyticsEvents, ((TrackablePayload) ((ApiSuccessResult) dataState).data).data, new PodcastEpisodeState(this.episode.episodeContentReference, this.episode.podcastId));
        }
        return Unit.INSTANCE;
    }
}
