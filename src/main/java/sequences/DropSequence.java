package sequences;

import java.util.Iterator;

public final class DropSequence implements Sequence, DropCapable {
   public final Sequence sequence;
   public final int count;

   /**
    * Zero is a valid count; a negative count throws IllegalArgumentException here.
    */
   public DropSequence(Sequence sequence, int count) {
      this.sequence = sequence;
      this.count = count;
      if (this.count < 0) {
         String message = "count must be non-negative, but was " + this.count + '.';
         throw new IllegalArgumentException(message.toString());
      }
   }

   @Override
   public Iterator iterator() {
      return new DropIterator(this);
   }

   @Override
   public Sequence drop(int n) {
      // Example: count 3 and drop(2) gives one DropSequence over the same source with count 5, not
      // a nested one.
      int total = this.count + n;
      // A negative sum means the counts overflowed, so wrap instead of merging.
      return total < 0 ? new DropSequence(this, n) : new DropSequence(this.sequence, total);
   }
}
