package com.brightcove.ssai.ad;

import com.brightcove.player.util.collection.Multimap;
import com.brightcove.ssai.tracking.TrackingEvent;

import java.util.Collections;
import java.util.List;

/**
 * Factory class for {@link Ad}s
 */
public class Ads {

    /**
     * A single shared instance, so validity can be decided by identity.
     */
    private static final Ad INVALID_AD = new InvalidAd();

    private Ads() {
    }

    /**
     * Static factory method used to create a concrete {@link Ad}
     * bound to a {@link Creative} and its {@link TrackingEvent}s.
     *
     * @param id                The {@link Ad} identifier.
     * @param title             The {@link Ad} title.
     * @param adSystem          The ad system name.
     * @param creative          The {@link Creative} instance to be bound to the {@link Ad}.
     * @param trackingInformationMap The list of {@link TrackingEvent}'s.
     * @return the new instance of {@link Ad}
     */
    public static <T, T2> Ad create(String id,
                                    String title,
                                    String adSystem,
                                    Creative<? extends T2> creative,
                                    Multimap<Ad.TrackingType, TrackingEvent> trackingInformationMap,
                                    T rawAd,
                                    String creativeId,
                                    String creativeAdId) {
        // The tracking multimap and raw ad are stored as given, and the creative ids come from the
        // caller.
        return new BaseAd<>(id, title, adSystem, creative, trackingInformationMap, rawAd,
                            creativeId, creativeAdId);
    }

    /**
     * Fetch an invalid instance of {@link Ad}.
     *
     * @return the {@link Ad} instance.
     */
    public static Ad invalid() {
        return INVALID_AD;
    }

    /**
     * Reports if an instance of {@link Ad} is valid.
     *
     * @param ad the input {@link Ad} instance.
     * @return true if valid, false otherwise.
     */
    public static boolean isValid(Ad ad) {
        // Identity comparison; the private InvalidAd constructor means INVALID_AD is the only
        // instance that counts as invalid.
        return INVALID_AD != ad;
    }

    /**
     * Accessors without a meaningful value throw UnsupportedOperationException, so check isValid
     * before reading positions, duration, id, title or raw values.
     */
    public final static class InvalidAd implements Ad {

        private InvalidAd() {
        }

        @Override
        public long getAbsoluteEndPosition() {
            throw new UnsupportedOperationException();
        }

        @Override
        public long getAbsoluteStartPosition() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String getAdSystem() {
            throw new UnsupportedOperationException();
        }

        @Override
        public int getCompanionCount() {
            return 0;
        }

        @Override
        public Category getCategory() {
            return Category.UNSUPPORTED;
        }

        @Override
        public String getCreativeAdId() {
            return null;
        }

        @Override
        public CreativeClicks getCreativeClicks() {
            return null;
        }

        @Override
        public String getCreativeId() {
            return null;
        }

        @Override
        public List<TrackingEvent> getCreativeTrackingEvents(com.brightcove.ssai.ad.TrackingType type, Type creativeType) {
            return Collections.emptyList();
        }

        @Override
        public long getDuration() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String getId() {
            throw new UnsupportedOperationException();
        }

        @Override
        public Object getRawAd() {
            throw new UnsupportedOperationException();
        }

        @Override
        public Object getRawCompanion() {
            return null;
        }

        @Override
        public Object getRawCreative() {
            throw new UnsupportedOperationException();
        }

        @Override
        public long getSkipOffset() {
            // Reports the ad as non-skippable rather than throwing.
            return Ad.AD_NON_SKIPPABLE_OFFSET_VALUE;
        }

        @Override
        public String getTitle() {
            throw new UnsupportedOperationException();
        }

        @Override
        public List<TrackingEvent> getTrackingEvents(TrackingType type) {
            return Collections.emptyList();
        }

        @Override
        public boolean hasCompanions() {
            return false;
        }

        @Override
        public boolean isLinear() {
            return false;
        }
    }
}
