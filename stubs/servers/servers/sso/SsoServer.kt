// Stand-in for the app's OpenID Connect sign-in server (a Keycloak-style realm server, placeholder
// hosts sso.auth.example / sso.broadcaster.example), for tests on this machine; not that service.
// Users and clients come from a small data file (servers/sso/users.json on the test class path).
package servers.sso

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.math.BigInteger
import java.net.InetSocketAddress
import java.net.URI
import java.net.URLDecoder
import java.net.URLEncoder
import java.nio.file.Files
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.MessageDigest
import java.security.SecureRandom
import java.security.Signature
import java.security.interfaces.RSAPublicKey
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory

/**
 * Serves HTTPS on localhost (a certificate made at start for "localhost"), under `/realms/{realm}`:
 * - `GET .well-known/openid-configuration`: the discovery document.
 * - `GET protocol/openid-connect/certs`: the signing key (JWKS).
 * - `GET protocol/openid-connect/auth`: the login form; `POST` to the same address (its query kept)
 *   with `username`/`password` signs the user in and redirects to the client's `redirect_uri` with
 *   `code`, `state` and `session_state`. With `kc_action`, the action is done for the signed-in user
 *   (`UPDATE_PASSWORD` takes `password-new`) and `kc_action_status=success` is added; `delete_account`
 *   removes the user, ends their sessions and, as Keycloak does, shows a page and sends nothing back
 *   to the app. `cancel=true` redirects with
 *   `kc_action_status=cancelled` (an action) or `error=access_denied`.
 * - `POST protocol/openid-connect/token`: `authorization_code` (code, redirect_uri, PKCE verifier)
 *   and `refresh_token` grants, client authenticated by `client_secret_post` or basic; answers with
 *   an access token, ID token (claims of the user: sub, email, name; the request's nonce) and a
 *   refresh token; `invalid_grant`/`invalid_client` errors as OAuth JSON with status 400/401.
 * - `POST|GET protocol/openid-connect/logout` with `id_token_hint`: ends that session (its refresh
 *   tokens stop working).
 * Tokens are JWTs signed with RS256.
 */
class SsoServer(
    usersResource: String = "servers/sso/users.json",
) : AutoCloseable {
    private val dir = Files.createTempDirectory("sso").toFile()
    private val storePassword = "changeit".toCharArray()
    private val keyStore = makeKeyStore()
    private val server = HttpsServer.create(InetSocketAddress("localhost", 0), 0)
    private val random = SecureRandom()
    private val signingKeys = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()

    private val clients = ConcurrentHashMap<String, JSONObject>()
    private val users = ConcurrentHashMap<String, JSONObject>()
    private val codes = ConcurrentHashMap<String, Grant>()
    private val refreshTokens = ConcurrentHashMap<String, String>()
    private val sessions = ConcurrentHashMap<String, Session>()

    /** Each request as "METHOD path", in order. */
    val requests: MutableList<String> = CopyOnWriteArrayList()

    /** Lifetime of the access tokens issued from now on. */
    @Volatile
    var accessTokenSeconds: Long = 300

    val baseUrl: String get() = "https://localhost:${server.address.port}"

    fun realmUrl(realm: String) = "$baseUrl/realms/$realm"

    /** A client-side TLS context that trusts this server's certificate. */
    val clientSslContext: SSLContext = SSLContext.getInstance("TLS").apply {
        val tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        tmf.init(trustStore())
        init(null, tmf.trustManagers, null)
    }

    private class Grant(
        val clientId: String, val redirectUri: String, val nonce: String?, val challenge: String?,
        val challengeMethod: String?, val sessionId: String, val scope: String, val realm: String,
    )

    private class Session(val id: String, val username: String, val realm: String, val clientId: String, val scope: String)

    init {
        val data = JSONObject(javaClass.classLoader!!.getResourceAsStream(usersResource)!!.reader().readText())
        data.getJSONArray("clients").forEachObject { clients[it.getString("client_id")] = it }
        data.getJSONArray("users").forEachObject { users[it.getString("username")] = it }
        val kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
        kmf.init(keyStore, storePassword)
        val serverContext = SSLContext.getInstance("TLS").apply { init(kmf.keyManagers, null, null) }
        server.httpsConfigurator = HttpsConfigurator(serverContext)
        server.createContext("/") { exchange ->
            try {
                handle(exchange)
            } catch (e: Exception) {
                send(exchange, 500, "text/plain", e.toString())
            } finally {
                exchange.close()
            }
        }
        server.start()
    }

    /**
     * Makes the JVM's default TLS setup (HttpsURLConnection, and the trust store that OkHttp's
     * default client reads) trust this server until the returned handle is closed.
     */
    fun trustInThisJvm(): AutoCloseable {
        val factory = HttpsURLConnection.getDefaultSSLSocketFactory()
        val verifier = HttpsURLConnection.getDefaultHostnameVerifier()
        val props = listOf("javax.net.ssl.trustStore", "javax.net.ssl.trustStorePassword", "javax.net.ssl.trustStoreType")
        val saved = props.associateWith { System.getProperty(it) }
        val file = File(dir, "trust.p12")
        file.outputStream().use { trustStore().store(it, storePassword) }
        System.setProperty("javax.net.ssl.trustStore", file.path)
        System.setProperty("javax.net.ssl.trustStorePassword", String(storePassword))
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
        HttpsURLConnection.setDefaultSSLSocketFactory(clientSslContext.socketFactory)
        return AutoCloseable {
            HttpsURLConnection.setDefaultSSLSocketFactory(factory)
            HttpsURLConnection.setDefaultHostnameVerifier(verifier)
            saved.forEach { (k, v) -> if (v == null) System.clearProperty(k) else System.setProperty(k, v) }
        }
    }

    /** Ends every session of [username], as an administrator would; their refresh tokens stop working. */
    fun endSessions(username: String) {
        sessions.values.removeIf { it.username == username }
    }

    /** The user record as the server holds it now, or null when deleted. */
    fun user(username: String): JSONObject? = users[username]

    override fun close() {
        server.stop(0)
        dir.deleteRecursively()
    }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        requests.add("${exchange.requestMethod} $path")
        val parts = path.trim('/').split('/')
        if (parts.size < 3 || parts[0] != "realms") return send(exchange, 404, "text/plain", "not found")
        val realm = parts[1]
        when (parts.drop(2).joinToString("/")) {
            ".well-known/openid-configuration" -> send(exchange, 200, JSON, discovery(realm).toString())
            "protocol/openid-connect/certs" -> send(exchange, 200, JSON, jwks().toString())
            "protocol/openid-connect/auth" -> authorize(exchange, realm)
            "protocol/openid-connect/token" -> token(exchange, realm)
            "protocol/openid-connect/logout" -> logout(exchange, realm)
            else -> send(exchange, 404, "text/plain", "not found")
        }
    }

    private fun discovery(realm: String): JSONObject {
        val base = "${realmUrl(realm)}/protocol/openid-connect"
        return JSONObject()
            .put("issuer", realmUrl(realm))
            .put("authorization_endpoint", "$base/auth")
            .put("token_endpoint", "$base/token")
            .put("end_session_endpoint", "$base/logout")
            .put("jwks_uri", "$base/certs")
            .put("response_types_supported", JSONArray(listOf("code")))
            .put("subject_types_supported", JSONArray(listOf("public")))
            .put("id_token_signing_alg_values_supported", JSONArray(listOf("RS256")))
            .put("grant_types_supported", JSONArray(listOf("authorization_code", "refresh_token")))
            .put("code_challenge_methods_supported", JSONArray(listOf("plain", "S256")))
            .put("token_endpoint_auth_methods_supported", JSONArray(listOf("client_secret_post", "client_secret_basic")))
    }

    private fun jwks(): JSONObject {
        val key = signingKeys.public as RSAPublicKey
        return JSONObject().put(
            "keys",
            JSONArray().put(
                JSONObject().put("kty", "RSA").put("kid", KEY_ID).put("use", "sig").put("alg", "RS256")
                    .put("n", b64(unsigned(key.modulus))).put("e", b64(unsigned(key.publicExponent)))
            )
        )
    }

    private fun authorize(exchange: HttpExchange, realm: String) {
        val query = parseForm(exchange.requestURI.rawQuery)
        val client = clients[query["client_id"]]
        val redirectUri = query["redirect_uri"]
        if (client == null || redirectUri == null || !client.getJSONArray("redirect_uris").toList().contains(redirectUri)) {
            return send(exchange, 400, "text/html", "<p>Invalid client or redirect uri</p>")
        }
        if (query["response_type"] != "code") return redirect(exchange, redirectUri, mapOf("error" to "unsupported_response_type", "state" to query["state"]))
        // No browser session or cookie is kept, and prompt, login_hint and max_age are not read,
        // so every GET shows the login form even for a user who has just signed in; an OpenID
        // Connect provider with a live sign-in session may instead redirect back at once with a
        // code.
        if (exchange.requestMethod == "GET") return send(exchange, 200, "text/html", loginForm(null))

        val form = parseForm(exchange.requestBody.readBytes().decodeToString())
        val action = query["kc_action"]
        if (form["cancel"] == "true") {
            val answer = if (action != null) mapOf("kc_action_status" to "cancelled") else mapOf("error" to "access_denied")
            return redirect(exchange, redirectUri, answer + ("state" to query["state"]))
        }
        val user = users[form["username"]]
        if (user == null || user.getString("password") != form["password"]) {
            return send(exchange, 200, "text/html", loginForm("Invalid username or password."))
        }
        val username = user.getString("username")
        when (action) {
            null -> Unit
            "UPDATE_PASSWORD" -> {
                val newPassword = form["password-new"]
                    ?: return send(exchange, 200, "text/html", loginForm("Please specify password."))
                user.put("password", newPassword)
            }
            "delete_account" -> {
                users.remove(username)
                endSessions(username)
                return send(exchange, 200, "text/html", "<p>Your account has been deleted.</p>")
            }
            else -> return redirect(exchange, redirectUri, mapOf("kc_action_status" to "error", "state" to query["state"]))
        }
        val session = Session(UUID.randomUUID().toString(), username, realm, client.getString("client_id"), query["scope"] ?: "openid")
        sessions[session.id] = session
        val code = newSecret()
        codes[code] = Grant(
            session.clientId, redirectUri, query["nonce"], query["code_challenge"], query["code_challenge_method"],
            session.id, session.scope, realm,
        )
        val answer = mutableMapOf("code" to code, "state" to query["state"], "session_state" to session.id)
        if (action != null) answer["kc_action_status"] = "success"
        redirect(exchange, redirectUri, answer)
    }

    private fun token(exchange: HttpExchange, realm: String) {
        if (exchange.requestMethod != "POST") return send(exchange, 405, "text/plain", "POST only")
        val form = parseForm(exchange.requestBody.readBytes().decodeToString())
        val client = authenticateClient(exchange, form) ?: return oauthError(exchange, 401, "invalid_client", "Invalid client credentials")
        val clientId = client.getString("client_id")
        when (form["grant_type"]) {
            "authorization_code" -> {
                val grant = codes.remove(form["code"] ?: "")
                    ?: return oauthError(exchange, 400, "invalid_grant", "Code not valid")
                if (grant.clientId != clientId || grant.realm != realm) return oauthError(exchange, 400, "invalid_grant", "Code not valid")
                if (grant.redirectUri != form["redirect_uri"]) return oauthError(exchange, 400, "invalid_grant", "Incorrect redirect_uri")
                if (grant.challenge != null && !pkceMatches(grant, form["code_verifier"])) {
                    return oauthError(exchange, 400, "invalid_grant", "PKCE verification failed")
                }
                val session = sessions[grant.sessionId] ?: return oauthError(exchange, 400, "invalid_grant", "Session not active")
                send(exchange, 200, JSON, tokens(session, grant.nonce).toString())
            }
            "refresh_token" -> {
                // A refresh token is not replaced and does not expire: each refresh adds a new
                // token while the earlier ones keep working, whatever refresh_expires_in says. It
                // stops only when its session is gone, through logout, endSessions or account
                // deletion, or when its user has been removed.
                val sessionId = refreshTokens[form["refresh_token"] ?: ""]
                val session = sessionId?.let { sessions[it] }
                if (session == null || session.clientId != clientId || session.realm != realm || users[session.username] == null) {
                    return oauthError(exchange, 400, "invalid_grant", "Token is not active")
                }
                send(exchange, 200, JSON, tokens(session, null).toString())
            }
            else -> oauthError(exchange, 400, "unsupported_grant_type", "Unsupported grant_type")
        }
    }

    private fun logout(exchange: HttpExchange, realm: String) {
        val params = parseForm(exchange.requestURI.rawQuery) +
            if (exchange.requestMethod == "POST") parseForm(exchange.requestBody.readBytes().decodeToString()) else emptyMap()
        val claims = params["id_token_hint"]?.let { verify(it) }
        if (claims == null || claims.getString("iss") != realmUrl(realm)) {
            return send(exchange, 400, "text/html", "<p>Invalid parameter: id_token_hint</p>")
        }
        // post_logout_redirect_uri and state are not read, so the answer is always this page. An
        // OpenID Connect provider redirects to a registered post_logout_redirect_uri when one is
        // given.
        sessions.remove(claims.optString("sid"))
        send(exchange, 200, "text/html", "<p>You are logged out</p>")
    }

    private fun tokens(session: Session, nonce: String?): JSONObject {
        val user = users.getValue(session.username)
        val now = System.currentTimeMillis() / 1000
        val common = JSONObject()
            .put("iss", realmUrl(session.realm)).put("sub", user.getString("sub")).put("azp", session.clientId)
            .put("iat", now).put("sid", session.id)
        val access = JSONObject(common.toString())
            .put("typ", "Bearer").put("aud", "account").put("exp", now + accessTokenSeconds).put("scope", session.scope)
            .put("jti", UUID.randomUUID().toString())
        val id = JSONObject(common.toString())
            .put("typ", "ID").put("aud", session.clientId).put("exp", now + accessTokenSeconds)
            .put("email", user.optString("email")).put("name", user.optString("name"))
            .put("preferred_username", user.getString("username"))
        if (nonce != null) id.put("nonce", nonce)
        val refresh = newSecret()
        refreshTokens[refresh] = session.id
        return JSONObject()
            .put("access_token", jwt(access)).put("expires_in", accessTokenSeconds)
            .put("refresh_token", refresh).put("refresh_expires_in", 1800)
            .put("token_type", "Bearer").put("id_token", jwt(id))
            .put("scope", session.scope).put("session_state", session.id)
    }

    private fun jwt(claims: JSONObject): String {
        val header = JSONObject().put("alg", "RS256").put("typ", "JWT").put("kid", KEY_ID)
        val input = b64(header.toString().toByteArray()) + "." + b64(claims.toString().toByteArray())
        val signature = Signature.getInstance("SHA256withRSA").apply {
            initSign(signingKeys.private)
            update(input.toByteArray())
        }.sign()
        return input + "." + b64(signature)
    }

    /** The claims of a token this server issued, or null when it is not one. */
    private fun verify(token: String): JSONObject? {
        val parts = token.split('.')
        if (parts.size != 3) return null
        val ok = Signature.getInstance("SHA256withRSA").apply {
            initVerify(signingKeys.public)
            update("${parts[0]}.${parts[1]}".toByteArray())
        }.verify(Base64.getUrlDecoder().decode(parts[2]))
        if (!ok) return null
        return runCatching { JSONObject(String(Base64.getUrlDecoder().decode(parts[1]))) }.getOrNull()
    }

    private fun pkceMatches(grant: Grant, verifier: String?): Boolean {
        if (verifier == null) return false
        val computed = if (grant.challengeMethod == "S256") {
            b64(MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray(Charsets.US_ASCII)))
        } else {
            verifier
        }
        return computed == grant.challenge
    }

    private fun authenticateClient(exchange: HttpExchange, form: Map<String, String>): JSONObject? {
        val basic = exchange.requestHeaders.getFirst("Authorization")
            ?.takeIf { it.startsWith("Basic ") }
            ?.let { String(Base64.getDecoder().decode(it.removePrefix("Basic "))).split(':', limit = 2) }
            ?.map { URLDecoder.decode(it, "UTF-8") }
        val id = basic?.getOrNull(0) ?: form["client_id"]
        val secret = basic?.getOrNull(1) ?: form["client_secret"]
        val client = clients[id ?: return null] ?: return null
        return client.takeIf { it.getString("client_secret") == secret }
    }

    private fun loginForm(error: String?) =
        "<html><body>${error?.let { "<p class=\"error\">$it</p>" } ?: ""}<form method=\"post\">" +
            "<input name=\"username\"/><input name=\"password\" type=\"password\"/>" +
            "<button type=\"submit\">Sign in</button></form></body></html>"

    private fun redirect(exchange: HttpExchange, redirectUri: String, params: Map<String, String?>) {
        val query = params.filterValues { it != null }
            .map { (k, v) -> "$k=" + URLEncoder.encode(v, "UTF-8") }.joinToString("&")
        exchange.responseHeaders.add("Location", redirectUri + (if (redirectUri.contains('?')) "&" else "?") + query)
        exchange.sendResponseHeaders(302, -1)
    }

    private fun oauthError(exchange: HttpExchange, status: Int, error: String, description: String) =
        send(exchange, status, JSON, JSONObject().put("error", error).put("error_description", description).toString())

    private fun send(exchange: HttpExchange, status: Int, type: String, body: String) {
        val bytes = body.toByteArray()
        exchange.responseHeaders.add("Content-Type", type)
        exchange.responseHeaders.add("Cache-Control", "no-store")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun newSecret(): String = b64(ByteArray(32).also { random.nextBytes(it) })

    /** The server's key and certificate, made by the JDK's keytool for "localhost". */
    private fun makeKeyStore(): KeyStore {
        val file = File(dir, "server.p12")
        val keytool = File(System.getProperty("java.home"), "bin/keytool").path
        val process = ProcessBuilder(
            keytool, "-genkeypair", "-alias", "sso", "-keyalg", "RSA", "-keysize", "2048", "-validity", "2",
            "-dname", "CN=localhost", "-ext", "SAN=dns:localhost,ip:127.0.0.1",
            "-storetype", "PKCS12", "-keystore", file.path, "-storepass", String(storePassword),
        ).redirectErrorStream(true).start()
        val output = process.inputStream.readBytes().decodeToString()
        check(process.waitFor() == 0) { "keytool failed: $output" }
        return KeyStore.getInstance("PKCS12").apply { file.inputStream().use { load(it, storePassword) } }
    }

    private fun trustStore(): KeyStore = KeyStore.getInstance("PKCS12").apply {
        load(null, null)
        setCertificateEntry("sso", keyStore.getCertificate("sso"))
    }

    private companion object {
        const val JSON = "application/json"
        const val KEY_ID = "sso-rs256"

        fun b64(bytes: ByteArray): String = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)

        fun unsigned(value: BigInteger): ByteArray = value.toByteArray().let { if (it[0] == 0.toByte()) it.copyOfRange(1, it.size) else it }

        fun parseForm(text: String?): Map<String, String> =
            text.orEmpty().split('&').filter { it.isNotEmpty() }.associate { pair ->
                val (k, v) = (pair.split('=', limit = 2) + "").take(2)
                URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
            }

        fun JSONArray.forEachObject(block: (JSONObject) -> Unit) {
            for (i in 0 until length()) block(getJSONObject(i))
        }

        fun JSONArray.toList(): List<Any> = (0 until length()).map { get(it) }
    }
}
