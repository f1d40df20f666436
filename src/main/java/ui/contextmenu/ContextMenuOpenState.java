/*
 * Open menu status at a long offset. The constructor throws IllegalStateException unless G0_2.G
 * accepts the offset, so no instance with a rejected offset is returned. equals compares offsets
 * through p0.c_2.b. hashCode hashes the raw long, and toString formats through p0.c_2.j.
 */
package ui.contextmenu;

import androidx.fragment.app.G0_2;

public final class ContextMenuOpenState extends ContextMenuStatus {
    public final long offset;

    public ContextMenuOpenState(long offset) {
        this.offset = offset;
        if (!G0_2.G(offset)) {
            throw new IllegalStateException("ContextMenuState.Status should never be open with an unspecified offset. Use ContextMenuState.Status.Closed instead.");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ContextMenuOpenState)) {
            return false;
        }
        return p0.c_2.b(this.offset, ((ContextMenuOpenState) obj).offset);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.offset);
    }

    @Override
    public final String toString() {
        return "Open(offset=" + p0.c_2.j(this.offset) + ")";
    }
}
