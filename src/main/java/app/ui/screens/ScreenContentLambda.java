/*
 * Adapts a two-argument composable call (a Composer and an Integer) to one of five screen
 * composables: player content, station logo header, article card, screen content or message card.
 * It stores up to six arguments in untyped slots and casts them back in invoke. Each typed
 * constructor fixes switchId and places its values in the slots its branch reads, while the
 * generic constructor takes both the id and the values from the caller. Before each call, invoke
 * derives the flags it passes from the stored changed value through updateChangedFlags.
 */
package app.ui.screens;

import androidx.compose.runtime.RecomposeScopeImplKt;
import screen.ScreenState;
import actions.ScreenActions;
import paint.PaintSource;
import logo.LogoStyle;
import style.CardTextStyle;
import search.SearchContext;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.player.ui.PlayerRoute;

import app.ui.common.UiUtils;

import app.ui2.ComposeHelpers;

import station.StationHeader;

import message.MessageCards;

import livestream.detail.Content;

import X.d_2;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;

import app.content4.ContentType;
import app.content4.ImageSource;

import app.settings2.SnackbarHostHolder;

// Composable lambda whose body is picked by switchId; changed carries the caller's changed flags.
public final class ScreenContentLambda implements Function2 {
    /**
     * Chooses the branch in invoke: 0 to 3 have their own case, and every other value, including
     * the 4 set by the message-card constructor, falls to default.
     */
    public final int switchId;
    /**
     * The six slots are typed only by the casts in invoke, so a value in the wrong slot fails when
     * invoke runs, not at construction; null passes every cast.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    /**
     * Never modified; each invoke derives the flags for its call from this value again, so
     * repeated invocations pass the same flags.
     */
    public final int changed;
    public final Object fourthArg;
    public final Object fifthArg;
    public final Object sixthArg;

    /**
     * onPlayerMessage goes in sixthArg and coroutineScope in fifthArg, because case 0 casts those
     * slots to Function2 and Function0. Swapping them makes invoke throw ClassCastException.
     */
    public ScreenContentLambda(ScreenState it, ScreenActions uiState, Function0 onRefresh, Function0 streamRetry, Function2 onPlayerMessage, Function0 coroutineScope, int i2) {
        switchId = 0;
        this.firstArg = it;
        this.secondArg = uiState;
        this.thirdArg = onRefresh;
        this.fourthArg = streamRetry;
        this.sixthArg = onPlayerMessage;
        this.fifthArg = coroutineScope;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Unit unit = Unit.INSTANCE;
        // The slots are aliased into locals because the branches read them in different orders;
        // case 2, for instance, passes thirdArg as its last callback while case 1 passes it third.
        Object invoke = this.fifthArg;
        Object invoke2 = this.fourthArg;
        Object invoke3 = this.thirdArg;
        Object invoke4 = this.sixthArg;
        Object invoke5 = this.secondArg;
        Object invoke6 = this.firstArg;
        int i = this.changed;
        switch (this.switchId) {
            case 0: {
                // arg2 must be an Integer or the unboxing throws, but its value is dropped; only
                // changed reaches the callee, with bit 0 set and then passed through
                // updateChangedFlags.
                Composer scope = (Composer)arg1;
                ((Integer)arg2).intValue();
                i = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                PlayerRoute.PlayerContent((ScreenState)invoke6, (ScreenActions) invoke5, (Function0) invoke3, (Function0) invoke2, (Function2) invoke4, (Function0) invoke, scope, i);
                return unit;
            }
            // Only the generic constructor can select this case, and it needs Modifier, LogoStyle,
            // ImageSource, String, PaintSource and Function3 in slots one through six.
            case 1: {
                Composer scope = (Composer)arg1;
                ((Integer)arg2).intValue();
                i = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                StationHeader.StationLogoHeader((Modifier)invoke6, (LogoStyle)invoke5, (ImageSource)invoke3, (String)invoke2, (PaintSource)invoke, (Function3) invoke4, scope, i);
                return unit;
            }
            case 2: {
                Composer scope = (Composer)arg1;
                ((Integer)arg2).intValue();
                i = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                CardTextStyle style = CardTextStyle.DEFAULT;
                ComposeHelpers.ArticleCard((String)invoke6, (ImageSource)invoke5, (String)invoke2, (List)invoke, (Modifier) invoke4, (Function0) invoke3, scope, i);
                return unit;
            }
            // Also reached only through the generic constructor with id 3; slots one to six must
            // hold SnackbarHostHolder, SearchContext, Content, ComposableLambdaImpl, Function1 and
            // Modifier.
            case 3: {
                Composer scope = (Composer)arg1;
                ((Integer)arg2).intValue();
                i = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                UiUtils.ScreenContent((SnackbarHostHolder)invoke6, (SearchContext)invoke5, (Content)invoke3, (androidx.compose.runtime.internal.ComposableLambdaImpl)invoke2, (Function1) invoke, (Modifier) invoke4, scope, i);
                return unit;
            }
            // Handles id 4 from the message-card constructor and any unlisted id from the generic
            // constructor, so an id such as 7 also renders MessageCard and needs these slot types.
            default: {
                Composer scope = (Composer)arg1;
                ((Integer)arg2).intValue();
                i = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                MessageCards.MessageCard((String)invoke6, (String)invoke5, (ImageSource)invoke2, (Function0) invoke3, (ContentType)invoke, (Modifier) invoke4, scope, i);
                return unit;
            }
        }
    }

    /**
     * Takes the slot values in order, then changed as i and the branch id as i2; because changed
     * comes first, swapping the two ints picks a different branch.
     */
    public ScreenContentLambda(Object onTimerRefresh, Object snackbarHostHolder, Object searchContext, Object onLoadData, Object onOnDemandClick, Object onTitleTap, int i, int i2) {
        this.switchId = i2;
        this.firstArg = onTimerRefresh;
        this.secondArg = snackbarHostHolder;
        this.thirdArg = searchContext;
        this.fourthArg = onLoadData;
        this.fifthArg = onOnDemandClick;
        this.sixthArg = onTitleTap;
        this.changed = i;
    }

    public ScreenContentLambda(String onSquareLogoLoaded, String str, ImageSource onPred,
                               Function0 openStream,
                               ContentType onPredict5, Modifier modifier, int i) {
        switchId = 4;
        this.firstArg = onSquareLogoLoaded;
        this.secondArg = str;
        // openStream goes in thirdArg and onPred in fourthArg because the default branch reads
        // thirdArg as Function0 and fourthArg as ImageSource.
        this.fourthArg = onPred;
        this.thirdArg = openStream;
        this.fifthArg = onPredict5;
        this.sixthArg = modifier;
        this.changed = i;
    }

    /**
     * Fills the slots in the order case 2 reads them: the click callback goes to thirdArg, while
     * the second String and the List take fourthArg and fifthArg.
     */
    public ScreenContentLambda(String onSquareLogoLoaded, ImageSource m, String onPredict4, List content, Modifier modifier, Function0 onClick, int i) {
        switchId = 2;
        CardTextStyle style = CardTextStyle.DEFAULT;
        this.firstArg = onSquareLogoLoaded;
        this.secondArg = m;
        this.fourthArg = onPredict4;
        this.fifthArg = content;
        this.sixthArg = modifier;
        this.thirdArg = onClick;
        this.changed = i;
    }
}
