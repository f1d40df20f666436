/*
 * Builds three KeyedLambda constants once, when the class loads. Each pairs a fixed integer key
 * with one LazyItemContent entry and a false flag, and every caller shares these instances.
 */
package app.podcast.ui;

import lambdas.KeyedLambda;

public abstract class EpisodeQueryKeys {
    public static final KeyedLambda episodeCountKey;
    public static final KeyedLambda episodeDetailKey;
    public static final KeyedLambda episodeListKey;

    static {
        episodeListKey = new KeyedLambda(407884105, LazyItemContent.FirstItem, false);
        episodeDetailKey = new KeyedLambda(-1000326646, LazyItemContent.SecondItem, false);
        episodeCountKey = new KeyedLambda(837559376, LazyItemContent.FillerItem, false);
    }
}
