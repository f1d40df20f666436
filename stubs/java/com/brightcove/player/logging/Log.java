// Stand-in for the Brightcove player SDK (com.brightcove.player.logging.Log), not the real SDK.
// Forwards to android.util.Log.
package com.brightcove.player.logging;

public final class Log {
    public static void e(String tag, String message) {
        android.util.Log.e(tag, message);
    }
}
