/*
 * Lets the playback package name ContentMetadata as PlayableItem.
 */
package app.playback

typealias PlayableItem = app.audio.content.ContentMetadata
