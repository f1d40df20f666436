// Stand-in for the Brightcove IAB parser (com.brightcove.iabparser), not the real library.
// A VMAP <AdBreak>: where it goes (timeOffset), its id and type, and its ad source. The duration is the
// sum of its linear ads' durations.
package com.brightcove.iabparser.vmap;

public class AdBreak {
    /** How timeOffset is given: "start", "end", a time, a percentage, or "#n" (the n-th position). */
    public enum OffsetType {
        START,
        END,
        TIME,
        PERCENTAGE,
        POSITION
    }

    private final String breakId;
    private final String breakType;
    private final String timeOffset;
    private final OffsetType offsetType;
    private final long timeOffsetUs;
    private final long durationUs;
    private final AdSource adSource;

    public AdBreak(String breakId, String breakType, String timeOffset, OffsetType offsetType,
                   long timeOffsetUs, long durationUs, AdSource adSource) {
        this.breakId = breakId;
        this.breakType = breakType;
        this.timeOffset = timeOffset;
        this.offsetType = offsetType;
        this.timeOffsetUs = timeOffsetUs;
        this.durationUs = durationUs;
        this.adSource = adSource;
    }

    public String getBreakId() {
        return breakId;
    }

    public OffsetType getOffsetType() {
        return offsetType;
    }

    /** Microseconds into the content; Long.MAX_VALUE for "end"; the percentage itself for PERCENTAGE. */
    public long getTimeOffsetUs() {
        return timeOffsetUs;
    }

    public long getDurationUs() {
        return durationUs;
    }

    public AdSource getAdSource() {
        return adSource;
    }

    /** A percentage offset turned into a time offset once the content length is known. */
    public AdBreak resolvePercentage(long contentLengthMs) {
        if (offsetType != OffsetType.PERCENTAGE) {
            return this;
        }
        long offsetMs = Math.round(contentLengthMs * (timeOffsetUs / 100.0));
        return new AdBreak(breakId, breakType, timeOffset, OffsetType.TIME, offsetMs * 1000L, durationUs, adSource);
    }
}
