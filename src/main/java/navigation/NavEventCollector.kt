/*
 * Turns each NavEvent from the navigator's flow into one action: an up step, a navigation to a
 * ready route string, or, for a target, a route built by the route objects of ScreenRoutes or an
 * Intent started from the context. emit handles one event per call, in the order the events
 * arrive, and keeps no state between calls beyond the controller and context it was built with.
 * In-app screens get the event's navOptions, except the station page, which builds its own.
 * Outside-app branches treat failures differently: some log them, one checks that the intent
 * resolves first, and others let the exception leave emit.
 */
package navigation

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.navigation.NavController
import androidx.navigation.navOptions
import app.content4.ContentType
import app.destination.AboutApp
import app.destination.AccountDetails
import app.destination.AppSystemSettings
import app.destination.AudioContentDetail
import app.destination.AudioContentDetailWithAd
import app.destination.AudioOnDemand
import app.destination.AudioPodcastDetails
import app.destination.AudioPodcastDetailsWithAd
import app.destination.CompetitionPage
import app.destination.DataPrivacy
import app.destination.Debug
import app.destination.DependencyLicenses
import app.destination.EWN
import app.destination.Email
import app.destination.Epg
import app.destination.EpisodeViewModel
import app.destination.Explore
import app.destination.LiveVideoPlayer
import app.destination.LivestreamContentDetail
import app.destination.LivestreamContentDetailWithAd
import app.destination.NewsDetails
import app.destination.NewsDetailsWithAd
import app.destination.NotificationSystemSettings
import app.destination.Paia
import app.destination.PrivacyPreferences
import app.destination.RadioShowDetail
import app.destination.RadioShowDetailWithAd
import app.destination.RateApp
import app.destination.SavedContent
import app.destination.Search
import app.destination.Settings
import app.destination.Share
import app.destination.ShowAllMediaReels
import app.destination.StationDetailWithAd
import app.destination.TermsAndConditions
import app.destination.VideoContentDetail
import app.destination.VideoContentDetail2
import app.destination.VideoPlayer
import app.destination.VideoPodcastDetails
import app.destination.VideoPodcastDetails2
import app.destination.VideoSeasonEpisodes
import app.destination.VideoSeasonEpisodes2
import app.destination.WhatsApp
import app.nav.screens.StationDetailsScreen
import app.teaser.ExternalLink
import app.teaser.InternalLink
import kotlinx.coroutines.flow.FlowCollector
import navevents.NavEvent

/**
 * Carries out the navigation events of navigation2.AppNavigator (NavigationHandler kind 18): app
 * screens are opened on [navController]; the player, system settings, the store, mail, WhatsApp,
 * sharing and web links are started from [context].
 */
class NavEventCollector(
    private val navController: NavController,
    private val context: Context,
) : FlowCollector<NavEvent> {

    /**
     * Although declared suspend, emit calls no suspending function, so each event is fully carried
     * out before the next one is taken. Events are therefore acted on strictly in the order they
     * were sent.
     */
    override suspend fun emit(value: NavEvent) {
        val controller = navController
        // There are three event kinds: an up step, a ready route string, and a target whose
        // runtime type picks one branch of the inner when.
        when (val event = value) {
            // Up pops the page. With one destination left (a second tap on a page's Back while it
            // leaves, its tab's first screen below), NavController.navigateUp would relaunch the
            // task, ending the activity and its playing view: nothing is popped then.
            NavEvent.NavigateUp -> if (controller.previousBackStackEntry != null) controller.navigateUp()
            is NavEvent.NavigateToRoute -> {
                // The route string is used exactly as the sender built it, together with the
                // sender's options. If the route matches no destination in the graph,
                // NavController.navigate throws IllegalArgumentException, and nothing here catches
                // it.
                controller.navigate(event.route, event.navOptions)
            }
            is NavEvent.NavigateToTarget -> {
                val target = event.target
                // navOptions may be null. The navigate overloads used below accept null and then
                // apply no extra options.
                val navOptions = event.navOptions
                // Branches written without "is" match singleton objects by equality. Branches with
                // "is" read the target's fields into the route or the intent.
                when (target) {
                    is AudioPodcastDetails ->
                        controller.navigate(AudioPodcastDetailsRoute.route(target.podcastId, null, null), navOptions)
                    is VideoPodcastDetails ->
                        controller.navigate(VideoPodcastDetailsRoute.route(target.podcastId, null, null), navOptions)
                    is AudioContentDetail ->
                        controller.navigate(ContentDetailRoute.route(target.contentId, ContentType.AUDIO, null, null), navOptions)
                    is VideoContentDetail ->
                        controller.navigate(ContentDetailRoute.route(target.contentId, ContentType.VIDEO, null, null), navOptions)
                    is NewsDetails ->
                        controller.navigate(NewsDetailsRoute.route(target.newsId, null, null), navOptions)
                    is RadioShowDetail ->
                        controller.navigate(RadioShowDetailRoute.route(target.radioShowId, null, null), navOptions)
                    is ShowAllMediaReels ->
                        // Reel id and title are encoded as route arguments, and the media type
                        // uses its nav type's value form.
                        controller.navigate(MediaReelsRoute.route(target.reelId, target.reelTitle, target.mediaType), navOptions)
                    is LivestreamContentDetail ->
                        controller.navigate(LivestreamContentDetailRoute.route(target.contentId, null, null), navOptions)
                    is Epg -> controller.navigate(EpgScreenRoute.route(target.stationType), navOptions)
                    // Screens without arguments are opened by their constant route name from
                    // ScreenRoutes, with no serialization step.
                    AudioOnDemand -> controller.navigate(ScreenRoutes.audioOnDemand, navOptions)
                    is VideoPlayer -> {
                        // Player targets start the player activity with the Context, not through
                        // the nav controller. Player type 0 is on-demand video.
                        val extras = Bundle()
                        // These keys must be the same ones the player reads. A key renamed on only
                        // one side is dropped without any error.
                        extras.putInt("KEY_PLAYER_TYPE", 0)
                        extras.putString("KEY_EXTRA_VIDEO_ID", target.mediaId)
                        // The resume position is sent in milliseconds: a position of 1 minute 30
                        // seconds gives 90000. The live branch below sends no position at all.
                        extras.putLong("KEY_CURRENT_PROGRESS", target.currentPosition.inWholeMilliseconds)
                        startVideoPlayer(context, extras)
                    }
                    is LiveVideoPlayer -> {
                        val extras = Bundle()
                        // Type 1 is used for the live target. Unlike the on-demand branch, this
                        // branch writes no progress.
                        extras.putInt("KEY_PLAYER_TYPE", 1)
                        extras.putString("KEY_EXTRA_VIDEO_ID", target.mediaId)
                        // The token is written only when it is present.
                        if (target.playbackToken != null) {
                            extras.putString("KEY_PLAYBACK_TOKEN", target.playbackToken)
                        }
                        startVideoPlayer(context, extras)
                    }
                    SavedContent -> controller.navigate(ScreenRoutes.savedContent, navOptions)
                    Debug -> controller.navigate(ScreenRoutes.debug, navOptions)
                    NotificationSystemSettings -> {
                        val intent = Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                        intent.addFlags(268435456)
                        // The package is named under the older app_package and app_uid pair and
                        // also under the android.provider extra. This lets both older and newer
                        // settings screens find this app.
                        intent.putExtra("app_package", context.packageName)
                        intent.putExtra("app_uid", context.applicationInfo.uid)
                        intent.putExtra("android.provider.extra.APP_PACKAGE", context.packageName)
                        // A failure to open the notification settings is logged and not rethrown.
                        try {
                            context.startActivity(intent)
                        } catch (e: Exception) {
                            // Catching Exception also covers a missing settings screen and a
                            // SecurityException. emit then returns normally and the next event is
                            // handled.
                            Log.e(ExternalLinks.TAG, "Opening settings failed", e)
                        }
                    }
                    AppSystemSettings -> {
                        val settingsIntent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                        settingsIntent.addFlags(268435456)
                        // The data Uri has the form package:<this package>, for example
                        // package:com.example.app, which selects this app's details page.
                        settingsIntent.data = Uri.fromParts("package", context.packageName, null)
                        // Nothing is started when no activity resolves the settings intent, so
                        // this never throws ActivityNotFoundException.
                        val intent = if (settingsIntent.resolveActivity(context.packageManager) != null) settingsIntent else null
                        if (intent != null) {
                            context.startActivity(intent)
                        }
                    }
                    Search -> controller.navigate(ScreenRoutes.search, navOptions)
                    Settings -> controller.navigate(ScreenRoutes.settings, navOptions)
                    PrivacyPreferences -> controller.navigate(ScreenRoutes.privacyPreferences, navOptions)
                    is CompetitionPage -> {
                        // The link's type decides whether the competition opens as an in-app page
                        // or is handed to the outside handler.
                        when (val link = target.link) {
                            is InternalLink -> {
                                val url = ExternalLinks.siteUrl() + link.url
                                // The url is encoded the same way the string navigation argument
                                // type does.
                                controller.navigate(CompetitionDetailRoute.route(url), navOptions)
                            }
                            is ExternalLink -> ExternalLinks.openUrl(context, link.url)
                        }
                    }
                    RateApp -> {
                        val packageName = context.packageName
                        // The market scheme is tried first. Only ActivityNotFoundException falls
                        // back to the web page, and that fallback is not guarded.
                        try {
                            val uri = Uri.parse("market://details?id=" + packageName)
                            context.startActivity(Intent("android.intent.action.VIEW", uri))
                        } catch (e: ActivityNotFoundException) {
                            val uri = Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)
                            context.startActivity(Intent("android.intent.action.VIEW", uri))
                        }
                    }
                    // EvribexRoute writes this type name into the route without serializing it.
                    // The names passed here must therefore be plain constant names that the legal
                    // page recognises.
                    Paia -> controller.navigate(EvribexRoute.route("PAIA"), navOptions)
                    TermsAndConditions -> controller.navigate(EvribexRoute.route("TERMS_AND_CONDITIONS"), navOptions)
                    DataPrivacy -> controller.navigate(EvribexRoute.route("DATA_PRIVACY"), navOptions)
                    is Share -> {
                        val shareIntent = Intent().setAction("android.intent.action.SEND")
                        // The calling package is written under both the androidx and the
                        // support-library key names. The calling activity is written the same way
                        // further down, when one is found.
                        shareIntent.putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE", context.packageName)
                        shareIntent.putExtra("android.support.v4.app.EXTRA_CALLING_PACKAGE", context.packageName)
                        shareIntent.addFlags(524288)
                        var baseContext: Context = context
                        var callingActivity: Activity? = null
                        // Unwraps context wrappers until an Activity is found, so the calling
                        // activity can be named in the extras.
                        while (baseContext is ContextWrapper) {
                            if (baseContext is Activity) {
                                callingActivity = baseContext
                                break
                            }
                            baseContext = baseContext.baseContext
                        }
                        // When the chain holds no Activity, for example with an application
                        // context, callingActivity stays null. The share then names only the
                        // calling package.
                        if (callingActivity != null) {
                            val componentName = callingActivity.componentName
                            shareIntent.putExtra("androidx.core.app.EXTRA_CALLING_ACTIVITY", componentName)
                            shareIntent.putExtra("android.support.v4.app.EXTRA_CALLING_ACTIVITY", componentName)
                        }
                        shareIntent.setType("text/plain")
                        shareIntent.putExtra(
                            "android.intent.extra.TEXT",
                            (ExternalLinks.siteUrl() + target.url) as CharSequence
                        )
                        // The action is set again, any stream extra and clip data are removed, and
                        // flag bit 1 is cleared, so only plain text is shared.
                        shareIntent.setAction("android.intent.action.SEND")
                        shareIntent.removeExtra("android.intent.extra.STREAM")
                        shareIntent.clipData = null
                        shareIntent.flags = shareIntent.flags and 1.inv()
                        // The chooser is created with no title.
                        context.startActivity(Intent.createChooser(shareIntent, null))
                    }
                    DependencyLicenses -> controller.navigate(ScreenRoutes.dependencyLicenses, navOptions)
                    is VideoSeasonEpisodes ->
                        controller.navigate(
                            VideoSeasonEpisodesRoute.route(target.seasonId, null, null, target.showSeasonsDropdown),
                            navOptions
                        )
                    AboutApp -> controller.navigate(ScreenRoutes.aboutApp, navOptions)
                    AccountDetails -> controller.navigate(ScreenRoutes.accountDetails, navOptions)
                    is EWN -> {
                        // The news site URL and the relative path are joined as is, the same way
                        // as the competition links. The result opens outside the app through
                        // ExternalLinks.openUrl.
                        val url = ExternalLinks.newsUrl() + target.relativePathUrl
                        ExternalLinks.openUrl(context, url)
                    }
                    is Email -> {
                        val address = target.emailAddress
                        // Any failure, including a missing mail app, is logged and not rethrown.
                        val failure = runCatching {
                            val intent = Intent("android.intent.action.SENDTO")
                            intent.data = Uri.parse("mailto:" + address)
                            intent.addFlags(268435456)
                            context.startActivity(intent)
                        }.exceptionOrNull()
                        // runCatching catches any Throwable thrown while building or starting the
                        // intent. failure is null only when startActivity returned normally.
                        if (failure != null) {
                            Log.e(ExternalLinks.TAG, "openEmailIntent: failed", failure)
                        }
                    }
                    is WhatsApp -> {
                        val number = target.phoneNumber
                        val failure = runCatching {
                            // Only digits are kept, so "+1 (555) 010-0000" becomes "15550100000".
                            val digits = number.filter { it.isDigit() }
                            val intent = Intent("android.intent.action.VIEW")
                            // The digits become the phone query value. A number with no digits at
                            // all gives a URL ending in phone=, which is still started.
                            intent.data = Uri.parse("https://api.whatsapp.com/send?phone=" + digits)
                            intent.addFlags(268435456)
                            context.startActivity(intent)
                        }.exceptionOrNull()
                        if (failure != null) {
                            // The first failure is logged before the fallback is tried, so one
                            // failed WhatsApp open can write two log lines.
                            Log.e(ExternalLinks.TAG, "openWhatsAppIntent: failed", failure)
                            // Fall back to opening the WhatsApp app itself
                            val fallbackFailure = runCatching {
                                val intent = Intent("android.intent.action.VIEW")
                                // The fallback names only the app's package and carries no phone
                                // number.
                                intent.setPackage("com.whatsapp")
                                intent.addFlags(268435456)
                                context.startActivity(intent)
                            }.exceptionOrNull()
                            // If the fallback also fails, that is only logged.
                            if (fallbackFailure != null) {
                                Log.e(ExternalLinks.TAG, "openWhatsAppIntent fallback: failed", fallbackFailure)
                            }
                        }
                    }
                    Explore -> controller.navigate(ScreenRoutes.explore, navOptions)
                    // One wall for taps in a row (each login gate opens it).
                    EpisodeViewModel -> controller.navigate(ScreenRoutes.regWall, navOptions ?: navOptions { launchSingleTop = true })
                    // Deep link targets pass their campaign through. The plain targets above pass
                    // null for both.
                    is AudioPodcastDetailsWithAd -> {
                        // source is nullable and is mapped to its value only when present.
                        // campaignName is passed through unchanged, so a link with no source still
                        // keeps its campaign name. The campaign branches below repeat this mapping
                        // for their own routes.
                        val campaign = target.deeplinkAdCampaignInfo
                        controller.navigate(
                            AudioPodcastDetailsRoute.route(target.podcastId, campaign.source?.value, campaign.campaignName),
                            navOptions
                        )
                    }
                    is VideoPodcastDetails2 -> {
                        val campaign = target.deeplinkAdCampaignInfo
                        controller.navigate(
                            VideoPodcastDetailsRoute.route(target.podcastId, campaign.source?.value, campaign.campaignName),
                            navOptions
                        )
                    }
                    is AudioContentDetailWithAd -> {
                        val campaign = target.deeplinkAdCampaignInfo
                        controller.navigate(
                            ContentDetailRoute.route(target.contentId, ContentType.AUDIO, campaign.source?.value, campaign.campaignName),
                            navOptions
                        )
                    }
                    is VideoContentDetail2 -> {
                        val campaign = target.deeplinkAdCampaignInfo
                        controller.navigate(
                            ContentDetailRoute.route(target.contentId, ContentType.VIDEO, campaign.source?.value, campaign.campaignName),
                            navOptions
                        )
                    }
                    is NewsDetailsWithAd -> {
                        val campaign = target.deeplinkAdCampaignInfo
                        controller.navigate(
                            NewsDetailsRoute.route(target.newsId, campaign.source?.value, campaign.campaignName),
                            navOptions
                        )
                    }
                    is RadioShowDetailWithAd -> {
                        val campaign = target.deeplinkAdCampaignInfo
                        controller.navigate(
                            RadioShowDetailRoute.route(target.radioShowId, campaign.source?.value, campaign.campaignName),
                            navOptions
                        )
                    }
                    is LivestreamContentDetailWithAd -> {
                        val campaign = target.deeplinkAdCampaignInfo
                        controller.navigate(
                            LivestreamContentDetailRoute.route(target.contentId, campaign.source?.value, campaign.campaignName),
                            navOptions
                        )
                    }
                    is VideoSeasonEpisodes2 -> {
                        // Unlike the other campaign routes, the season route takes the dropdown
                        // flag as its last parameter, while the URL puts that flag second.
                        val campaign = target.deeplinkAdCampaignInfo
                        controller.navigate(
                            VideoSeasonEpisodesRoute.route(
                                target.seasonId, campaign.source?.value, campaign.campaignName, target.showSeasonsDropdown
                            ),
                            navOptions
                        )
                    }
                    is StationDetailWithAd -> {
                        // Station detail is opened with options built here, not the event's navOptions: single
                        // top for the same station only (a reused page keeps its view model, which reads its station once).
                        val campaign = target.deeplinkAdCampaignInfo
                        // The station type is read from the arguments of the entry on top; with no
                        // current entry, argsFromBundle gets null. If the top page already shows
                        // the target's station, sameStation is true and launchSingleTop reuses
                        // that page. Otherwise a new station page is pushed.
                        val sameStation = StationDetailsScreen.argsFromBundle(controller.currentBackStackEntry?.arguments).stationType == target.stationType
                        controller.navigate(
                            StationDetailRoute.route(target.stationType, campaign.source?.value, campaign.campaignName)
                        ) { launchSingleTop = sameStation }
                    }
                }
            }
        }
    }

    /**
     * Starts the full-screen video player (za.co.ellevio.plus.ui.video.player.VideoPlayerActivity),
     * whose view model reads the player type, video id, progress and token from [extras].
     */
    private fun startVideoPlayer(context: Context, extras: Bundle) {
        // The player activity is named by a class-name string in the context's package. If that
        // class is renamed or moved, startActivity fails at run time with
        // ActivityNotFoundException.
        val intent = Intent().setClassName(context, "za.co.ellevio.plus.ui.video.player.VideoPlayerActivity")
        // All entries of the bundle are copied into the intent's extras, including keys such as
        // the token that only some targets write.
        intent.putExtras(extras)
        // Exceptions from startActivity are not caught here, so they leave emit.
        context.startActivity(intent)
    }
}
