/*
 * Immutable Ad that stores its identity strings, ad-level tracking events and the raw parser ad.
 * It delegates every timing, skip, click, companion and raw-creative query to its Creative.
 * Ads.create builds it, and AdMapper supplies values taken from an InLine VAST ad, with missing
 * id, title and ad system already replaced by "".
 */
package com.brightcove.ssai.ad;

import com.brightcove.player.logging.Log;
import com.brightcove.player.util.collection.Multimap;
import com.brightcove.ssai.tracking.TrackingEvent;

import java.util.Collections;
import java.util.List;

/**
 * A base implementation of {@link Ad}, backed by a {@link Creative}
 * and a multimap of {@link TrackingEvent}s.
 */
class BaseAd<T> implements Ad<T> {

    private static final String TAG = "BaseAd";

    private final String mId;
    private final String mTitle;
    private final String adSystem;
    private final String creativeId;
    private final String creativeAdId;
    private final Creative<? extends T> mCreative;
    /**
     * Holds the ad-level impression and error events, kept apart from the creative's own events
     * that getCreativeTrackingEvents returns.
     */
    private final Multimap<TrackingType, TrackingEvent> mTrackingMultimap;

    private final T mRawAd;

    public BaseAd(String id,
                  String title,
                  String adSystem,
                  Creative<? extends T> creative,
                  Multimap<TrackingType, TrackingEvent> trackingMultimap,
                  T rawAd,
                  String creativeId,
                  String creativeAdId) {
        mId = id;
        mTitle = title;
        this.adSystem = adSystem;
        this.creativeId = creativeId;
        this.creativeAdId = creativeAdId;
        mCreative = creative;
        mTrackingMultimap = trackingMultimap;
        mRawAd = rawAd;
    }

    @Override
    public long getAbsoluteEndPosition() {
        // Position and duration all come from the creative, so the ad always spans exactly its
        // creative's range.
        return mCreative.getAbsoluteEndPosition();
    }

    @Override
    public long getAbsoluteStartPosition() {
        return mCreative.getAbsoluteStartPosition();
    }

    @Override
    public String getAdSystem() {
        return adSystem;
    }

    @Override
    public Category getCategory() {
        return Category.STANDARD;
    }

    @Override
    public int getCompanionCount() {
        return mCreative.getCompanionCount();
    }

    @Override
    public String getCreativeAdId() {
        return creativeAdId;
    }

    @Override
    public CreativeClicks getCreativeClicks() {
        return mCreative.getMainCreativeClicks();
    }

    @Override
    public String getCreativeId() {
        return creativeId;
    }

    @Override
    public List<TrackingEvent> getCreativeTrackingEvents(com.brightcove.ssai.ad.TrackingType type, Type adType) {
        // LINEAR and COMPANION route to the matching creative lists. UNSUPPORTED is logged and
        // falls through to an empty immutable list, and a null adType makes the switch throw
        // NullPointerException.
        switch (adType) {
            case LINEAR: return mCreative.getLinearTrackingEventsForType(type);
            case COMPANION: return mCreative.getCompanionTrackingEventsForType(type);
            default: Log.e(TAG, "Type not supported: " + adType);
        }
        return Collections.emptyList();
    }

    @Override
    public long getDuration() {
        return mCreative.getDuration();
    }

    @Override
    public String getId() {
        return mId;
    }

    @Override
    public T getRawAd() {
        return mRawAd;
    }

    @Override
    public T getRawCompanion() {
        return mCreative.getCompanionRawValue();
    }

    @Override
    public T getRawCreative() {
        return mCreative.getMainCreativeRawValue();
    }

    @Override
    public long getSkipOffset() {
        return mCreative.getSkipOffset();
    }

    @Override
    public String getTitle() {
        return mTitle;
    }

    @Override
    public List<TrackingEvent> getTrackingEvents(TrackingType type) {
        // Returns whatever the multimap holds for the type.
        return mTrackingMultimap.get(type);
    }

    @Override
    public boolean hasCompanions() {
        return mCreative.hasCompanions();
    }

    @Override
    public boolean isLinear() {
        return mCreative.isLinear();
    }

    @Override
    public String toString() {
        // Shows only the title, which is "" when the VAST ad had none.
        return mTitle;
    }
}
