/*
 * Immutable value holding an image, a content reference, a badge list and an ActionLink. Its
 * equals, hashCode and toString each cover all four fields in that order.
 */
package app.teaser;

import app.content4.ContentReference;
import app.content4.ImageSource;

import links.ActionLink;

import java.util.List;

public final class ShowcaseTeaser {
   public final ImageSource image;
   public final ContentReference contentReference;
   /**
    * Declared as Object but set from a List, so badge equality follows List.equals: the same
    * elements in the same order.
    */
   public final Object badges;
   public final ActionLink detailsHeader;

   public ShowcaseTeaser(ImageSource image, ContentReference contentReference, List<?> badges, ActionLink detailsHeader) {
      this.image = image;
      this.contentReference = contentReference;
      this.badges = badges;
      this.detailsHeader = detailsHeader;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      }
      if(!(other instanceof ShowcaseTeaser)) {
         return false;
      }
      // Any null field in this instance makes this throw NullPointerException, since every
      // comparison calls equals on this instance's field.
      ShowcaseTeaser that = (ShowcaseTeaser)other;
      if(!this.image.equals(that.image)) {
         return false;
      }
      if(!this.contentReference.equals(that.contentReference)) {
         return false;
      }
      if(!this.badges.equals(that.badges)) {
         return false;
      }
      if(!this.detailsHeader.equals(that.detailsHeader)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Uses the usual 31-multiplier chain. With field hashes 1, 2, 3 and 4 it gives
      // ((1*31+2)*31+3)*31+4 = 31810.
      return ((this.image.hashCode() * 31 + this.contentReference.hashCode()) * 31 + this.badges.hashCode()) * 31 + this.detailsHeader.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      // Each element is printed through its own toString, so the text is only as detailed as those
      // types make it.
      builder.append("ShowcaseTeaser(image=").append(this.image).append(", ").append("contentReference=").append(this.contentReference).append(", ").append("badges=").append(this.badges).append(", ");
      builder.append("detailsHeader=");
      builder.append(this.detailsHeader);
      builder.append(')');
      return builder.toString();
   }
}
