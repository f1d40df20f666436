// Stand-in for a part of the Brightcove SSAI plugin that the project's copy (src/main/java/com/brightcove/ssai) lacks; not the real plugin.
// The clicks of a creative. Nothing reads the click-through and click-tracking addresses it is given, so it keeps none.
package com.brightcove.ssai.ad;

import java.util.List;

public class CreativeClicks {
    public CreativeClicks(Click clickThrough, List<Click> clickTracking, List<Click> customClicks) {
    }
}
