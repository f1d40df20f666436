// Stand-in for a part of the Brightcove SSAI plugin that the project's copy (src/main/java/com/brightcove/ssai) lacks; not the real plugin.
// Told of each playhead move, from the previous position to the current one (milliseconds).
package com.brightcove.ssai.timeline.ticker;

public interface TickerObserver {
    void onTick(long previousPosition, long playheadPosition);
}
