/*
 * Sequence that can apply a further drop of n elements itself and return the resulting sequence.
 */
package sequences;

public interface DropCapable extends Sequence {
   Sequence drop(int n);
}
