/*
 * Turns a search response into a map of header previews and hands it to the repository's preview
 * data source. create builds a new instance that keeps the repository and stores its first
 * argument as response. invoke calls create and then runs invokeSuspend on that new instance, so
 * each call works on its own response. Only a response that is an h_2 instance is converted; any
 * other response is skipped, and Unit is returned either way.
 */
package app.content.detail;

import kotlin.ResultKt;
import app.content.keys.MapKeyEncoder;
import app.content.links.ActionLink;
import app.content.model.ContentDetailHeader;

import kotlin.jvm.functions.Function2;

import h8.h_2;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlin.coroutines.Continuation;

import coroutines.core.i_2;

public final class SearchResultsCollector extends i_2 implements Function2 {
    public Object response;
    public final ContentDetailRepository repository;

    public SearchResultsCollector(ContentDetailRepository repository, Continuation completion) {
        super(2, completion);
        this.repository = repository;
    }

    @Override
    public final Continuation create(Object dataStoreSearchResult, Continuation completion) {
        SearchResultsCollector completion2 = new SearchResultsCollector(this.repository, completion);
        completion2.response = dataStoreSearchResult;
        return completion2;
    }

    @Override
    public final Object invoke(Object dataStoreSearchResult, Object continuation) {
        return ((SearchResultsCollector) create(dataStoreSearchResult, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // Rethrows if the resumed value is a failed Result, so the stored response is never read
        // after a failure.
        ResultKt.throwOnFailure(value);
        Object it = this.response;
        if (it instanceof h_2) {
            Iterable items = (Iterable) ((h_2) it).a;
            // collectionSizeOrDefault gives 10 for an Iterable that is not a Collection, and
            // mapCapacity turns 10 into 14, which the next line raises to 16.
            int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(items, 10));
            // Map capacity never drops below 16
            Map result = new LinkedHashMap(capacity < 16 ? 16 : capacity);
            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
                ContentDetailHeader header = (ContentDetailHeader) iterator.next();
                // The LinkedHashMap keeps header order; if two headers give equal MapKeyEncoder
                // keys, the later label and url replace the earlier value.
                result.put(new MapKeyEncoder(header.getKey()), new ActionLink(header.getLabel(), header.getUrl()));
            }
            this.repository.headerPreviewDataSource.submit(result);
        }
        return Unit.INSTANCE;
    }
}
