/*
 * Re-runs one of thirteen screen composables with a captured argument when invoked with a
 * Composer. Each instance holds an id, one payload and the changed flags it was built with. invoke
 * switches on the id, casts the payload to the type that case expects and passes the flags on with
 * the lowest bit set. The id and the payload type must match, or the cast throws
 * ClassCastException.
 */
package app.ui.content;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.core.view.O0_2;
import androidx.datastore.preferences.protobuf.e0_2;
import androidx.datastore.preferences.protobuf.n0_2;
import androidx.fragment.app.Q;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.main2.MainViewModel;
import app.evribex.ContentViewModel;
import app.pages.PageViewModel;
import app.podcast3.PodcastViewModel;
import app.dalroza.StationViewModel;
import app.ui.host.ScreenHost;
import app.update.UpdateViewModel;
import app.webcontent.WebContentViewModel;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import dependency.licenses.DependencyLicensesViewModel;
import livestream.detail.LivestreamViewModel;
import micrositeui.EvribexScreens;
import news.feed.NewsViewModel;
import screens.UiUtils;
import tracking.AnalyticsEventBase;
import ui.ThemeDefaults;
import widgets.Widgets;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
public final class ComposeDispatcher implements Function2 {
    public final int classId;
    public final Object payload;
    public final int changed;

    /**
     * The parameter order is changed, then id, then payload, which differs from the field order,
     * so callers must pass the flags first.
     */
    public ComposeDispatcher(int changed, int classId, Object obj) {
        this.classId = classId;
        this.payload = obj;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composeScope = (Composer) obj;
        // Ids 0 to 11 each pick one composable; for example id 2 casts the payload to a
        // LivestreamViewModel and calls LivestreamDetailScreen with it.
        switch (this.classId) {
            case 0:
                // updateChangedFlags is given the stored flags with bit 1 set, the same way in
                // every case.
                ScreenHost.NewsFeedScreen((NewsViewModel) this.payload, composeScope, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                ScreenHost.handleBottomBarReselect((Function1) this.payload, composeScope, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                UiUtils.LivestreamDetailScreen((LivestreamViewModel) this.payload, composeScope, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 3:
                EvribexScreens.EvribexScreen((ContentViewModel) this.payload, composeScope, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 4:
                Widgets.PageScreen((PageViewModel) this.payload, composeScope, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 5:
                // For id 5 the payload is a ComposableLambdaImpl, not a view model.
                ThemeDefaults.ThemedContent((ComposableLambdaImpl) this.payload, composeScope, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 6:
                O0_2.O((AnalyticsEventBase) this.payload, composeScope, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 7:
                androidx.customview.widget.f_2.g((WebContentViewModel) this.payload, composeScope, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 8:
                Q.j((PodcastViewModel) this.payload, composeScope, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 9:
                e0_2.m((MainViewModel) this.payload, composeScope, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 10:
                n0_2.c((DependencyLicensesViewModel) this.payload, composeScope, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 11:
                androidx.datastore.preferences.protobuf.d_2.c((UpdateViewModel) this.payload, composeScope, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Every id outside 0 to 11, negatives included, lands here and casts the payload to a
            // StationViewModel.
            default:
                Q.b((StationViewModel) this.payload, composeScope, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
