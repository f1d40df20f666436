package app.content.graphql

/**
 * The node of a VideoMelvaTra episodeList edge: a VideoTeaserDetailPublishedContent
 * (PublishedContentNode) or any other type (VideoTeaserDetailPublishedContentNode).
 */
interface PublishedContentNodeInterface
