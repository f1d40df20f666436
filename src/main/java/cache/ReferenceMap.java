/*
 * HashMap that owns one ReferenceQueue, created with each map instance.
 */
package cache;

import java.lang.ref.ReferenceQueue;
import java.util.HashMap;

public final class ReferenceMap extends HashMap {
    public final ReferenceQueue referenceQueue = new ReferenceQueue(); // weak reference queue
}
