// Stand-in for the Brightcove player SDK (com.brightcove.player.event.ListensFor), not the real SDK.
// Names the event types a component may listen for through its RegisteringEventEmitter.
package com.brightcove.player.event;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ListensFor {
    String[] events();
}
