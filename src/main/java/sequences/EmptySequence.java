/*
 * Shared empty sequence. Iteration uses the ContentById.INSTANCE iterator. drop returns EMPTY for
 * any n, including negative ones, since there is nothing to skip.
 */
package sequences;

import java.util.Iterator;

import collections.ContentById;

public final class EmptySequence implements Sequence, DropCapable {
   public static final EmptySequence EMPTY;

   @Override
   public Iterator iterator() {
      return ContentById.INSTANCE;
   }

   @Override
   public Sequence drop(int n) {
      return EMPTY;
   }

   static {
      EmptySequence instance = new EmptySequence();
      EMPTY = instance;
   }
}
