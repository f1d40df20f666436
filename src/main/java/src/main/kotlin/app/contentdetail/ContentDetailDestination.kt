package app.contentdetail

import android.os.Bundle

import androidx.compose.runtime.Composable
import androidx.datastore.preferences.protobuf.e0_2
import androidx.fragment.app.G0_2
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument

import actions.ContentDetailScreenNavArgs
import app.content4.ContentType
import app.contentdetail.screen.ContentDetailViewModel
import app.navtype.contentTypeNavType

object ContentDetailDestination : s4.a_2<ContentDetailScreenNavArgs> {
    override fun a() = ROUTE

    @Composable
    override fun r4.a_2<ContentDetailScreenNavArgs>.f() {
        e0_2.b(null, this.a().a(ContentDetailViewModel::class))
    }

    /**
     * Every argument is nullable because each one is an optional query parameter in ROUTE. These
     * names must match the ROUTE placeholders and the keys read in e and argsFromSavedState.
     */
    override fun g(): List<NamedNavArgument> = listOf(
        navArgument("contentId") {
            type = p4.a_2.n
            nullable = true
        },
        navArgument("contentType") {
            type = contentTypeNavType
            nullable = true
        },
        navArgument("utmSource") {
            type = p4.a_2.n
            nullable = true
        },
        navArgument("campaignName") {
            type = p4.a_2.n
            nullable = true
        },
    )

    /**
     * Must equal the path before the "?" in ROUTE and in the route built by buildRoute.
     */
    override fun h() = "content_detail_screen"

    override fun e(bundle: Bundle?) =
        ContentDetailScreenNavArgs(
            contentId = bundle?.let { p4.a_2.n.a(it, "contentId") } as String?,
            contentType = bundle?.let { contentTypeNavType.a(it, "contentType") } as ContentType?,
            utmSource = bundle?.let { p4.a_2.n.a(it, "utmSource") } as String?,
            campaignName = bundle?.let { p4.a_2.n.a(it, "campaignName") } as String?
        )

    /**
     * Reads the same four keys as e, but from a SavedStateHandle instead of a Bundle. A key
     * renamed in only one place makes that argument come back null.
     */
    fun argsFromSavedState(savedStateHandle: SavedStateHandle) =
        ContentDetailScreenNavArgs(
            contentId = savedStateHandle.get<String>("contentId"),
            contentType = contentTypeNavType.g(savedStateHandle, "contentType") as ContentType?,
            utmSource = savedStateHandle.get<String>("utmSource"),
            campaignName = savedStateHandle.get<String>("campaignName")
        )

    private const val ROUTE =
        "content_detail_screen?contentId={contentId}&contentType={contentType}&utmSource={utmSource}&campaignName={campaignName}"

    fun buildRoute(
        contentId: String?,
        contentType: ContentType?,
        utmSource: String?,
        campaignName: String?
    ): s4.f_2 {
        val contentIdNavArg = p4.a_2.g("contentId", contentId)
        val contentType = contentTypeNavType.h(contentType)
        val utmSource = p4.a_2.g("utmSource", utmSource)
        val campaignName = p4.a_2.g("campaignName", campaignName)
        // Keep the parameter names and their order identical to ROUTE so the built route matches
        // the declared pattern.
        val route =
            "content_detail_screen?contentId=$contentIdNavArg&contentType=$contentType&utmSource=$utmSource&campaignName=$campaignName"
        return G0_2.g(route)
    }
}
