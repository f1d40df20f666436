// Stand-in for the Brightcove IAB parser (com.brightcove.iabparser), not the real library.
// The root of a VAST document: its ads in document order.
package com.brightcove.iabparser.vast;

import java.util.List;

public class VAST {
    private final List<Ad> adList;

    public VAST(String version, List<Ad> adList) {
        this.adList = adList;
    }

    /** The parser's own (mutable) list. */
    public List<Ad> getAdList() {
        return adList;
    }
}
