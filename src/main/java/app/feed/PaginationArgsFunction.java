/*
 * Captures the arguments of one of five composable calls in the shape Compose uses to re-run a
 * composable: invoke receives the Composer and an Integer, recomputes the changed flags and
 * forwards the stored arguments to the target chosen by switchIndex. Three constructors fix the
 * index at 1, 3 or 4; the fourth takes any index and is the only way to reach cases 0 and 2.
 * Fields are untyped slots, so each case casts them back, and a wrong slot type fails with
 * ClassCastException at invoke time, not at construction.
 */
package app.feed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.ui.content.ScreenContentLambda2;

import androidx.fragment.app.G0_2;
import androidx.mediarouter.app.A_2;

import base.FunctionType;
import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import display.DisplayConfig;

import items.ItemsState;

import java.util.List;

import layout.ContentPadding;

import news.FeaturedNewsState;

import androidx.compose.runtime.Composer;
import screen.ScreenData;

import settings2.SettingsScreenKt;

import app.settings2.SnackbarHostHolder;

import androidx.compose.ui.Modifier;

public final class PaginationArgsFunction implements Function2 {
    /**
     * Picks the invoke branch; any value other than 0 to 3 reaches the SettingsList default.
     */
    public final int switchIndex;
    public final Object arg1;
    public final Object arg0;
    public final Object arg3;
    public final Object arg2;
    public final FunctionType arg4;
    public final Object arg6;
    public final FunctionType arg5;
    /**
     * The caller's Compose changed-flag bits; invoke ORs in 1 before passing them to
     * updateChangedFlags.
     */
    public final int flags;

    /**
     * Fixes index 1: case 1 later passes the modifier, items state, list, display config, both
     * functions and padding to A_2.i in that order.
     */
    public PaginationArgsFunction(Modifier modifier2, ItemsState itemsState, List list, DisplayConfig displayConfig, Function1 nullsLast, Function1 reverseOrder, ContentPadding contentPadding, int i) {

        this.switchIndex = 1;
        this.arg0 = modifier2;
        this.arg1 = itemsState;
        this.arg3 = list;
        this.arg2 = displayConfig;
        this.arg4 = nullsLast;
        this.arg5 = reverseOrder;
        this.arg6 = contentPadding;
        this.flags = i;

    }

    /**
     * Fixes index 3; the string goes into arg2 and the first function into arg1, which case 3
     * reads back as the second and third arguments of d_2.m.
     */
    public PaginationArgsFunction(Modifier modifier2, String str, Function0 noArgFunction, Function0 loading, Function0 citations,
                           Function0 lastUpdated, Function0 noArgFunction2, int i) {

        this.switchIndex = 3;
        this.arg0 = modifier2;
        this.arg2 = str;
        this.arg1 = noArgFunction;
        this.arg3 = loading;
        this.arg4 = citations;
        this.arg5 = lastUpdated;
        this.arg6 = noArgFunction2;
        this.flags = i;

    }

    /**
     * Fixes index 4, handled by the default branch, which passes the modifier and six functions to
     * SettingsScreenKt.SettingsList.
     */
    public PaginationArgsFunction(Modifier modifier2, Function0 noArgFunction, Function0 noArgFunction2, Function0 noArgFunction3,
                           Function0 noArgFunction4, Function0 noArgFunction5, Function0 noArgFunction6, int i) {

        this.switchIndex = 4;
        this.arg0 = modifier2;
        this.arg1 = noArgFunction;
        this.arg2 = noArgFunction2;
        this.arg3 = noArgFunction3;
        this.arg4 = noArgFunction4;
        this.arg5 = noArgFunction5;
        this.arg6 = noArgFunction6;
        this.flags = i;

    }

    /**
     * Generic form: the first argument fills arg1 and the second arg0, so for case 0 the snackbar
     * host holder comes first and the modifier second, and for case 2 the screen data first and
     * the featured news state second.
     */
    public PaginationArgsFunction(Object obj, Object obj2, Object obj3, Object obj4, FunctionType function1, FunctionType lastUpdated, FunctionType function3, int i, int i2) {
        this.switchIndex = i2;
        this.arg1 = obj;
        this.arg0 = obj2;
        this.arg2 = obj3;
        this.arg3 = obj4;
        this.arg4 = function1;
        this.arg5 = lastUpdated;
        this.arg6 = function3;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.switchIndex) {
            case 0: {
                // The Integer cast on the second argument only checks its type; its value is
                // unused, since the stored flags drive the call.
                Composer p0 = (Composer) p1;
                ((Integer) p2).getClass();
                // Setting bit 0 and passing the result through updateChangedFlags follows the
                // Compose pattern for re-invoking a composable with its captured changed flags;
                // every branch opens with the same step.
                int T = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                List list = (List) this.arg3;
                ComposableLambdaImpl functionN = (ComposableLambdaImpl) this.arg4;
                ComposableLambdaImpl functionN2 = (ComposableLambdaImpl) this.arg5;
                Function2 twoArgFunction = (Function2) this.arg6;
                // Slots map as arg1 holder, arg0 modifier, arg2 string, arg3 list, arg4 and arg5
                // composable lambdas, arg6 a two-argument function.
                G0_2.n((SnackbarHostHolder) this.arg1, (Modifier) this.arg0, (String) this.arg2, list, functionN, functionN2, twoArgFunction, p0, T);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer p0 = (Composer) p1;
                ((Integer) p2).getClass();
                int T = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Function1 reverseOrder = (Function1) this.arg5;
                ContentPadding contentPadding = (ContentPadding) this.arg6;
                A_2.i(
                        (Modifier) this.arg0,
                        (ItemsState) this.arg1,
                        (List) this.arg3,
                        (DisplayConfig) this.arg2,
                        (Function1) this.arg4,
                        reverseOrder,
                        contentPadding,
                        p0,
                        T);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer p0 = (Composer) p1;
                ((Integer) p2).getClass();
                int T = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                FeaturedNewsState featuredNewsState = (FeaturedNewsState)
                        this.arg0;
                ScreenContentLambda2 screenContentLambda22 =
                        (ScreenContentLambda2) this.arg6;
                // arg2 and arg3 must hold Function0 values and arg4 and arg5 Function1 values for
                // this cast sequence to succeed.
                androidx.customview.widget.f_2.m(
                        (ScreenData) this.arg1,
                        featuredNewsState,
                        (Function0) this.arg2,
                        (Function0) this.arg3,
                        (Function1) this.arg4,
                        (Function1) this.arg5,
                        screenContentLambda22,
                        p0,
                        T
                );

                return Unit.INSTANCE;
            }
            case 3: {
                Composer p0 = (Composer) p1;
                ((Integer) p2).getClass();
                int T = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                androidx.datastore.preferences.protobuf.d_2.m(
                        (Modifier) this.arg0,
                        (String) this.arg2,
                        (Function0) this.arg1,
                        (Function0) this.arg3,
                        (Function0) this.arg4,
                        (Function0) this.arg5,
                        (Function0) this.arg6,
                        p0,
                        T);

                return Unit.INSTANCE;
            }
            default: {
                Composer p0 = (Composer) p1;
                ((Integer) p2).getClass();
                int T = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // Reached for index 4 and for any index outside 0 to 3; every slot after the
                // modifier is read as a Function0.
                SettingsScreenKt.SettingsList(
                        (Modifier) this.arg0,
                        (Function0) this.arg1,
                        (Function0) this.arg2,
                        (Function0) this.arg3,
                        (Function0) this.arg4,
                        (Function0) this.arg5,
                        (Function0) this.arg6,
                        p0,
                        T);

                return Unit.INSTANCE;
            }

        }
    }
}
