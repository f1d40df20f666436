package com.brightcove.ssai.ad;

import com.brightcove.ssai.tracking.TrackingEvent;

import java.util.List;

/**
 * Represents a VAST ad.
 *
 * See {@link Creative} and {@link TrackingEvent}.
 */
public interface Ad<T> {

    /**
     * AdBreak.isSlate checks for SLATE; InvalidAd reports UNSUPPORTED.
     */
    enum Category {
        UNSUPPORTED,
        STANDARD,
        SLATE
    }

    /**
     * Ad-level tracking keys; creative tracking uses the separate package-level TrackingType taken
     * by getCreativeTrackingEvents.
     */
    enum TrackingType {
        UNSUPPORTED,
        IMPRESSION,
        ERROR
    }

    /**
     * BaseAd resolves creative tracking only for LINEAR and COMPANION; UNSUPPORTED yields an empty
     * list.
     */
    enum Type {
        LINEAR,
        COMPANION,
        UNSUPPORTED
    }

    /**
     * Returned by getSkipOffset when the ad cannot be skipped.
     */
    long AD_NON_SKIPPABLE_OFFSET_VALUE = -1L;

    /**
     * The playback position where this ad ends.
     *
     * @return time in milliseconds.
     */
    long getAbsoluteEndPosition();

    /**
     * The playback position where this ad starts.
     *
     * @return time in milliseconds.
     */
    long getAbsoluteStartPosition();

    /**
     * The name of the ad server.
     *
     * @return the ad server name, or empty string if not available.
     */
    String getAdSystem();

    /**
     * The number of companion ads.
     *
     * @return the number of companions.
     */
    int getCompanionCount();

    /**
     * The category of this ad.
     *
     * @return the ad category.
     */
    default Category getCategory() {
        // BaseAd also returns STANDARD; InvalidAd overrides this with UNSUPPORTED.
        return Category.STANDARD;
    }

    /**
     * Creative's Ad unique identifier
     */
    String getCreativeAdId();

    /**
     * Fetch any available click, including clickthrough addresses
     * and other relevant indications.
     *
     * @return an instance of {@link CreativeClicks}.
     */
    CreativeClicks getCreativeClicks();

    /**
     * Creative's unique identifier
     */
    String getCreativeId();

    /**
     * Fetches the creative tracking events of the given tracking type,
     * for either the linear or the companion creative.
     * @param type the tracking event type
     * @param creativeType the type of creative
     * @return the list of {@link TrackingEvent}
     */
    List<TrackingEvent> getCreativeTrackingEvents(com.brightcove.ssai.ad.TrackingType type, Ad.Type creativeType);

    /**
     * Ad duration, as indicated from the ad server.
     *
     * @return ad duration in milliseconds.
     */
    long getDuration();

    /**
     * Ad unique identifier, as indicated from the ad server.
     *
     * @return the ad identifier, or empty string if not available.
     */
    String getId();

    /**
     * Fetches the original Ad object
     *
     * @return the original raw ad, such as a {@link com.brightcove.iabparser.vast.Ad}.
     */
    T getRawAd();

    /**
     * Fetches the original Ad object's companion
     *
     * @return the original raw ad's companion.
     */
    T getRawCompanion();

    /**
     * Fetches the original Ad object's creative
     *
     * @return the original raw ad's creative.
     */
    T getRawCreative();

    /**
     * Ad skip offset in milliseconds, or -1 if not available.
     *
     * @return skip offset in milliseconds, or -1 if not available.
     */
    long getSkipOffset();

    /**
     * Ad title, as indicated from the ad server.
     *
     * @return the ad title, or empty string if not available.
     */
    String getTitle();

    /**
     * Fetches the ad tracking events of the given type.
     * @param type the tracking event type
     * @return the list of {@link TrackingEvent}
     */
    List<TrackingEvent> getTrackingEvents(TrackingType type);

    /**
     * Reports if this ad contains companion creatives.
     *
     * @return true if this ad contains companion creatives, false otherwise.
     */
    boolean hasCompanions();

    /**
     * Reports if this ad type is linear.
     *
     * @return true if it is, false otherwise.
     */
    boolean isLinear();
}
