package app.sync;

import androidx.core.view.O0_2;

import analytics.AnalyticsTracker;
import apiresult.TrackablePayload;
import app.function.TwoArgFunction;
import app.playback.state.PodcastEpisodeState;
import app.podcast.model.Episode;
import continuation.Continuation2;
import coroutines.core.SuspendLambdaBase;
import datastate.ApiSuccessResult;
import datastate.DataState;
import intrinsics.CoroutineSuspendMarker;
import lang.Unit;

/**
 * Two-argument suspend lambda that reports analytics for each DataState it collects for one
 * podcast episode. It never suspends.
 */
public final class ResultCollector extends SuspendLambdaBase implements TwoArgFunction {
    public Object state;

    public final MelvaTraViewModel viewModel;

    public final Episode episode;

    public ResultCollector(MelvaTraViewModel melvaTraViewModel, Episode episode, Continuation2 continuation2) {
        super(2, continuation2);
        this.viewModel = melvaTraViewModel;
        this.episode = episode;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        // Each collected value gets a new instance, and that value is stored in state before
        // invokeSuspend reads it.
        ResultCollector r0 = new ResultCollector(this.viewModel, this.episode, continuation2);
        r0.state = obj;
        return r0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The result of invokeSuspend is ignored, so invoke always returns Unit.
        ResultCollector collector = (ResultCollector) create((DataState) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSuspendMarker coroutineSuspendMarker = CoroutineSuspendMarker.COROUTINE_SUSPENDED;
        O0_2.J0(obj);
        DataState dataState = (DataState) this.state;
        // Successful results carrying a trackable payload are reported together with the episode
        if ((dataState instanceof ApiSuccessResult) && (((ApiSuccessResult) dataState).value instanceof TrackablePayload)) {
            AnalyticsTracker.track(this.viewModel.analyticsEvents, ((TrackablePayload) ((ApiSuccessResult) dataState).value).data, new PodcastEpisodeState(this.episode.episodeContentReference, this.episode.podcastId));
        }
        return Unit.INSTANCE;
    }
}
