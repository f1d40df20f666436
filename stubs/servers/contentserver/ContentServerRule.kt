// Stand-in content server (see ContentServer.kt): started for a test class, with the app's
// setting graphql.server_url pointed at it.
package contentserver

import app.graphql.ContentApi
import org.junit.rules.ExternalResource

class ContentServerRule : ExternalResource() {
    private lateinit var server: ContentServer

    val url: String get() = server.url

    override fun before() {
        server = ContentServer.start()
        System.setProperty(ContentApi.SERVER_URL_SETTING, server.url)
    }

    override fun after() = server.close()
}
