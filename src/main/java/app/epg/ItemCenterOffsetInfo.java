/*
 * Value holder for a list index, a below-center flag and an offset fraction, with field-by-field
 * equality.
 */
package app.epg;

import hashing.HashUtils;

public final class ItemCenterOffsetInfo {
    public final float offsetFraction;
    public final boolean isBelowCenter;

    public final int index;

    public ItemCenterOffsetInfo(float offsetFraction, boolean isBelowCenter, int index) {

        this.index = index;
        this.isBelowCenter = isBelowCenter;
        this.offsetFraction = offsetFraction;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemCenterOffsetInfo)) {
            return false;
        }
        ItemCenterOffsetInfo info = (ItemCenterOffsetInfo) other;
        if (this.index != info.index) {
            return false;
        }
        if (this.isBelowCenter != info.isBelowCenter) {
            return false;
        }
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, which
        // agrees with Float.hashCode used below.
        return Float.compare(this.offsetFraction, info.offsetFraction) == 0;
    }

    @Override
    public final int hashCode() {
        // The index and flag are combined by HashUtils.combine, and the float hash is added on
        // top.
        int hashCodeCombine = HashUtils.combine(Integer.hashCode(this.index) * 31, 31, this.isBelowCenter);
        return Float.hashCode(this.offsetFraction) + hashCodeCombine;
    }

    @Override
    public final String toString() {
        // The flag is printed as isPositionedBelowFromCenter, not under its field name.
        return "ItemCenterOffsetInfo(index=" + this.index + ", isPositionedBelowFromCenter=" + this.isBelowCenter + ", offsetFraction=" + this.offsetFraction + ")";
    }
}
