// Stand-in for the Brightcove IAB parser (com.brightcove.iabparser), not the real library.
// A <VASTData> wrapper around an inline VAST document.
package com.brightcove.iabparser.vmap;

import com.brightcove.iabparser.vast.VAST;

public class VASTData {
    private final VAST vast;

    public VASTData(VAST vast) {
        this.vast = vast;
    }

    public VAST getVAST() {
        return vast;
    }
}
