/*
 * Wraps a callable reference as a no-argument function. Invoking it casts the inherited c to
 * PublishedContent, passes it to PublishedContent.perform and returns Unit, whatever kind holds.
 */
package app.search.results

import app.content.PublishedContent
import kotlin.jvm.functions.Function0

class HandlerRefAction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val kind: Int,
) : kotlin.jvm.internal.a_2(arity, flags, owner, receiver, name, signature), Function0 {
    override operator fun invoke(): Any? {
        when (kind) {
            0 -> PublishedContent.perform(c as PublishedContent)
            else -> PublishedContent.perform(c as PublishedContent)
        }
        return Unit
    }
}
