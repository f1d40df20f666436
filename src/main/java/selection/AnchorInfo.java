/*
 * Immutable value for one end of a selection: the text direction there, the character offset, and
 * the id of the selectable that holds it. equals compares all three fields, with direction
 * compared by identity.
 */
package selection;

import anim.ConstantsUtil;
import bidi.ResolvedDirection;

public final class AnchorInfo {

    public final ResolvedDirection direction;
    public final int offset;
    public final long selectableId;

    public AnchorInfo(ResolvedDirection direction, int offset, long selectableId) {
        this.direction = direction;
        this.offset = offset;
        this.selectableId = selectableId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AnchorInfo)) return false;
        AnchorInfo o = (AnchorInfo) other;
        return direction == o.direction && offset == o.offset && selectableId == o.selectableId;
    }

    @Override
    public final int hashCode() {
        // Starts from direction's hash times 31, mixes in offset through combineHash and adds the
        // id's hash last. direction must be non-null here.
        int result = direction.hashCode() * 31;
        result = ConstantsUtil.combineHash(offset, result, 31);
        return Long.hashCode(selectableId) + result;
    }

    @Override
    public final String toString() {
        return "AnchorInfo(direction=" + direction +
                ", offset=" + offset +
                ", selectableId=" + selectableId + ")";
    }
}
