/*
 * A two-argument suspend lambda that, given a DataState, turns a successful episodes page into a
 * map from ContentId to ActionLink and merges it into the repository's
 * detailsHeaderPreviewDataSource. create copies the lambda with the incoming state stored in
 * value, and invoke runs that copy at once. invokeSuspend never suspends and always returns Unit.
 * States that are not ApiSuccessResult are ignored.
 */
package app.color;

import kotlin.ResultKt;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function2;

import app.podcast.model.Episode;
import app.podcast.model.EpisodesPage;

import app.content4.ContentId;

import app.link.ActionLink;

import app.result.ApiSuccessResult;
import app.result.DataState;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SeasonMapLambda extends SuspendLambda implements Function2 {
    public Object value;
    public final PodcastRepository target;

    public SeasonMapLambda(PodcastRepository podcastRepository, Continuation continuation2) {
        super(2, continuation2);
        this.target = podcastRepository;
    }

    @Override
    public final Continuation create(Object state, Continuation continuation2) {
        SeasonMapLambda seasonMapLambda = new SeasonMapLambda(this.target, continuation2);
        seasonMapLambda.value = state;
        return seasonMapLambda;
    }

    @Override
    public final Object invoke(Object state, Object continuation) {
        // Each call works on a fresh copy, so separate invocations never share the value field.
        return ((SeasonMapLambda) create((DataState) state, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failure; on the normal path the result is Unit.
        ResultKt.throwOnFailure(result);
        DataState dataState = (DataState) this.value;
        if (dataState instanceof ApiSuccessResult) {
            PodcastRepository podcastRepository = this.target;
            Iterable<Episode> iterable = (Iterable<Episode>) ((EpisodesPage) ((ApiSuccessResult) dataState).data).episodes;
            // Sizes the map for the episode count, using 10 when the iterable's size is not known,
            // with a floor of 16.
            int mapCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            if (mapCapacity < 16) {
                mapCapacity = 16;
            }
            Map linkedHashMap = new LinkedHashMap(mapCapacity);
            for (Episode episode : iterable) {
                // Episodes that share an id overwrite earlier entries, so the last title and image
                // win while the first insertion position is kept.
                ContentId contentId = new ContentId(episode.episodeContentReference.id);
                linkedHashMap.put(contentId, new ActionLink(episode.title, episode.imageSrc));
            }
            podcastRepository.detailsHeaderPreviewDataSource.mergeContents(linkedHashMap);
        }
        return Unit.INSTANCE;
    }
}
