package app.content.graphql

import com.apollographql.apollo3.api.BPossibleTypes
import com.apollographql.apollo3.api.BooleanExpression
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader

// The Apollo helpers the adapters of this package call under R8 names, and the key lists they
// read from the Java holders (untyped lists there).

/** Q.y(possibleTypes, falseVariables, typename, deferred ids): the fragment's type condition. */
internal object Q {
    fun y(types: BooleanExpression<BPossibleTypes>, falseVariables: Set<String>, typename: String, deferredFragmentIdentifiers: Any?): Boolean =
        types.evaluate(falseVariables, typename)
}

/** The names of the operation's variables that are false (what type conditions are evaluated against). */
internal val CustomScalarAdapters.falseVariables: Set<String> get() = variables()

/** Deferred fragments are not used by these operations. */
internal val CustomScalarAdapters.deferredFragmentIdentifiers: Any? get() = null

internal fun JsonReader.selectName(names: List<*>): Int {
    @Suppress("UNCHECKED_CAST")
    return selectName(names as List<String>)
}

/** Key lists named after the "Other" branch of each selection: the same names as their pair. */
internal typealias OtherMediaUrlKeysC = MediaUrlKeysD
internal typealias OtherMediaUrlKeysA = MediaUrlKeysB
internal typealias OtherImageFieldKeysB = ImageFieldKeysD
internal typealias OtherImageFieldKeysA = ImageFieldKeysC
internal typealias OtherIdNameKeysB = IdNameKeysA
internal typealias OtherTypenameOnlyKeysA = TypenameOnlyKeysB

/** The built-in scalar adapters, named through CustomScalarAdapters by some adapters here. */
internal val CustomScalarAdapters.Key.StringAdapter get() = com.apollographql.apollo3.api.StringAdapter
internal val CustomScalarAdapters.Key.NullableStringAdapter get() = com.apollographql.apollo3.api.NullableStringAdapter
internal val CustomScalarAdapters.Key.NullableIntAdapter get() = com.apollographql.apollo3.api.NullableIntAdapter

/** The other-media side of a small_16x9 header image (PublishedContentAdapter.HEADER_IMAGE). */
internal typealias OtherPublishedMediaHeaderImageFragment = OtherHeaderImage
