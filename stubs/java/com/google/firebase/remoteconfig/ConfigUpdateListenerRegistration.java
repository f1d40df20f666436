// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig.ConfigUpdateListenerRegistration).
package com.google.firebase.remoteconfig;

public interface ConfigUpdateListenerRegistration {
    /** Stops telling the listener of updates. */
    void remove();
}
