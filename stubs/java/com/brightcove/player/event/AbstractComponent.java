// Stand-in for the Brightcove player SDK (com.brightcove.player.event.AbstractComponent), not the real SDK.
// Base of player components: each gets a RegisteringEventEmitter bound to its class's @Emits/@ListensFor.
package com.brightcove.player.event;

public abstract class AbstractComponent implements Component {
    protected final RegisteringEventEmitter eventEmitter;

    public AbstractComponent(EventEmitter emitter, Class<? extends Component> componentClass) {
        this.eventEmitter = RegisteringEventEmitter.build(emitter, componentClass);
    }

    @Override
    public EventEmitter getEventEmitter() {
        return eventEmitter;
    }

    protected int addListener(String eventType, EventListener listener) {
        return eventEmitter.on(eventType, listener);
    }
}
