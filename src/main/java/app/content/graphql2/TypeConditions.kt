// The type-condition check of PublishedContentAdapter: whether a fragment on other types applies
// to the object's __typename under the operation's variables.
package app.content.graphql2

import com.apollographql.apollo3.api.AdapterContext
import com.apollographql.apollo3.api.BTerm
import com.apollographql.apollo3.api.BooleanExpression
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.evaluate

/** The names of the operation's variables that are true. */
internal val CustomScalarAdapters.variables: Set<String>
    get() = adapterContext.variables()

/** The context that knows which deferred fragments the response holds. */
internal val CustomScalarAdapters.deferredFragmentIds: AdapterContext
    get() = adapterContext

internal fun BooleanExpression<BTerm>.evaluate(
    variables: Set<String>,
    typename: String?,
    deferredFragmentIds: AdapterContext,
): Boolean = evaluate(variables, typename, deferredFragmentIds, null)
