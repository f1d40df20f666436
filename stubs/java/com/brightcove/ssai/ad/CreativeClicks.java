// Stand-in for a part of the Brightcove SSAI plugin that the project's copy (src/main/java/com/brightcove/ssai) lacks; not the real plugin.
// The click-through and click-tracking addresses of a linear creative.
package com.brightcove.ssai.ad;

import java.util.Collections;
import java.util.List;

public class CreativeClicks {
    private final Click clickThrough;
    private final List<Click> clickTracking;
    private final List<Click> customClicks;

    public CreativeClicks(Click clickThrough, List<Click> clickTracking, List<Click> customClicks) {
        this.clickThrough = clickThrough;
        this.clickTracking = clickTracking == null ? Collections.emptyList() : clickTracking;
        this.customClicks = customClicks == null ? Collections.emptyList() : customClicks;
    }

    public Click getClickThrough() {
        return clickThrough;
    }

    public List<Click> getClickTracking() {
        return clickTracking;
    }

    public List<Click> getCustomClicks() {
        return customClicks;
    }
}
