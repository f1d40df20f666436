/*
 * Converts one parsed VMAP ad break into an AdBreak with absolute playback positions in
 * milliseconds. apply picks an identifier, works out the start from the offset type and time
 * offset, and clamps the end to the payload length. It then requires an AdSource carrying VAST
 * content, sorts the VAST ads by sequence, and maps each through an AdMapper while a cursor
 * advances by each kept ad's duration. Both lengths are fixed at construction and shared by every
 * call, while each call builds its own AdMapper.
 */
package com.brightcove.ssai.ad;

import android.text.TextUtils;

import com.brightcove.iabparser.vast.VAST;
import com.brightcove.iabparser.vmap.AdSource;
import com.brightcove.iabparser.vmap.VASTAdData;
import com.brightcove.iabparser.vmap.VASTData;
import com.brightcove.player.util.functional.Function2;
import com.brightcove.ssai.exception.InvalidVMAPException;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Comparator;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;

/**
 * Maps {@link com.brightcove.iabparser.vmap.AdBreak} into {@link AdBreak}
 */
public class AdBreakMapper implements Function2<com.brightcove.iabparser.vmap.AdBreak, Long, AdBreak> {

    /**
     * Used as the content offset when a break's time offset is Long.MAX_VALUE.
     */
    private final long mContentLength;
    /**
     * Upper bound for every break end; also passed to each AdMapper.
     */
    private final long mPayloadLength;

    /**
     * Initialize a {@link AdBreak} factory method based on the resultant parsed length.
     *
     * @param contentLength length, in milliseconds, of the content.
     * @param payloadLength length, in milliseconds, of the payload.
     */
    public AdBreakMapper(long contentLength, long payloadLength) {
        mContentLength = contentLength;
        mPayloadLength = payloadLength;
    }

    /**
     * Maps the input {@link com.brightcove.iabparser.vmap.AdBreak} into ready-for-consumption
     * {@link AdBreak}.
     *
     * @param vmapAdBreak AdBreak representation.
     * @param absoluteStartPosition playback position in milliseconds from
     *        where the AdBreak starts.
     * @return the AdBreak representation.
     */
    @Override
    public AdBreak apply(com.brightcove.iabparser.vmap.AdBreak vmapAdBreak,
                         Long absoluteStartPosition) throws Exception {
        String vmapAdBreakId = "";
        if (vmapAdBreak.getBreakId() != null) {
            vmapAdBreakId = vmapAdBreak.getBreakId();
        }
        AdSource adSource = vmapAdBreak.getAdSource();
        // A non-empty break id wins; otherwise the AdSource id, else "".
        String id = TextUtils.isEmpty(vmapAdBreakId) ? (adSource != null && adSource.getId() != null) ? adSource.getId() : ""
                : vmapAdBreakId;
        // Parser values are microseconds and integer division truncates, e.g. 15,500,999 µs
        // becomes 15,500 ms.
        long durationInMs = vmapAdBreak.getDurationUs() / 1000L;
        long contentStartOffsetInMs = (vmapAdBreak.getTimeOffsetUs() == Long.MAX_VALUE) ? mContentLength : vmapAdBreak.getTimeOffsetUs() / 1000L;
        // POSITION offsets use the caller's position as is; other offset types add the content
        // offset, e.g. 5000 + 30000 = 35000.
        long relativeStartPosition = vmapAdBreak.getOffsetType().equals(com.brightcove.iabparser.vmap.AdBreak.OffsetType.POSITION) ?
                absoluteStartPosition : absoluteStartPosition + contentStartOffsetInMs;
        long absoluteEndPosition = relativeStartPosition + durationInMs;
        // With a payload length of 60000, a start of 50000 and a duration of 15000, the end
        // becomes 60000 instead of 65000.
        absoluteEndPosition = absoluteEndPosition > mPayloadLength ? mPayloadLength : absoluteEndPosition;
        Deque<Ad> list = new ArrayDeque<>();
        AdMapper mapper = new AdMapper(mPayloadLength);
        // Each of these checks throws InvalidVMAPException, so a break lacking VAST content is
        // never returned partially built.
        if (adSource == null) {
            throw new InvalidVMAPException("AdBreak does not contain AdSource");
        }
        VASTData data = adSource.getVASTData();
        VASTAdData adData = adSource.getVASTAdData();
        if (data == null && adData == null) {
            throw new InvalidVMAPException("AdSource does not contain VASTData nor VASTAdData");
        }
        // VASTData is preferred when both holders are present.
        VAST vastElement = data != null ? data.getVAST() : adData.getVAST();
        if (vastElement == null) {
            throw new InvalidVMAPException("VASTData does not contain VAST");
        }
        List<com.brightcove.iabparser.vast.Ad> vastElementAds = vastElement.getAdList();
        // Sorting must come before mapping because each ad's start depends on the durations of all
        // ads placed before it.
        Collections.sort(vastElementAds, new SortBySequenceId());
        Iterator<com.brightcove.iabparser.vast.Ad> iterator = vastElementAds.iterator();
        // Each kept ad starts where the previous kept ad ended, e.g. at a break start of 10000,
        // ads of 15000 and 30000 ms start at 10000 and 25000. Ads mapped to the invalid marker are
        // dropped without moving the cursor, and a non-InLine ad makes AdMapper throw out of
        // apply.
        long cursor = relativeStartPosition;
        while (iterator.hasNext()) {
            com.brightcove.iabparser.vast.Ad adElement = iterator.next();
            Ad resultAd = mapper.apply(adElement, cursor);
            if (Ads.isValid(resultAd)) {
                list.add(resultAd);
                cursor += resultAd.getDuration();
            }
        }
        // The break spans the computed start and the clamped end, not the sum of the ad durations.
        return AdBreak.create(id, relativeStartPosition, absoluteEndPosition, list);
    }

    /**
     * Orders VAST ads by ascending sequence number.
     */
    public class SortBySequenceId implements Comparator<com.brightcove.iabparser.vast.Ad> {

        /**
         * Private, so only the enclosing mapper can create the comparator.
         */
        private SortBySequenceId() {
        }

        @Override
        public int compare(com.brightcove.iabparser.vast.Ad lhs, com.brightcove.iabparser.vast.Ad rhs) {
            // Equal sequence numbers compare as 0, and Collections.sort is stable, so those ads
            // keep their parsed order.
            return lhs.getSequenceAsInt() < rhs.getSequenceAsInt() ? -1 :
                    lhs.getSequenceAsInt() > rhs.getSequenceAsInt() ? 1 : 0;
        }
    }
}
