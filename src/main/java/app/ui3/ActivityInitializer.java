package app.ui3;

import app.activity.ActivityPresenterHolder;
import app.brightcove.BrightcoveConfig;
import app.cast.CastSetup;
import app.analytics.EventLogger;
import app.di2.ApplicationComponent;
import app.di2.ContentMapper;
import app.di2.SingletonComponent;
import app.main.ActivityComponent;
import app.playback3.PlayerAnalyticsListener;
import app.session.DeeplinkCoordinator;

import androidx.fragment.app.FragmentActivity;

import appcompat.CompatActivity;
import appcompat.CompatDelegate;

import contextaware.ContextAvailableListener;

import core.ContextOwner;

import navigation2.AppNavigator;

import notifications.NotificationContentAdapterProvider;

import sessions.SessionManager;

import za.co.ellevio.plus.ui.MainActivity;
import za.co.ellevio.plus.ui.video.player.VideoPlayerActivity;

/**
 * Kind picks the behaviour: 0 injects the video player activity, 1 restores compat state, and any
 * other value injects the main activity. The activity must be of the matching class or the cast
 * throws.
 */
public final class ActivityInitializer implements ContextAvailableListener {

    public final int kind;
    public final FragmentActivity activity;

    public ActivityInitializer(FragmentActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(ContextOwner callback) {
        Object instance;
        switch (this.kind) {
            case 0:
                VideoPlayerActivity videoActivity = (VideoPlayerActivity) this.activity;
                // The flag limits injection to a single run, even if the context becomes available
                // again.
                if (!videoActivity.initialized) {
                    videoActivity.initialized = true;
                    instance = videoActivity.getActivityComponent();
                    // Dependencies come from the parent application component's providers.
                    ApplicationComponent applicationComponent = ((SingletonComponent) ((VideoPlayerComponent) instance)).parent;
                    videoActivity.playerManager = (PlayerAnalyticsListener) applicationComponent.playerAnalyticsListenerProvider.get();
                    videoActivity.brightcoveConfigHolder = (ContentMapper) applicationComponent.contentMapperProvider.get();
                    videoActivity.brightcoveConfig = (BrightcoveConfig) applicationComponent.brightcoveConfigProvider.get();
                    // Cast setup is built fresh here rather than taken from a provider.
                    videoActivity.chromecastProvider = new CastSetup();
                }
                return;
            case 1:
                CompatActivity activity = (CompatActivity) this.activity;
                CompatDelegate delegate = activity.getDelegate();
                // The delegate is notified before and after the saved state is consumed. Keep that
                // order around the consume call.
                delegate.beforeRestore();
                // Consuming the key hands back the saved bundle once. A later call for the same
                // key gets nothing.
                activity.getSavedStateRegistry().consumeRestoredState("androidx:appcompat");
                delegate.afterRestore();
                return;
            default:
                MainActivity mainActivity = (MainActivity) this.activity;
                // Same run-once guard as for the video player.
                if (!mainActivity.initialized) {
                    mainActivity.initialized = true;
                    instance = mainActivity.getActivityComponent();
                    ApplicationComponent applicationComponent = ((SingletonComponent) ((ActivityComponent) instance)).parent;
                    mainActivity.featureFlags = (AppNavigator) applicationComponent.appNavigatorProvider.get();
                    mainActivity.playerManager = (PlayerAnalyticsListener) applicationComponent.playerAnalyticsListenerProvider.get();
                    mainActivity.notificationContentAdapterProvider = (NotificationContentAdapterProvider) applicationComponent.notificationProvider.get();
                    mainActivity.deeplinkNavigator = (DeeplinkCoordinator) applicationComponent.deeplinkCoordinatorProvider.get();
                    mainActivity.tracker = (EventLogger) applicationComponent.eventLoggerProvider.get();
                    // The session manager is constructed here around the provided presenter
                    // holder.
                    mainActivity.sessionManager = new SessionManager((ActivityPresenterHolder) applicationComponent.activityPresenterHolderProvider.get());
                    ContentMapper contentMapper = (ContentMapper) applicationComponent.contentMapperProvider.get();
                }
        }
    }
}
