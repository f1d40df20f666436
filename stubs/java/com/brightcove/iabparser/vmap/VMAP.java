// Stand-in for the Brightcove IAB parser (com.brightcove.iabparser), not the real library.
// The root of a VMAP document: its ad breaks in document order.
package com.brightcove.iabparser.vmap;

import java.util.List;

public class VMAP {
    private final List<AdBreak> adBreakList;

    public VMAP(String version, List<AdBreak> adBreakList) {
        this.adBreakList = adBreakList;
    }

    public List<AdBreak> getAdBreakList() {
        return adBreakList;
    }
}
