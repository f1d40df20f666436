package app.content4

import app.teaser.PaginationId

/** The id under which the pages of content listed below this content are fetched. */
fun ContentId.toPaginationId(): PaginationId = PaginationId(value)
