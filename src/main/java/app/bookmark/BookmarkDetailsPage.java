/*
 * Immutable value holding one page of bookmark details, with the total count, flags for a next and
 * a previous page, and the cursors on each side of the page. equals, hashCode and toString all
 * cover the same six fields, so equal pages always hash alike. Either cursor may be null.
 */
package app.bookmark;

import app.content4.ItemCursor;

import java.util.List;

public final class BookmarkDetailsPage {
    public final String afterItemCursor;
    public final String beforeItemCursor;
    /**
     * Typed as Object but always set from the constructor's List; equals and hashCode call methods
     * on it directly, so a null list makes both throw NullPointerException.
     */
    public final Object bookmarkDetails;
    public final boolean hasNextPage;
    public final boolean hasPreviousPage;
    public final int totalCount;

    public BookmarkDetailsPage(int totalCount, List bookmarkDetails, boolean hasNextPage, boolean hasPreviousPage, String beforeItemCursor, String afterItemCursor) {
        this.totalCount = totalCount;
        this.bookmarkDetails = bookmarkDetails;
        this.hasNextPage = hasNextPage;
        this.hasPreviousPage = hasPreviousPage;
        this.beforeItemCursor = beforeItemCursor;
        this.afterItemCursor = afterItemCursor;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean beforeEqual;
        boolean afterEqual;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BookmarkDetailsPage)) {
            return false;
        }
        BookmarkDetailsPage bookmarkDetailsPage = (BookmarkDetailsPage) obj;
        // The non-null fields are checked first and return early; only then are the nullable
        // cursors compared.
        if (this.totalCount != bookmarkDetailsPage.totalCount || !this.bookmarkDetails.equals(bookmarkDetailsPage.bookmarkDetails) || this.hasNextPage != bookmarkDetailsPage.hasNextPage || this.hasPreviousPage != bookmarkDetailsPage.hasPreviousPage) {
            return false;
        }
        String before = this.beforeItemCursor;
        String otherBefore = bookmarkDetailsPage.beforeItemCursor;
        // Null-aware comparison: two null cursors count as equal, and a null against a non-null
        // counts as unequal.
        if (before == null) {
            beforeEqual = otherBefore == null;
        } else if (otherBefore != null) {
            beforeEqual = before.equals(otherBefore);
        } else {
            beforeEqual = false;
        }
        if (!beforeEqual) {
            return false;
        }
        String after = this.afterItemCursor;
        String otherAfter = bookmarkDetailsPage.afterItemCursor;
        if (after == null) {
            afterEqual = otherAfter == null;
        } else if (otherAfter != null) {
            afterEqual = after.equals(otherAfter);
        } else {
            afterEqual = false;
        }
        if (!afterEqual) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in as hash*31 + next. An empty list (hash 1), totalCount 1, both
        // flags false (Boolean hash 1237) and null cursors give
        // ((((1+31)*31+1237)*31+1237)*31+0)*31+0 = 67592896; larger inputs wrap on int overflow.
        int hash = (((this.bookmarkDetails.hashCode() + (Integer.hashCode(this.totalCount) * 31)) * 31 + Boolean.hashCode(this.hasNextPage)) * 31 + Boolean.hashCode(this.hasPreviousPage)) * 31;
        int afterHash = 0;
        String before = this.beforeItemCursor;
        int result = (hash + (before == null ? 0 : before.hashCode())) * 31;
        String after = this.afterItemCursor;
        if (after != null) {
            afterHash = after.hashCode();
        }
        return result + afterHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BookmarkDetailsPage(totalCount=");
        sb.append(this.totalCount);
        sb.append(", bookmarkDetails=");
        sb.append(this.bookmarkDetails);
        sb.append(", hasNextPage=");
        sb.append(this.hasNextPage);
        sb.append(", hasPreviousPage=");
        sb.append(this.hasPreviousPage);
        sb.append(", beforeItemCursor=");
        String before = this.beforeItemCursor;
        // Non-null cursors are printed through ItemCursor.describe rather than as raw strings, and
        // a null cursor prints as the word null.
        sb.append(before == null ? "null" : ItemCursor.describe(before));
        sb.append(", afterItemCursor=");
        String after = this.afterItemCursor;
        sb.append(after != null ? ItemCursor.describe(after) : "null");
        sb.append(")");
        return sb.toString();
    }
}
