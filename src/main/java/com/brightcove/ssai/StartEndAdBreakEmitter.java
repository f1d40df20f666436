/*
 * Turns playhead ticks into ad-break lifecycle events, using the Timeline to find the pod and
 * break at a given position. The start observer fires startAdBreak and sets the shared in-break
 * flag. When the playhead is in the pod's first break, it fires adBreakStarted with pod details
 * before that. The end observer fires endAdBreak and clears the flag. Starting needs the flag
 * clear and ending needs it set, so each startAdBreak can only be followed by an endAdBreak before
 * the next startAdBreak. An SSAIAnalytics must be given through setAnalytics before a pod's first
 * break can start.
 */
package com.brightcove.ssai;

import com.brightcove.player.event.Emits;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.ListensFor;
import com.brightcove.player.util.Objects;
import com.brightcove.ssai.ad.AdBreak;
import com.brightcove.ssai.ad.AdPod;
import com.brightcove.ssai.analytics.SSAIAnalytics;
import com.brightcove.ssai.timeline.Timeline;
import com.brightcove.ssai.tracking.timed.Triggers;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

@Emits(events = {"startAdBreak", "endAdBreak", "adBreakStarted"})
@ListensFor(events = {})
class StartEndAdBreakEmitter extends StartEndEmitter {

    // Supplies the ad insight attached to adBreakStarted; it is dereferenced there without a null
    // check, so it must be set before playback reaches a pod.
    private SSAIAnalytics analytics;

    // Decides on each tick whether the open break is over: any one of three transitions counts,
    // but only while a break is active.
    public class EndAdBreakObserver implements StartEndEmitter.EndObserver {
        /**
         * True when the playhead lies in a pod and the break found there ends at or before the
         * playhead, so a last break with no content or break after it still ends.
         */
        private boolean isEndOfLastPostRoll(long playheadPosition) {
            boolean result = false;

            AdPod adPod = mTimeline.getAdPodAt(playheadPosition);
            if (adPod != null) {
                AdBreak adBreak = adPod.getAdBreakAt(playheadPosition);

                if (adBreak != null) {
                    if (playheadPosition >= adBreak.getAbsoluteEndPosition()) {
                        result = true;
                    }
                }
            }

            return result;
        }

        /**
         * True when both positions lie in breaks with different absolute starts, meaning the
         * playhead moved directly from one break to another, so the old one must end before the
         * new one can start.
         */
        private boolean isTransitionToAdBreak(long previousPosition, long playheadPosition) {
            boolean result = false;

            AdPod previousAdPod = mTimeline.getAdPodAt(previousPosition);
            AdPod adPod = mTimeline.getAdPodAt(playheadPosition);

            if (previousAdPod != null && adPod != null) {
                AdBreak previousAdBreak = previousAdPod.getAdBreakAt(previousPosition);
                AdBreak adBreak = adPod.getAdBreakAt(playheadPosition);

                if (previousAdBreak != null && adBreak != null) {
                    if(previousAdBreak.getAbsoluteStartPosition() != adBreak.getAbsoluteStartPosition()){
                        result = true;
                    }
                }
            }

            return result;
        }

        /**
         * Two routes: the previous break's end lies between the two positions per
         * Triggers.isValueInBetween, or the timeline reports ad playback at the previous position
         * but not at the current one, which also catches a seek out of a break into content.
         */
        private boolean isTransitionToContent(long previousPosition, long playheadPosition) {
            boolean result = false;

            AdPod previousAdPod = mTimeline.getAdPodAt(previousPosition);
            if (previousAdPod != null) {
                AdBreak adBreak = previousAdPod.getAdBreakAt(previousPosition);

                if (adBreak != null) {
                    if (Triggers.isValueInBetween(adBreak.getAbsoluteEndPosition(), previousPosition, playheadPosition)) {
                        result = true;
                    } else if (mTimeline.isPlayingAd(previousPosition) && !mTimeline.isPlayingAd(playheadPosition)) {
                        result = true;
                    }

                }
            }

            return result;
        }

        @Override
        public boolean isEnded(long previousPosition, long playheadPosition) {
            // The trailing isActive() means no endAdBreak is emitted unless a startAdBreak opened
            // a break first.
            return (isTransitionToContent(previousPosition, playheadPosition) ||
                    isTransitionToAdBreak(previousPosition, playheadPosition) ||
                    isEndOfLastPostRoll(playheadPosition)) && isActive();
        }

        @Override
        public void onEnded(long previousPosition, long playheadPosition) {
            getEventEmitter().emit("endAdBreak");
            // Clearing the flag lets the start observer's !isActive() check pass again for the
            // next break.
            mIsInAdBreak.set(false);
        }
    }

    public class StartAdBreakObserver implements StartEndEmitter.StartObserver {
        private void emitModeBegin(long playheadPosition) {
            // Only reached after isAdModeBegin found a pod at this same position, so adPod is not
            // null here.
            final AdPod adPod = mTimeline.getAdPodAt(playheadPosition);

            HashMap<String, Object> eventMap = new HashMap<>();
            // The int entries are narrowing casts of the long values; only the Long entries hold
            // values beyond the int range exactly.
            eventMap.put("duration", (int) adPod.getDuration());
            eventMap.put("durationLong", adPod.getDuration());
            // Mode begin may be reached inside the pod's first break, for example after a seek, so
            // the position within the pod is measured from the pod's start.
            final long positionInPod = playheadPosition - adPod.getAbsoluteStartPosition();
            eventMap.put("playheadPosition", (int) positionInPod);
            eventMap.put("playheadPositionLong", positionInPod);
            // The pod's absolute start, e.g. a pod starting at 60000 with the playhead at 65000
            // gives stitchedPosition 60000 and playheadPosition 5000.
            eventMap.put("stitchedPosition", (int) adPod.getAbsoluteStartPosition());
            eventMap.put("adPod", adPod);

            eventMap.put("adInsights", analytics.getAdPodInsight("ad_mode_begin", adPod));

            getEventEmitter().emit("adBreakStarted", eventMap);
        }

        /**
         * Compares by reference: true only when the break at the playhead is the very object first
         * in the pod's break list, so entering a later break of the same pod does not repeat
         * adBreakStarted; an empty list gives false.
         */
        private boolean isAdModeBegin(long playheadPosition) {
            final AdPod pod = mTimeline.getAdPodAt(playheadPosition);
            boolean result = false;

            if (pod != null) {
                AdBreak[] ads = pod.getAdBreakList().toArray(new AdBreak[0]);
                AdBreak currentAd = pod.getAdBreakAt(playheadPosition);
                if (ads.length > 0 && ads[0] == currentAd) {
                    result = true;
                }
            }

            return result;
        }

        /**
         * True when the break's absolute start lies between the previous and current positions,
         * i.e. playback crossed into the break.
         */
        private boolean startingAdBreakFromBeginning(long previousPosition, long playheadPosition) {
            boolean result = false;

            AdPod adPod = mTimeline.getAdPodAt(playheadPosition);
            if (adPod != null) {
                AdBreak adBreak = adPod.getAdBreakAt(playheadPosition);
                if (adBreak != null) {
                    result = Triggers.isValueInBetween(adBreak.getAbsoluteStartPosition(), previousPosition, playheadPosition);
                }
            }

            return result;

        }
        
        /**
         * Covers starting inside a break, for example after a seek or when playback begins
         * mid-break, where no start boundary was crossed.
         */
        private boolean startingAdBreakFromMiddle(long playheadPosition) {
            return mTimeline.isPlayingAd(playheadPosition);
        }

        @Override
        public boolean isStarted(long previousPosition, long playheadPosition) {
            // isPlayingAd stays true on every tick inside a break, so !isActive() is what stops a
            // second startAdBreak while one is open.
            return (startingAdBreakFromBeginning(previousPosition, playheadPosition) ||
                    startingAdBreakFromMiddle(playheadPosition)) && !isActive();
        }

        @Override
        public void onStarted(long previousPosition, long playheadPosition) {
            // adBreakStarted is therefore emitted before startAdBreak on the same tick.
            if (isAdModeBegin(playheadPosition)) {
                // Emit event for ad_mode_begin
                emitModeBegin(playheadPosition);
            }

            getEventEmitter().emit("startAdBreak");
            // From here the end observer's checks apply and further starts are blocked until
            // onEnded clears the flag.
            mIsInAdBreak.set(true);
        }
    }

    // One observer of each kind per emitter; both reach mIsInAdBreak and mTimeline through the
    // outer instance.
    private final StartEndAdBreakEmitter.StartAdBreakObserver mStartAdBreakObserver = new StartAdBreakObserver();
    private final StartEndAdBreakEmitter.EndAdBreakObserver mEndAdBreakObserver = new EndAdBreakObserver();
    private final AtomicBoolean mIsInAdBreak = new AtomicBoolean(false);
    private final Timeline mTimeline;

    private StartEndAdBreakEmitter(EventEmitter emitter, Timeline timeline) {
        super(emitter, StartEndAdBreakEmitter.class);
        mTimeline = timeline;
    }

    // Rejects a null emitter or timeline through Objects.requireNonNull; the constructor is
    // private, so this is the only way to build one.
    public static StartEndAdBreakEmitter create(EventEmitter emitter, Timeline timeline) {
        Objects.requireNonNull(emitter, EventEmitter.class.getSimpleName() + " cannot be null");
        Objects.requireNonNull(timeline, Timeline.class.getSimpleName() + " cannot be null");

        return new StartEndAdBreakEmitter(emitter, timeline);
    }

    @Override
    public EndObserver getEndObserver() {
        return mEndAdBreakObserver;
    }

    @Override
    public StartObserver getStartObserver() {
        return mStartAdBreakObserver;
    }

    @Override
    public boolean isActive() {
        return mIsInAdBreak.get();
    }

    // Returns this so the call can be chained after create.
    public StartEndAdBreakEmitter setAnalytics(SSAIAnalytics analytics) {
        this.analytics = analytics;
        return this;
    }
}
