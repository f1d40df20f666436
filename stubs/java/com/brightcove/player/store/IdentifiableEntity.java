// Stand-in for the Brightcove player SDK (com.brightcove.player.store.IdentifiableEntity), not the real SDK.
// An entity of the SDK's offline store, known by its key.
package com.brightcove.player.store;

public interface IdentifiableEntity<K> {
    K getKey();
}
