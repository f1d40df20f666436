// Stand-in for the Brightcove player SDK (com.brightcove.player.event.EventListener), not the real SDK.
// Written from the app's callers: one callback per emitted event.
package com.brightcove.player.event;

public interface EventListener {
    void processEvent(Event event);
}
