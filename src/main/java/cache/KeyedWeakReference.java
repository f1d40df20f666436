/*
 * Weak reference to a value that holds its key strongly and rejects a null key or value with
 * NullPointerException.
 */
package cache;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

// weak reference and a key
public final class KeyedWeakReference extends WeakReference {


    public final Object key;

    public KeyedWeakReference(Object _key, Object value, ReferenceQueue rq) {
        super(value, rq);
        _key.getClass();
        value.getClass();
        key = _key;

    }
}
