/*
 * A slot that a ChannelBuffer hands to one collector, recording that collector's position in the
 * buffer. tryAllocate claims a free slot at the channel's current sendIndex and lowers
 * minSendIndex to match. release frees the slot and returns the continuations the channel says
 * should resume for the old position.
 */
package flow;

import app.dispatch.CancellableTask;

import kotlin.coroutines.Continuation;

import flowcore.SlotBase;
import flowcore.SlotOwner;

public final class BufferSlot extends SlotBase {

    /**
     * Set to null whenever the slot is released.
     */
    public CancellableTask buffer;
    // a negative index marks a free slot
    public long index;

    @Override
    public final Continuation[] release(SlotOwner owner) {
        ChannelBuffer channel = (ChannelBuffer) owner;
        long index = this.index;
        // The old index is saved first, because continuationsToResume needs the position this slot
        // held even after the slot is marked free.
        this.index = -1L;
        this.buffer = null;
        return channel.continuationsToResume(index);
    }

    @Override
    public final boolean tryAllocate(SlotOwner owner) {
        ChannelBuffer channel = (ChannelBuffer) owner;
        boolean allocated;
        // A slot that already holds an index is in use, so it cannot be allocated again.
        if (this.index >= 0L) {
            allocated = false;
        } else {
            long sendIndex = channel.sendIndex;
            // Keeps minSendIndex at or below every allocated position. For example, a sendIndex of
            // 5 with a minSendIndex of 7 lowers minSendIndex to 5.
            if (sendIndex < channel.minSendIndex) {
                channel.minSendIndex = sendIndex;
            }

            this.index = sendIndex;
            allocated = true;
        }

        return allocated;
    }
}
