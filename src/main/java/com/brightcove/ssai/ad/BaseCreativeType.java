/*
 * Immutable holder for one creative part. It stores the type, absolute start and end positions,
 * skip offset, media URI, tracking events by type, clicks and the raw parser object, and its
 * getters return these unchanged. Duration is its only derived value.
 */
package com.brightcove.ssai.ad;

import com.brightcove.player.util.collection.Multimap;
import com.brightcove.ssai.tracking.TrackingEvent;

import java.net.URI;
import java.util.List;

/**
 * A base implementation of {@link CreativeType}, holding its
 * position, skip offset, uri, clicks and {@link TrackingEvent}'s.
 */
class BaseCreativeType<T> implements CreativeType<T> {

    private final Ad.Type mAdType;
    private final long mAbsoluteStartPosition;
    private final long mAbsoluteEndPosition;
    private final long mSkipOffset;
    private final URI mUri;
    private final Multimap<TrackingType, TrackingEvent> mTrackingMultimap;

    private final CreativeClicks mVideoClicks;
    /**
     * The raw parser object for this part, handed back by getRawValue.
     */
    private final T mRawLinear;

    public BaseCreativeType(Ad.Type adType,
                            long startPosition,
                            long endPosition,
                            long skipOffset,
                            URI uri,
                            Multimap<TrackingType, TrackingEvent> trackingMultimap,
                            CreativeClicks videoClicks,
                            T rawLinear) {
        mAdType = adType;
        mAbsoluteStartPosition = startPosition;
        mAbsoluteEndPosition = endPosition;
        mSkipOffset = skipOffset;
        mUri = uri;
        mTrackingMultimap = trackingMultimap;
        mVideoClicks = videoClicks;
        mRawLinear = rawLinear;
    }

    @Override
    public long getAbsoluteEndPosition() {
        return mAbsoluteEndPosition;
    }

    @Override
    public long getAbsoluteStartPosition() {
        return mAbsoluteStartPosition;
    }

    @Override
    public CreativeClicks getCreativeClicks() {
        return mVideoClicks;
    }

    @Override
    public long getDuration() {
        // Computed rather than stored, e.g. 10000 to 25000 gives 15000, so the duration cannot
        // drift from the positions.
        return mAbsoluteEndPosition - mAbsoluteStartPosition;
    }

    @Override
    public T getRawValue() {
        return mRawLinear;
    }

    @Override
    public long getSkipOffset() {
        return mSkipOffset;
    }

    @Override
    public List<TrackingEvent> getTrackingEventsForType(TrackingType type) {
        return mTrackingMultimap.get(type);
    }

    @Override
    public Ad.Type getType() {
        return mAdType;
    }

    @Override
    public URI getUri() {
        return mUri;
    }
}
