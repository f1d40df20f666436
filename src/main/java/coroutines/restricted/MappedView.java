/*
 * Wraps a list as a TransformedList whose per-element function is an IndexedLambda built from the
 * given ErasedBound, which is also kept as transform.
 */
package coroutines.restricted;

import java.util.List;

import lambdas.IndexedLambda;

import types.ErasedBound;

public final class MappedView extends TransformedList {
    public final ErasedBound transform;

    public MappedView(List list, ErasedBound erasedBound) {
        super(list, new IndexedLambda(erasedBound, 23));
        this.transform = erasedBound;
    }
}
