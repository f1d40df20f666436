/*
 * Carries an item's publication date and author name, either of which may be null.
 */
package app.content.model

import java.time.LocalDateTime

data class AuditInformation(
    val publishedDate: LocalDateTime?,
    val authorName: String?
)
