/*
 * Immutable set of eight packed long colors for the date picker, compared, hashed and printed
 * field by field through the ContentById color helpers and HashCodes. PrimeDatePickerSection reads
 * containerColor and calendarContentColor from it to build its confirm button colors.
 */
package app.ui.datepicker;

import app.util.HashCodes;

import ui.graphics.ContentById;

public final class PrimeDatePickerColors {
    public final long calendarContentColor;
    public final long containerColor;
    public final long dividerColor;
    public final long errorColor;
    public final long headlineColor;
    public final long selectedContainerColor;
    public final long selectedContentColor;
    public final long titleColor;

    /**
     * Parameters map in this order: container, selected container, title, headline, divider,
     * calendar content, selected content, error; this differs from the field declaration order, so
     * callers must follow the parameter order.
     */
    public PrimeDatePickerColors(long j, long j2, long j3, long j4, long j5, long j6, long j7, long j8) {
        this.containerColor = j;
        this.selectedContainerColor = j2;
        this.titleColor = j3;
        this.headlineColor = j4;
        this.dividerColor = j5;
        this.calendarContentColor = j6;
        this.selectedContentColor = j7;
        this.errorColor = j8;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrimeDatePickerColors)) {
            return false;
        }
        PrimeDatePickerColors primeDatePickerColors = (PrimeDatePickerColors) obj;
        // Each of the eight colors is compared with ContentById.isSameColor rather than ==, and
        // the chain stops at the first mismatch.
        return ContentById.isSameColor(this.containerColor, primeDatePickerColors.containerColor) && ContentById.isSameColor(this.selectedContainerColor, primeDatePickerColors.selectedContainerColor) && ContentById.isSameColor(this.titleColor, primeDatePickerColors.titleColor) && ContentById.isSameColor(this.headlineColor, primeDatePickerColors.headlineColor) && ContentById.isSameColor(this.dividerColor, primeDatePickerColors.dividerColor) && ContentById.isSameColor(this.calendarContentColor, primeDatePickerColors.calendarContentColor) && ContentById.isSameColor(this.selectedContentColor, primeDatePickerColors.selectedContentColor) && ContentById.isSameColor(this.errorColor, primeDatePickerColors.errorColor);
    }

    @Override
    public final int hashCode() {
        // Starts from containerColor's Long.hashCode times 31, folds the next six colors in
        // through HashCodes.combine with factor 31, then adds errorColor's hash last without a
        // further multiply.
        return Long.hashCode(this.errorColor) + HashCodes.combine(HashCodes.combine(HashCodes.combine(HashCodes.combine(HashCodes.combine(HashCodes.combine(Long.hashCode(this.containerColor) * 31, 31, this.selectedContainerColor), 31, this.titleColor), 31, this.headlineColor), 31, this.dividerColor), 31, this.calendarContentColor), 31, this.selectedContentColor);
    }

    @Override
    public final String toString() {
        // Every color is turned to text first, then appended in the constructor's order, giving
        // PrimeDatePickerColors(containerColor=..., ..., errorColor=...).
        String colorToString = ContentById.colorToString(this.containerColor);
        String colorToString2 = ContentById.colorToString(this.selectedContainerColor);
        String colorToString3 = ContentById.colorToString(this.titleColor);
        String colorToString4 = ContentById.colorToString(this.headlineColor);
        String colorToString5 = ContentById.colorToString(this.dividerColor);
        String colorToString6 = ContentById.colorToString(this.calendarContentColor);
        String colorToString7 = ContentById.colorToString(this.selectedContentColor);
        String colorToString8 = ContentById.colorToString(this.errorColor);
        StringBuilder sb = new StringBuilder("PrimeDatePickerColors(containerColor=");
        sb.append(colorToString);
        sb.append(", selectedContainerColor=");
        sb.append(colorToString2);
        sb.append(", titleColor=");
        // Pieces are passed in output order, continuing after the titleColor label.
        com.brightcove.player.a_2.v(sb, colorToString3, ", headlineColor=", colorToString4, ", dividerColor=");
        com.brightcove.player.a_2.v(sb, colorToString5, ", calendarContentColor=", colorToString6, ", selectedContentColor=");
        sb.append(colorToString7);
        sb.append(", errorColor=");
        sb.append(colorToString8);
        sb.append(")");
        return sb.toString();
    }
}
