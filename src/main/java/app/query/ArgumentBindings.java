/*
 * Fixed-size container for bound argument values. It holds a values array of the requested size
 * and a map created with that same initial capacity. equals and hashCode look only at the array,
 * while toString prints only the map's values, so the two forms can disagree depending on which
 * one is filled.
 */
package app.query;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class ArgumentBindings implements Bindable, Serializable {

    public final HashMap map;
    public final Object[] values;
    /**
     * Shared static table that maps each of the eight primitive class objects, such as int.class,
     * to its boxed class, such as Integer.class.
     */
    public static final HashMap wrapperTypes = new HashMap();

    static {
        wrapperTypes.put(Boolean.TYPE, Boolean.class);
        wrapperTypes.put(Integer.TYPE, Integer.class);
        wrapperTypes.put(Long.TYPE, Long.class);
        wrapperTypes.put(Short.TYPE, Short.class);
        wrapperTypes.put(Float.TYPE, Float.class);
        wrapperTypes.put(Double.TYPE, Double.class);
        wrapperTypes.put(Character.TYPE, Character.class);
        wrapperTypes.put(Byte.TYPE, Byte.class);
    }

    public ArgumentBindings(int i) {
        // A size of zero or less is rejected, so values always has at least one slot.
        if (i <= 0) {
            throw new IllegalStateException();
        }
        this.map = new HashMap(i);
        this.values = new Object[i];
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Instances of subclasses also match here, and the arrays are compared element by element
        // with Arrays.equals.
        if (obj instanceof ArgumentBindings) {
            return Arrays.equals(this.values, ((ArgumentBindings) obj).values);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Arrays.hashCode(this.values);
    }

    @Override // java.lang.Object
    public final String toString() {
        // The map values are printed in HashMap iteration order. For example, entries with values
        // 1 and null print as " [ 1, null ]" in some order, and an empty map prints " [  ]".
        StringBuilder sb = new StringBuilder(" [ ");
        int i = 0;
        for (Map.Entry entry : (Set<Map.Entry>) this.map.entrySet()) {
            if (i > 0) {
                sb.append(", ");
            }
            Object value = entry.getValue();
            sb.append(value == null ? "null" : value.toString());
            i++;
        }
        sb.append(" ]");
        return sb.toString();
    }
}
