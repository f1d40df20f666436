/*
 * Immutable set of six dp spacing and width values, with value equality, a matching hash and a
 * toString that formats each value through ComposeValues.describeDp.
 */
package app.theme;

import ui.ComposeValues;

public final class AppDimensions {
   /**
    * Fields are declared alphabetically. The constructor, equals, hashCode and toString instead
    * use the order horizontal inset, vertical inset, section spacing, item spacing, peeking, max
    * width.
    */
   public final float horizontalScreenInset;
   public final float itemPeeking;
   public final float itemSpacing;
   public final float maxItemWidth;
   public final float sectionSpacing;
   public final float verticalScreenInset;

   /**
    * All parameters are float, so misordered arguments compile without complaint. Values are
    * stored unchecked, negatives and NaN included.
    */
   public AppDimensions(float horizontalScreenInset, float verticalScreenInset, float sectionSpacing, float itemSpacing, float itemPeeking, float maxItemWidth) {
      super();
      this.horizontalScreenInset = horizontalScreenInset;
      this.verticalScreenInset = verticalScreenInset;
      this.sectionSpacing = sectionSpacing;
      this.itemSpacing = itemSpacing;
      this.itemPeeking = itemPeeking;
      this.maxItemWidth = maxItemWidth;
   }

   @Override
   public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AppDimensions)) return false;
        AppDimensions that = (AppDimensions) other;

        // Compared with Float.compare rather than ==, while hashCode uses Float.hashCode.
        // Any change to how equality treats values must be matched there.
        if (Float.compare(horizontalScreenInset, that.horizontalScreenInset) != 0) return false;
        // Unlike ==, Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f,
        // which keeps equals consistent with Float.hashCode.
        if (Float.compare(verticalScreenInset, that.verticalScreenInset) != 0) return false;
        if (Float.compare(sectionSpacing, that.sectionSpacing) != 0) return false;
        if (Float.compare(itemSpacing, that.itemSpacing) != 0) return false;
        if (Float.compare(itemPeeking, that.itemPeeking) != 0) return false;
        if (Float.compare(maxItemWidth, that.maxItemWidth) != 0) return false;

        return true;
    }

   @Override
   public final int hashCode() {
      // Example: with every field 0.0f each Float.hashCode is 0, so the result is 0. A single
      // -0.0f field changes it, just as equals tells it apart.
      int hash = Float.hashCode(this.horizontalScreenInset) * 31;
      hash = (hash + Float.hashCode(this.verticalScreenInset)) * 31;
      hash = (hash + Float.hashCode(this.sectionSpacing)) * 31;
      hash = (hash + Float.hashCode(this.itemSpacing)) * 31;
      hash = (hash + Float.hashCode(this.itemPeeking)) * 31;
      // The last field is added without a trailing *31, unlike in AppColors.hashCode. Either form
      // works as long as it stays consistent with equals.
      return Float.hashCode(this.maxItemWidth) + hash;
   }

   @Override
   public final String toString() {
      String horizontalText = ComposeValues.describeDp(this.horizontalScreenInset);
      String verticalText = ComposeValues.describeDp(this.verticalScreenInset);
      String sectionText = ComposeValues.describeDp(this.sectionSpacing);
      String itemSpacingText = ComposeValues.describeDp(this.itemSpacing);
      String itemPeekingText = ComposeValues.describeDp(this.itemPeeking);
      String maxItemWidthText = ComposeValues.describeDp(this.maxItemWidth);
      StringBuilder builder = new StringBuilder("AppDimensions(horizontalScreenInset=").append(horizontalText).append(", verticalScreenInset=").append(verticalText).append(", sectionSpacing=");
      builder.append(sectionText).append(", itemSpacing=").append(itemSpacingText).append(", itemPeeking=");
      return builder.append(itemPeekingText).append(", maxItemWidth=").append(maxItemWidthText).append(")").toString();
   }
}
