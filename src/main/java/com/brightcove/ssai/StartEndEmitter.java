/*
 * Base for components that pair a start observer and an end observer driven by ticker callbacks.
 * Each observer's default onTick tests its predicate with the previous and current playhead
 * positions and runs the matching action only when it holds. Subclasses supply both observers and
 * report through isActive whether a span is open.
 */
package com.brightcove.ssai;

import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.ssai.timeline.ticker.TickerObserver;

abstract class StartEndEmitter extends AbstractComponent {

    public interface EndObserver extends TickerObserver {
        /**
         * Decides whether the open span ends between the two positions; onEnded runs only when
         * this returns true.
         */
        boolean isEnded(long previousPosition, long playheadPosition);
        void onEnded(long previousPosition, long playheadPosition);

        @Override
        default void onTick(long previousPosition, long playheadPosition) {
            if (isEnded(previousPosition, playheadPosition)) {
                onEnded(previousPosition, playheadPosition);
            }
        }
    }

    public interface StartObserver extends TickerObserver {
        boolean isStarted(long previousPosition, long playheadPosition);
        void onStarted(long previousPosition, long playheadPosition);

        @Override
        default void onTick(long previousPosition, long playheadPosition) {
            if (isStarted(previousPosition, playheadPosition)) {
                onStarted(previousPosition, playheadPosition);
            }
        }
    }

    /**
     * Passes the concrete subclass to AbstractComponent along with the emitter.
     */
    public StartEndEmitter(EventEmitter eventEmitter, Class<? extends StartEndEmitter> componentClazz) {
        super(eventEmitter, componentClazz);
    }
    public abstract EndObserver getEndObserver();
    public abstract StartObserver getStartObserver();
    public abstract boolean isActive();
}
