/*
 * Base class for a single key/value pair attached to a route's parameters.
 */
package app.navigation2

abstract class QueryParam(
    val key: String,
    val value: String
)
