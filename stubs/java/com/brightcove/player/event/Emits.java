// Stand-in for the Brightcove player SDK (com.brightcove.player.event.Emits), not the real SDK.
// Names the event types a component may emit through its RegisteringEventEmitter.
package com.brightcove.player.event;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Emits {
    String[] events();
}
