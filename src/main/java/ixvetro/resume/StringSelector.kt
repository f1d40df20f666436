/*
 * Maps each BrightcoveMediaId to its value for the comma-joined video ids.
 */
package ixvetro.resume

import app.content4.BrightcoveMediaId

internal object StringSelector : (Any?) -> String {
    override fun invoke(arg: Any?): String = (arg as BrightcoveMediaId).value
}
