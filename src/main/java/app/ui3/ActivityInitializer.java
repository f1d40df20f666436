/*
 * Context-available callback that runs one of three setup routines, chosen by kind. Kind 0 fills a
 * video player activity's dependencies from the application component. Kind 1 prepares an
 * AppCompat delegate from saved state. Any other kind fills the main activity's dependencies. The
 * activity must be the type its kind implies, or the cast throws ClassCastException. The
 * initialized flag on each activity keeps the dependency setup from running twice if the callback
 * fires again.
 */
package app.ui3;

import app.activity.ActivityPresenterHolder;
import app.brightcove.BrightcoveConfig;
import app.cast.CastSetup;
import app.analytics.EventLogger;
import app.di2.ApplicationComponent;
import app.di2.ContentMapper;
import app.di2.SingletonComponent;
import dagger.hilt.android.components.ActivityComponent;
import app.playback3.PlayerAnalyticsController;
import app.session.DeeplinkCoordinator;

import androidx.fragment.app.FragmentActivity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

import navigation2.AppNavigator;

import notifications.NotificationContentAdapterProvider;

import sessions.SessionManager;

import za.co.ellevio.plus.ui.MainActivity;
import za.co.ellevio.plus.ui.video.player.VideoPlayerActivity;

public final class ActivityInitializer implements OnContextAvailableListener {

    /**
     * Fixed at construction, it picks the branch taken on every onContextAvailable call.
     */
    public final int kind;
    public final FragmentActivity activity;

    public ActivityInitializer(FragmentActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context callback) {
        Object instance;
        switch (this.kind) {
            case 0:
                VideoPlayerActivity videoActivity = (VideoPlayerActivity) this.activity;
                // Skips the setup when this activity instance has already been filled, so
                // providers are not asked again.
                if (!videoActivity.initialized) {
                    // The flag is set before the provider calls, so if one of them throws, the
                    // setup is not tried again.
                    videoActivity.initialized = true;
                    instance = videoActivity.getActivityComponent();
                    // Casts the activity component to the singleton-level component to reach its
                    // parent application component, which holds the providers.
                    ApplicationComponent applicationComponent = ((SingletonComponent) ((ActivityComponent) instance)).parent;
                    videoActivity.playerManager = (PlayerAnalyticsController) applicationComponent.playerAnalyticsListenerProvider.get();
                    videoActivity.brightcoveConfigHolder = (ContentMapper) applicationComponent.contentMapperProvider.get();
                    videoActivity.brightcoveConfig = (BrightcoveConfig) applicationComponent.brightcoveConfigProvider.get();
                    // The cast setup is created directly, not fetched from a provider, so each
                    // activity gets its own.
                    videoActivity.chromecastProvider = new CastSetup();
                }
                return;
            case 1:
                AppCompatActivity activity = (AppCompatActivity) this.activity;
                AppCompatDelegate delegate = activity.getDelegate();
                // The view factory is installed before the saved state is consumed, and the
                // delegate is created from that state.
                delegate.installViewFactory();
                // The state stored under this key is consumed, so a later lookup for it finds
                // nothing; with no restored state the delegate gets null.
                delegate.onCreate(activity.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat"));
                return;
            default:
                // Any kind other than 0 or 1 lands here and treats the activity as the main
                // activity.
                MainActivity mainActivity = (MainActivity) this.activity;
                if (!mainActivity.initialized) {
                    mainActivity.initialized = true;
                    instance = mainActivity.getActivityComponent();
                    // Reaches the application component the same way as the video branch: the
                    // activity component is cast to the singleton-level component and its parent
                    // is read.
                    ApplicationComponent applicationComponent = ((SingletonComponent) ((ActivityComponent) instance)).parent;
                    mainActivity.navEventProvider = (AppNavigator) applicationComponent.appNavigatorProvider.get();
                    mainActivity.playerManager = (PlayerAnalyticsController) applicationComponent.playerAnalyticsListenerProvider.get();
                    mainActivity.notificationContentAdapterProvider = (NotificationContentAdapterProvider) applicationComponent.notificationProvider.get();
                    mainActivity.deeplinkNavigator = (DeeplinkCoordinator) applicationComponent.deeplinkCoordinatorProvider.get();
                    mainActivity.tracker = (EventLogger) applicationComponent.eventLoggerProvider.get();
                    // The session manager is built here around the provided presenter holder, so
                    // each main activity has its own.
                    mainActivity.sessionManager = new SessionManager((ActivityPresenterHolder) applicationComponent.activityPresenterHolderProvider.get());
                    ContentMapper contentMapper = (ContentMapper) applicationComponent.contentMapperProvider.get();
                }
        }
    }
}
