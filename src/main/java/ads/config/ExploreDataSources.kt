/*
 * Holds the explore dependencies and content state store passed in, exposing each unchanged under
 * a new property name.
 */
package ads.config

import app.contentstate.ContentStateStore
import app.content5.ExploreDependencies

class ExploreDataSources(
    exploreGraphQlDataSource: ExploreDependencies,
    detailsHeaderPreviewDataSource: ContentStateStore
) {
    val exploreDataSource: ExploreDependencies = exploreGraphQlDataSource

    val detailsHeaderPreviewSource: ContentStateStore = detailsHeaderPreviewDataSource
}
