package app.theme;

import ui.text.density.Dimension;

import hashing.HashUtils;

import text.Strings;

public final class AppDimensions {
   public final float horizontalScreenInset;
   public final float itemPeeking;
   public final float itemSpacing;
   public final float maxItemWidth;
   public final float sectionSpacing;
   public final float verticalScreenInset;

   /**
    * All six parameters are float, so swapped arguments compile silently. Follow this order, which
    * differs from the field declarations above.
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

        // Compared through Dimension.areEqual rather than ==, while hashCode uses Float.hashCode.
        // Any change to how equality treats values must be matched there.
        if (!Dimension.areEqual(horizontalScreenInset, that.horizontalScreenInset)) return false;
        if (!Dimension.areEqual(verticalScreenInset, that.verticalScreenInset)) return false;
        if (!Dimension.areEqual(sectionSpacing, that.sectionSpacing)) return false;
        if (!Dimension.areEqual(itemSpacing, that.itemSpacing)) return false;
        if (!Dimension.areEqual(itemPeeking, that.itemPeeking)) return false;
        if (!Dimension.areEqual(maxItemWidth, that.maxItemWidth)) return false;

        return true;
    }

   @Override
   public final int hashCode() {
      // Float.hashCode uses the raw bit pattern, so 1.0F contributes 0x3F800000. Fields fold in
      // with factor 31 in constructor order, and maxItemWidth is added last without
      // multiplication.
      int hash = Float.hashCode(this.horizontalScreenInset) * 31;
      hash = HashUtils.mixFloat(this.verticalScreenInset, hash, 31);
      hash = HashUtils.mixFloat(this.sectionSpacing, hash, 31);
      hash = HashUtils.mixFloat(this.itemSpacing, hash, 31);
      hash = HashUtils.mixFloat(this.itemPeeking, hash, 31);
      return Float.hashCode(this.maxItemWidth) + hash;
   }

   @Override
   public final String toString() {
      String horizontalText = Dimension.format(this.horizontalScreenInset);
      String verticalText = Dimension.format(this.verticalScreenInset);
      String sectionText = Dimension.format(this.sectionSpacing);
      String itemSpacingText = Dimension.format(this.itemSpacing);
      String itemPeekingText = Dimension.format(this.itemPeeking);
      String maxItemWidthText = Dimension.format(this.maxItemWidth);
      // Labels and values alternate across the builder calls, and the last literal closes the
      // parenthesis.
      StringBuilder builder = Strings.startBuilder("AppDimensions(horizontalScreenInset=", horizontalText, ", verticalScreenInset=", verticalText,
              ", sectionSpacing=");
      com.brightcove.player.a_2.v(builder, sectionText, ", itemSpacing=", itemSpacingText, ", itemPeeking=");
      return Strings.finishBuilder(builder, itemPeekingText, ", maxItemWidth=", maxItemWidthText, ")");
   }
}
