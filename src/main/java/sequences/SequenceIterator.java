/*
 * Two iteration strategies share one class, picked by which constructor runs. In one, source holds
 * the TransformingSequence; in the other, it holds the stack of parked iterators. remove throws in
 * both.
 */
package sequences;

import kotlin.collections.CollectionsKt;

import androidx.core.view.c0_2;
import androidx.core.view.d0_2;

import java.util.ArrayList;
import java.util.Iterator;

import collections.MutableLists;
import markers.ReadOnlyMarker;

public final class SequenceIterator implements Iterator, ReadOnlyMarker {
  public final Object source;
  
  public Iterator iterator;
  
  // 0 maps each element; otherwise walks nested iterators depth-first.
  public final int mode;
  
  @Override
  public boolean hasNext() {
    switch (mode) {
      case 0: 
        return iterator.hasNext();
      default: 
        return iterator.hasNext();
    }
  }
  
  @Override
  public Object next() {
    switch (mode) {
      case 0: 
        return ((TransformingSequence) source).transformer.invoke(
        iterator.next());
      default: 
    
        // The element is returned right away. If the iterator obtained for it is non-empty, the
        // current iterator is pushed and that one becomes current; otherwise exhausted iterators
        // are popped. Example: if root yields A then B and A yields a1, next gives A and descends,
        // then a1 and pops back to root, then B.
        Object result = iterator.next();
        Iterator nextIter = (Iterator) c0_2.
            c.invoke(result);
        ArrayList iterators = (ArrayList) source;
        if (nextIter == null ||
            !nextIter.hasNext()) {
      
          // If the stack empties while the current iterator is still exhausted, the loop stops and
          // hasNext then reports false.
          while (!iterator.hasNext()) {
            if (iterators.isEmpty()) {
              break;
            }
          
            iterator = (Iterator) CollectionsKt.last(
            iterators);
            MutableLists.removeLast(iterators);
          }
      
        } else {
          iterators.add(iterator);
          iterator = nextIter;
        }
    
        return result;
    }
  }
  
  @Override
  public void remove() {
    switch (mode) {
      case 0: 
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      default: 
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
  }
  
  public SequenceIterator(TransformingSequence sequence) {
    mode = 0;
    source = sequence;
    iterator = sequence.sequence.iterator();
  }
  
  public SequenceIterator(d0_2 root) {
    mode = 1;
    source = new ArrayList();
    iterator = root;
  }
}
