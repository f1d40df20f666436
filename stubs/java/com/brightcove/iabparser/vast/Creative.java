// Stand-in for the Brightcove IAB parser (com.brightcove.iabparser), not the real library.
// One <Creative>: a Linear part or companions.
package com.brightcove.iabparser.vast;

import java.util.List;

public class Creative {
    private final String id;
    private final String adId;
    private final String sequence;
    private final Linear linear;
    private final List<Companion> companionAds;

    public Creative(String id, String adId, String sequence, Linear linear, List<Companion> companionAds) {
        this.id = id;
        this.adId = adId;
        this.sequence = sequence;
        this.linear = linear;
        this.companionAds = companionAds;
    }

    public String getId() {
        return id;
    }

    public String getAdId() {
        return adId;
    }

    public String getSequence() {
        return sequence;
    }

    public Linear getLinear() {
        return linear;
    }

    public List<Companion> getCompanionAds() {
        return companionAds;
    }
}
