// Stand-in for the Brightcove player SDK (com.brightcove.player.edge.OfflineCallback), not the real SDK.
// Outcome of an offline-catalog request such as a licence purchase.
package com.brightcove.player.edge;

public interface OfflineCallback<T> {
    void onSuccess(T result);

    void onFailure(Throwable throwable);
}
