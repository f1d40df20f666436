/*
 * Inline value class that supplies a ContentId as AdapterRegistry's podcastId.
 */
package app.podcast

import app.content4.ContentId

@JvmInline
public value class AudioPodcast(public override val podcastId: ContentId) : AdapterRegistry
