// Stands in for the app's GraphQL content API, the server behind the app's ApolloClient (its real
// host is not in the app; the app reads the address from the setting graphql.server_url, see
// app.graphql.ContentApi). It executes the documents the app sends with graphql-java, against the
// schema in the content folder, over the data files beside it, on localhost through the JDK's
// HttpServer.
//
// The content folder (stubs/servers/content, or the setting content.server.dir) holds:
//   *.graphqls  schema files, all loaded and merged; later areas add root fields with
//               "extend type Query { ... }" / "extend type Mutation { ... }" and fields of shared
//               types with "extend type X { ... }" (a field two areas declare is one field with
//               the arguments of both, see SchemaMerge.kt).
//   *.json      data files, all loaded in name order and merged key by key at the top level (maps
//               are merged, lists appended). The merged map is the root object of every query.
//               "content" is the catalog of published content by _id; a value {"$ref": "id"}
//               anywhere in the data stands for that catalog item. "@resolvers" lists classes
//               implementing ContentResolvers, whose data fetchers answer the fields that take
//               arguments or compute their answer.
// Every other field is read from its parent map under the field's name, and _url(mode, cropAlias)
// is built from the item's stored _url path.
// A request's "Authorization: Bearer <token>" names its user: the token's "sub" claim (a JWT, as the
// sign-in server issues); the user's own data (bookmarks) is kept by that name.
package contentserver

import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import graphql.ExecutionInput
import graphql.GraphQL
import graphql.schema.Coercing
import graphql.schema.DataFetcher
import graphql.schema.DataFetchingEnvironment
import graphql.schema.GraphQLScalarType
import graphql.schema.TypeResolver
import graphql.schema.idl.FieldWiringEnvironment
import graphql.schema.idl.InterfaceWiringEnvironment
import graphql.schema.idl.RuntimeWiring
import graphql.schema.idl.ScalarInfo
import graphql.schema.idl.ScalarWiringEnvironment
import graphql.schema.idl.SchemaGenerator
import graphql.schema.idl.SchemaParser
import graphql.schema.idl.TypeDefinitionRegistry
import graphql.schema.idl.UnionWiringEnvironment
import graphql.schema.idl.WiringFactory
import java.io.File
import java.net.InetSocketAddress
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths
import java.util.Base64
import java.util.concurrent.Executors

/** The request's user in the GraphQL context. */
private const val USER = "user"

/**
 * Adds the data fetchers of one area of the schema. Keys are "Type.field".
 */
interface ContentResolvers {
    fun fetchers(data: ContentData): Map<String, DataFetcher<*>>
}

/**
 * The merged data files. Resolvers read and change it (bookmarks, push subscriptions), so each
 * server keeps its own copy for as long as it runs.
 */
@Suppress("UNCHECKED_CAST")
class ContentData(val root: MutableMap<String, Any?>) {
    /** http://host:port of the running server, for absolute URLs. */
    var baseUrl: String = ""

    val content: MutableMap<String, Any?>
        get() = root.getOrPut("content") { LinkedHashMap<String, Any?>() } as MutableMap<String, Any?>

    /** The catalog item with this _id, or null. */
    fun item(id: String?): Map<String, Any?>? = id?.let { content[it] as Map<String, Any?>? }

    /** Every catalog item, in data order. */
    fun items(): List<Map<String, Any?>> = content.values.map { it as Map<String, Any?> }

    fun map(key: String): MutableMap<String, Any?> =
        root.getOrPut(key) { LinkedHashMap<String, Any?>() } as MutableMap<String, Any?>

    fun list(key: String): MutableList<Any?> = root.getOrPut(key) { ArrayList<Any?>() } as MutableList<Any?>

    /** Resolves {"$ref": id} values, also inside lists. */
    fun deref(value: Any?): Any? = when {
        value is Map<*, *> && value.size == 1 && value.containsKey("\$ref") -> item(value["\$ref"] as String?)
        value is List<*> -> value.map { deref(it) }
        else -> value
    }

    /** The user whose token the request carries, or null (none, or no readable token). */
    fun user(env: DataFetchingEnvironment): String? = env.graphQlContext.get<String>(USER)

    /** The URL of a stored path: RELATIVE keeps the path, any other mode prefixes this server. */
    fun url(path: String?, mode: String?, cropAlias: String?): String? {
        if (path == null) return null
        val withCrop = if (cropAlias != null) "$path?crop=$cropAlias" else path
        return if (mode == "RELATIVE") withCrop else baseUrl + withCrop
    }
}

class ContentServer private constructor(val dir: Path, port: Int) : AutoCloseable {
    val data: ContentData = ContentData(loadData(dir))
    private val graphQL: GraphQL
    private val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)

    /** The address to give the app's setting graphql.server_url. */
    val url: String get() = "http://127.0.0.1:${server.address.port}/graphql"

    init {
        data.baseUrl = "http://127.0.0.1:${server.address.port}"
        val registry = Files.list(dir).use { files ->
            mergedSchema(files.filter { it.fileName.toString().endsWith(".graphqls") }.sorted().toList())
        }
        val wiring = RuntimeWiring.newRuntimeWiring().wiringFactory(DefaultWiring(data))
        for (name in data.list("@resolvers")) {
            val resolvers = Class.forName(name as String).getDeclaredConstructor().newInstance() as ContentResolvers
            resolvers.fetchers(data).entries.groupBy { it.key.substringBefore('.') }.forEach { (type, fields) ->
                wiring.type(type) { builder ->
                    fields.forEach { builder.dataFetcher(it.key.substringAfter('.'), it.value) }
                    builder
                }
            }
        }
        graphQL = GraphQL.newGraphQL(SchemaGenerator().makeExecutableSchema(registry, wiring.build())).build()
        server.createContext("/graphql") { exchange -> handle(exchange) }
        server.executor = Executors.newFixedThreadPool(4)
        server.start()
    }

    /** Runs one request and returns the GraphQL response (data and errors). */
    fun execute(query: String, operationName: String?, variables: Map<String, Any?>?, user: String? = null): Map<String, Any?> {
        val input = ExecutionInput.newExecutionInput().query(query).operationName(operationName)
            .variables(variables ?: emptyMap()).root(data.root)
            .graphQLContext(if (user != null) mapOf(USER to user) else emptyMap()).build()
        synchronized(data) {
            return graphQL.execute(input).toSpecification()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun handle(exchange: HttpExchange) {
        exchange.use {
            val (status, body) = try {
                val request = when (exchange.requestMethod) {
                    "POST" -> json.fromJson(exchange.requestBody.readBytes().decodeToString()) as Map<String, Any?>
                    else -> queryParams(exchange.requestURI.rawQuery)
                }
                val query = request["query"] as String? ?: throw IllegalArgumentException("no query in the request")
                val user = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.let { subject(it) }
                200 to execute(query, request["operationName"] as String?, request["variables"] as Map<String, Any?>?, user)
            } catch (e: Exception) {
                400 to mapOf("errors" to listOf(mapOf("message" to (e.message ?: e.toString()))))
            }
            val bytes = json.toJson(body).toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.write(bytes)
        }
    }

    /** The "sub" claim of a JWT, or null for a token that is no JWT. */
    private fun subject(token: String): String? = runCatching {
        (json.fromJson(Base64.getUrlDecoder().decode(token.split('.')[1]).decodeToString()) as Map<*, *>)["sub"] as String?
    }.getOrNull()

    private fun queryParams(raw: String?): Map<String, Any?> =
        (raw ?: "").split('&').filter { it.contains('=') }.associate {
            val (k, v) = it.split('=', limit = 2)
            val value = java.net.URLDecoder.decode(v, "UTF-8")
            k to (if (k == "variables") json.fromJson(value) else value)
        }

    override fun close() {
        server.stop(0)
        (server.executor as java.util.concurrent.ExecutorService).shutdownNow()
    }

    companion object {
        /** Setting naming the content folder; by default stubs/servers/content above the working folder. */
        const val DIR_SETTING = "content.server.dir"

        private val json = Moshi.Builder().build().adapter(Any::class.java).serializeNulls()

        /** Starts a server on this port of 127.0.0.1 (0 picks a free port). */
        @JvmStatic
        @JvmOverloads
        fun start(port: Int = 0, dir: Path = defaultDir()): ContentServer = ContentServer(dir, port)

        @JvmStatic
        fun defaultDir(): Path {
            System.getProperty(DIR_SETTING)?.let { return Paths.get(it) }
            var at: File? = File(System.getProperty("user.dir")).absoluteFile
            while (at != null) {
                val candidate = File(at, "stubs/servers/content")
                if (candidate.isDirectory) return candidate.toPath()
                at = at.parentFile
            }
            throw IllegalStateException("stubs/servers/content not found; set $DIR_SETTING")
        }

        @Suppress("UNCHECKED_CAST")
        private fun loadData(dir: Path): MutableMap<String, Any?> {
            val root = LinkedHashMap<String, Any?>()
            Files.list(dir).use { files ->
                files.filter { it.fileName.toString().endsWith(".json") }.sorted().forEach { file ->
                    val part = json.fromJson(String(Files.readAllBytes(file))) as Map<String, Any?>
                    for ((key, value) in part) {
                        val old = root[key]
                        root[key] = when {
                            old is MutableMap<*, *> && value is Map<*, *> -> (old as MutableMap<String, Any?>).apply { putAll(value as Map<String, Any?>) }
                            old is MutableList<*> && value is List<*> -> (old as MutableList<Any?>).apply { addAll(value) }
                            else -> value
                        }
                    }
                }
            }
            return root
        }
    }
}

/**
 * Fields read from the parent map, _url built from the stored path, interfaces and unions resolved
 * by each item's __typename, custom scalars passed through as they are stored.
 */
private class DefaultWiring(private val data: ContentData) : WiringFactory {
    override fun getDefaultDataFetcher(environment: FieldWiringEnvironment): DataFetcher<*> {
        val name = environment.fieldDefinition.name
        return if (name == "_url") {
            DataFetcher { env -> data.url((env.getSource<Map<String, Any?>>())?.get("_url") as String?, env.getArgument<Any>("mode")?.toString(), env.getArgument<String>("cropAlias")) }
        } else if (name == "_children") {
            DataFetcher { env ->
                val children = data.children(env.getSource<Map<String, Any?>>()!!["_id"], env.getArgument<Any>("orderBy")?.toString())
                page(children, env.getArgument<Int>("first"), env.getArgument<String>("after"))
            }
        } else {
            DataFetcher { env -> data.deref((env.getSource<Any>() as? Map<*, *>)?.get(name)) }
        }
    }

    override fun providesTypeResolver(environment: InterfaceWiringEnvironment) = true
    override fun getTypeResolver(environment: InterfaceWiringEnvironment): TypeResolver = byTypename
    override fun providesTypeResolver(environment: UnionWiringEnvironment) = true
    override fun getTypeResolver(environment: UnionWiringEnvironment): TypeResolver = byTypename

    override fun providesScalar(environment: ScalarWiringEnvironment) =
        !ScalarInfo.isGraphqlSpecifiedScalar(environment.scalarTypeDefinition.name)

    override fun getScalar(environment: ScalarWiringEnvironment): GraphQLScalarType =
        GraphQLScalarType.newScalar().name(environment.scalarTypeDefinition.name).coercing(PassThrough).build()

    private val byTypename = TypeResolver { env ->
        env.schema.getObjectType((env.getObject<Any>() as Map<*, *>)["__typename"] as String)
    }

    @Suppress("DEPRECATION")
    private object PassThrough : Coercing<Any, Any> {
        override fun serialize(dataFetcherResult: Any): Any = dataFetcherResult
        override fun parseValue(input: Any): Any = input
        override fun parseLiteral(input: Any): Any = (input as? graphql.language.StringValue)?.value ?: input
    }
}

/** Starts the stand-in content server: args[0] is the port (default 0, a free port). */
fun main(args: Array<String>) {
    val server = ContentServer.start(args.firstOrNull()?.toInt() ?: 0)
    println("Content server: ${server.url} (data from ${server.dir})")
}
