/*
 * Pairs a hero logo source with cover image URLs. Equality, hash and text are all built from both
 * fields.
 */
package app.preview;

import app.content4.ImageSource;
import app.content4.ImageUrls;

public final class Preview {
    public final ImageSource heroLogo;
    public final ImageUrls coverImage;

    public Preview(ImageSource source, ImageUrls target) {
        this.heroLogo = source;
        this.coverImage = target;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Preview)) return false;

        return heroLogo.equals(((Preview) obj).heroLogo) &&
               coverImage.equals(((Preview) obj).coverImage);
    }

    @Override
    public final int hashCode() {
        // Multiplies the first hash by 31 so that swapping the fields changes the result. Both
        // fields must be non-null, because equals and hashCode call them directly.
        return 31 * heroLogo.hashCode() + coverImage.hashCode();
    }

    @Override
    public final String toString() {
        return "Preview(heroLogo=" + heroLogo + ", coverImage=" + coverImage + ')';
    }
}
