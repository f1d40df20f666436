/*
 * Minimal sequence contract with a single iterator() method, implemented by EmptySequence,
 * FilterSequence and DropSequence.
 */
package sequences;

import java.util.Iterator;

public interface Sequence {
   Iterator iterator();
}
