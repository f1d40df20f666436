// Stand-in for the Brightcove player SDK (com.brightcove.player.util.functional.Function2), not the real SDK.
package com.brightcove.player.util.functional;

public interface Function2<T1, T2, R> {
    R apply(T1 first, T2 second) throws Exception;
}
