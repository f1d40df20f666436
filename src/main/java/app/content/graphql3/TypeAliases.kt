// Names under which PublishedContentAdapter calls classes of this package.
package app.content.graphql3

typealias BaseDetailPageNode = BaseDetailPagePublishedContentNode
typealias OnImagePublishedMediaAdapter = BlurHashAdapter
