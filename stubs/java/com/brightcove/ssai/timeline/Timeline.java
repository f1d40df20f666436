// Stand-in for a part of the Brightcove SSAI plugin that the project's copy (src/main/java/com/brightcove/ssai) lacks; not the real plugin.
// The stitched stream laid out as content and ad-pod blocks (milliseconds). A STATIC timeline (on
// demand) has a fixed total length; a DYNAMIC one (live) grows.
package com.brightcove.ssai.timeline;

import com.brightcove.ssai.ad.AdBreak;
import com.brightcove.ssai.ad.AdPod;
import com.brightcove.ssai.timeline.block.TimelineBlock;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Timeline {
    public enum Type {
        STATIC,
        DYNAMIC
    }

    private final Type type;
    private final long totalLength;
    private final List<AdPod> adPods;
    private final List<TimelineBlock> blocks;

    private Timeline(Type type, long totalLength, List<AdPod> adPods) {
        this.type = type;
        this.totalLength = totalLength;
        this.adPods = Collections.unmodifiableList(new ArrayList<>(adPods));
        List<TimelineBlock> list = new ArrayList<>();
        long cursor = 0L;
        for (AdPod pod : this.adPods) {
            if (pod.isEmpty()) {
                continue;
            }
            if (pod.getAbsoluteStartPosition() > cursor) {
                list.add(TimelineBlock.content(cursor, pod.getAbsoluteStartPosition() - 1));
            }
            list.add(TimelineBlock.ad(pod));
            cursor = pod.getAbsoluteEndPosition() + 1;
        }
        if (cursor < totalLength) {
            list.add(TimelineBlock.content(cursor, totalLength));
        }
        this.blocks = Collections.unmodifiableList(list);
    }

    /** The pods must be in playback order and must not overlap. */
    public static Timeline create(Type type, long totalLength, List<AdPod> adPods) {
        return new Timeline(type, totalLength, adPods);
    }

    public Type getType() {
        return type;
    }

    public long getTotalLength() {
        return totalLength;
    }

    /** Ad blocks win over the content block next to them at a shared edge. */
    public TimelineBlock getTimelineBlockAt(long position) {
        TimelineBlock found = null;
        for (TimelineBlock block : blocks) {
            if (block.contains(position)) {
                if (block.isAd()) {
                    return block;
                }
                found = block;
            }
        }
        return found;
    }

    public AdPod getAdPodAt(long position) {
        for (AdPod pod : adPods) {
            if (!pod.isEmpty() && position >= pod.getAbsoluteStartPosition() && position <= pod.getAbsoluteEndPosition()) {
                return pod;
            }
        }
        return null;
    }

    /** True inside an ad break, up to but not at its end. */
    public boolean isPlayingAd(long position) {
        AdPod pod = getAdPodAt(position);
        if (pod == null) {
            return false;
        }
        AdBreak adBreak = pod.getAdBreakAt(position);
        return adBreak != null && position < adBreak.getAbsoluteEndPosition();
    }
}
