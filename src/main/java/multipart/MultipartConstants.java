/*
 * Exposes EpisodeViewModel.dispatcher again as a static field of this package.
 */
package multipart;

import app.dispatch.EpisodeViewModel;

public abstract class MultipartConstants {
    public static final e7.d_2 dispatcher = EpisodeViewModel.dispatcher;
}
