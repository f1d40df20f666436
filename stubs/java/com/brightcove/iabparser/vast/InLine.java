// Stand-in for the Brightcove IAB parser (com.brightcove.iabparser), not the real library.
// An <InLine> ad: system, title, error and impression addresses, creatives.
package com.brightcove.iabparser.vast;

import java.net.URI;
import java.util.List;

public class InLine {
    private final String adSystem;
    private final String adTitle;
    private final String error;
    private final List<Impression> impressionList;
    private final List<Creative> creatives;

    public InLine(String adSystem, String adTitle, String error, List<Impression> impressionList, List<Creative> creatives) {
        this.adSystem = adSystem;
        this.adTitle = adTitle;
        this.error = error;
        this.impressionList = impressionList;
        this.creatives = creatives;
    }

    public String getAdSystem() {
        return adSystem;
    }

    public String getAdTitle() {
        return adTitle;
    }

    public String getError() {
        return error;
    }

    public URI getErrorAsUri() {
        return Texts.toUri(error);
    }

    public List<Impression> getImpressionList() {
        return impressionList;
    }

    /** Null when the ad has no <Creatives> element. */
    public List<Creative> getCreatives() {
        return creatives;
    }
}
