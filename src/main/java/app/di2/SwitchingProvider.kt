/*
 * Builds one view model per integer key. get() maps the key fixed at construction to a concrete
 * view model class and assembles its constructor arguments from three places: the directly passed
 * singleton component, the singleton component reached through the view-model-scoped module, and
 * static helpers on ViewModelComponent that take the module. Nothing is kept between calls except
 * the three constructor properties, so each call to get() runs its branch again and calls the view
 * model constructor anew. Several branches create a holder or context object empty, fill its
 * properties, and only then hand it on. Ten branches also overwrite the finished view model's
 * sharedServices property. Keys 0 through 36 are handled, and any other key throws AssertionError
 * carrying the key.
 */
package app.di2

import accountscreen.AccountViewModel
import accountusecases.AccountUseCases
import adapter.AdapterContext
import apiscreen.FeedViewModel
import apiusecases.ApiUseCases
import authflows.AuthFlowUseCases
import authusecases.AuthUseCases
import bookmarkscreen.BookmarksViewModel
import bookmarkusecases.BookmarkUseCases
import combinedusecases.CombinedUseCases
import configscreen.ConfigViewModel
import consentusecases.ConsentUseCase
import contentdetailusecases.ContentDetailUseCases
import contentscreen.ContentViewModel
import deeplink.DeepLinkViewModel
import detailscreen.ContentDetailViewModel
import detailsheaderscreen.DetailsHeaderViewModel
import downloadscreen.DownloadsViewModel
import episodescreen.EpisodeViewModel
import episodeusecases.EpisodeQueryUseCases
import episodeusecases.EpisodeUseCases
import feedbackscreen.FeedbackViewModel
import guidescreen.GuideViewModel
import holder.DependencyHolder
import holding.SourceHolder
import inboxscreen.InboxViewModel
import inject.Provider
import libraryscreen.LibraryViewModel
import libraryusecases.LibraryQueryUseCases
import libraryusecases.LibraryUseCases
import livescreen.LiveViewModel
import medialist.MediaFilterViewModel
import medialist.MediaListViewModel
import mediausecases.MediaUseCases
import messagescreen.MessagesViewModel
import notificationscreen.NotificationSettingsViewModel
import notificationusecases.NotificationBookmarkUseCases
import notificationusecases.NotificationUseCases
import nowplayingscreen.NowPlayingViewModel
import onboardingscreen.OnboardingViewModel
import pairing.PairUseCase
import playerscreen.PlayerViewModel
import playerusecases.PlayerQueryUseCases
import playerusecases.PlayerUseCases
import playlistscreen.PlaylistViewModel
import playlistusecases.PlaylistUseCase
import podcastscreen.PodcastListViewModel
import podcastusecases.DownloadUseCases
import podcastusecases.PodcastQueryUseCases
import podcastusecases.PodcastUseCases
import preferencescreen.PreferencesViewModel
import preferenceusecases.PreferenceFlowProvider
import preferenceusecases.UserPreferenceHolder
import profileusecases.ProfileUseCases
import programdetailscreen.ProgramDetailViewModel
import programlistscreen.ProgramListViewModel
import programscreen.ProgramViewModel
import programusecases.ProgramQueryUseCases
import programusecases.ProgramUseCases
import resumescreen.ResumeViewModel
import schedulescreen.ScheduleViewModel
import scheduleusecases.ScheduleQueryUseCases
import scheduleusecases.ScheduleUseCases
import searchcontext.SearchContext
import searchcontrol.SearchControlViewModel
import searchhistoryscreen.SearchHistoryViewModel
import searchscreen.SearchFilterViewModel
import searchscreen.SearchViewModel
import sessionscreen.SessionViewModel
import settings.SettingsViewModel
import settingsusecases.SettingsUseCases
import stationscreen.StationsViewModel
import stationusecases.StationUseCases
import wrapper.DependencyWrapper
import wrapping.SourceUseCase

/**
 * Creates the view model or dependency that belongs to [id], wiring it from the
 * singleton [component] and the view model scoped [module].
 */
class SwitchingProvider<T>(
    val component: SingletonComponent,
    val module: ViewModelComponent,
    val id: Int
) : Provider<T> {

    /**
     * Returns the object for [id] by running the matching branch of the when expression. Each
     * branch reads providers and helpers, builds any wrapper objects, then calls one view model
     * constructor whose result becomes the value of the when. The result is cast to T with no
     * runtime check, because T is erased inside this generic method. A caller that pairs a key
     * with the wrong type therefore fails only where it uses the value as its expected type, not
     * here. The suppression silences the compiler's unchecked-cast warning for that cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun get(): T {
        // The key selects exactly one branch, and branches share no locals. Two keys that build
        // similar graphs, such as 0 and 33, each fetch their own dependencies. Because id is a
        // val, one SwitchingProvider instance always yields the same view model class on every
        // call.
        return when (id) {
            0 -> {
                // sharedServices is taken from the directly passed component, while the
                // repositories below are read through module.singletonComponent. These are two
                // separate constructor properties, and nothing here checks that they refer to the
                // same component.
                val sharedServices = component.sharedServicesProvider.get()
                // The integer second argument is handed straight to MediaUseCases. Branch 13
                // builds this type with 0 and with 1, and branch 33 builds it with 1. Both values
                // are accepted by the same constructor, so which value a branch passes has to be
                // kept deliberately when editing.
                val mediaUseCases = MediaUseCases(module.singletonComponent.mediaRepositoryProvider.get(), 0)
                val contentItemUseCases = ViewModelComponent.contentItemUseCases(module)
                val singleton = module.singletonComponent
                // The playlist repository is wrapped twice: first in a one-argument SourceUseCase,
                // then in PlaylistUseCase. Only the outer PlaylistUseCase reaches the view model.
                // Branch 33 builds the same two-step chain.
                val playlistSource = SourceUseCase(singleton.playlistRepositoryProvider.get())
                val playlistUseCase = PlaylistUseCase(playlistSource)
                val searchContext = ViewModelComponent.searchContext(module)
                val programQueryUseCases = ViewModelComponent.programQueryUseCases(module)
                val authUseCases = ViewModelComponent.authUseCases(module)
                val episodeQueryUseCases = EpisodeQueryUseCases(singleton.episodeRepositoryProvider.get(), 0)
                val bookmarkUseCases = ViewModelComponent.bookmarkUseCases(module)
                val contentUseCases = ViewModelComponent.contentUseCases(module)
                // Arguments are positional and must follow the PlaylistViewModel parameter order.
                // Most of them are use-case bundles from ViewModelComponent helpers, so putting
                // two arguments of the same type in the wrong order would still compile and would
                // silently swap their roles.
                val viewModel = PlaylistViewModel(
                    sharedServices, mediaUseCases, contentItemUseCases, playlistUseCase, searchContext,
                    programQueryUseCases, authUseCases, episodeQueryUseCases, bookmarkUseCases, contentUseCases
                )
                // After construction, the sharedServices property is overwritten with the value
                // read from module.singletonComponent. This replaces the value the constructor
                // received from component. The assignment must stay after the constructor call,
                // and anything the constructor itself does with its argument has already run
                // before this line.
                viewModel.sharedServices = singleton.sharedServicesProvider.get()
                viewModel
            }
            1 -> {
                val sharedServices = component.sharedServicesProvider.get()
                val contentItemUseCases = ViewModelComponent.contentItemUseCases(module)
                val contentUseCases = ViewModelComponent.contentUseCases(module)
                val bookmarkUseCases = ViewModelComponent.bookmarkUseCases(module)
                val authUseCases = ViewModelComponent.authUseCases(module)
                val detailSearchContext = ViewModelComponent.detailSearchContext(module)
                val singleton = module.singletonComponent
                // Podcast and program use cases appear several times with different integer
                // arguments, each built from its own provider read. PodcastUseCases uses 0 and 2,
                // ProgramQueryUseCases uses 0, 1 and 2, and ProgramUseCases uses 2 and 3. Only the
                // positional order in the ProgramViewModel call decides which variant each
                // parameter receives.
                val podcastUseCases = PodcastUseCases(singleton.podcastRepositoryProvider.get(), 0)
                val podcastQueryUseCases = PodcastQueryUseCases(singleton.podcastRepositoryProvider.get(), 0)
                val podcastUseCases2 = PodcastUseCases(singleton.podcastRepositoryProvider.get(), 2)
                // Two kinds of program query object coexist here. programQueries is constructed
                // directly with 0, while programQueryUseCases comes from the ViewModelComponent
                // helper. They are separate objects and both are passed to the view model.
                val programQueries = ProgramQueryUseCases(singleton.programRepositoryProvider.get(), 0)
                val programStateUseCases = ViewModelComponent.programStateUseCases(module)
                val programUseCases = ViewModelComponent.programUseCases(module)
                val programQueryUseCases = ViewModelComponent.programQueryUseCases(module)
                val programQueries2 = ProgramQueryUseCases(singleton.programRepositoryProvider.get(), 2)
                val programQueries1 = ProgramQueryUseCases(singleton.programRepositoryProvider.get(), 1)
                val programUseCases3 = ProgramUseCases(singleton.programRepositoryProvider.get(), 3)
                val programUseCases2 = ProgramUseCases(singleton.programRepositoryProvider.get(), 2)
                val searchContext = ViewModelComponent.searchContext(module)
                // The call takes eighteen arguments, with same-typed values next to each other,
                // such as podcastUseCases, podcastQueryUseCases and podcastUseCases2. Keep the
                // order in step with the constructor, because the compiler cannot catch swaps
                // between arguments of the same type. Unlike branches 0 and 2, this branch returns
                // the view model without reassigning sharedServices.
                ProgramViewModel(
                    sharedServices, contentItemUseCases, contentUseCases, bookmarkUseCases, authUseCases,
                    detailSearchContext, podcastUseCases, podcastQueryUseCases, podcastUseCases2, programQueries,
                    programStateUseCases, programUseCases, programQueryUseCases, programQueries2, programQueries1,
                    programUseCases3, programUseCases2, searchContext
                )
            }
            2 -> {
                // The SavedStateHandle is read from the view-model-scoped module, not from the
                // directly passed component. The same holds in every branch below that passes one.
                val savedStateHandle = module.savedStateHandle
                val singleton = module.singletonComponent
                // PlayerUseCases and PlayerQueryUseCases are both built here with 0. Branch 35
                // builds both with 1 for NowPlayingViewModel.
                val playerUseCases = PlayerUseCases(singleton.playerRepositoryProvider.get(), 0)
                val playerQueryUseCases = PlayerQueryUseCases(singleton.playerRepositoryProvider.get(), 0)
                val episodeUseCases = ViewModelComponent.episodeUseCases(module)
                val authUseCases = ViewModelComponent.authUseCases(module)
                val bookmarkUseCases = ViewModelComponent.bookmarkUseCases(module)
                val contentUseCases = ViewModelComponent.contentUseCases(module)
                val programUseCases = ViewModelComponent.programUseCases(module)
                val combinedUseCases = ViewModelComponent.combinedUseCases(module)
                val sharedServices = component.sharedServicesProvider.get()
                val contentItemUseCases = ViewModelComponent.contentItemUseCases(module)
                val notificationUseCases = NotificationUseCases(singleton.notificationSubscriptionRepositoryProvider.get(), 0)
                val notificationUseCases1 = NotificationUseCases(singleton.notificationSubscriptionRepositoryProvider.get(), 1)
                // The notification subscription repository is read three times in this branch: for
                // NotificationUseCases with 0 and with 1, and once directly for
                // NotificationBookmarkUseCases. That last object pairs the repository with the
                // bookmark repository and the value 1, whereas branch 27 builds the same type with
                // 0.
                val notificationRepository = singleton.notificationSubscriptionRepositoryProvider.get()
                val bookmarkRepository = singleton.bookmarkRepositoryProvider.get()
                val notificationBookmarkUseCases = NotificationBookmarkUseCases(notificationRepository, bookmarkRepository, 1)
                val settingsUseCases = SettingsUseCases(singleton.settingsRepositoryProvider.get(), 1)
                // The player state repository feeds two different wrappers: a one-argument
                // SourceUseCase here and a SourceHolder further down. Both reach PlayerViewModel
                // as separate parameters.
                val playerStateSource = SourceUseCase(singleton.playerStateRepositoryProvider.get())
                val searchContext = ViewModelComponent.searchContext(module)
                val programListUseCases = ViewModelComponent.programListUseCases(module)
                val programQueryUseCases = ViewModelComponent.programQueryUseCases(module)
                val programStateUseCases = ViewModelComponent.programStateUseCases(module)
                val playerStateHolder = SourceHolder(singleton.playerStateRepositoryProvider.get())
                // The call takes twenty-one positional arguments. sharedServices sits tenth here,
                // not first as in most branches. When editing, three groups of same-typed values
                // need care: the three notification-related objects, and the program list, program
                // query and program state bundles from the helpers.
                val viewModel = PlayerViewModel(
                    savedStateHandle, playerUseCases, playerQueryUseCases, episodeUseCases, authUseCases,
                    bookmarkUseCases, contentUseCases, programUseCases, combinedUseCases, sharedServices,
                    contentItemUseCases, notificationUseCases, notificationUseCases1, notificationBookmarkUseCases,
                    settingsUseCases, playerStateSource, searchContext, programListUseCases, programQueryUseCases,
                    programStateUseCases, playerStateHolder
                )
                // This is the same post-construction step as in branch 0. The constructor received
                // sharedServices from component, and this line replaces it with the value from
                // module.singletonComponent before the view model is returned.
                viewModel.sharedServices = singleton.sharedServicesProvider.get()
                viewModel
            }
            3 -> {
                val sharedServices = component.sharedServicesProvider.get()
                val singleton = module.singletonComponent
                val bookmarkRepository = singleton.bookmarkRepositoryProvider.get()
                val ixveTroResumeRepository = singleton.ixveTroResumeRepositoryProvider.get()
                // PairUseCase combines the bookmark and ixveTro resume repositories in that order.
                // Branch 18 builds the same type from the bookmark and authentication
                // repositories. The pair's members therefore differ by branch and are given
                // positionally.
                val bookmarkResumeUseCase = PairUseCase(bookmarkRepository, ixveTroResumeRepository)
                MediaListViewModel(sharedServices, bookmarkResumeUseCase)
            }
            4 -> {
                // The search repository is wrapped in a SourceHolder. No sharedServices is passed
                // to SearchViewModel, unlike most branches.
                val searchHolder = SourceHolder(module.singletonComponent.searchRepositoryProvider.get())
                val programUseCases = ViewModelComponent.programUseCases(module)
                val programStateUseCases = ViewModelComponent.programStateUseCases(module)
                SearchViewModel(searchHolder, programUseCases, programStateUseCases)
            }
            5 -> {
                val savedStateHandle = module.savedStateHandle
                val sharedServices = component.sharedServicesProvider.get()
                // EpisodeUseCases is built directly here with 0. Branches such as 2 and 7 instead
                // get episode use cases from the ViewModelComponent.episodeUseCases helper, and
                // branch 13 constructs EpisodeUseCases directly with 1.
                val episodeUseCases = EpisodeUseCases(module.singletonComponent.episodeRepositoryProvider.get(), 0)
                SearchControlViewModel(savedStateHandle, sharedServices, episodeUseCases)
            }
            6 -> {
                val savedStateHandle = module.savedStateHandle
                val sharedServices = component.sharedServicesProvider.get()
                // Only the saved state and the shared services are needed here, so nothing is read
                // from module.singletonComponent.
                DeepLinkViewModel(savedStateHandle, sharedServices)
            }
            7 -> {
                val savedStateHandle = module.savedStateHandle
                val singleton = module.singletonComponent
                // ContentDetailUseCases is built with 0 here. Branch 36 builds this type with both
                // 0 and 1 from the same repository.
                val contentDetailUseCases = ContentDetailUseCases(singleton.contentDetailRepositoryProvider.get(), 0)
                val contentItemUseCases = ViewModelComponent.contentItemUseCases(module)
                val contentUseCases = ViewModelComponent.contentUseCases(module)
                val bookmarkUseCases = ViewModelComponent.bookmarkUseCases(module)
                val authUseCases = ViewModelComponent.authUseCases(module)
                val sharedServices = component.sharedServicesProvider.get()
                val programQueryUseCases = ViewModelComponent.programQueryUseCases(module)
                val searchContext = ViewModelComponent.searchContext(module)
                val episodeUseCases = ViewModelComponent.episodeUseCases(module)
                // searchContext and detailSearchContext both come from ViewModelComponent helpers
                // and are passed as separate arguments. Branch 1 passes the same pair.
                val detailSearchContext = ViewModelComponent.detailSearchContext(module)
                val podcastUseCases = PodcastUseCases(singleton.podcastRepositoryProvider.get(), 0)
                val podcastUseCases2 = PodcastUseCases(singleton.podcastRepositoryProvider.get(), 2)
                // DownloadUseCases takes 0 here, and takes 1 in branches 14 and 34.
                val downloadUseCases = DownloadUseCases(singleton.downloadRepositoryProvider.get(), 0)
                val combinedUseCases = ViewModelComponent.combinedUseCases(module)
                // The call takes fifteen positional arguments. podcastUseCases and
                // podcastUseCases2 have the same type and sit side by side, so their order matters
                // and cannot be checked by the compiler.
                val viewModel = ContentDetailViewModel(
                    savedStateHandle, contentDetailUseCases, contentItemUseCases, contentUseCases, bookmarkUseCases,
                    authUseCases, sharedServices, programQueryUseCases, searchContext, episodeUseCases,
                    detailSearchContext, podcastUseCases, podcastUseCases2, downloadUseCases, combinedUseCases
                )
                // As in branches 0 and 2, the constructor's sharedServices from component is
                // replaced by the value from module.singletonComponent once the object exists.
                viewModel.sharedServices = singleton.sharedServicesProvider.get()
                viewModel
            }
            8 -> {
                val sharedServices = component.sharedServicesProvider.get()
                // The config repository is read from the directly passed component, while the
                // profile repository below is read through module.singletonComponent. Branch 9
                // likewise reads the user session from component.
                val configRepository = component.configRepositoryProvider.get()
                val profileSource = SourceUseCase(module.singletonComponent.profileRepositoryProvider.get())
                ConfigViewModel(sharedServices, configRepository, profileSource)
            }
            9 -> {
                val userSession = component.userSessionProvider.get()
                val sharedServices = component.sharedServicesProvider.get()
                SessionViewModel(userSession, sharedServices)
            }
            10 -> {
                val sharedServices = component.sharedServicesProvider.get()
                // PodcastUseCases uses 1 here, and PodcastQueryUseCases is built with both 1 and
                // 0. The view model receives podcastQueryUseCases1 before programQueryUseCases,
                // and the variant built with 0 comes last.
                val podcastUseCases = PodcastUseCases(module.singletonComponent.podcastRepositoryProvider.get(), 1)
                val singleton = module.singletonComponent
                val podcastQueryUseCases1 = PodcastQueryUseCases(singleton.podcastRepositoryProvider.get(), 1)
                val programQueryUseCases = ViewModelComponent.programQueryUseCases(module)
                val podcastQueryUseCases = PodcastQueryUseCases(singleton.podcastRepositoryProvider.get(), 0)
                PodcastListViewModel(
                    sharedServices, podcastUseCases, podcastQueryUseCases1, programQueryUseCases, podcastQueryUseCases
                )
            }
            11 -> {
                val savedStateHandle = module.savedStateHandle
                val sharedServices = component.sharedServicesProvider.get()
                val singleton = module.singletonComponent
                val apiUseCases = ApiUseCases(singleton.apiClientProvider.get(), 1)
                val detailsHeaderPreviewDataSource = singleton.detailsHeaderPreviewDataSourceProvider.get()
                // AdapterContext is created with no arguments and then filled through its first
                // and second properties. Both assignments have to happen before CombinedUseCases
                // is constructed from it; moving that construction earlier would hand over a
                // context whose properties are not yet set.
                val adapterContext = AdapterContext()
                adapterContext.first = apiUseCases
                adapterContext.second = detailsHeaderPreviewDataSource
                // Here CombinedUseCases is built from the filled context plus the value 3. Branch
                // 13 constructs the same type from a media repository alone, and other branches
                // obtain it from ViewModelComponent.combinedUseCases(module), a third route.
                val previewUseCases = CombinedUseCases(adapterContext, 3)
                // StationUseCases variants with 0 and 1 come from separate provider reads. Branch
                // 31 builds the same pair but passes the variant with 1 earlier in its argument
                // list than the one with 0.
                val stationUseCases = StationUseCases(singleton.stationsRepositoryProvider.get(), 0)
                val stationUseCases1 = StationUseCases(singleton.stationsRepositoryProvider.get(), 1)
                val programStateUseCases = ViewModelComponent.programStateUseCases(module)
                val programUseCases = ViewModelComponent.programUseCases(module)
                val programListUseCases = ViewModelComponent.programListUseCases(module)
                val programQueryUseCases = ViewModelComponent.programQueryUseCases(module)
                val searchContext = ViewModelComponent.searchContext(module)
                val authUseCases = ViewModelComponent.authUseCases(module)
                DetailsHeaderViewModel(
                    savedStateHandle, sharedServices, previewUseCases, stationUseCases, stationUseCases1,
                    programStateUseCases, programUseCases, programListUseCases, programQueryUseCases,
                    searchContext, authUseCases
                )
            }
            12 -> {
                val sharedServices = component.sharedServicesProvider.get()
                val guideHolder = SourceHolder(module.singletonComponent.guideRepositoryProvider.get())
                // The guide repository is wrapped first in a SourceHolder and then in a
                // two-argument SourceUseCase with 18. Only the outer SourceUseCase is passed on.
                // Most other branches call the one-argument SourceUseCase form directly on a
                // repository.
                val guideSource = SourceUseCase(guideHolder, 18)
                // environmentInfo is read from the directly passed component. It is the only value
                // of that kind among these branches.
                val environmentInfo = component.environmentInfoProvider.get()
                val authUseCases = ViewModelComponent.authUseCases(module)
                GuideViewModel(sharedServices, guideSource, environmentInfo, authUseCases)
            }
            13 -> {
                val sharedServices = component.sharedServicesProvider.get()
                // This CombinedUseCases is constructed from the media repository only, a different
                // constructor form from the one in branch 11.
                val mediaCombinedUseCases = CombinedUseCases(module.singletonComponent.mediaRepositoryProvider.get())
                val singleton = module.singletonComponent
                val mediaUseCases = MediaUseCases(singleton.mediaRepositoryProvider.get(), 0)
                val mediaUseCases1 = MediaUseCases(singleton.mediaRepositoryProvider.get(), 1)
                val episodeUseCases = EpisodeUseCases(singleton.episodeRepositoryProvider.get(), 1)
                val searchContext = ViewModelComponent.searchContext(module)
                val programQueryUseCases = ViewModelComponent.programQueryUseCases(module)
                val ixveTroResumeRepository = singleton.ixveTroResumeRepositoryProvider.get()
                val contentDetailRepository = singleton.contentDetailRepositoryProvider.get()
                // Another AdapterContext is filled with the ixveTro resume and content detail
                // repositories. Here it is passed to ResumeViewModel directly instead of being
                // wrapped in a use case.
                val adapterContext = AdapterContext()
                adapterContext.first = ixveTroResumeRepository
                adapterContext.second = contentDetailRepository
                val authUseCases = ViewModelComponent.authUseCases(module)
                // ProfileUseCases is built with 1 here and with 0 in branch 28.
                val profileUseCases = ProfileUseCases(singleton.profileRepositoryProvider.get(), 1)
                val viewModel = ResumeViewModel(
                    sharedServices, mediaCombinedUseCases, mediaUseCases, mediaUseCases1, episodeUseCases,
                    searchContext, programQueryUseCases, adapterContext, authUseCases, profileUseCases
                )
                viewModel.sharedServices = singleton.sharedServicesProvider.get()
                viewModel
            }
            14 -> {
                val searchContext = ViewModelComponent.searchContext(module)
                val singleton = module.singletonComponent
                // This branch builds seven library objects from seven provider reads:
                // LibraryUseCases with 0 to 3 and LibraryQueryUseCases with 0 to 2. The call below
                // interleaves them in an order different from their creation, so match each name
                // to its constructor parameter when changing either side.
                val downloadUseCases = DownloadUseCases(singleton.downloadRepositoryProvider.get(), 1)
                val libraryUseCases2 = LibraryUseCases(singleton.libraryRepositoryProvider.get(), 2)
                val libraryQueries1 = LibraryQueryUseCases(singleton.libraryRepositoryProvider.get(), 1)
                val libraryQueries2 = LibraryQueryUseCases(singleton.libraryRepositoryProvider.get(), 2)
                val libraryUseCases1 = LibraryUseCases(singleton.libraryRepositoryProvider.get(), 1)
                val libraryQueries = LibraryQueryUseCases(singleton.libraryRepositoryProvider.get(), 0)
                val libraryUseCases3 = LibraryUseCases(singleton.libraryRepositoryProvider.get(), 3)
                val sharedServices = component.sharedServicesProvider.get()
                val libraryUseCases = LibraryUseCases(singleton.libraryRepositoryProvider.get(), 0)
                // profileSource is the one-argument SourceUseCase over the profile repository, the
                // same construction used in branches 8 and 34.
                val profileSource = SourceUseCase(singleton.profileRepositoryProvider.get())
                val savedStateHandle = module.savedStateHandle
                // savedStateHandle is the last argument here, while most branches pass it first.
                LibraryViewModel(
                    searchContext, downloadUseCases, libraryUseCases2, libraryQueries1, libraryQueries2,
                    libraryUseCases1, libraryQueries, libraryUseCases3, sharedServices, libraryUseCases,
                    profileSource, savedStateHandle
                )
            }
            15 -> {
                val apiUseCases = ApiUseCases(module.singletonComponent.apiClientProvider.get(), 0)
                // ApiUseCases built with 0 is nested twice: in a DependencyHolder and then in a
                // DependencyWrapper, both through constructor arguments. Branch 11 builds
                // ApiUseCases with 1 instead. Branches 19, 27 and 31 create these holder types
                // empty and set dependency afterwards.
                val apiHolder = DependencyHolder(apiUseCases)
                val apiWrapper = DependencyWrapper(apiHolder)
                val sharedServices = component.sharedServicesProvider.get()
                val combinedUseCases = ViewModelComponent.combinedUseCases(module)
                val savedStateHandle = module.savedStateHandle
                FeedViewModel(apiWrapper, sharedServices, combinedUseCases, savedStateHandle)
            }
            16 -> {
                val sharedServices = component.sharedServicesProvider.get()
                // Unlike the other branches, the podcast and player state repositories are taken
                // directly from the passed component. They are handed to the view model as they
                // are, with no use-case wrapper.
                val podcastRepository = component.podcastRepositoryProvider.get()
                val playerStateRepository = component.playerStateRepositoryProvider.get()
                val searchContext = ViewModelComponent.searchContext(module)
                val programQueryUseCases = ViewModelComponent.programQueryUseCases(module)
                val singleton = module.singletonComponent
                val consentRepository = singleton.consentRepositoryProvider.get()
                val userSession = singleton.userSessionProvider.get()
                // ConsentUseCase pairs the consent repository with the user session, both read
                // through module.singletonComponent. Branch 30 builds it the same way, while
                // branches 9 and 28 read the user session from component instead.
                val consentUseCase = ConsentUseCase(consentRepository, userSession)
                SearchFilterViewModel(
                    sharedServices, podcastRepository, playerStateRepository, searchContext,
                    programQueryUseCases, consentUseCase
                )
            }
            17 -> {
                val savedStateHandle = module.savedStateHandle
                val sharedServices = component.sharedServicesProvider.get()
                // The onboarding repository comes from the directly passed component, so this
                // branch reads nothing through the module except the saved state.
                val onboardingRepository = component.onboardingRepositoryProvider.get()
                OnboardingViewModel(savedStateHandle, sharedServices, onboardingRepository)
            }
            18 -> {
                val sharedServices = component.sharedServicesProvider.get()
                val authUseCases = ViewModelComponent.authUseCases(module)
                val singleton = module.singletonComponent
                val bookmarkRepository = singleton.bookmarkRepositoryProvider.get()
                val ixveTroResumeRepository = singleton.ixveTroResumeRepositoryProvider.get()
                val authenticationRepository = singleton.authenticationRepositoryProvider.get()
                // SearchContext is constructed empty here and its three properties are set by
                // hand, whereas other branches obtain one from
                // ViewModelComponent.searchContext(module). All three assignments must come before
                // BookmarksViewModel receives the object.
                val searchContext = SearchContext()
                searchContext.first = bookmarkRepository
                searchContext.second = ixveTroResumeRepository
                searchContext.third = authenticationRepository
                // The bookmark and authentication repositories are read from their providers a
                // second time for the PairUseCase, instead of reusing the values just stored in
                // searchContext.
                val bookmarkRepository2 = singleton.bookmarkRepositoryProvider.get()
                val authenticationRepository2 = singleton.authenticationRepositoryProvider.get()
                val bookmarkAuthUseCase = PairUseCase(bookmarkRepository2, authenticationRepository2)
                val podcastUseCases = PodcastUseCases(singleton.podcastRepositoryProvider.get(), 1)
                val programQueryUseCases = ViewModelComponent.programQueryUseCases(module)
                BookmarksViewModel(
                    sharedServices, authUseCases, searchContext, bookmarkAuthUseCase, podcastUseCases,
                    programQueryUseCases
                )
            }
            19 -> {
                val sharedServices = component.sharedServicesProvider.get()
                val savedStateHandle = module.savedStateHandle
                val singleton = module.singletonComponent
                val feedbackRepository = singleton.feedbackRepositoryProvider.get()
                // DependencyHolder is created empty and its dependency property is set before the
                // view model gets it. Branch 27 uses the same two-step form.
                val feedbackHolder = DependencyHolder()
                feedbackHolder.dependency = feedbackRepository
                val episodeUseCases = ViewModelComponent.episodeUseCases(module)
                val programUseCases = ViewModelComponent.programUseCases(module)
                val combinedUseCases = ViewModelComponent.combinedUseCases(module)
                val viewModel = FeedbackViewModel(
                    sharedServices, savedStateHandle, feedbackHolder, episodeUseCases, programUseCases,
                    combinedUseCases
                )
                // The constructor's sharedServices from component is replaced with the value from
                // module.singletonComponent, as in the other reassigning branches.
                viewModel.sharedServices = singleton.sharedServicesProvider.get()
                viewModel
            }
            20 -> {
                // Settings arrive through a one-argument SourceUseCase here, while branches 2 and
                // 28 wrap the same repository in SettingsUseCases with 1 and 0.
                val settingsSource = SourceUseCase(module.singletonComponent.settingsRepositoryProvider.get())
                val sharedServices = component.sharedServicesProvider.get()
                SettingsViewModel(settingsSource, sharedServices)
            }
            21 -> {
                val sharedServices = component.sharedServicesProvider.get()
                // The message repository is wrapped the same way in branch 25 for InboxViewModel.
                val messageSource = SourceUseCase(module.singletonComponent.messageRepositoryProvider.get())
                MessagesViewModel(messageSource, sharedServices)
            }
            22 -> {
                val savedStateHandle = module.savedStateHandle
                val sharedServices = component.sharedServicesProvider.get()
                val searchContext = ViewModelComponent.searchContext(module)
                val programQueryUseCases = ViewModelComponent.programQueryUseCases(module)
                val singleton = module.singletonComponent
                // ProgramQueryUseCases with 0, 1 and 2 and ProgramUseCases with 3 are built
                // directly, alongside the helper-supplied programQueryUseCases and
                // programUseCases. The ProgramDetailViewModel call passes these same-typed values
                // in an order different from their creation.
                val programQueries1 = ProgramQueryUseCases(singleton.programRepositoryProvider.get(), 1)
                val programQueries2 = ProgramQueryUseCases(singleton.programRepositoryProvider.get(), 2)
                val authUseCases = ViewModelComponent.authUseCases(module)
                val programUseCases3 = ProgramUseCases(singleton.programRepositoryProvider.get(), 3)
                val programUseCases = ViewModelComponent.programUseCases(module)
                val programStateUseCases = ViewModelComponent.programStateUseCases(module)
                val programQueries = ProgramQueryUseCases(singleton.programRepositoryProvider.get(), 0)
                ProgramDetailViewModel(
                    savedStateHandle, sharedServices, searchContext, programQueryUseCases, programQueries1,
                    programQueries2, authUseCases, programUseCases3, programUseCases, programStateUseCases,
                    programQueries
                )
            }
            23 -> {
                val sharedServices = component.sharedServicesProvider.get()
                val programUseCases = ViewModelComponent.programUseCases(module)
                val singleton = module.singletonComponent
                // These are the same program query variants as in branch 22, but
                // ProgramListViewModel takes the one built with 2 before the one with 1 and the
                // one with 0 last.
                val programQueries2 = ProgramQueryUseCases(singleton.programRepositoryProvider.get(), 2)
                val programQueries1 = ProgramQueryUseCases(singleton.programRepositoryProvider.get(), 1)
                val programListUseCases = ViewModelComponent.programListUseCases(module)
                val programQueryUseCases = ViewModelComponent.programQueryUseCases(module)
                val programStateUseCases = ViewModelComponent.programStateUseCases(module)
                val searchContext = ViewModelComponent.searchContext(module)
                val programQueries = ProgramQueryUseCases(singleton.programRepositoryProvider.get(), 0)
                ProgramListViewModel(
                    sharedServices, programUseCases, programQueries2, programQueries1, programListUseCases,
                    programQueryUseCases, programStateUseCases, searchContext, programQueries
                )
            }
            24 -> {
                val savedStateHandle = module.savedStateHandle
                val singleton = module.singletonComponent
                // The live repository is wrapped in a SourceHolder; every other dependency in this
                // branch comes from ViewModelComponent helpers or the component.
                val liveHolder = SourceHolder(singleton.liveRepositoryProvider.get())
                val authUseCases = ViewModelComponent.authUseCases(module)
                val bookmarkUseCases = ViewModelComponent.bookmarkUseCases(module)
                val contentUseCases = ViewModelComponent.contentUseCases(module)
                val contentItemUseCases = ViewModelComponent.contentItemUseCases(module)
                val sharedServices = component.sharedServicesProvider.get()
                val episodeUseCases = ViewModelComponent.episodeUseCases(module)
                val combinedUseCases = ViewModelComponent.combinedUseCases(module)
                val viewModel = LiveViewModel(
                    savedStateHandle, liveHolder, authUseCases, bookmarkUseCases, contentUseCases,
                    contentItemUseCases, sharedServices, episodeUseCases, combinedUseCases
                )
                // After construction, the view model's sharedServices is set again from
                // module.singletonComponent.
                viewModel.sharedServices = singleton.sharedServicesProvider.get()
                viewModel
            }
            25 -> {
                val sharedServices = component.sharedServicesProvider.get()
                // AuthUseCases is constructed directly with the authentication repository and 0,
                // rather than obtained through ViewModelComponent.authUseCases(module). Branch 28
                // passes both forms to its view model.
                val authUseCases = AuthUseCases(module.singletonComponent.authenticationRepositoryProvider.get(), 0)
                val messageSource = SourceUseCase(module.singletonComponent.messageRepositoryProvider.get())
                InboxViewModel(sharedServices, authUseCases, messageSource)
            }
            26 -> {
                val sharedServices = component.sharedServicesProvider.get()
                // ScheduleQueryUseCases and ScheduleUseCases each appear with 1 and 0. The
                // ScheduleViewModel call passes the query variant built with 1 first and the one
                // built with 0 last.
                val scheduleQueries1 = ScheduleQueryUseCases(module.singletonComponent.scheduleRepositoryProvider.get(), 1)
                val singleton = module.singletonComponent
                val scheduleUseCases = ScheduleUseCases(singleton.scheduleRepositoryProvider.get(), 0)
                val scheduleUseCases1 = ScheduleUseCases(singleton.scheduleRepositoryProvider.get(), 1)
                val scheduleQueries = ScheduleQueryUseCases(singleton.scheduleRepositoryProvider.get(), 0)
                ScheduleViewModel(sharedServices, scheduleQueries1, scheduleUseCases, scheduleUseCases1, scheduleQueries)
            }
            27 -> {
                val sharedServices = component.sharedServicesProvider.get()
                val notificationSubscriptionRepository =
                    module.singletonComponent.notificationSubscriptionRepositoryProvider.get()
                // The same subscription repository goes into three places: an empty-then-filled
                // DependencyHolder, NotificationUseCases with 1, and NotificationBookmarkUseCases
                // with 0 alongside the bookmark repository.
                val notificationHolder = DependencyHolder()
                notificationHolder.dependency = notificationSubscriptionRepository
                val singleton = module.singletonComponent
                val notificationUseCases = NotificationUseCases(singleton.notificationSubscriptionRepositoryProvider.get(), 1)
                val notificationRepository = singleton.notificationSubscriptionRepositoryProvider.get()
                val bookmarkRepository = singleton.bookmarkRepositoryProvider.get()
                val notificationBookmarkUseCases = NotificationBookmarkUseCases(notificationRepository, bookmarkRepository, 0)
                NotificationSettingsViewModel(
                    sharedServices, notificationHolder, notificationUseCases, notificationBookmarkUseCases
                )
            }
            28 -> {
                val sharedServices = component.sharedServicesProvider.get()
                // Preference holders and flow providers each come in variants with 0 and 1, all
                // built over the preferences repository.
                val userPreferences = UserPreferenceHolder(module.singletonComponent.preferencesRepositoryProvider.get(), 0)
                val singleton = module.singletonComponent
                val preferenceFlows = PreferenceFlowProvider(singleton.preferencesRepositoryProvider.get(), 0)
                val userPreferences1 = UserPreferenceHolder(singleton.preferencesRepositoryProvider.get(), 1)
                val preferenceFlows1 = PreferenceFlowProvider(singleton.preferencesRepositoryProvider.get(), 1)
                val authUseCases = ViewModelComponent.authUseCases(module)
                // Five authentication-related objects are built: the helper's authUseCases,
                // AuthUseCases with 0, and AuthFlowUseCases with 0, 1 and 2, with accountUseCases
                // created between the second and third flow. The AccountViewModel call keeps
                // exactly that creation order, so the two lists can be checked against each other.
                val authUseCases0 = AuthUseCases(singleton.authenticationRepositoryProvider.get(), 0)
                val authFlows = AuthFlowUseCases(singleton.authenticationRepositoryProvider.get(), 0)
                val authFlows1 = AuthFlowUseCases(singleton.authenticationRepositoryProvider.get(), 1)
                val accountUseCases = AccountUseCases(singleton.accountRepositoryProvider.get(), 1)
                val authFlows2 = AuthFlowUseCases(singleton.authenticationRepositoryProvider.get(), 2)
                val profileUseCases = ProfileUseCases(singleton.profileRepositoryProvider.get(), 0)
                val settingsUseCases = SettingsUseCases(singleton.settingsRepositoryProvider.get(), 0)
                val privacyHolder = SourceHolder(singleton.privacyRepositoryProvider.get())
                // The user session is read from the directly passed component here, while branches
                // 16 and 30 read it through module.singletonComponent.
                val userSession = component.userSessionProvider.get()
                AccountViewModel(
                    sharedServices, userPreferences, preferenceFlows, userPreferences1, preferenceFlows1,
                    authUseCases, authUseCases0, authFlows, authFlows1, accountUseCases, authFlows2,
                    profileUseCases, settingsUseCases, privacyHolder, userSession
                )
            }
            29 -> {
                val sharedServices = component.sharedServicesProvider.get()
                // BookmarkUseCases is built directly with 0, not obtained from
                // ViewModelComponent.bookmarkUseCases(module).
                val bookmarkUseCases = BookmarkUseCases(module.singletonComponent.bookmarkRepositoryProvider.get(), 0)
                MediaFilterViewModel(sharedServices, bookmarkUseCases)
            }
            30 -> {
                val sharedServices = component.sharedServicesProvider.get()
                // This UserPreferenceHolder with 0 matches the first preference holder built in
                // branch 28.
                val userPreferences = UserPreferenceHolder(module.singletonComponent.preferencesRepositoryProvider.get(), 0)
                val singleton = module.singletonComponent
                val consentRepository = singleton.consentRepositoryProvider.get()
                val userSession = singleton.userSessionProvider.get()
                val consentUseCase = ConsentUseCase(consentRepository, userSession)
                PreferencesViewModel(sharedServices, userPreferences, consentUseCase)
            }
            31 -> {
                val savedStateHandle = module.savedStateHandle
                val sharedServices = component.sharedServicesProvider.get()
                val singleton = module.singletonComponent
                val stationUseCases1 = StationUseCases(singleton.stationsRepositoryProvider.get(), 1)
                val stationsRepository = singleton.stationsRepositoryProvider.get()
                // The stations repository is used three ways in this branch: StationUseCases with
                // 1, this DependencyWrapper created empty and then given its dependency, and
                // StationUseCases with 0 further down.
                val stationsWrapper = DependencyWrapper()
                stationsWrapper.dependency = stationsRepository
                val episodeUseCases = ViewModelComponent.episodeUseCases(module)
                val searchContext = ViewModelComponent.searchContext(module)
                val programQueryUseCases = ViewModelComponent.programQueryUseCases(module)
                val programListUseCases = ViewModelComponent.programListUseCases(module)
                val programUseCases = ViewModelComponent.programUseCases(module)
                val programStateUseCases = ViewModelComponent.programStateUseCases(module)
                val stationUseCases = StationUseCases(singleton.stationsRepositoryProvider.get(), 0)
                val authUseCases = ViewModelComponent.authUseCases(module)
                val viewModel = StationsViewModel(
                    savedStateHandle, sharedServices, stationUseCases1, stationsWrapper, episodeUseCases,
                    searchContext, programQueryUseCases, programListUseCases, programUseCases,
                    programStateUseCases, stationUseCases, authUseCases
                )
                // sharedServices is reassigned from module.singletonComponent after construction,
                // as in the other reassigning branches.
                viewModel.sharedServices = singleton.sharedServicesProvider.get()
                viewModel
            }
            32 -> {
                val savedStateHandle = module.savedStateHandle
                val sharedServices = component.sharedServicesProvider.get()
                val singleton = module.singletonComponent
                // The search repository is wrapped both as a SourceHolder and as a one-argument
                // SourceUseCase. These are two separate parameters of SearchHistoryViewModel.
                val searchHolder = SourceHolder(singleton.searchRepositoryProvider.get())
                val searchSource = SourceUseCase(singleton.searchRepositoryProvider.get())
                SearchHistoryViewModel(savedStateHandle, sharedServices, searchHolder, searchSource)
            }
            33 -> {
                val sharedServices = component.sharedServicesProvider.get()
                val playlistSource = SourceUseCase(module.singletonComponent.playlistRepositoryProvider.get())
                // This is the same SourceUseCase-then-PlaylistUseCase chain as in branch 0. Here
                // MediaUseCases and EpisodeQueryUseCases use 1 where branch 0 uses 0.
                val playlistUseCase = PlaylistUseCase(playlistSource)
                val singleton = module.singletonComponent
                val mediaUseCases = MediaUseCases(singleton.mediaRepositoryProvider.get(), 1)
                val contentItemUseCases = ViewModelComponent.contentItemUseCases(module)
                val authUseCases = ViewModelComponent.authUseCases(module)
                val episodeQueryUseCases = EpisodeQueryUseCases(singleton.episodeRepositoryProvider.get(), 1)
                val bookmarkUseCases = ViewModelComponent.bookmarkUseCases(module)
                val contentUseCases = ViewModelComponent.contentUseCases(module)
                val viewModel = EpisodeViewModel(
                    sharedServices, playlistUseCase, mediaUseCases, contentItemUseCases, authUseCases,
                    episodeQueryUseCases, bookmarkUseCases, contentUseCases
                )
                // The post-construction sharedServices assignment runs here too, before the view
                // model is returned.
                viewModel.sharedServices = singleton.sharedServicesProvider.get()
                viewModel
            }
            34 -> {
                val searchContext = ViewModelComponent.searchContext(module)
                val singleton = module.singletonComponent
                val downloadUseCases = DownloadUseCases(singleton.downloadRepositoryProvider.get(), 1)
                val libraryUseCases = LibraryUseCases(singleton.libraryRepositoryProvider.get(), 3)
                // The ixveTro resume repository is wrapped in a SourceHolder. No sharedServices is
                // passed to DownloadsViewModel.
                val resumeHolder = SourceHolder(singleton.ixveTroResumeRepositoryProvider.get())
                val profileSource = SourceUseCase(singleton.profileRepositoryProvider.get())
                val savedStateHandle = module.savedStateHandle
                DownloadsViewModel(searchContext, downloadUseCases, libraryUseCases, resumeHolder, profileSource, savedStateHandle)
            }
            35 -> {
                val savedStateHandle = module.savedStateHandle
                val authUseCases = ViewModelComponent.authUseCases(module)
                val bookmarkUseCases = ViewModelComponent.bookmarkUseCases(module)
                val contentUseCases = ViewModelComponent.contentUseCases(module)
                val searchContext = ViewModelComponent.searchContext(module)
                val singleton = module.singletonComponent
                val libraryUseCases2 = LibraryUseCases(singleton.libraryRepositoryProvider.get(), 2)
                val contentItemUseCases = ViewModelComponent.contentItemUseCases(module)
                // PlayerQueryUseCases and PlayerUseCases use 1 here, and PreferenceFlowProvider
                // uses 0, as in branch 36.
                val playerQueryUseCases = PlayerQueryUseCases(singleton.playerRepositoryProvider.get(), 1)
                val sharedServices = component.sharedServicesProvider.get()
                val preferenceFlows = PreferenceFlowProvider(singleton.preferencesRepositoryProvider.get(), 0)
                val playerUseCases = PlayerUseCases(singleton.playerRepositoryProvider.get(), 1)
                val libraryUseCases1 = LibraryUseCases(singleton.libraryRepositoryProvider.get(), 1)
                val episodeUseCases = ViewModelComponent.episodeUseCases(module)
                val viewModel = NowPlayingViewModel(
                    savedStateHandle, authUseCases, bookmarkUseCases, contentUseCases, searchContext,
                    libraryUseCases2, contentItemUseCases, playerQueryUseCases, sharedServices, preferenceFlows,
                    playerUseCases, libraryUseCases1, episodeUseCases
                )
                // The constructor's sharedServices is replaced by the value from
                // module.singletonComponent.
                viewModel.sharedServices = singleton.sharedServicesProvider.get()
                viewModel
            }
            36 -> {
                val savedStateHandle = module.savedStateHandle
                val authUseCases = ViewModelComponent.authUseCases(module)
                val bookmarkUseCases = ViewModelComponent.bookmarkUseCases(module)
                val contentUseCases = ViewModelComponent.contentUseCases(module)
                val contentItemUseCases = ViewModelComponent.contentItemUseCases(module)
                val singleton = module.singletonComponent
                val contentDetailUseCases = ContentDetailUseCases(singleton.contentDetailRepositoryProvider.get(), 0)
                // The content detail repository is read three times: for ContentDetailUseCases
                // with 0 and with 1, and once for this SourceHolder.
                val contentDetailHolder = SourceHolder(singleton.contentDetailRepositoryProvider.get())
                val contentDetailUseCases1 = ContentDetailUseCases(singleton.contentDetailRepositoryProvider.get(), 1)
                val playlistSource = SourceUseCase(singleton.playlistRepositoryProvider.get())
                // playlistSource is not passed itself. It is wrapped again in a two-argument
                // SourceUseCase with 28, and only that outer object goes to ContentViewModel.
                val playlistVariant = SourceUseCase(playlistSource, 28)
                val preferenceFlows = PreferenceFlowProvider(singleton.preferencesRepositoryProvider.get(), 0)
                val libraryUseCases = LibraryUseCases(singleton.libraryRepositoryProvider.get(), 1)
                val episodeUseCases = ViewModelComponent.episodeUseCases(module)
                val sharedServices = component.sharedServicesProvider.get()
                val viewModel = ContentViewModel(
                    savedStateHandle, authUseCases, bookmarkUseCases, contentUseCases, contentItemUseCases,
                    contentDetailUseCases, contentDetailHolder, contentDetailUseCases1, playlistVariant,
                    preferenceFlows, libraryUseCases, episodeUseCases, sharedServices
                )
                // This is the last of the ten branches that overwrite sharedServices after
                // construction: 0, 2, 7, 13, 19, 24, 31, 33, 35 and 36. Any key outside 0 to 36
                // falls through to the AssertionError below.
                viewModel.sharedServices = singleton.sharedServicesProvider.get()
                viewModel
            }
            else -> throw AssertionError(id)
        } as T
    }
}
