/*
 * Renders SQL statement pieces into a SqlBuilder's writer, with the integer id picking each
 * instance's behaviour: UPDATE and SET, SELECT and FROM, INSERT INTO with VALUES, ORDER BY, or
 * LIMIT. render dispatches on id to the private renderers. renderInsert hands its entry list to
 * writer.commaSeparated along with an instance of id 23, whose write branch handles map entries.
 * The same id also picks the wrapper returned by apply and the column form used by write, while
 * the lifecycle hooks ignore it. The companion holds standalone static helpers for type
 * projections, back-stack entries, path hashing and result-backed collections.
 */
package app.sql

import app.adapter.TypedDelegate
import app.base.Closeable2
import app.callbacks.BuilderCallback
import app.classnames.TypeAttributes
import app.collections.ListAdapter
import app.collections.SetAdapter
import app.descriptors.TypeSystemContext
import app.errors.IllegalEventException
import app.execution.Executor2
import app.execution.QueryContext
import app.media.ParamSource
import app.media.ScreenMeasure
import app.media.SqlContext
import app.model.QueryColumn
import app.model.QueryField
import app.navigation.NavBackStackEntry
import app.navigation.NavDestination
import app.navigation.NavStateProvider
import app.proxy.ForwardingCallable
import app.proxy.ForwardingIterable
import app.query.IndexedColumn
import app.query.Operator
import app.query.ResultRow
import app.query.Results
import app.query.Selectable
import app.reporting.Reporter
import app.reporting.Sink
import app.scheduling.Scheduler
import app.sql.parts.SqlClause
import app.sql.parts.SqlKeyword
import app.sql.parts.SqlPart
import app.sql.parts.SqlRenderable
import app.sql.parts.SqlWriter
import app.sql.render.Renderer
import app.sql.render.SqlBuilder
import app.state.LazyProvider
import app.state.QueryState
import app.typeutil.TypeUtils
import app.types.ErasedBound
import app.types.TypeProjection
import app.types.TypeProjectionFactory
import app.types.TypeSubstitution
import app.ui.Listener
import app.ui2.HashUtils
import app.util.ConstantsUtil
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import com.google.android.datatransport.Transformer
import com.google.android.gms.internal.play_billing.zzlk
import handwriting.EventSource
import java.util.Collections
import java.util.Locale
import java.util.UUID

// Each instance picks one behaviour through [id].
class SqlQueryRenderer(@JvmField val id: Int) : Closeable2, Scheduler, Executor2, ParamSource, ScreenMeasure,
    Listener, Reporter, Sink, SqlPart, SqlClause, SqlRenderable, Transformer<Any?, Any?>, Renderer {

    /**
     * The context is not kept; id 14 matches no explicit case, so apply, render, write and
     * renderOrderOrLimit all take their default branches.
     */
    constructor(context: QueryContext) : this(14)

    /**
     * Writes UPDATE, the tables, SET, then one key = value pair per map entry; each key must be a
     * Selectable and is used both as the assigned column and when appending its value.
     */
    private fun renderUpdate(
        builder: SqlBuilder,
        updates: Map<*, *>
    ) {
        val writer = builder.writer
        writer.keywords(SqlKeyword.UPDATE)
        builder.appendTables()
        writer.keywords(SqlKeyword.SET)

        var i = 0
        for (entry in updates.entries) {
            // A comma goes before every entry but the first, so two entries give "a = x, b = y";
            // an empty map leaves the statement ending at SET.
            if (i > 0) writer.append(",", false)
            builder.appendExpression(entry.key as Selectable)
            builder.appendOperator(Operator.EQUAL)
            builder.appendValue(entry.key as Selectable, entry.value)
            i++
        }
    }

    /**
     * Writes SELECT, DISTINCT if set, the selection, or * when the selection is null or empty,
     * then FROM and the tables; for example, two columns give SELECT a, b FROM t.
     */
    private fun renderFrom(
        builder: SqlBuilder,
        state: QueryState
    ) {
        val writer = builder.writer
        writer.keywords(SqlKeyword.SELECT)
        if (state.isDistinct) writer.keywords(SqlKeyword.DISTINCT)
        val selects = state.selection
        var i = 0
        if (selects != null && !selects.isEmpty()) {
            for (item in selects) {
                if (i > 0) writer.comma()
                builder.appendSelection(item as Selectable)
                i++
            }
        } else {
            writer.append("*", false)
        }
        writer.keywords(SqlKeyword.FROM)
        builder.appendTables()
    }

    private fun renderInsert(
        builder: SqlBuilder,
        state: QueryState
    ) {
        // Missing insert values count as an empty map.
        val updates = state.insertValues ?: Collections.emptyMap()
        val generated = state.insertMode
        val writer = builder.writer
        writer.keywords(SqlKeyword.INSERT, SqlKeyword.INTO)
        builder.appendTables()
        val valuesKeyword = SqlKeyword.VALUES
        // With no values, only insert mode 1 adds DEFAULT VALUES; any other mode stops after
        // INSERT INTO and the tables.
        if (updates.isEmpty()) {
            if (generated == 1) {
                writer.keywords(SqlKeyword.DEFAULT, valuesKeyword)
            }
            return
        }
        writer.openParenthesis()
        // The id-23 instance takes write's default branch, which expects Map.Entry items and
        // rejects read-only columns.
        writer.commaSeparated(updates.entries, SqlQueryRenderer(23))
        writer.closeParenthesis()
        writer.space()
        if (generated != 1) {
            builder.appendQuery(null)
            throw NullPointerException()
        }
        writer.keywords(valuesKeyword)
        writer.openParenthesis()
        writer.commaSeparated(updates.entries, BuilderCallback(builder, 2))
        writer.closeParenthesis()
    }

    /**
     * Id 25 writes LIMIT n only when the limit is positive; every other id writes ORDER BY over
     * the ordering list and skips the clause when that list is null or empty.
     */
    fun renderOrderOrLimit(
        builder: SqlBuilder,
        state: QueryState
    ) {
        when (id) {
            25 -> {
                val writer = builder.writer
                val max = state.limit
                if (max != null && max > 0) {
                    writer.keywords(SqlKeyword.LIMIT)
                    writer.append(max, true)
                }
            }
            else -> {
                val order = state.orderBy
                if (order != null && order.size > 0) {
                    val writer = builder.writer
                    writer.keywords(SqlKeyword.ORDER, SqlKeyword.BY)
                    val count = order.size
                    var i = 0
                    for (item in order) {
                        val ordering = item as Selectable
                        // Kind 8 marks an IndexedColumn, whose column is followed by ASC when
                        // index is 1 and DESC for any other index; other items are plain
                        // expressions with no direction.
                        if (ordering.getKind() == 8) {
                            val indexed = ordering as IndexedColumn
                            builder.appendExpression(indexed.column)
                            writer.keywords(if (indexed.index == 1) SqlKeyword.ASC else SqlKeyword.DESC)
                        } else {
                            builder.appendExpression(ordering)
                        }
                        // Commas go after all but the last item: with three orderings, after the
                        // first and the second.
                        if (i < count - 1) writer.append(",", false)
                        i++
                    }
                }
            }
        }
    }

    /**
     * The lifecycle hooks do nothing whatever the id, and the predicates below return fixed
     * values.
     */
    override fun release() {}

    override fun start() {}

    /**
     * Id 12 wraps Results in a ForwardingIterable, id 13 wraps a ResultRow in a
     * ForwardingCallable, and any other id casts the input to zzlk and returns its zzh() result.
     */
    override fun apply(input: Any?): Any? {
        return when (id) {
            12 -> ForwardingIterable(input as Results)
            13 -> ForwardingCallable(input as ResultRow)
            else -> (input as zzlk).zzh()
        }
    }

    override fun render(builder: SqlBuilder, value: Any?) {
        // Ids 24, 25, 26 and 27 route to the renderers above; 25 and 26 share renderOrderOrLimit,
        // which branches on id again to choose LIMIT or ORDER BY, and ids outside 22 to 28 treat
        // the value as an update map.
        when (id) {
            22 -> {
                val state = value as QueryState
            }
            24 -> renderInsert(builder, value as QueryState)
            25 -> renderOrderOrLimit(builder, value as QueryState)
            26 -> renderOrderOrLimit(builder, value as QueryState)
            27 -> renderFrom(builder, value as QueryState)
            28 -> {
                val state = value as QueryState
            }
            else -> renderUpdate(builder, value as Map<*, *>)
        }
    }

    override fun stop() {}

    /**
     * Ids 17 and 18 write a QueryField attribute and id 16 writes a Selectable; every other id,
     * including the 23 used for insert column lists, reads the key of a Map.Entry.
     */
    override fun write(writer: SqlWriter, item: Any?) {
        when (id) {
            16 -> {
                val expression = item as Selectable
                // When the kind's ordinal is not 3, the raw name is written followed by a space;
                // otherwise the item is written as a QueryField attribute.
                if (ConstantsUtil.ordinal(expression.getKind()) != 3) {
                    writer.append(expression.getName(), false)
                    writer.space()
                } else {
                    writer.attribute(expression as QueryField)
                }
            }
            17 -> writer.attribute(item as QueryField)
            18 -> writer.attribute(item as QueryField)
            else -> {
                val key = (item as Map.Entry<*, *>).key as Selectable
                // Same split as id 16, except that a kind-3 key must also be a QueryColumn, and a
                // read-only one throws IllegalStateException before it is written.
                if (ConstantsUtil.ordinal(key.getKind()) != 3) {
                    writer.append(key.getName(), false)
                    writer.space()
                } else {
                    val field = key as QueryField
                    // Read-only columns cannot take part in an insert.
                    if ((field as QueryColumn).isReadOnly) {
                        throw IllegalStateException()
                    }
                    writer.attribute(field)
                }
            }
        }
    }

    override fun reset() {}

    override fun isEnabled(): Boolean = false

    override fun isVisible(): Boolean = false

    override fun isAvailable(): Boolean = true

    override fun flush() {}

    override fun bind(context: SqlContext) {}

    /**
     * Writes a fixed clause for every id: GENERATED ALWAYS AS IDENTITY, then START WITH 1 and
     * INCREMENT BY 1 in parentheses separated by a comma, and a trailing space.
     */
    override fun appendIdentity(writer: SqlWriter) {
        writer.keywords(SqlKeyword.GENERATED, SqlKeyword.ALWAYS, SqlKeyword.AS, SqlKeyword.IDENTITY)
        writer.openParenthesis()
        writer.keywords(SqlKeyword.START, SqlKeyword.WITH)
        val one = 1
        writer.append(one, true)
        writer.comma()
        writer.keywords(SqlKeyword.INCREMENT, SqlKeyword.BY)
        writer.append(one, true)
        writer.closeParenthesis()
        writer.space()
    }

    override fun label(): String? = null

    override fun isReady(): Boolean = true

    override fun pause() {}

    override fun shutdown() {}

    override fun test(value: Any?): Boolean {
        // Any value that is not a QueryColumn throws ClassCastException here, and every
        // QueryColumn passes.
        value as QueryColumn
        return true
    }

    override fun resume() {}

    companion object {
        /**
         * Non-raw attributes are first switched to usage 1, then the usage ordinal and the
         * context's variance pick the projection.
         */
        @JvmStatic
        fun actualParameter(
            context: TypeSystemContext,
            typeAttr: TypeAttributes,
            typeParameterUpperBoundEraser: EventSource,
            erasedUpperBound: ErasedBound
        ): TypeProjection {
            val attrs = if (!typeAttr.isRaw) typeAttr.withUsage(1) else typeAttr
            return when (ConstantsUtil.ordinal(attrs.usage)) {
                0, 1 -> when (context.variance()) {
                    // For variance 1 or 3, an erased bound whose constructor has parameters is
                    // wrapped in TypeSubstitution(3, …); without parameters the factory projects
                    // from the context and attributes.
                    1, 3 -> {
                        val defaultType = erasedUpperBound.typeConstructor()
                        val params = defaultType.getParameters()
                        if (!params.isEmpty()) {
                            TypeSubstitution(3, erasedUpperBound)
                        } else {
                            TypeProjectionFactory.projectionOf(context, attrs)
                        }
                    }
                    // Variance 2 substitutes the built-ins' default type, not the erased bound.
                    2 -> TypeSubstitution(
                        1,
                        TypeUtils.builtIns(context).defaultType()
                    )
                    else -> throw NullPointerException()
                }
                // Usage ordinal 2 keeps the erased bound itself, and any other ordinal throws
                // IllegalEventException(9).
                2 -> TypeSubstitution(1, erasedUpperBound)
                else -> throw IllegalEventException(9)
            }
        }

        @JvmStatic
        fun createBackStackEntry(
            context: Context?,
            destination: NavDestination,
            arguments: Bundle?,
            hostLifecycleState: Lifecycle.State,
            stateProvider: NavStateProvider?
        ): NavBackStackEntry {
            // A fresh random UUID string is the id, so two calls with the same arguments still
            // give entries with different ids.
            val id = UUID.randomUUID().toString()
            return NavBackStackEntry(context, destination, arguments, hostLifecycleState, stateProvider, id, null)
        }

        @JvmStatic
        fun pathHash(first: String, second: String, isDirectory: Boolean): Int {
            if (isDirectory) {
                val seed = HashUtils.seed
                val locale = Locale.ENGLISH
                return HashUtils.hash(first + "p" + second + "@dir").hashCode()
            }
            val seed = HashUtils.seed
            val locale = Locale.ENGLISH
            return HashUtils.hash(first + "p" + second).hashCode()
        }

        @JvmStatic
        fun createCollection(context: QueryContext, field: QueryField, provider: LazyProvider?): Any? {
            val column = field as QueryColumn
            val type = column.classType
            // The delegate holds the context, the field and new empty added and removed lists, and
            // is wrapped together with the backing collection.
            val delegate = TypedDelegate()
            delegate.context = context
            delegate.field = field
            delegate.added = ArrayList()
            delegate.removed = ArrayList()
            // A null provider leaves the collection empty; otherwise the provided Results are
            // collected into it.
            val results: Results? = if (provider == null) {
                null
            } else {
                provider.get() as Results
            }
            val collection: Any
            // Only exactly Set::class.java or List::class.java is accepted, compared by equality
            // and not assignability; any other class type throws IllegalStateException naming it.
            if (type == Set::class.java) {
                val set = HashSet<Any?>()
                results?.collectInto(set)
                collection = SetAdapter(set, delegate)
            } else {
                if (type != List::class.java) {
                    throw IllegalStateException("Unsupported collection type $type")
                }
                val list = ArrayList<Any?>()
                results?.collectInto(list)
                collection = ListAdapter(list, delegate)
            }
            // The cast uses the column's class type, which the check above limits to Set or List.
            return column.classType.cast(collection)
        }
    }
}
