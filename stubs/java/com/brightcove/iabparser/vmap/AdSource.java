// Stand-in for the Brightcove IAB parser (com.brightcove.iabparser), not the real library.
// A VMAP <AdSource>: inline VAST (<VASTAdData> or <VASTData>) or an ad tag address.
package com.brightcove.iabparser.vmap;

public class AdSource {
    private final String id;
    private final VASTData vastData;
    private final VASTAdData vastAdData;

    public AdSource(String id, VASTData vastData, VASTAdData vastAdData, String adTagUri) {
        this.id = id;
        this.vastData = vastData;
        this.vastAdData = vastAdData;
    }

    public String getId() {
        return id;
    }

    public VASTData getVASTData() {
        return vastData;
    }

    public VASTAdData getVASTAdData() {
        return vastAdData;
    }
}
