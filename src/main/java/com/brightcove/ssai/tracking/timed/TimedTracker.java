/*
 * Turns playhead ticks into tracking requests. Each onTick hands the previous and current
 * positions, with the shared timeline, to every trigger in list order, and any non-empty list a
 * trigger returns is sent through the tracker datasource. The enabled flag, taken from the latest
 * tracking config, gates only that sending: triggers still run and emit their own events while it
 * is off. Failed sends are only logged here.
 */
package com.brightcove.ssai.tracking.timed;

import android.util.Log;

import com.brightcove.player.util.Objects;
import com.brightcove.ssai.data.source.SSAICallback;
import com.brightcove.ssai.exception.TrackingException;
import com.brightcove.ssai.timeline.Timeline;
import com.brightcove.ssai.timeline.ticker.TickerObserver;
import com.brightcove.ssai.tracking.Tracker;
import com.brightcove.ssai.tracking.TrackerDatasource;
import com.brightcove.ssai.tracking.TrackingConfig;
import com.brightcove.ssai.tracking.TrackingConfigListener;
import com.brightcove.ssai.tracking.TrackingEvent;

import java.util.List;

public class TimedTracker implements Tracker, TickerObserver, TrackingConfigListener {

    private static final String TAG = TimedTracker.class.getSimpleName();
    private final Timeline mTimeline;
    private final TrackerDatasource mRemoteTrackerDatasource;
    private final List<TimedTrackingTrigger> mTimedTrackingTriggers;
    /**
     * Starts true and is overwritten on each tracking config change; read on every tick.
     */
    private boolean mTimedEventsEnabled;

    private TimedTracker(Timeline timeline,
                         TrackerDatasource trackerDatasource,
                         List<TimedTrackingTrigger> timedTrackingTriggers) {
        Objects.requireNonNull(timeline, "Timeline cannot be null");
        Objects.requireNonNull(trackerDatasource, "TrackerDatasource cannot be null");
        // All three are checked at construction so a tick never meets a null timeline, datasource
        // or trigger list.
        Objects.requireNonNull(timedTrackingTriggers, "TimedTrackingTrigger cannot be null");

        mTimeline = timeline;
        mRemoteTrackerDatasource = trackerDatasource;
        mTimedTrackingTriggers = timedTrackingTriggers;
        mTimedEventsEnabled = true;
    }

    public static String getTag() {
        return TAG;
    }

    public static TimedTracker create(Timeline timeline,
                                      TrackerDatasource trackerDatasource,
                                      List<TimedTrackingTrigger> timedTrackingTriggers) {
        return new TimedTracker(timeline, trackerDatasource, timedTrackingTriggers);
    }

    /**
     * Every trigger is evaluated once per tick with the same position pair, so several may fire on
     * one tick, each producing its own send.
     */
    private void updateTimingTrackingEvents(long previousPosition, long currentPosition) {
        for (final TimedTrackingTrigger trigger : mTimedTrackingTriggers) {
            final List<TrackingEvent> events =
                    trigger.getTriggeredTrackingEvent(mTimeline, previousPosition, currentPosition);
            // Checked after the trigger has run, so disabling timed events stops the datasource
            // send but not what the trigger itself emitted.
            if (!events.isEmpty() && mTimedEventsEnabled) {
                track(events);
            }
        }
    }

    @Override
    public Timeline getTimeline() {
        return mTimeline;
    }

    @Override
    public void onTick(long previousPosition, long currentPosition) {
        updateTimingTrackingEvents(previousPosition, currentPosition);
    }

    @Override
    public void onTrackingConfigChanged(TrackingConfig trackingConfig) {
        mTimedEventsEnabled = trackingConfig.isTimedTrackingEventsEnabled();
    }

    @Override
    public void track(List<TrackingEvent> trackingEvents) {
        Objects.requireNonNull(trackingEvents, "TrackingEvents cannot be null");

        // Success needs no action; on error only a TrackingException is logged with its failed
        // events, and any other throwable is dropped.
        mRemoteTrackerDatasource.track(trackingEvents, new SSAICallback<List<TrackingEvent>>() {
            @Override
            public void onSuccess(List<TrackingEvent> trackingEvents) {
            }

            @Override
            public void onError(Throwable throwable) {
                if (throwable instanceof TrackingException) {
                    final TrackingException trackingException = (TrackingException) throwable;
                    Log.e(TimedTracker.getTag(), "Error uris: " + trackingException.getFailedTrackingEvents(), trackingException);
                }
            }
        });
    }
}
