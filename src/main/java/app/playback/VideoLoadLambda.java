/*
 * Starts a video on the controller from a start request inside a coroutine. create copies the
 * controller, the request and an optional start position into a fresh instance. invoke runs it and
 * returns Unit, since the body never suspends. The start offset comes from the explicit position
 * when one is given, otherwise from the request's fromDuration. That offset is passed to playVideo
 * together with the request's playback token.
 */
package app.playback;

import app.time.Durations;

import kotlin.ResultKt;
import app.nordatec.BasePlaybackController;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import app.playback.state.PlaybackRequest;
import app.playback.state.PlaybackStartState;
import com.brightcove.player.model.Video;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.time.Duration;

/**
 * Starts playback of the requested video on the controller.
 */
public final class VideoLoadLambda extends SuspendLambda implements Function2 {

    public final BasePlaybackController holder;
    /**
     * Cast to PlaybackStartState in invokeSuspend, so other request types throw
     * ClassCastException.
     */
    public final PlaybackRequest state;

    /**
     * Nullable. Null means the request's fromDuration is used instead.
     */
    public final Duration position;

    public VideoLoadLambda(BasePlaybackController enclosingPlaybackController, PlaybackRequest startState, Duration startPosition, Continuation completion) {
        super(2, completion);
        holder = enclosingPlaybackController;
        state = startState;
        position = startPosition;
    }

    @Override
    public final Continuation create(Object receiver, Continuation completion) {
        return new VideoLoadLambda(holder, state, position, completion);
    }

    @Override
    public final Object invoke(Object receiver, Object arg) {
        VideoLoadLambda bound = (VideoLoadLambda) create((CoroutineScope) receiver, (Continuation) arg);
        Unit result = Unit.INSTANCE;
        bound.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        PlaybackStartState play = (PlaybackStartState) state;
        Video video = play.video;
        Duration duration = position;
        // an explicit position takes precedence over the request's own start
        long durationMs = duration != null ? Durations.unbox(duration) : play.fromDuration;
        // Example: with position null and fromDuration 5000, playVideo receives 5000 as the offset
        // along with the request's video and token.
        holder.playVideo(video, durationMs, play.playbackToken);
        return Unit.INSTANCE;
    }
}
