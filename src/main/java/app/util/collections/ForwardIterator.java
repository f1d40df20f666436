/*
 * Cursor over an IterableLinkedMap's entries from head to tail. When told through onEntryRemoved
 * that its current entry was removed, it steps back to that entry's predecessor. The following
 * next() then returns the entry that came after the removed one.
 */
package app.util.collections;

import java.util.Iterator;

public final class ForwardIterator extends MapIteratorBase implements Iterator {
    public LinkedEntry current;
    public final IterableLinkedMap map;
    public boolean atStart = true;

    public ForwardIterator(IterableLinkedMap map) {
        this.map = map;
    }

    // When the current entry is removed, step back to its predecessor (or restart if there is none).
    @Override
    public final void onEntryRemoved(LinkedEntry entry) {
        LinkedEntry linkedEntry = this.current;
        if (entry == linkedEntry) {
            this.current = linkedEntry.previous;
            // With no predecessor the iterator falls back to its start state, so next() restarts
            // from the map's current head.
            this.atStart = this.current == null;
        }
    }

    @Override
    public final boolean hasNext() {
        if (this.atStart) {
            // Before the first next(), whether anything exists depends only on the map having a
            // head.
            return this.map.head != null;
        }
        LinkedEntry linkedEntry = this.current;
        return (linkedEntry == null || linkedEntry.next == null) ? false : true;
    }

    @Override
    public final Object next() {
        if (this.atStart) {
            this.atStart = false;
            this.current = this.map.head;
        } else {
            LinkedEntry linkedEntry = this.current;
            // Past the end, next() returns null instead of throwing NoSuchElementException.
            this.current = linkedEntry != null ? linkedEntry.next : null;
        }
        return this.current;
    }
}
