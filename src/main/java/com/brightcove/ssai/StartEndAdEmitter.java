/*
 * Turns playhead ticks into per-ad lifecycle events. Entering an ad emits startAd, plus
 * startCompanion when it has companions. Leaving it emits endCompanion for such ads, then endAd.
 * Both observers look up the pod and ad at the previous and current positions through the
 * Timeline. They share mIsInAd, which lets an ad start only when none is open and end only when
 * one is, and currentlyPlayingAd, which the start side records and the end side uses as a fallback
 * and clears.
 */
package com.brightcove.ssai;

import com.brightcove.player.event.Emits;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.ListensFor;
import com.brightcove.player.util.Objects;
import com.brightcove.ssai.ad.AdPod;
import com.brightcove.ssai.ad.Ad;
import com.brightcove.ssai.timeline.Timeline;
import com.brightcove.ssai.tracking.timed.Triggers;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

@Emits(events = {"startAd", "endAd", "startCompanion", "endCompanion"})
@ListensFor(events = {})
class StartEndAdEmitter extends StartEndEmitter {
    // Ends the open ad when any of three transitions is found; the ad returned by those checks is
    // the one reported in endAd.
    public class EndAdObserver implements StartEndEmitter.EndObserver {
        /**
         * Tries the checks in a fixed order, content first, and keeps the first non-null ad; the
         * unconditional break makes the loop a single pass.
         */
        private Ad<?> getEndingAd(long previousPosition, long playheadPosition) {
            Ad<?> endingAd = null;

            while (endingAd == null) {
                endingAd = (endingAd == null) ? isTransitionToContent(previousPosition, playheadPosition) : endingAd;
                endingAd = (endingAd == null) ? isTransitionToAd(previousPosition, playheadPosition) : endingAd;
                endingAd = (endingAd == null) ? isEndOfLastPostRoll(previousPosition, playheadPosition) : endingAd;

                break;
            }
            
            return endingAd;
        }

        /**
         * Returns the ad at the previous position when the ad at the playhead ends at or before
         * the playhead, so a final ad with nothing after it still ends; both positions must lie in
         * ads.
         */
        private Ad<?> isEndOfLastPostRoll(long previousPosition, long playheadPosition) {
            Ad<?> result = null;

            AdPod previousAdPod = mTimeline.getAdPodAt(previousPosition);
            AdPod adPod = mTimeline.getAdPodAt(playheadPosition);

            if (previousAdPod != null && adPod != null) {
                final Ad<?> previousAd = previousAdPod.getAdAt(previousPosition);
                final Ad<?> ad = adPod.getAdAt(playheadPosition);

                if (previousAd != null && ad != null) {
                    if (playheadPosition >= ad.getAbsoluteEndPosition()) {
                        result = previousAd;
                    }
                }
            }

            return result;
        }

        /**
         * Returns the previous ad when both positions are in ads with different absolute starts,
         * e.g. one ad handing over directly to the next.
         */
        private Ad<?> isTransitionToAd(long previousPosition, long playheadPosition) {

            Ad<?> result = null;
            final AdPod previousAdPod = mTimeline.getAdPodAt(previousPosition);
            AdPod adPod = mTimeline.getAdPodAt(playheadPosition);

            if (previousAdPod != null && adPod != null) {
                final Ad<?> previousAd = previousAdPod.getAdAt(previousPosition);
                final Ad<?> ad = adPod.getAdAt(playheadPosition);

                if (previousAd != null && ad != null) {
                    if(previousAd.getAbsoluteStartPosition() != ad.getAbsoluteStartPosition()){
                        result = previousAd;
                    }
                }
            }

            return result;
        }

        /**
         * Returns the ad at the previous position when its end lies between the two positions per
         * Triggers.isValueInBetween, or when ad playback stopped between them, as after a seek
         * into content.
         */
        private Ad<?> isTransitionToContent(long previousPosition, long playheadPosition) {
            Ad<?> result = null;

            AdPod adPod = mTimeline.getAdPodAt(previousPosition);
            if (adPod != null) {
                Ad<?> ad = adPod.getAdAt(previousPosition);
                if (ad != null && (Triggers.isValueInBetween(ad.getAbsoluteEndPosition(), previousPosition, playheadPosition) ||
                    (mTimeline.isPlayingAd(previousPosition) && !mTimeline.isPlayingAd(playheadPosition)))) {
                    result = ad;
                }
            }

            return result;
        }
        
        @Override
        public boolean isEnded(long previousPosition, long playheadPosition) {
            // If not inside an ad we cannot possibly end one.
            if (!isActive()) {
                return false;
            }

            // getEndingAd runs here and again in onEnded, so the lookups happen twice on a tick
            // where an ad ends.
            return getEndingAd(previousPosition, playheadPosition) != null;
        }

        @Override
        public void onEnded(long previousPosition, long playheadPosition) {
            // Recomputed rather than handed over from isEnded; if it comes back null, the ad
            // recorded when it started is used.
            Ad<?> ad = getEndingAd(previousPosition, playheadPosition);
            if (ad == null) {
                ad = currentlyPlayingAd;
            }
            // With neither available nothing is emitted and mIsInAd stays set.
            if (ad != null) {
                if (ad.hasCompanions()) {
                    final HashMap<String, Object> companionMap = new HashMap<>();
                    companionMap.put("vastCompanion", ad.getRawCompanion());
                    companionMap.put("ssaiAd", ad);
                    // endCompanion precedes endAd, the reverse of start, where startAd precedes
                    // startCompanion.
                    getEventEmitter().emit("endCompanion", companionMap);
                }
                final HashMap<String, Object> eventMap = new HashMap<>();
                eventMap.put("vastAd", ad.getRawAd());
                getEventEmitter().emit("endAd", eventMap);
                // Clearing both the flag and the recorded ad allows the next ad to start and keeps
                // a finished ad from being reused as the fallback.
                mIsInAd.set(false);
                currentlyPlayingAd = null;
            }
        }
    }

    // Starts an ad only when none is open, and records the ad found for the end observer.
    public class StartAdObserver implements StartEndEmitter.StartObserver {
        private Ad<?> getAd(long previousPosition, long playheadPosition) {
            // Both candidates are evaluated as arguments; an ad whose start was crossed is
            // preferred over one merely playing at the playhead.
            Ad<?> ad = Objects.firstNonNull(startingAdFromBeginning(previousPosition, playheadPosition),
                    startingAdFromMiddle(playheadPosition));
            // Any ad found is stored, including during isStarted, not only in onStarted.
            if (ad != null) {
                currentlyPlayingAd = ad;
            }
            return ad;
        }

        /**
         * Returns the ad at the playhead only if its absolute start lies between the previous and
         * current positions; otherwise null.
         */
        private Ad<?> startingAdFromBeginning(long previousPosition, long playheadPosition) {
            Ad<?> ad = null;
            AdPod adPod = mTimeline.getAdPodAt(playheadPosition);
            if (adPod != null) {
                ad = adPod.getAdAt(playheadPosition);
                if (ad != null) {
                    if (!Triggers.isValueInBetween(ad.getAbsoluteStartPosition(), previousPosition, playheadPosition)) {
                        ad = null;
                    }
                }
            }
            return ad;
        }

        /**
         * Returns the ad at the playhead whenever the timeline reports ad playback there, covering
         * seeks or playback that begins mid-ad.
         */
        private Ad<?> startingAdFromMiddle(long playheadPosition) {
            Ad<?> ad = null;
            if(mTimeline.isPlayingAd(playheadPosition)){
                AdPod adPod = mTimeline.getAdPodAt(playheadPosition);
                if (adPod != null) {
                    ad = adPod.getAdAt(playheadPosition);
                }
            }
            return ad;
        }

        @Override
        public boolean isStarted(long previousPosition, long playheadPosition) {
            // isActive is checked first, so getAd and its recording of currentlyPlayingAd run only
            // while no ad is open.
            return !isActive() && getAd(previousPosition, playheadPosition) != null;
        }

        @Override
        public void onStarted(long previousPosition, long playheadPosition) {
            // Looked up again with the same positions as in isStarted.
            final Ad<?> ad = getAd(previousPosition, playheadPosition);
            if (ad != null) {
                final HashMap<String, Object> eventMap = new HashMap<>();
                eventMap.put("vastAd", ad.getRawAd());
                getEventEmitter().emit("startAd", eventMap);

                if (ad.hasCompanions()) {
                    final HashMap<String, Object> companionMap = new HashMap<>();
                    companionMap.put("vastCompanion", ad.getRawCompanion());
                    companionMap.put("ssaiAd", ad);
                    getEventEmitter().emit("startCompanion", companionMap);
                }

                // Set only when an ad was found, so a null lookup leaves the emitter inactive.
                mIsInAd.set(true);
            }
        }
    }

    private final StartEndAdEmitter.StartAdObserver mStartAdObserver = new StartAdObserver();
    private final StartEndAdEmitter.EndAdObserver mEndAdObserver = new EndAdObserver();
    private final AtomicBoolean mIsInAd = new AtomicBoolean(false);
    private final Timeline mTimeline;
    // Last ad found by the start observer; onEnded reads it as a fallback and clears it. Unlike
    // mIsInAd it is a plain field.
    private Ad<?> currentlyPlayingAd;

    private StartEndAdEmitter(EventEmitter emitter, Timeline timeline) {
        super(emitter, StartEndAdEmitter.class);
        mTimeline = timeline;
    }

    // Rejects a null emitter or timeline through Objects.requireNonNull; the private constructor
    // makes this the only way to build one.
    public static StartEndAdEmitter create(EventEmitter emitter, Timeline timeline) {
        Objects.requireNonNull(emitter, EventEmitter.class.getSimpleName() + " cannot be null");
        Objects.requireNonNull(timeline, Timeline.class.getSimpleName() + " cannot be null");

        return new StartEndAdEmitter(emitter, timeline);
    }

    @Override
    public EndObserver getEndObserver() {
        return mEndAdObserver;
    }

    @Override
    public StartObserver getStartObserver() {
        return mStartAdObserver;
    }

    @Override
    public boolean isActive() {
        return mIsInAd.get();
    }
}
