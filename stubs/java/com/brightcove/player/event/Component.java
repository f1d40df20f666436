// Stand-in for the Brightcove player SDK (com.brightcove.player.event.Component), not the real SDK.
package com.brightcove.player.event;

public interface Component {
    EventEmitter getEventEmitter();
}
