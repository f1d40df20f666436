/*
 * Immutable set of five color values for a context menu: background, text, icon, disabled text and
 * disabled icon. equals compares them field by field through Color.c. hashCode folds all five into
 * one int. toString prints each under its field name.
 */
package ui.contextmenu;

import androidx.compose.ui.graphics.Color;

import util.HashUtils;

import w0.F_2;

/**
 * Each color is held as a raw long rather than a Color object.
 */
public final class ContextMenuColors {
    public final long backgroundColor;
    public final long textColor;
    public final long iconColor;
    public final long disabledTextColor;
    public final long disabledIconColor;

    public ContextMenuColors(long backgroundColor, long textColor, long iconColor, long disabledTextColor, long disabledIconColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.iconColor = iconColor;
        this.disabledTextColor = disabledTextColor;
        this.disabledIconColor = disabledIconColor;
    }

    /**
     * Equality needs all five fields to pass Color.c; the checks stop at the first mismatch.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null or non-ContextMenuColors argument is never equal.
        if (obj == null || !(obj instanceof ContextMenuColors)) {
            return false;
        }
        ContextMenuColors contextMenuColors = (ContextMenuColors) obj;

        // Fields are compared through Color.c rather than ==, in the same order as the constructor.
        if (!Color.c(this.backgroundColor, contextMenuColors.backgroundColor)) {
            return false;
        }
        if (!Color.c(this.textColor, contextMenuColors.textColor)) {
            return false;
        }
        if (!Color.c(this.iconColor, contextMenuColors.iconColor)) {
            return false;
        }
        if (!Color.c(this.disabledTextColor, contextMenuColors.disabledTextColor)) {
            return false;
        }
        if (!Color.c(this.disabledIconColor, contextMenuColors.disabledIconColor)) {
            return false;
        }
        return true;
    }

    /**
     * Starts from backgroundColor's hash times 31. Text, icon and disabled text colors then pass
     * through HashUtils.combine with 31 each, nested in that order. disabledIconColor's hash is
     * added last with no multiplier.
     */
    @Override
    public final int hashCode() {
        int i = Color.j;
        return Long.hashCode(this.disabledIconColor) + HashUtils.combine(HashUtils.combine(HashUtils.combine(Long.hashCode(this.backgroundColor) * 31, 31, this.textColor), 31, this.iconColor), 31, this.disabledTextColor);
    }

    @Override
    public final String toString() {
        // Each F_2.b call receives one field value and the label of the following field, so labels
        // land between values.
        StringBuilder sb = new StringBuilder();
        sb.append("ContextMenuColors(backgroundColor=");
        F_2.b(this.backgroundColor, ", textColor=", sb);
        F_2.b(this.textColor, ", iconColor=", sb);
        F_2.b(this.iconColor, ", disabledTextColor=", sb);
        F_2.b(this.disabledTextColor, ", disabledIconColor=", sb);
        // The last value has no following label, so it is appended alone before the closing
        // parenthesis.
        sb.append((Object) Color.i(this.disabledIconColor));
        sb.append(')');
        return sb.toString();
    }
}
