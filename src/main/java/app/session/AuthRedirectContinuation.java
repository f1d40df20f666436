/*
 * Suspend lambda that reacts to a loaded DataState. On a success result it finishes the activity
 * referenced by the host's player controller. It then maps the loaded content's type ordinal to a
 * detail destination carrying the campaign info, and navigates there through the host's navigator.
 * create builds a fresh instance holding the argument, and invoke runs that instance at once. Any
 * non-success state leaves navigation untouched.
 */
package app.session;

import kotlin.ResultKt;
import kotlin.NoWhenBranchMatchedException;

import android.app.Activity;

import app.content4.ContentReference;
import app.destination.AudioContentDetailWithAd;
import app.destination.AudioPodcastDetailsWithAd;
import app.destination.DetailDestination;
import app.destination.LivestreamContentDetailWithAd;
import app.destination.NewsDetailsWithAd;
import app.destination.RadioShowDetailWithAd;
import app.destination.VideoContentDetail2;
import app.destination.VideoPodcastDetails2;
import app.destination.VideoSeasonEpisodes2;
import kotlin.jvm.functions.Function2;
import app.playback3.PlayerAnalyticsController;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import deeplink.campaign.DeeplinkAdCampaignInfo;

import app.result.ApiSuccessResult;
import app.result.DataState;

import java.lang.ref.Reference;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class AuthRedirectContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DeeplinkAdCampaignInfo handler;
    /**
     * Holds the DataState argument; create sets it before invokeSuspend reads it.
     */
    public Object result;
    public final DeeplinkCoordinator host;

    public AuthRedirectContinuation(DeeplinkCoordinator host, DeeplinkAdCampaignInfo handler, Continuation completion) {
        super(2, completion);
        this.host = host;
        this.handler = handler;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // A new instance per call keeps each run's argument separate, while the captured host and
        // handler are shared.
        AuthRedirectContinuation state = new AuthRedirectContinuation(this.host, this.handler, completion);
        state.result = value;
        return state;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The body has no suspension point, so running invokeSuspend here completes the whole
        // action synchronously before Unit is returned.
        AuthRedirectContinuation state = (AuthRedirectContinuation) this.create((DataState) object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        state.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        DetailDestination destination;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, before any activity is finished or
        // navigation starts.
        ResultKt.throwOnFailure(object);
        DataState state = (DataState) this.result;
        if(state instanceof ApiSuccessResult) {
            // The controller is reached by a cast on host.playerManager. The reference itself and
            // its referent may both be absent, and each case is guarded, so a missing activity
            // just skips finishing.
            Reference activityRef = ((PlayerAnalyticsController)this.host.playerManager).activityRef;
            if(activityRef != null) {
                Activity activity = (Activity)activityRef.get();
                if(activity != null) {
                    activity.finish();
                }
            }

            ContentReference content = (ContentReference)((ApiSuccessResult)state).data;
            // The mapping is keyed on enum ordinal, so reordering the enum's constants changes the
            // destination. Ordinals 5 and 6 both build VideoSeasonEpisodes2, differing only in the
            // boolean: for example, ordinal 6 gives VideoSeasonEpisodes2(id, false, handler). Any
            // ordinal outside 0 to 8 throws NoWhenBranchMatchedException.
            switch(content.type.ordinal()) {
                case 0: {
                    destination = new NewsDetailsWithAd(content.getId(), this.handler);
                    break;
                }
                case 1: {
                    destination = new RadioShowDetailWithAd(content.getId(), this.handler);
                    break;
                }
                case 2: {
                    destination = new AudioPodcastDetailsWithAd(content.getId(), this.handler);
                    break;
                }
                case 3: {
                    destination = new VideoPodcastDetails2(content.getId(), this.handler);
                    break;
                }
                case 4: {
                    destination = new VideoContentDetail2(content.getId(), this.handler);
                    break;
                }
                case 5: {
                    destination = new VideoSeasonEpisodes2(content.getId(), true, this.handler);
                    break;
                }
                case 6: {
                    destination = new VideoSeasonEpisodes2(content.getId(), false, this.handler);
                    break;
                }
                case 7: {
                    destination = new AudioContentDetailWithAd(content.getId(), this.handler);
                    break;
                }
                case 8: {
                    destination = new LivestreamContentDetailWithAd(content.getId(), this.handler);
                    break;
                }
                default: {
                    throw new NoWhenBranchMatchedException();
                }
            }

            // Reached only on success, after the earlier activity has been asked to finish.
            this.host.appNavigator.navigate(destination);
        }

        // Returned for both success and non-success states.
        return Unit.INSTANCE;
    }
}
