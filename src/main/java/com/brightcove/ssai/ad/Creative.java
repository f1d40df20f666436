package com.brightcove.ssai.ad;

import com.brightcove.ssai.tracking.TrackingEvent;

import java.util.List;

/**
 * Represents an ad creative, with its linear and companion parts
 * and their {@link TrackingEvent}s.
 */
interface Creative<T> {

    /**
     * The playback position where this linear creative ends.
     *
     * @return playback time in milliseconds.
     */
    long getAbsoluteEndPosition();

    /**
     * The playback position where this linear creative starts playing.
     *
     * @return playback time in milliseconds.
     */
    long getAbsoluteStartPosition();

    /**
     * The number of companion creatives.
     *
     * @return the number of companions.
     */
    int getCompanionCount();

    /**
     * Fetches the raw value for the ad companion creatives.
     *
     * @return the raw companion value.
     */
    T getCompanionRawValue();

    /**
     * Fetches the list containing companion creative tracking events.
     *
     * @param trackingEventType the tracking event type.
     * @return the list of companion tracking events.
     */
    List<TrackingEvent> getCompanionTrackingEventsForType(TrackingType trackingEventType);

    /**
     * The linear creative's duration, in absolute playback time.
     *
     * @return a duration, in milliseconds, of the linear creative.
     */
    long getDuration();

    /**
     * Fetches the list containing linear creative tracking events
     * for a specific tracking event type.
     *
     * @param trackingEventType the tracking event type.
     * @return the list of linear creative tracking events.
     */
    List<TrackingEvent> getLinearTrackingEventsForType(TrackingType trackingEventType);

    /**
     * Fetches the integrated {@link Creative} clicks.
     *
     * @return the clicks for this linear creative.
     */
    CreativeClicks getMainCreativeClicks();

    /**
     * Fetches the mapped linear or wrapped representation
     * of this linear creative.
     *
     * @return this linear creative.
     */
    T getMainCreativeRawValue();

    /**
     * The skip offset time in milliseconds or Ad.AD_NON_SKIPPABLE_OFFSET_VALUE if not
     * skippable.
     *
     * @return a long with the skip offset time in milliseconds or Ad.AD_NON_SKIPPABLE_OFFSET_VALUE
     */
    long getSkipOffset();

    /**
     * Fetches the type of this creative.
     *
     * @return the creative instance type.
     */
    Ad.Type getType();

    /**
     * Reports if this creative contains companion creatives.
     *
     * @return true if this creative contains companion creatives, false otherwise.
     */
    boolean hasCompanions();

    /**
     * Reports if this creative is of type linear.
     *
     * @return true if this creative is of type linear, false otherwise.
     */
    boolean isLinear();

}
