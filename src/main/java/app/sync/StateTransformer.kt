/*
 * StateTransformer is a FlowCollector that applies one fixed mapping, chosen by the integer kind
 * given at construction, to every upstream value and passes the result to downstream. The mappings
 * read playback state, DataStore preferences, Resource wrappers, store states, subscription
 * status, stored profiles and follow lists. Some kinds filter and emit only when the value has a
 * certain type. Others always emit, sometimes null. Every branch casts the incoming value to the
 * type it expects, so an upstream value of another type fails the cast and throws.
 */
package app.sync

import account.AccountId
import account.FreeTier
import account.PaidTier
import analytics.MediaLabels
import androidx.datastore.preferences.core.Preferences
import badges.LabelBadge
import badges.TimestampBadge
import channels.Channel
import com.brightcove.player.event.EventEmitter
import current.CurrentChannel
import datastore.StoreData
import datastore.StoreFailure
import datastore.StoreFinal
import datastore.StoreState
import datastore.StoreUninitialized
import errors.ErrorFormatter
import events.ContentEvent
import follows.FollowList
import follows.FollowedItem
import kotlinx.coroutines.flow.FlowCollector
import mappers.ProfileMapper
import messages.ErrorMessage
import model.UserKey
import newsdata.NewsFeed
import newsfeed.NewsTeaser
import nowplaying.EpisodeKind
import nowplaying.GenericKind
import nowplaying.MediaItem
import nowplaying.NowPlayingInfo
import nowplaying.StationKind
import plans.BasicPlan
import plans.PremiumPlan
import playback.ClipMedia
import playback.EpisodeMedia
import playback.LiveMedia
import playback.MediaType
import playback.PlaybackActive
import playback.PlaybackFailed
import playback.PlaybackIdle
import playback.PlaybackPreparing
import playback.PlaybackState
import playback.PlayerError
import playback.PlayerStatus
import playback.StationMedia
import playback.StreamMedia
import resource.Completed
import resource.Failure
import resource.Loading
import resource.Resource
import resource.Success
import selection.SelectedId
import settings.SettingsKeys
import startup.StartupPreferences
import storage.StoredProfile
import subscribable.SubscribableContent
import subscription.ActiveSubscription
import subscription.NotSubscribed
import subscription.Subscribed
import subscription.SubscriptionState
import subscription.SubscriptionStatus
import tabs.StartTab
import account.AccountTier
import video.VideoPlayer

/**
 * Maps each upstream value according to [kind] and forwards the result to [downstream].
 */
class StateTransformer(
    val downstream: FlowCollector<Any?>,
    val kind: Int
) : FlowCollector<Any?> {

    /**
     * Used by kind 27. It builds a NowPlayingInfo only for PlaybackActive. Preparing and idle
     * states emit nothing at all rather than null, so downstream keeps whatever info it last
     * received.
     */
    private suspend fun emitNowPlaying(value: Any?) {
        val info = when (val state = value as PlaybackState) {
            is PlaybackPreparing, PlaybackIdle -> null
            is PlaybackActive -> {
                val type = (state.item as MediaItem).type
                // This local kind shadows the constructor field. Only StationMedia passes its id
                // on. Live, stream and clip media all become GenericKind, and episodes become
                // EpisodeKind.
                val kind = when (type) {
                    is LiveMedia -> GenericKind
                    is EpisodeMedia -> EpisodeKind
                    is StationMedia -> StationKind(type.id)
                    is StreamMedia, is ClipMedia -> GenericKind
                    else -> throw NoWhenBranchMatchedException()
                }
                // A missing title or subtitle becomes an empty string, so NowPlayingInfo always
                // gets non-null text for both.
                val title = (state.item as MediaItem).title ?: ""
                val subtitle = (state.item as MediaItem).subtitle ?: ""
                val artwork = (state.item as MediaItem).artwork
                NowPlayingInfo(kind, artwork, subtitle, title)
            }
            else -> throw NoWhenBranchMatchedException()
        }
        if (info != null) {
            downstream.emit(info)
        }
    }

    /**
     * Each call handles exactly one upstream value through the branch for kind. Any kind not
     * listed explicitly falls through to the final else branch.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Kind 0 forwards only PlaybackFailed values and drops every other value without
            // emitting.
            0 -> if (value is PlaybackFailed) downstream.emit(value)
            1 -> {
                // Kind 1 emits null when the key is absent instead of skipping, so collectors can
                // see that the selection was cleared.
                val id = (value as Preferences)[SettingsKeys.SELECTED_ID] as String?
                downstream.emit(if (id != null) SelectedId(id) else null)
            }
            // Kind 2 emits an empty list for both Loading and Failure, so the teasers disappear
            // while the feed reloads or after it fails.
            2 -> when (val resource = value as Resource) {
                is Success -> {
                    // At most the first five feed items are mapped. A feed of three items gives
                    // three teasers, and one of eight gives five.
                    val teasers = (resource.data as NewsFeed).items.take(5).map { item ->
                        val id = item.id
                        val title = item.title
                        val summary = item.summary
                        val imageUrl = item.imageUrl
                        val artwork = item.artwork
                        val publishedAt = item.publishedAt
                        NewsTeaser(
                            id,
                            title,
                            summary,
                            imageUrl,
                            artwork,
                            buildList {
                                // Every teaser gets a TimestampBadge first. Breaking comes before
                                // Trending, so an item that is both has badges in the order
                                // timestamp, Breaking, Trending.
                                add(TimestampBadge)
                                if (item.isBreaking) {
                                    add(LabelBadge("Breaking"))
                                }
                                if (item.isTrending) {
                                    add(LabelBadge("Trending"))
                                }
                            },
                            publishedAt,
                            item.categories
                        )
                    }
                    downstream.emit(teasers)
                }
                is Loading -> downstream.emit(emptyList<Any?>())
                is Failure -> downstream.emit(emptyList<Any?>())
                else -> throw NoWhenBranchMatchedException()
            }
            // Kind 3 rethrows a StoreFailure's error into the collecting coroutine. Final and
            // uninitialized states throw IllegalStateException, and only StoreData reaches
            // downstream.
            3 -> when (val state = value as StoreState) {
                is StoreFailure -> throw state.error
                is StoreData -> downstream.emit(state.value)
                is StoreFinal, is StoreUninitialized -> throw IllegalStateException(
                    "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                )
                else -> throw NoWhenBranchMatchedException()
            }
            // These kinds forward only Completed resources, so Loading never reaches downstream.
            4, 5, 13, 15 -> {
                val resource = value as Resource
                if (resource is Completed) downstream.emit(resource)
            }
            // ContentEvent values pass through unchanged, and anything else is dropped.
            6, 8 -> if (value is ContentEvent) downstream.emit(value)
            // Unlike kinds 4, 5, 13 and 15, these branches do not cast first, so a value that is
            // not a Resource is dropped instead of throwing.
            7, 10, 14 -> if (value is Completed) downstream.emit(value)
            // Kind 9 turns each Unit signal into PlayerStatus.BUFFERING.
            9 -> {
                value as Unit
                downstream.emit(PlayerStatus.BUFFERING)
            }
            11 -> {
                // Kind 11 emits CurrentChannel for the first channel of a successful list. An
                // empty list or a Failure emits null.
                val channel = when (val result = value as Completed) {
                    is Success -> {
                        val first = (result.data as List<*>).firstOrNull() as Channel?
                        if (first != null) CurrentChannel(first.id) else null
                    }
                    is Failure -> null
                    else -> throw NoWhenBranchMatchedException()
                }
                downstream.emit(channel)
            }
            12 -> {
                // A null player emits a null emitter rather than skipping.
                val player = value as VideoPlayer?
                val emitter: EventEmitter? = player?.eventEmitter
                downstream.emit(emitter)
            }
            16 -> {
                val tabId = (value as Preferences)[StartupPreferences.START_TAB] as Int?
                val tab = StartTab.entries.firstOrNull { it.id == tabId } ?: StartTab.MY_STATION
                downstream.emit(tab)
            }
            17 -> {
                // Autoplay defaults to true when the preference has not been stored.
                val autoplay = (value as Preferences)[StartupPreferences.AUTOPLAY] as Boolean?
                downstream.emit(autoplay ?: true)
            }
            18 -> {
                // While preparing, a label is produced only if the source is a MediaType. Active
                // playback labels the item's type. Any other state emits null.
                val label = when (val state = value as PlaybackState) {
                    is PlaybackPreparing -> {
                        val type = state.source as? MediaType
                        if (type != null) MediaLabels.labelOf(type) else null
                    }
                    is PlaybackActive -> MediaLabels.labelOf((state.item as MediaItem).type)
                    else -> null
                }
                downstream.emit(label)
            }
            19 -> {
                // Kind 19 keeps the map entries whose state is ActiveSubscription and emits their
                // keys. If none are active, it emits an empty set.
                val active = (value as Map<*, *>).filterValues {
                    (it as SubscriptionState) is ActiveSubscription
                }
                downstream.emit(active.keys)
            }
            20 -> {
                val id = (value as UserKey).value
                // Kind 20 always wraps the id in Success, so downstream never sees Loading or
                // Failure from this branch.
                downstream.emit(Success(AccountId(id)))
            }
            21 -> {
                // Kinds 21–24 and 28 share one pattern. Failure and Loading pass through
                // untouched, Success has its data mapped and is rewrapped, and any other Resource
                // subtype throws.
                var resource = value as Resource
                if (resource !is Failure && resource !is Loading) {
                    if (resource !is Success) {
                        throw NoWhenBranchMatchedException()
                    }
                    // Subscribed maps to PaidTier and NotSubscribed maps to FreeTier, without
                    // looking at isActive.
                    val tier = when (val status = resource.data as SubscriptionStatus) {
                        is Subscribed -> PaidTier
                        NotSubscribed -> FreeTier
                        else -> throw NoWhenBranchMatchedException()
                    }
                    resource = Success(tier)
                }
                downstream.emit(resource)
            }
            22 -> {
                var resource = value as Resource
                if (resource !is Failure && resource !is Loading) {
                    if (resource !is Success) {
                        throw NoWhenBranchMatchedException()
                    }
                    val status = resource.data as SubscriptionStatus
                    // NotSubscribed gives false, and Subscribed gives its isActive flag. A
                    // Subscribed status with isActive false therefore also yields Success(false).
                    val active = if (status == NotSubscribed) {
                        false
                    } else {
                        if (status !is Subscribed) {
                            throw NoWhenBranchMatchedException()
                        }
                        status.isActive
                    }
                    resource = Success(active)
                }
                downstream.emit(resource)
            }
            23, 24 -> {
                var resource = value as Resource
                if (resource !is Failure && resource !is Loading) {
                    if (resource !is Success) {
                        throw NoWhenBranchMatchedException()
                    }
                    // Kinds 23 and 24 both map PaidTier to PremiumPlan and FreeTier to BasicPlan.
                    val plan = when (resource.data as AccountTier) {
                        PaidTier -> PremiumPlan
                        FreeTier -> BasicPlan
                        else -> throw NoWhenBranchMatchedException()
                    }
                    resource = Success(plan)
                }
                downstream.emit(resource)
            }
            25 -> {
                // Kind 25 casts each list element to StoredProfile, so one element of another type
                // makes the whole emission throw.
                val profiles = (value as List<*>).map { ProfileMapper.toProfile(it as StoredProfile) }
                downstream.emit(profiles)
            }
            26 -> {
                // Kind 26 keeps a null stored profile as null and maps any other profile through
                // ProfileMapper.
                val stored = value as StoredProfile?
                downstream.emit(if (stored != null) ProfileMapper.toProfile(stored) else null)
            }
            27 -> emitNowPlaying(value)
            28 -> {
                var resource = value as Resource
                if (resource !is Failure && resource !is Loading) {
                    if (resource !is Success) {
                        throw NoWhenBranchMatchedException()
                    }
                    val items = (resource.data as FollowList).items
                    // Follow order is kept. Each entry pairs the content's id with the followed
                    // item's own title.
                    val contents = items.map { item ->
                        val followed = item as FollowedItem
                        SubscribableContent(followed.content.id, followed.title)
                    }
                    resource = Success(contents)
                }
                downstream.emit(resource)
            }
            else -> {
                // Any unlisted kind reads the value as a nullable PlayerError. Null becomes
                // PlaybackIdle, and otherwise the formatted cause becomes a PlaybackFailed
                // message.
                val error = value as PlayerError?
                val state = if (error != null) {
                    PlaybackFailed(ErrorMessage(ErrorFormatter.format(error.cause)))
                } else {
                    PlaybackIdle
                }
                downstream.emit(state)
            }
        }
    }
}
