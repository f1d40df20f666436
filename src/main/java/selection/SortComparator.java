/*
 * Comparator with two modes chosen by kind. Kind 0 delegates to a CompareFunction and converts its
 * Number result to int. Any other kind walks an array of key selectors and returns the first
 * nonzero comparison of both objects' keys, or 0 when every key ties.
 */
package selection;

import androidx.customview.widget.f_2;
import kotlin.jvm.functions.Function1;
import java.io.Serializable;
import sorting.CompareFunction;

public final class SortComparator implements java.util.Comparator {

    public final int kind;
    public final Serializable delegate;


    public SortComparator(int kind, Serializable delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }


    @Override
    public final int compare(Object first, Object second) {

        switch (this.kind) {
           case 0:
            CompareFunction comparator = (CompareFunction) this.delegate;
            return ((Number) comparator.invoke(first, second)).intValue();
            default:
                // In this mode the delegate must be a Function1 array, or the cast throws.
                Function1[] letters = (Function1[]) this.delegate;
                int length = letters.length;

                for(int i = 0; i < length; ++i) {
                    Function1 s = letters[i];
                    // Keys are cast to Comparable; a selector that returns anything else throws
                    // ClassCastException.
                    int result = f_2.z((Comparable) s.invoke(first), (Comparable) s.invoke(second));
                    if (result != 0) {
                        return result;
                    }
                }

                return 0;
        }
    }
}
