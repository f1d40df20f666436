package com.brightcove.ssai.ad;

import com.brightcove.player.util.functional.Function2;

import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Collections;
import java.util.Deque;
import java.util.Iterator;

/**
 * The AdBreak represents a collection of ads
 * and some manipulation functions.
 */
public class AdBreak {

    private String mId;
    private long mStartPosition;
    private long mEndPosition;
    private Deque<Ad> mAds;

    private AdBreak(String id,
                    long startPosition,
                    long endPosition,
                    Deque<Ad> ads) {
        mId = id;
        mStartPosition = startPosition;
        mEndPosition = endPosition;
        mAds = ads;
    }

    /**
     * Static factory method. Used to create a {@link AdBreak} represented as a
     * concrete object, from a different representation of the same type.
     *
     * @param offset   playback position when an {@link AdBreak} starts.
     * @param rawAdBreak    the raw representation of a {@link AdBreak}.
     * @param mapper   function to map the raw representation of {@link AdBreak} into a concrete
     *                 {@link AdBreak} object.
     * @param <T>      the raw type of the {@link AdBreak}.
     * @return the mapped {@link AdBreak} result object.
     */
    public static <T> AdBreak create(Long offset,
                                     T rawAdBreak,
                                     Function2<T, Long, AdBreak> mapper)
            throws Exception {
        // The mapper receives the raw break first and the offset second; any exception it throws
        // propagates to the caller.
        return mapper.apply(rawAdBreak, offset);
    }

    /**
     * Static factory method. Used to create a {@link AdBreak} holding a single slate.
     *
     * @param startPosition playback position in milliseconds from
     *        where the slate starts.
     * @param endPosition playback position in milliseconds from
     *        where the slate ends.
     * @return the generated {@link AdBreak}
     */
    public static AdBreak createSlate(long startPosition, long endPosition) {
        SlateAd slate = new SlateAd(startPosition, endPosition);
        Deque<Ad> slateList = new ArrayDeque<>();
        slateList.add(slate);
        // A slate break has an empty id, and its single SlateAd spans the same start and end as
        // the break.
        return new AdBreak("", startPosition, endPosition, slateList);
    }

    /**
     * The latest playback position finalizing an ad-break.
     *
     * @return time in milliseconds.
     */
    public long getAbsoluteEndPosition() {
        return mEndPosition;
    }

    /**
     * The playback position where the ad break begins.
     *
     * @return time in milliseconds.
     */
    public long getAbsoluteStartPosition() {
        return mStartPosition;
    }

    /**
     * Fetches an ad in the provided playback position.
     *
     * @param position ad playback position in milliseconds.
     * @return the ad containing the provided position,
     * or null otherwise.
     */
    public Ad<?> getAdAt(long position) {
        // The loop does not stop at the first match, so the last matching ad wins. Both bounds are
        // inclusive, so at a position where one ad ends and the next starts, the later ad is
        // returned; null if no ad covers the position.
        Ad ad = null;
        Ad rangeAd;
        for (Iterator<Ad> iterator = mAds.iterator(); iterator.hasNext(); ) {
            rangeAd = iterator.next();
            if (position >= rangeAd.getAbsoluteStartPosition() &&
                    position <= rangeAd.getAbsoluteEndPosition()) {
                ad = rangeAd;
            }
        }
        return ad;
    }

    /**
     * The collection of ads contained in this ad-break.
     *
     * @return the unmodifiable list of {@link Ad}'s.
     */
    public Collection<Ad> getAds() {
        // This is a read-only view over the internal deque, not a copy; iteration follows the
        // order the ads were given.
        return Collections.unmodifiableCollection(mAds);
    }

    /**
     * Total ad-break duration, the distance between its end and start positions.
     *
     * @return ad-break duration in milliseconds.
     */
    public long getDuration() {
        // Not checked for end before start, e.g. start 10000 and end 25000 give 15000, while
        // swapped values give -15000.
        return mEndPosition - mStartPosition;
    }

    /**
     * The identifier for this ad-break.
     *
     * @return the ad-break identifier.
     */
    public String getId() {
        return mId;
    }

    /**
     * Reports if the contained video is a slate.
     *
     * @return true if it's a slate, false otherwise.
     */
    public boolean isSlate() {
        // True as soon as any one ad is a slate, not only when every ad is.
        for (Ad ad : getAds()) {
            if (ad.getCategory() == Ad.Category.SLATE) {
                return true;
            }
        }
        return false;
    }

    /**
     * Static factory method. Used to create a {@link AdBreak} represented to be
     * played in the wanted location, using the originally specified offset from the loaded
     * assets.
     *
     * @param startPosition the absolute start playback position of this {@link AdBreak}.
     * @param endPosition   the absolute end playback position of this {@link AdBreak}.
     * @param ads           the collection of ads.
     * @return the mapped and organized {@link AdBreak} result object.
     */
    public static AdBreak create(long startPosition,
                                 long endPosition,
                                 Collection<Ad> ads) {
        // The ads are copied into a new ArrayDeque in the source's iteration order, so later
        // changes to the caller's collection do not reach this break. ArrayDeque rejects null
        // elements, so a null ad throws NullPointerException.
        return new AdBreak("", startPosition, endPosition, new ArrayDeque<>(ads));
    }

    /**
     * Static factory method. Used to create a {@link AdBreak} represented to be
     * played in the wanted location, using the originally specified offset from the loaded
     * assets.
     *
     * @param id            the identifier of this {@link AdBreak}.
     * @param startPosition the absolute start playback position of this {@link AdBreak}.
     * @param endPosition   the absolute end playback position of this {@link AdBreak}.
     * @param ads           the collection of ads.
     * @return the mapped and organized {@link AdBreak} result object.
     */
    public static AdBreak create(String id, long startPosition,
                                 long endPosition,
                                 Collection<Ad> ads) {
        // Same copy rules as the id-less factory; the id is stored as given, null included.
        return new AdBreak(id, startPosition, endPosition, new ArrayDeque<>(ads));
    }
}
