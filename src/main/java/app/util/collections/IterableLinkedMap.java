/*
 * Map kept as a doubly linked chain of LinkedEntry nodes from head to tail, where lookups scan
 * linearly from the head. Each iterator it hands out is recorded in a WeakHashMap, so remove can
 * notify every one still alive before unlinking an entry. The map does not keep those iterators
 * from garbage collection. equals, hashCode and toString all walk the entries through fresh
 * iterators.
 */
package app.util.collections;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class IterableLinkedMap implements Iterable {

    public LinkedEntry head;
    public final WeakHashMap iterators = new WeakHashMap();
    public int size = 0;

    public LinkedEntry tail;

    public LinkedEntry findEntry(Object key) {
        LinkedEntry start = this.head;
        // Calls equals on each stored key, so a null argument matches nothing, while a stored null
        // key would throw NullPointerException. The cost grows linearly with size.
        while (start != null && !start.key.equals(key)) {
            start = start.next;
        }
        return start;
    }

    public Object remove(Object key) {
        LinkedEntry linkedEntry = findEntry(key);
        if (linkedEntry == null) {
            // A missing key returns null and changes nothing.
            return null;
        }
        this.size--;
        // Iterators are notified while the entry is still linked, so they can still read its
        // previous and next pointers.
        if (!this.iterators.isEmpty()) {
            for (MapIteratorBase it : (Set<MapIteratorBase>) this.iterators.keySet()) {
                it.onEntryRemoved(linkedEntry);
            }
        }
        LinkedEntry previous = linkedEntry.previous;
        if (previous != null) {
            previous.next = linkedEntry.next;
        } else {
            // Removing the first node makes its successor the new head, and removing the last
            // makes its predecessor the tail.
            this.head = linkedEntry.next;
        }
        LinkedEntry next = linkedEntry.next;
        if (next != null) {
            next.previous = linkedEntry.previous;
        } else {
            this.tail = linkedEntry.previous;
        }
        // Clears the removed node's links so it no longer points into the chain.
        linkedEntry.next = null;
        linkedEntry.previous = null;
        return linkedEntry.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IterableLinkedMap)) {
            return false;
        }
        IterableLinkedMap iterableLinkedMap = (IterableLinkedMap) obj;
        // Maps of different sizes are unequal without walking any entries.
        if (this.size != iterableLinkedMap.size) {
            return false;
        }
        Iterator it = iterator();
        Iterator it2 = iterableLinkedMap.iterator();
        while (((RangeIterator) it).hasNext() && ((RangeIterator) it2).hasNext()) {
            Map.Entry entry = (Map.Entry) ((RangeIterator) it).next();
            Object obj2 = ((RangeIterator) it2).next();
            // Entries are compared pairwise in order, so the same pairs in a different order are
            // unequal.
            if ((entry == null && obj2 != null) || (entry != null && !entry.equals(obj2))) {
                return false;
            }
        }
        // Equal only when both walks run out at the same time.
        return (((RangeIterator) it).hasNext() || ((RangeIterator) it2).hasNext()) ? false : true;
    }

    @Override
    public final int hashCode() {
        int hashCode = 0;
        Iterator it = iterator();
        while (((RangeIterator) it).hasNext()) {
            // Sums the entry hashes, so an empty map hashes to 0; overflow wraps silently.
            hashCode += ((Map.Entry) ((RangeIterator) it).next()).hashCode();
        }
        return hashCode;
    }

    @Override
    public final Iterator iterator() {
        // Each call makes a new RangeIterator spanning the current head and tail and registers it
        // to receive removal callbacks.
        RangeIterator rangeIterator = new RangeIterator(this.head, this.tail, 0);
        this.iterators.put(rangeIterator, false);
        return rangeIterator;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("[");
        Iterator it = iterator();
        while (((RangeIterator) it).hasNext()) {
            sb.append(((Map.Entry) ((RangeIterator) it).next()).toString());
            // A separator is added only when another entry follows, giving for example [a=1, b=2].
            if (((RangeIterator) it).hasNext()) {
                sb.append(", ");
            }
        }
        sb.append("]");
        return sb.toString();
    }
}
