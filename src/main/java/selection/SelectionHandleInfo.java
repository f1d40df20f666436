/*
 * Immutable description of a selection handle: its type, packed position, anchor code and
 * visibility. equals and hashCode cover the same four fields in the same order.
 */
package selection;

import anim.ConstantsUtil;
import graphics.PackedOffset;
import textfield.HandleType;
import util.HashUtils;

public final class SelectionHandleInfo {

    public final HandleType handle;
    public final long position;
    public final int anchor;
    public final boolean visible;

    public SelectionHandleInfo(HandleType handle, long position, int anchor, boolean visible) {
        this.handle = handle;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof SelectionHandleInfo)) return false;

            SelectionHandleInfo info = (SelectionHandleInfo) other;
            if (handle != info.handle) return false;
            // Positions are compared through equalsPacked, not by raw long equality.
            if (!PackedOffset.equalsPacked(position, info.position)) return false;
            if (anchor != info.anchor) return false;
            return visible == info.visible;
        }
    }

    @Override
    public final int hashCode() {
        // Chains the fields in equals' order and multiplies by 31 between steps: handle, position,
        // anchor ordinal, then visibility.
        int result = HashUtils.hashWithLong(handle.hashCode() * 31, 31, position);
        int combined = (ConstantsUtil.ordinalOf(anchor) + result) * 31;
        return Boolean.hashCode(visible) + combined;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("SelectionHandleInfo(handle=");
        builder.append(handle);
        builder.append(", position=");
        builder.append(PackedOffset.describe(position));
        builder.append(", anchor=");

        // Anchor codes 1, 2 and 3 print as Left, Middle and Right. Any other code, including 0,
        // prints as null.
        String anchorName = "null";
        if (anchor == 1) anchorName = "Left";
        if (anchor == 2) anchorName = "Middle";
        if (anchor == 3) anchorName = "Right";
        builder.append(anchorName);
        builder.append(", visible=");
        builder.append(visible);
        builder.append(')');
        return builder.toString();
    }
}
