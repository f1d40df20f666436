/*
 * Groups the GraphQL data source and the content-state store that radio show previews use.
 */
package radio.preview

import app.contentstate.ContentStateStore
import app.feed.parse.RadioShowGraphQlDataSource

class RadioShowPreviewDependencies(
    val radioShowGraphQlDataSource: RadioShowGraphQlDataSource,
    val detailsHeaderPreviewDataSource: ContentStateStore
)
