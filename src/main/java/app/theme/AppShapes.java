/*
 * Immutable trio of small, medium and large Compose shapes, compared, hashed and printed field by
 * field.
 */
package app.theme;

import androidx.compose.ui.graphics.Shape;

public final class AppShapes {
   public final Shape small;
   public final Shape medium;
   public final Shape large;

   public AppShapes(Shape small, Shape medium, Shape large) {
      this.small = small;
      this.medium = medium;
      this.large = large;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      }
      if(!(other instanceof AppShapes)) {
         return false;
      }
      AppShapes that = (AppShapes)other;
      // Delegates to each Shape's equals, so two instances are equal only as far as the shape
      // implementations define it. A null field in this instance would throw here.
      if(!this.small.equals(that.small)) {
         return false;
      }
      if(!this.medium.equals(that.medium)) {
         return false;
      }
      if(!this.large.equals(that.large)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // With shape hashes 1, 2 and 3 this gives (1*31+2)*31+3 = 1026.
      return (this.small.hashCode() * 31 + this.medium.hashCode()) * 31 + this.large.hashCode();
   }

   @Override
   public final String toString() {
      // Each shape is printed through its own toString, so the text depends on the Shape
      // implementations.
      StringBuilder builder = new StringBuilder();
      builder.append("AppShapes(small=").append(this.small).append(", ").append("medium=").append(this.medium).append(", ");
      builder.append("large=");
      builder.append(this.large);
      builder.append(')');
      return builder.toString();
   }
}
