// Stand-in for the Brightcove IAB parser (com.brightcove.iabparser), not the real library.
// A <VASTAdData> wrapper around an inline VAST document (the VMAP 1.0 name).
package com.brightcove.iabparser.vmap;

import com.brightcove.iabparser.vast.VAST;

public class VASTAdData {
    private final VAST vast;

    public VASTAdData(VAST vast) {
        this.vast = vast;
    }

    public VAST getVAST() {
        return vast;
    }
}
