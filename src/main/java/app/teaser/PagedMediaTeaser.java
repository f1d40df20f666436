/*
 * Immutable value pairing a list of media teasers with its PageInfo. Equality, hashing and text
 * all cover exactly these two fields.
 */
package app.teaser;

import app.content4.PageInfo;

import java.util.List;

public final class PagedMediaTeaser {
   /**
    * Typed as Object but filled from a List, so equals follows the List contract: the same
    * elements in the same order.
    */
   public final Object mediaTeasers;
   public final PageInfo pageInfo;

   public PagedMediaTeaser(List<?> mediaTeasers, PageInfo pageInfo) {
      this.mediaTeasers = mediaTeasers;
      this.pageInfo = pageInfo;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      }
      if(!(other instanceof PagedMediaTeaser)) {
         return false;
      }
      PagedMediaTeaser that = (PagedMediaTeaser)other;
      if(!this.mediaTeasers.equals(that.mediaTeasers)) {
         return false;
      }
      if(!this.pageInfo.equals(that.pageInfo)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Both fields must be non-null, because they are dereferenced here and in equals. For
      // example, hashes 2 and 5 give 2*31+5 = 67.
      return this.mediaTeasers.hashCode() * 31 + this.pageInfo.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("PagedMediaTeaser(mediaTeasers=").append(this.mediaTeasers).append(", ");
      builder.append("pageInfo=");
      builder.append(this.pageInfo);
      builder.append(')');
      return builder.toString();
   }
}
