/*
 * Defines the navigation destination for the content-detail screen. It declares a route pattern
 * with four optional query arguments, decodes those arguments from a Bundle or a SavedStateHandle
 * into ContentDetailScreenNavArgs, and builds a concrete Direction from argument values. invoke
 * sends nav args through buildRoute and unwraps UtmSource to its string, and both argsFrom paths
 * wrap it again. The placeholder names in ROUTE, the names in arguments and the keys read back
 * must stay identical, or the values arrive as null.
 */
package app.contentdetail

import android.os.Bundle

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import app.contentdetail.screen.ShowContentDetailScreen
import app.nav.screens.require
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction
import dependencies.ScreenDependency
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument

import actions.ContentDetailScreenNavArgs
import actions.UtmSource
import app.content4.ContentType
import app.contentdetail.screen.ContentDetailViewModel
import app.navtype.contentTypeNavType

object ContentDetailDestination : s4.a_2<ContentDetailScreenNavArgs> {
    /**
     * Returns the full pattern with placeholders, not the bare prefix that baseRoute gives.
     */
    override val route get() = ROUTE

    @Composable
    override fun DestinationScope<ContentDetailScreenNavArgs>.Content() {
        ShowContentDetailScreen(null, hiltViewModel<ContentDetailViewModel>(), buildDependencies().require(ScreenDependency::class))
    }

    /**
     * Every argument is nullable, so the route still matches when any subset of the query values
     * is absent.
     */
    override val arguments: List<NamedNavArgument> get() = listOf(
        navArgument("contentId") {
            type = DestinationsStringNavType
            nullable = true
        },
        navArgument("contentType") {
            type = contentTypeNavType
            nullable = true
        },
        navArgument("utmSource") {
            type = DestinationsStringNavType
            nullable = true
        },
        navArgument("campaignName") {
            type = DestinationsStringNavType
            nullable = true
        },
    )

    override val baseRoute get() = "content_detail_screen"

    /**
     * A null bundle gives args with every field null, and utmSource is wrapped in UtmSource only
     * when a string is present.
     */
    override fun argsFrom(bundle: Bundle?) =
        ContentDetailScreenNavArgs(
            contentId = bundle?.let { DestinationsStringNavType.get(it, "contentId") } as String?,
            contentType = bundle?.let { contentTypeNavType.get(it, "contentType") } as ContentType?,
            utmSource = bundle?.let { DestinationsStringNavType.get(it, "utmSource") }?.let(::UtmSource),
            campaignName = bundle?.let { DestinationsStringNavType.get(it, "campaignName") } as String?
        )

    /**
     * Reads the same keys as the Bundle path, and contentType also goes through
     * contentTypeNavType, so both paths decode it the same way.
     */
    fun argsFromSavedState(savedStateHandle: SavedStateHandle) =
        ContentDetailScreenNavArgs(
            contentId = savedStateHandle.get<String>("contentId"),
            contentType = contentTypeNavType.get(savedStateHandle, "contentType") as ContentType?,
            utmSource = savedStateHandle.get<String>("utmSource")?.let(::UtmSource),
            campaignName = savedStateHandle.get<String>("campaignName")
        )

    /**
     * Each {name} placeholder must match a navArgument name above.
     */
    private const val ROUTE =
        "content_detail_screen?contentId={contentId}&contentType={contentType}&utmSource={utmSource}&campaignName={campaignName}"

    fun buildRoute(
        contentId: String?,
        contentType: ContentType?,
        utmSource: String?,
        campaignName: String?
    ): Direction {
        // These locals shadow the parameters of the same name, so from here on contentType,
        // utmSource and campaignName mean the serialized strings placed in the route.
        val contentIdNavArg = DestinationsStringNavType.serializeValue("contentId", contentId)
        val contentType = contentTypeNavType.serializeValue(contentType)
        val utmSource = DestinationsStringNavType.serializeValue("utmSource", utmSource)
        val campaignName = DestinationsStringNavType.serializeValue("campaignName", campaignName)
        val route =
            "content_detail_screen?contentId=$contentIdNavArg&contentType=$contentType&utmSource=$utmSource&campaignName=$campaignName"
        return Direction(route)
    }

    /**
     * Delegates so that saved-state restoration and the explicit helper decode identically.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle) = argsFromSavedState(savedStateHandle)

    /**
     * Unwraps UtmSource to its raw value, which argsFrom wraps again, so args survive the round
     * trip unchanged.
     */
    override fun invoke(navArgs: ContentDetailScreenNavArgs): Direction =
        buildRoute(navArgs.contentId, navArgs.contentType, navArgs.utmSource?.value, navArgs.campaignName)
}
