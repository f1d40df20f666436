/*
 * Shares TextActionHandler's simple name, which Kotlin types as nullable, as a tag.
 */
package coroutines.impl

val TAG: String? = TextActionHandler::class.simpleName
