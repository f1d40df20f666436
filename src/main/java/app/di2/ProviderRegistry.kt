/*
 * Holds thirty-seven SwitchingProvider fields, indexed 0 through 36, each given the application
 * component and this registry, plus static builders in the companion. Each builder reads one or
 * more providers from the registry's component and casts each result with as, which throws
 * ClassCastException on a mismatch. It then constructs one object from them, most with a trailing
 * integer argument.
 */
package app.di2

import androidx.lifecycle.T_2
import androidx.lifecycle.SavedStateHandle
import app.auth.AuthStateObserver
import app.auth.refresh.AuthRepository
import app.bookmarks.BookmarkRequestFactory
import app.bookmarks2.BookmarkObserver
import app.contentstate.ContentStateStore
import app.detail.DetailFactory
import app.downloads.DownloadsRepository
import app.media.MediaRepository
import app.playback.PlaybackObserver
import app.playback.PlaybackProviderFactory
import app.playback2.PlaybackDataProvider
import app.purchases.PurchasesRepository
import app.repository.DetailRepository
import app.search.SearchContext
import app.usage.UsageRepository
import app.webview.WebMessageBridgeFactory
import app.webview.listener.WebMessageListenerAdapter

@Suppress("ktlint:standard:property-naming")
class ProviderRegistry(
    val component: ApplicationComponent,
    module: ModuleComponent,
    val handle: T_2,
) : PartialComponent() {
    /**
     * These are created eagerly during construction, each with this registry and its own index
     * from 0 to 36; no two fields share an index.
     */
    val provider0 = SwitchingProvider(component, this, 0)
    val provider1 = SwitchingProvider(component, this, 1)
    val provider2 = SwitchingProvider(component, this, 2)
    val provider3 = SwitchingProvider(component, this, 3)
    val provider4 = SwitchingProvider(component, this, 4)
    val provider5 = SwitchingProvider(component, this, 5)
    val provider6 = SwitchingProvider(component, this, 6)
    val provider7 = SwitchingProvider(component, this, 7)
    val provider8 = SwitchingProvider(component, this, 8)
    val provider9 = SwitchingProvider(component, this, 9)
    val provider10 = SwitchingProvider(component, this, 10)
    val provider11 = SwitchingProvider(component, this, 11)
    val provider12 = SwitchingProvider(component, this, 12)
    val provider13 = SwitchingProvider(component, this, 13)
    val provider14 = SwitchingProvider(component, this, 14)
    val provider15 = SwitchingProvider(component, this, 15)
    val provider16 = SwitchingProvider(component, this, 16)
    val provider17 = SwitchingProvider(component, this, 17)
    val provider18 = SwitchingProvider(component, this, 18)
    val provider19 = SwitchingProvider(component, this, 19)
    val provider20 = SwitchingProvider(component, this, 20)
    val provider21 = SwitchingProvider(component, this, 21)
    val provider22 = SwitchingProvider(component, this, 22)
    val provider23 = SwitchingProvider(component, this, 23)
    val provider24 = SwitchingProvider(component, this, 24)
    val provider25 = SwitchingProvider(component, this, 25)
    val provider26 = SwitchingProvider(component, this, 26)
    val provider27 = SwitchingProvider(component, this, 27)
    val provider28 = SwitchingProvider(component, this, 28)
    val provider29 = SwitchingProvider(component, this, 29)
    val provider30 = SwitchingProvider(component, this, 30)
    val provider31 = SwitchingProvider(component, this, 31)
    val provider32 = SwitchingProvider(component, this, 32)
    val provider33 = SwitchingProvider(component, this, 33)
    val provider34 = SwitchingProvider(component, this, 34)
    val provider35 = SwitchingProvider(component, this, 35)
    val provider36 = SwitchingProvider(component, this, 36)

    /**
     * JvmStatic lets Java call each builder as a static method of ProviderRegistry, passing the
     * registry explicitly.
     */
    companion object {
        // Wraps the usage repository in a WebMessageListenerAdapter, passes it as the listener,
        // and gives 0 as the second argument.
        @JvmStatic
        fun createDataSourceFactory(registry: ProviderRegistry) = WebMessageBridgeFactory(
            listener = WebMessageListenerAdapter(
                dataSource = registry.component
                    .usageRepositoryProvider.get() as UsageRepository,
            ),
            0,
        )

        // Builds a SearchContext from the media, auth and purchase providers; it differs from
        // createDownloadsEditor only in which provider supplies mediaRepository.
        @JvmStatic
        fun createContentEditor(registry: ProviderRegistry) = SearchContext(
            mediaRepository = registry.component.brightcoveContentRepositoryProvider.get() as MediaRepository,
            authRepository = registry.component.authRepositoryProvider.get() as AuthRepository,
            purchasesRepository = registry.component.purchaseRepositoryProvider.get() as PurchasesRepository,
        )

        // Same as createContentEditor, but mediaRepository comes from
        // downloadsContentRepositoryProvider, which must yield a DownloadsRepository.
        @JvmStatic
        fun createDownloadsEditor(registry: ProviderRegistry) = SearchContext(
            mediaRepository = registry.component.downloadsContentRepositoryProvider.get() as DownloadsRepository,
            authRepository = registry.component.authRepositoryProvider.get() as AuthRepository,
            purchasesRepository = registry.component.purchaseRepositoryProvider.get() as PurchasesRepository,
        )

        // Builds a BookmarkObserver over the content state store with 0 as the integer argument.
        @JvmStatic
        fun createFeedFactory(registry: ProviderRegistry) = BookmarkObserver(
            mediaRepository = registry.component
                .contentStateStoreProvider.get() as ContentStateStore,
            0,
        )

        // Same input as createFeedFactory but with 1, so the two observers share one store
        // provider and differ only in that value.
        @JvmStatic
        fun createFeedFactoryAlt(registry: ProviderRegistry) = BookmarkObserver(
            mediaRepository = registry.component
                .contentStateStoreProvider.get() as ContentStateStore,
            1,
        )

        // Builds a PlaybackProviderFactory from the playback repository with 0;
        // createSearchFactoryAlt and createAccountFactory build the same type from the same
        // provider with 1 and 4.
        @JvmStatic
        fun createSearchFactory(registry: ProviderRegistry) = PlaybackProviderFactory(
            registry.component.playbackRepositoryProvider.get() as PlaybackDataProvider,
            0,
        )

        // Differs from createSearchFactory only in passing 1.
        @JvmStatic
        fun createSearchFactoryAlt(registry: ProviderRegistry) = PlaybackProviderFactory(
            registry.component.playbackRepositoryProvider.get() as PlaybackDataProvider,
            1,
        )

        // Builds a BookmarkRequestFactory with 1 from the content state store, the same provider
        // the two BookmarkObserver builders read.
        @JvmStatic
        fun createPlaybackFactory(registry: ProviderRegistry) = BookmarkRequestFactory(
            registry.component.contentStateStoreProvider.get() as ContentStateStore,
            1,
        )

        // Builds a PlaybackObserver from the playback repository provider with 3.
        @JvmStatic
        fun createProfileFactory(registry: ProviderRegistry) = PlaybackObserver(
            registry.component.playbackRepositoryProvider.get() as PlaybackDataProvider,
            3,
        )

        // Differs from createSearchFactory only in passing 4.
        @JvmStatic
        fun createAccountFactory(registry: ProviderRegistry) = PlaybackProviderFactory(
            registry.component.playbackRepositoryProvider.get() as PlaybackDataProvider,
            4,
        )

        // Builds an AuthStateObserver with 1 over the auth repository, the same provider the
        // SearchContext builders read.
        @JvmStatic
        fun createAuthFactory(registry: ProviderRegistry) = AuthStateObserver(
            authRepository = registry.component.authRepositoryProvider.get() as AuthRepository,
            1,
        )

        // Builds a DetailFactory with 2 from historyRepositoryProvider, whose result must be a
        // DetailRepository for the cast to succeed.
        @JvmStatic
        fun createHistoryFactory(registry: ProviderRegistry) = DetailFactory(
            historyRepository = registry.component.historyRepositoryProvider.get() as DetailRepository,
            2,
        )
    }
}
