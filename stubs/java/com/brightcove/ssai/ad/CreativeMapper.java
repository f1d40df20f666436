// Stand-in for a part of the Brightcove SSAI plugin that the project's copy (src/main/java/com/brightcove/ssai) lacks; not the real plugin.
// Maps one VAST creative, starting at a stitched position, to its linear and companion parts. A linear
// part ends at its start plus its VAST duration, clamped to the payload length.
package com.brightcove.ssai.ad;

import com.brightcove.iabparser.vast.Companion;
import com.brightcove.iabparser.vast.Linear;
import com.brightcove.iabparser.vast.MediaFile;
import com.brightcove.iabparser.vast.Texts;
import com.brightcove.iabparser.vast.Tracking;
import com.brightcove.iabparser.vast.VideoClick;
import com.brightcove.player.util.collection.Multimap;
import com.brightcove.player.util.functional.Function2;
import com.brightcove.ssai.tracking.TrackingEvent;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

class CreativeMapper implements Function2<com.brightcove.iabparser.vast.Creative, Long, List<CreativeType<Object>>> {
    private final long mMasterLength;

    CreativeMapper(long masterLength) {
        mMasterLength = masterLength;
    }

    @Override
    public List<CreativeType<Object>> apply(com.brightcove.iabparser.vast.Creative creative, Long start) {
        List<CreativeType<Object>> types = new ArrayList<>();
        Linear linear = creative.getLinear();
        if (linear != null) {
            long duration = Math.max(0L, linear.getDurationMs());
            long end = Math.min(start + duration, mMasterLength);
            long skip = linear.getSkipOffset() == null ? Ad.AD_NON_SKIPPABLE_OFFSET_VALUE
                    : skipOffset(linear.getSkipOffset(), duration);
            URI uri = null;
            if (linear.getMediaFiles() != null && !linear.getMediaFiles().isEmpty()) {
                MediaFile file = linear.getMediaFiles().get(0);
                uri = toUri(file.getText());
            }
            types.add(new BaseCreativeType<Object>(Ad.Type.LINEAR, start, end, skip, uri,
                    tracking(linear.getTrackingEvents(), duration), clicks(linear), linear));
        }
        if (creative.getCompanionAds() != null) {
            for (Companion companion : creative.getCompanionAds()) {
                Click through = companion.getClickThrough() == null ? null
                        : new ClickBase(Click.Type.CLICK_THROUGH, companion.getId(), toUri(companion.getClickThrough()));
                types.add(new BaseCreativeType<Object>(Ad.Type.COMPANION, start, start, Ad.AD_NON_SKIPPABLE_OFFSET_VALUE,
                        toUri(companion.getStaticResource()), tracking(companion.getTrackingEvents(), 0L),
                        new CreativeClicks(through, null, null), companion));
            }
        }
        return types;
    }

    private static long skipOffset(String text, long duration) {
        String t = text.trim();
        if (t.endsWith("%")) {
            return Math.round(duration * Double.parseDouble(t.substring(0, t.length() - 1)) / 100.0);
        }
        long ms = Texts.parseTimeMs(t);
        return ms < 0 ? Ad.AD_NON_SKIPPABLE_OFFSET_VALUE : ms;
    }

    private static Multimap<TrackingType, TrackingEvent> tracking(List<Tracking> events, long duration) {
        Multimap<TrackingType, TrackingEvent> map = new Multimap<>();
        if (events != null) {
            for (Tracking t : events) {
                URI uri = t.getTextAsUri();
                TrackingType type = TrackingType.fromValue(t.getEvent());
                if (uri == null || type == TrackingType.UNSUPPORTED) {
                    continue;
                }
                long offset = 0L;
                if (t.getOffset() != null) {
                    offset = skipOffset(t.getOffset(), duration);
                    if (offset < 0) {
                        continue;
                    }
                }
                map.put(type, TrackingEvent.create(uri, t, offset));
            }
        }
        return map;
    }

    private static CreativeClicks clicks(Linear linear) {
        if (linear.getVideoClicks() == null) {
            return new CreativeClicks(null, null, null);
        }
        VideoClick through = linear.getVideoClicks().getClickThrough();
        List<Click> tracking = new ArrayList<>();
        for (VideoClick c : linear.getVideoClicks().getClickTracking()) {
            tracking.add(new ClickBase(Click.Type.CLICK_TRACKING, c.getId(), c.getTextAsUri()));
        }
        List<Click> custom = new ArrayList<>();
        for (VideoClick c : linear.getVideoClicks().getCustomClicks()) {
            custom.add(new ClickBase(Click.Type.CUSTOM_CLICK, c.getId(), c.getTextAsUri()));
        }
        return new CreativeClicks(through == null ? null
                : new ClickBase(Click.Type.CLICK_THROUGH, through.getId(), through.getTextAsUri()), tracking, custom);
    }

    private static URI toUri(String text) {
        try {
            return text == null || text.trim().isEmpty() ? null : new URI(text.trim());
        } catch (Exception e) {
            return null;
        }
    }
}
