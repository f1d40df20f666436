/*
 * A ListIterator over a List held in list, moving an int cursor that sits between elements. next
 * and previous record the index they read in lastIndex, so set can overwrite that element. add and
 * remove shift the cursor to follow the list's changes.
 */
package app.collections;

import java.util.List;
import java.util.ListIterator;

import markers.MappedMarker;

public final class ListCursor implements ListIterator, MappedMarker {
    public final Object list;
    public int cursor;
    /**
     * Stays -1 until next or previous has been called; add and remove do not change it.
     */
    private int lastIndex = -1;

    public ListCursor(List list, int cursor) {
        this.list = list;
        this.cursor = cursor;
    }

    @Override
    public final void add(Object element) {
        ((List) this.list).add(this.cursor, element);
        // Moving past the inserted element means the next call to next returns the element that
        // sat at cursor before the insert.
        this.cursor++;
    }

    @Override
    public final boolean hasNext() {
        return this.cursor < ((List) this.list).size();
    }

    @Override
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override
    public final Object next() {
        Object target = this.list;
        int index = this.cursor;
        this.cursor = index + 1;
        this.lastIndex = index;
        return ((List) target).get(index);
    }

    @Override
    public final int nextIndex() {
        return this.cursor;
    }

    @Override
    public final Object previous() {
        int index = this.cursor - 1;
        this.cursor = index;
        this.lastIndex = index;
        return ((List) this.list).get(index);
    }

    @Override
    public final int previousIndex() {
        return this.cursor - 1;
    }

    @Override
    public final void remove() {
        int index = this.cursor - 1;
        this.cursor = index;
        ((List) this.list).remove(index);
    }

    @Override
    public final void set(Object element) {
        ((List) this.list).set(this.lastIndex, element);
    }
}
