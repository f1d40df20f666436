/*
 * Creates an empty insertion-ordered episode set for any content id, without reading the id.
 */
package app.color

import app.content4.ContentId
import app.podcast.model.Episode
import java.util.LinkedHashSet

internal object NewSetFactory : (ContentId) -> LinkedHashSet<Episode> {
    override fun invoke(p1: ContentId): LinkedHashSet<Episode> {
        return LinkedHashSet()
    }
}
