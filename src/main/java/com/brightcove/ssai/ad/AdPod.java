package com.brightcove.ssai.ad;

import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Collections;
import java.util.Deque;

/**
 * Represents the top level structure holding a collection of
 * {@link AdBreak}s, and some manipulation functions.
 */
public class AdPod {

    private long mRelativeStartPosition;
    private final Deque<AdBreak> mAdBreakList;

    private AdPod(long relativeStartPosition, Deque<AdBreak> breakList) {
        mRelativeStartPosition = relativeStartPosition;
        mAdBreakList = breakList;
    }

    /**
     * Creates a new {@link AdPod}, using this
     * time position as the start position.
     *
     * @param relativeStartPosition ad start position in milliseconds.
     * @return an {@link AdPod} not containing any ad-breaks yet.
     */
    public static AdPod create(long relativeStartPosition) {
        return new AdPod(relativeStartPosition, new ArrayDeque<>());
    }

    /**
     * An {@link AdPod} instance not containing
     * any {@link AdBreak}.
     *
     * @return a {@link AdPod} not containing any {@link AdBreak}.
     */
    public static AdPod empty() {
        // A relative start of -1 marks a pod that was never positioned.
        return new AdPod(-1L, new ArrayDeque<>());
    }

    /**
     * Adds a {@link AdBreak} to the collection held by this ad pod.
     *
     * @param adBreak ad break element to be added.
     */
    public void addAdBreak(AdBreak adBreak) {
        // Start, end and duration read the first and last break, so breaks must be added in
        // playback order.
        mAdBreakList.addLast(adBreak);
    }

    /**
     * The end position of the last ad break.
     *
     * @return the end playback position of the last ad break, or -1 if empty.
     */
    public long getAbsoluteEndPosition() {
        // -1 when there are no breaks.
        return mAdBreakList.isEmpty() ? -1 : mAdBreakList.peekLast().getAbsoluteEndPosition();
    }

    /**
     * The start position of the first ad break.
     *
     * @return the start playback position of the first ad break, or -1 if empty.
     */
    public long getAbsoluteStartPosition() {
        // -1 when there are no breaks.
        return mAdBreakList.isEmpty() ? -1 : mAdBreakList.peekFirst().getAbsoluteStartPosition();
    }

    /**
     * Fetches an ad in the provided playback position.
     *
     * @param position ad playback position in milliseconds.
     * @return the ad containing the provided position,
     * or null otherwise.
     */
    public Ad<?> getAdAt(long position) {
        // Null either when no break covers the position or when the covering break has no ad at
        // it.
        AdBreak adBreak = getAdBreakAt(position);
        if (adBreak != null) {
            return adBreak.getAdAt(position);
        }
        return null;
    }

    /**
     * Fetches an ad-break in the provided playback position.
     *
     * @param position ad playback position in milliseconds.
     * @return the ad-break containing the provided position,
     * or null otherwise.
     */
    public AdBreak getAdBreakAt(long position) {
        // The last matching break wins; both bounds are inclusive, so a position shared by two
        // adjacent breaks resolves to the later one.
        AdBreak adBreak = null;
        for (AdBreak adBreakElement : mAdBreakList) {
            if (position >= adBreakElement.getAbsoluteStartPosition()
                    && position <= adBreakElement.getAbsoluteEndPosition()) {
                adBreak = adBreakElement;
            }
        }
        return adBreak;
    }

    /**
     * The collection of ad-breaks contained in this ad-pod.
     *
     * @return the unmodifiable list of {@link AdBreak}.
     */
    public Collection<AdBreak> getAdBreakList() {
        return Collections.unmodifiableCollection(mAdBreakList);
    }

    /**
     * Total ad-pod duration, from the start of the first ad break
     * to the end of the last one.
     *
     * @return ads duration in milliseconds, or -1 if not available.
     */
    public long getDuration() {
        // Measures the span from the first start to the last end, gaps included, e.g. breaks
        // 0–30000 and 60000–75000 give 75000, not 45000.
        return !mAdBreakList.isEmpty() ? mAdBreakList.peekLast().getAbsoluteEndPosition()
                - mAdBreakList.peekFirst().getAbsoluteStartPosition() : -1L;
    }

    /**
     * The relative playback position where the ad pod starts.
     *
     * @return time in milliseconds.
     */
    public long getRelativeStartPosition() {
        return mRelativeStartPosition;
    }

    /**
     * Check if this ad-pod data model contains ad breaks
     *
     * @return true if does not contain ad breaks, false otherwise.
     */
    public boolean isEmpty() {
        return mAdBreakList.isEmpty();
    }

    /**
     * Static factory method. Used to create a {@link AdPod} represented as a
     * concrete object, from a different representation of the same type.
     *
     * @param adBreakList   the collection of {@link AdBreak}.
     * @param relativeStartPosition playback position in milliseconds from
     *        where the AdPod starts.
     * @return the mapped {@link AdPod} result object.
     */
    public static AdPod create(long relativeStartPosition, Deque<AdBreak> adBreakList) {
        // The given deque is copied, so later changes by the caller do not affect the pod.
        return new AdPod(relativeStartPosition, new ArrayDeque<>(adBreakList));
    }
}
