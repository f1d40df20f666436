/*
 * Stores only the source sequence, the sendWhen flag and the predicate. Each iterator() call
 * creates a new FilterIterator that reads them from this object.
 */
package sequences;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

public final class FilterSequence implements Sequence {
   public final Sequence sequence;
   public final boolean sendWhen;
   public final Object predicate;

   public FilterSequence(Sequence sequence, boolean sendWhen, Function1 predicate) {
      this.sequence = sequence;
      this.sendWhen = sendWhen;
      this.predicate = predicate;
   }

   @Override
   public Iterator iterator() {
      return new FilterIterator(this);
   }
}
