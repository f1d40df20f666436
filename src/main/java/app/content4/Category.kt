/*
 * Wraps a category string in its own inline type, without helpers.
 */
package app.content4

@JvmInline value class Category(val value: String)
