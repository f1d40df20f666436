/*
 * Holds four LambdaWrapper constants, each pairing a fixed integer with one PodcastItemContent
 * value and false. keyPlay wraps ITEM_MORE, keyPause ITEM_HEADER, keySeek ITEM_SPACER and keyStop
 * ITEM_DIVIDER.
 */
package app.focus;

import lambdas.LambdaWrapper;

public abstract class PodcastActionKeys {
    public static final LambdaWrapper keyPlay;
    public static final LambdaWrapper keyPause;
    public static final LambdaWrapper keySeek;
    public static final LambdaWrapper keyStop;

    static {
        PodcastItemContent podcastItemContent = PodcastItemContent.ITEM_MORE;
        LambdaWrapper cls = new LambdaWrapper(1000407116, podcastItemContent, false);
        keyPlay = cls;
        PodcastItemContent podcastItemContent2 = PodcastItemContent.ITEM_HEADER;
        LambdaWrapper cls2 = new LambdaWrapper(1545022487, podcastItemContent2, false);
        keyPause = cls2;
        PodcastItemContent podcastItemContent3 = PodcastItemContent.ITEM_SPACER;
        LambdaWrapper cls3 = new LambdaWrapper(349819386, podcastItemContent3, false);
        keySeek = cls3;
        PodcastItemContent podcastItemContent4 = PodcastItemContent.ITEM_DIVIDER;
        LambdaWrapper cls4 = new LambdaWrapper(813019989, podcastItemContent4, false);
        keyStop = cls4;
    }
}
