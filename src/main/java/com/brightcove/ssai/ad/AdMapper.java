package com.brightcove.ssai.ad;

import com.brightcove.iabparser.vast.Impression;
import com.brightcove.iabparser.vast.InLine;
import com.brightcove.player.util.collection.Multimap;
import com.brightcove.player.util.functional.Function2;
import com.brightcove.ssai.exception.InvalidVMAPException;
import com.brightcove.ssai.tracking.TrackingEvent;

import java.net.URI;
import java.util.List;

/**
 * Maps {@link com.brightcove.iabparser.vast.Ad} instances, into {@link Ad}'s.
 */
class AdMapper implements Function2<com.brightcove.iabparser.vast.Ad, Long, Ad> {

    private final CreativeMapper mCreativeMapper;

    /**
     * The absolute end position, in video time (muxed stream), of the payload.
     *
     * @param masterLength end position in playback time, in milliseconds.
     */
    public AdMapper(long masterLength) {
        mCreativeMapper = new CreativeMapper(masterLength);
    }

    /**
     * Impressions without a usable URI are skipped; at most one ERROR event is added, from the
     * InLine error URI.
     */
    private Multimap<Ad.TrackingType, TrackingEvent> mapTrackingEvents(InLine inLine) {
        List<Impression> impressionList = inLine.getImpressionList();
        Multimap<Ad.TrackingType, TrackingEvent> trackingMultimap = new Multimap<>();
        for (Impression impression : impressionList) {
            if (impression.getTextAsUri() != null) {
                trackingMultimap.put(Ad.TrackingType.IMPRESSION, TrackingEvent.create(impression.getTextAsUri(), impression));
            }
        }
        URI errorUri = inLine.getErrorAsUri();
        if (errorUri != null) {
            trackingMultimap.put(Ad.TrackingType.ERROR, TrackingEvent.create(errorUri, inLine.getError()));
        }
        return trackingMultimap;
    }

    /**
     * Maps a input {@link com.brightcove.iabparser.vast.Ad} to a {@link Ad}.
     *
     * @param vastAdType {@link Ad} representation to be mapped.
     * @param absoluteStartPosition offset playback position in milliseconds when an {@link Ad} starts.
     * @return the new {@link Ad} instance.
     */
    @Override
    public Ad apply(com.brightcove.iabparser.vast.Ad vastAdType, Long absoluteStartPosition) throws Exception {
        // Non-InLine ads throw instead of returning an invalid ad, and AdBreakMapper does not
        // catch this, so one such ad fails the whole break.
        if (vastAdType.getType() != com.brightcove.iabparser.vast.Ad.Type.IN_LINE) {
            throw new InvalidVMAPException("non-InLine adType is not supported");
        }
        InLine inLine = vastAdType.getInLine();
        String id = (vastAdType.getId() == null) ? "" : vastAdType.getId();
        String adTitle = (inLine.getAdTitle() == null) ? "" : inLine.getAdTitle();
        String adSystem = (inLine.getAdSystem() != null) ? inLine.getAdSystem() : "";
        Multimap<Ad.TrackingType, TrackingEvent> trackingMultimap = mapTrackingEvents(inLine);
        Creative creative;
        List<com.brightcove.iabparser.vast.Creative> creativeList = inLine.getCreatives();
        if (creativeList != null && !creativeList.isEmpty()) {
            // The creative ids come from the first creative in the list only.
            String creativeId = creativeList.get(0).getId();
            String adId = creativeList.get(0).getAdId();
            creative = Creatives.create(absoluteStartPosition, creativeList, mCreativeMapper);
            // A non-linear creative falls through to the invalid ad, which AdBreakMapper drops.
            if (creative.isLinear()) {
                return Ads.create(id, adTitle, adSystem, creative, trackingMultimap, vastAdType, creativeId, adId);
            }
        }
        // Also reached when the InLine has no creative list.
        return Ads.invalid();
    }
}
