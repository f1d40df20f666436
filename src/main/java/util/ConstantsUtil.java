package util;

/**
 * Helpers the generated hashCode methods call.
 */
public final class ConstantsUtil {
    private ConstantsUtil() {
    }

    /** One step of a data-class hash: adds the value's hash to the running hash, then multiplies. */
    public static int combineHash(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }
}
