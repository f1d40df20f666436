// Stand-in for a part of the Brightcove SSAI plugin that the project's copy (src/main/java/com/brightcove/ssai) lacks; not the real plugin.
// Joins the mapped parts of an InLine ad's creatives (in sequence order) into one Creative: the first
// linear part carries the positions and duration, the companion parts come along with it.
package com.brightcove.ssai.ad;

import com.brightcove.ssai.tracking.TrackingEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

class Creatives {
    static Creative<Object> create(Long start, List<com.brightcove.iabparser.vast.Creative> vastCreatives, CreativeMapper mapper) {
        List<com.brightcove.iabparser.vast.Creative> sorted = new ArrayList<>(vastCreatives);
        Collections.sort(sorted, Comparator.comparingInt(c -> sequence(c.getSequence())));
        CreativeType<Object> linear = null;
        List<CreativeType<Object>> companions = new ArrayList<>();
        for (com.brightcove.iabparser.vast.Creative c : sorted) {
            for (CreativeType<Object> type : mapper.apply(c, start)) {
                if (type.getType() == Ad.Type.LINEAR && linear == null) {
                    linear = type;
                } else if (type.getType() == Ad.Type.COMPANION) {
                    companions.add(type);
                }
            }
        }
        return new Joined(start, linear, companions);
    }

    private static int sequence(String s) {
        try {
            return s == null ? Integer.MAX_VALUE : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return Integer.MAX_VALUE;
        }
    }

    private static final class Joined implements Creative<Object> {
        private final long start;
        private final CreativeType<Object> linear;
        private final List<CreativeType<Object>> companions;

        Joined(long start, CreativeType<Object> linear, List<CreativeType<Object>> companions) {
            this.start = start;
            this.linear = linear;
            this.companions = companions;
        }

        @Override
        public long getAbsoluteEndPosition() {
            return linear == null ? start : linear.getAbsoluteEndPosition();
        }

        @Override
        public long getAbsoluteStartPosition() {
            return linear == null ? start : linear.getAbsoluteStartPosition();
        }

        @Override
        public int getCompanionCount() {
            return companions.size();
        }

        @Override
        public Object getCompanionRawValue() {
            return companions.isEmpty() ? null : companions.get(0).getRawValue();
        }

        @Override
        public List<TrackingEvent> getCompanionTrackingEventsForType(TrackingType type) {
            List<TrackingEvent> all = new ArrayList<>();
            for (CreativeType<Object> c : companions) {
                all.addAll(c.getTrackingEventsForType(type));
            }
            return all;
        }

        @Override
        public long getDuration() {
            return linear == null ? 0L : linear.getDuration();
        }

        @Override
        public List<TrackingEvent> getLinearTrackingEventsForType(TrackingType type) {
            return linear == null ? Collections.emptyList() : linear.getTrackingEventsForType(type);
        }

        @Override
        public CreativeClicks getMainCreativeClicks() {
            return linear == null ? null : linear.getCreativeClicks();
        }

        @Override
        public Object getMainCreativeRawValue() {
            return linear == null ? null : linear.getRawValue();
        }

        @Override
        public long getSkipOffset() {
            return linear == null ? Ad.AD_NON_SKIPPABLE_OFFSET_VALUE : linear.getSkipOffset();
        }

        @Override
        public Ad.Type getType() {
            return linear != null ? Ad.Type.LINEAR : companions.isEmpty() ? Ad.Type.UNSUPPORTED : Ad.Type.COMPANION;
        }

        @Override
        public boolean hasCompanions() {
            return !companions.isEmpty();
        }

        @Override
        public boolean isLinear() {
            return linear != null;
        }
    }
}
