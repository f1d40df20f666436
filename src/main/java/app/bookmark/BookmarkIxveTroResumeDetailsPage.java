/*
 * Immutable page of cross-resume bookmark details: the total count, the details list for this
 * page, whether pages exist after and before it, and the nullable cursors bounding it. Value
 * equality, hashing and text output all use these six fields in the same order, so two equal pages
 * always produce the same hash.
 */
package app.bookmark;

import app.content4.ItemCursor;

import java.util.ArrayList;

public final class BookmarkIxveTroResumeDetailsPage {
    public final String afterItemCursor;
    public final String beforeItemCursor;
    /**
     * Must be non-null: equals and hashCode dereference it without a check.
     */
    public final ArrayList bookmarkCrossResumeDetails;
    public final boolean hasNextPage;
    public final boolean hasPreviousPage;
    public final int totalCount;

    public BookmarkIxveTroResumeDetailsPage(int totalCount, ArrayList bookmarkCrossResumeDetails, boolean hasNextPage, boolean hasPreviousPage, String beforeItemCursor, String afterItemCursor) {
        this.totalCount = totalCount;
        this.bookmarkCrossResumeDetails = bookmarkCrossResumeDetails;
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
        if (!(obj instanceof BookmarkIxveTroResumeDetailsPage)) {
            return false;
        }
        BookmarkIxveTroResumeDetailsPage bookmarkIxveTroResumeDetailsPage = (BookmarkIxveTroResumeDetailsPage) obj;
        // Cheap primitive checks and the list comparison run before the cursor checks, so a
        // mismatch there returns early.
        if (this.totalCount != bookmarkIxveTroResumeDetailsPage.totalCount || !this.bookmarkCrossResumeDetails.equals(bookmarkIxveTroResumeDetailsPage.bookmarkCrossResumeDetails) || this.hasNextPage != bookmarkIxveTroResumeDetailsPage.hasNextPage || this.hasPreviousPage != bookmarkIxveTroResumeDetailsPage.hasPreviousPage) {
            return false;
        }
        String before = this.beforeItemCursor;
        String otherBefore = bookmarkIxveTroResumeDetailsPage.beforeItemCursor;
        // A null cursor equals only another null cursor; two non-null cursors are compared with
        // String.equals.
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
        String otherAfter = bookmarkIxveTroResumeDetailsPage.afterItemCursor;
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
        // Same 31-multiplier fold as the plain page. With an empty list (hash 1), totalCount 0,
        // hasNextPage true (1231), hasPreviousPage false (1237) and both cursors null:
        // ((((1+0)*31+1231)*31+1237)*31+0)*31+0 = 38784999.
        int hash = (((this.bookmarkCrossResumeDetails.hashCode() + (Integer.hashCode(this.totalCount) * 31)) * 31 + Boolean.hashCode(this.hasNextPage)) * 31 + Boolean.hashCode(this.hasPreviousPage)) * 31;
        int afterHash = 0;
        String before = this.beforeItemCursor;
        // A null cursor contributes 0 to the hash, which is consistent with equals treating two
        // nulls as equal.
        int result = (hash + (before == null ? 0 : before.hashCode())) * 31;
        String after = this.afterItemCursor;
        if (after != null) {
            afterHash = after.hashCode();
        }
        return result + afterHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BookmarkIxveTroResumeDetailsPage(totalCount=");
        sb.append(this.totalCount);
        sb.append(", bookmarkCrossResumeDetails=");
        sb.append(this.bookmarkCrossResumeDetails);
        sb.append(", hasNextPage=");
        sb.append(this.hasNextPage);
        sb.append(", hasPreviousPage=");
        sb.append(this.hasPreviousPage);
        sb.append(", beforeItemCursor=");
        String before = this.beforeItemCursor;
        // Cursors are rendered through ItemCursor.describe; a null cursor prints as the word null.
        sb.append(before == null ? "null" : ItemCursor.describe(before));
        sb.append(", afterItemCursor=");
        String after = this.afterItemCursor;
        sb.append(after != null ? ItemCursor.describe(after) : "null");
        sb.append(")");
        return sb.toString();
    }
}
