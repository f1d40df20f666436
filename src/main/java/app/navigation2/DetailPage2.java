/*
 * Singleton page that mask 1 turns into the key page_name with the value detail_page; equality is
 * by type alone, so every DetailPage2 equals INSTANCE.
 */
package app.navigation2;

public final class DetailPage2 extends Page {
    public static final DetailPage2 INSTANCE = new DetailPage2("detail_page", 1);

    public DetailPage2(String str, int workProfileTypeMask) {
        super(str, workProfileTypeMask);
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        return object instanceof DetailPage2;
    }

    public final int hashCode() {
        return -520373167;
    }

    public final String toString() {
        return "DetailPage";
    }
}
