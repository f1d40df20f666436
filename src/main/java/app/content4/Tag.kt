/*
 * Wraps a tag string in its own inline type, with nothing else.
 */
package app.content4

@JvmInline value class Tag(val value: String)
