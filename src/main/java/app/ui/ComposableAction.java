/*
 * Packs up to five untyped arguments, a change-flag int and a case number into one two-argument
 * function. When it is invoked with a Composer and an Integer, it calls one of ten composables
 * with the stored arguments. Each constructor fills the slots in the order the cases it fits read
 * them. callerId alone decides how invoke casts each slot, so a slot of the wrong type fails with
 * ClassCastException only when invoke runs. Every branch passes the flags through
 * updateChangedFlags with bit 1 set, then returns Unit.
 */
package app.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.catalog.CatalogState;
import app.ui2.ComposeHelpers;
import app.dialog.DialogState;
import app.explore.ContentState;
import ui.downloads.DownloadsUiState;
import app.player.ui.PlayerUiKt;
import app.screen.ScreenContext;
import app.settings2.SnackbarHostHolder;
import app.wall2.WallContent;
import app.wall.WallState;
import B.j_2;
import D.m0_2;
import androidx.compose.foundation.lazy.LazyListState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.core.view.O0_2;
import androidx.datastore.preferences.protobuf.e0_2;
import androidx.datastore.preferences.protobuf.o0_2;
import androidx.mediarouter.app.A_2;
import androidx.mediarouter.app.V_2;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.Function;
import v0.c_2;

public final class ComposableAction implements Function2 {
  /**
   * Selects the branch in invoke. The values 0 to 8 pick a named case, and any other value, such
   * as 9 or -1, runs the default WallScreen call.
   */
  public final int callerId;
  /**
   * arg0 through arg4 change meaning per case. arg0 is the SnackbarHostHolder in cases 1 to 5 and
   * 8, a String in case 0, the list state in case 6, the DialogState in case 7 and the WallState
   * in the default.
   */
  public final Object arg0;
  /**
   * arg2 is the Modifier in cases 0, 1, 3, 4, 5, 6 and 8, the ScreenContext in case 7 and the
   * default, and a Function1 in case 2.
   */
  public final Object arg2;
  public final Object arg1;
  /**
   * Declared as Function while the other args are Object, yet every case still casts it.
   */
  public final Function arg4;
  public final Object arg3;
  /**
   * Change bits supplied by the caller. invoke ORs in 1 first, so a stored 6 reaches
   * updateChangedFlags as 7, and an odd value is unchanged by the OR.
   */
  public final int changedFlags;

  /**
   * Fits case 7 and the default. The three functions land in arg4, arg1 and arg3 and the
   * ScreenContext in arg2, which is the order both cases pass them on.
   */
  public ComposableAction(Object obj, kotlin.jvm.functions.Function0 noArgFunction, kotlin.jvm.functions.Function0 noArgFunction2, kotlin.jvm.functions.Function0 noArgFunction3, ScreenContext screenContext, int i, int callerId) {
    this.callerId = callerId;
    this.arg0 = obj;
    this.arg4 = noArgFunction;
    this.arg1 = noArgFunction2;
    this.arg3 = noArgFunction3;
    this.arg2 = screenContext;
    this.changedFlags = i;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Unit unit = Unit.INSTANCE;
    switch (this.callerId) {
      // Case 0 passes arg0, arg1, arg3, arg4 and arg2 to ErrorView; the String constructor sets
      // this case.
      case 0:
        Composer composeScope2 = (Composer) obj;
        ((Integer) obj2).getClass();
        // The same flag step runs in every case: bit 1 is ORed in and the result goes through
        // updateChangedFlags before the composable call.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        String str = (String) this.arg0;
        String str2 = (String) this.arg1;
        c_2 icon = (c_2) this.arg3;
        kotlin.jvm.functions.Function0 noArgFunction = (kotlin.jvm.functions.Function0) this.arg4;
        Modifier modifier = (Modifier) this.arg2;
        ComposeHelpers.ErrorView(str, str2, icon, noArgFunction, modifier, composeScope2, flags);
        return unit;
      // Cases 1 and 3 share one slot layout and differ only in the ContentState type cast from
      // arg1 and in the composable they call.
      case 1:
        Composer composeScope3 = (Composer) obj;
        ((Integer) obj2).getClass();
        int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        SnackbarHostHolder snackbarHostHolder = (SnackbarHostHolder) this.arg0;
        ContentState contentState = (ContentState) this.arg1;
        Function1 oneArgFunction = (Function1) this.arg3;
        Modifier modifier2 = (Modifier) this.arg2;
        Function1 oneArgFunction2 = (Function1) this.arg4;
        PlayerUiKt.evtaZaSection(snackbarHostHolder, contentState, oneArgFunction, modifier2, oneArgFunction2, composeScope3, flags2);
        return unit;
      // The call order is arg0, arg1, arg4, arg3, arg2, which matches the parameter order of the
      // DownloadsUiState constructor.
      case 2:
        Composer composeScope4 = (Composer) obj;
        ((Integer) obj2).intValue();
        int flags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // arg2 is cast to Function1 here, not to a modifier as in most cases.
        e0_2.c((SnackbarHostHolder) this.arg0, (DownloadsUiState) this.arg1, (kotlin.jvm.functions.Function0) this.arg4, (Function1) this.arg3, (Function1) this.arg2, composeScope4, flags3);
        return unit;
      case 3:
        Composer composeScope5 = (Composer) obj;
        ((Integer) obj2).getClass();
        int flags4 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        O0_2.F((SnackbarHostHolder) this.arg0, (app.content3.ContentState) this.arg1, (Function1) this.arg3, (Modifier) this.arg2, (Function1) this.arg4, composeScope5, flags4);
        return unit;
      // Cases 4, 5 and 8 pass the holder, the modifier, the state from arg1, then arg4 and arg3.
      // Case 8 alone reads arg3 as a Function0 instead of a Function1.
      case 4:
        Composer composeScope6 = (Composer) obj;
        ((Integer) obj2).getClass();
        int flags5 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        SnackbarHostHolder snackbarHostHolder2 = (SnackbarHostHolder) this.arg0;
        Modifier modifier3 = (Modifier) this.arg2;
        V_2.K(snackbarHostHolder2, modifier3, (search2.SearchResults) this.arg1, (kotlin.jvm.functions.Function0) this.arg4, (Function1) this.arg3, composeScope6, flags5);
        return unit;
      case 5:
        Composer composeScope7 = (Composer) obj;
        ((Integer) obj2).getClass();
        int flags6 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        androidx.datastore.preferences.protobuf.d_2.p((SnackbarHostHolder) this.arg0, (Modifier) this.arg2, (CatalogState) this.arg1, (kotlin.jvm.functions.Function0) this.arg4, (Function1) this.arg3, composeScope7, flags6);
        return unit;
      // Only here is arg4 cast to Function2, and the modifier goes first, matching the parameter
      // order of the case-6 constructor.
      case 6:
        Composer composeScope8 = (Composer) obj;
        ((Integer) obj2).getClass();
        int flags7 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        o0_2.d((Modifier) this.arg2, (LazyListState) this.arg0, (j_2) this.arg1, (m0_2) this.arg3, (Function2) this.arg4, composeScope8, flags7);
        return unit;
      // Case 7 and the default both pass three Function0 values from arg4, arg1 and arg3, then the
      // ScreenContext from arg2. They differ in the state type read from arg0.
      case 7:
        Composer composeScope9 = (Composer) obj;
        ((Integer) obj2).intValue();
        int flags8 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ScreenContext screenContext = (ScreenContext) this.arg2;
        DialogState dialogState = (DialogState) this.arg0;
        A_2.c(dialogState, (kotlin.jvm.functions.Function0) this.arg4, (kotlin.jvm.functions.Function0) this.arg1, (kotlin.jvm.functions.Function0) this.arg3, screenContext, composeScope9, flags8);
        return unit;
      case 8:
        Composer composeScope10 = (Composer) obj;
        ((Integer) obj2).getClass();
        int flags9 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        SnackbarHostHolder snackbarHostHolder3 = (SnackbarHostHolder) this.arg0;
        WallContent wallContent = (WallContent) this.arg1;
        kotlin.jvm.functions.Function0 noArgFunction5 = (kotlin.jvm.functions.Function0) this.arg4;
        Modifier modifier4 = (Modifier) this.arg2;
        kotlin.jvm.functions.Function0 noArgFunction2 = (kotlin.jvm.functions.Function0) this.arg3;
        app.ui4.ScreensKt.RegisterScreen(snackbarHostHolder3, modifier4, wallContent, noArgFunction5, noArgFunction2, composeScope10, flags9);
        return unit;
      default:
        Composer composeScope11 = (Composer) obj;
        ((Integer) obj2).intValue();
        int flags10 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        WallState wallState = (WallState) this.arg0;
        kotlin.jvm.functions.Function0 noArgFunction3 = (kotlin.jvm.functions.Function0) this.arg4;
        kotlin.jvm.functions.Function0 noArgFunction4 = (kotlin.jvm.functions.Function0) this.arg1;
        app.ui4.WallScreenKt.WallScreen(wallState, noArgFunction3, noArgFunction4, (kotlin.jvm.functions.Function0) this.arg3, (ScreenContext) this.arg2, composeScope11, flags10);
        return unit;
    }
  }

  /**
   * The Function function goes in arg3 and the no-arg function in arg4.
   */
  public ComposableAction(SnackbarHostHolder snackbarHostHolder, Modifier modifier2, Object obj, kotlin.jvm.functions.Function0 noArgFunction, Function function, int i, int callerId) {
    this.callerId = callerId;
    this.arg0 = snackbarHostHolder;
    this.arg2 = modifier2;
    this.arg1 = obj;
    this.arg4 = noArgFunction;
    this.arg3 = function;
    this.changedFlags = i;
  }

  /**
   * Fits cases 1 and 3, which read arg3 and arg4 as Function1 and arg2 as the modifier.
   */
  public ComposableAction(SnackbarHostHolder snackbarHostHolder, Object obj, Function1 oneArgFunction, Modifier modifier2, Function1 oneArgFunction2, int i, int callerId) {
    this.callerId = callerId;
    this.arg0 = snackbarHostHolder;
    this.arg1 = obj;
    this.arg3 = oneArgFunction;
    this.arg2 = modifier2;
    this.arg4 = oneArgFunction2;
    this.changedFlags = i;
  }

  /**
   * Always case 0; the parameters arrive in the same order ErrorView receives them, so nothing is
   * reordered.
   */
  public ComposableAction(String str, String str2, c_2 icon, kotlin.jvm.functions.Function0 noArgFunction, Modifier modifier2, int i) {
    this.callerId = 0;
    this.arg0 = str;
    this.arg1 = str2;
    this.arg3 = icon;
    this.arg4 = noArgFunction;
    this.arg2 = modifier2;
    this.changedFlags = i;
  }

  /**
   * Always case 6; the slots come back out in the order given here.
   */
  public ComposableAction(Modifier modifier2, LazyListState lazyListState, j_2 behavior, m0_2 padding, Function2 twoArgFunction, int i) {
    this.callerId = 6;
    this.arg2 = modifier2;
    this.arg0 = lazyListState;
    this.arg1 = behavior;
    this.arg3 = padding;
    this.arg4 = twoArgFunction;
    this.changedFlags = i;
  }

  /**
   * Always case 2. arg2 holds the second Function1 here rather than a modifier, and case 2 casts it back
   * to Function1.
   */
  public ComposableAction(SnackbarHostHolder snackbarHostHolder, DownloadsUiState downloadsUiState, kotlin.jvm.functions.Function0 noArgFunction, Function1 oneArgFunction, Function1 oneArgFunction2, int i) {
    this.callerId = 2;
    this.arg0 = snackbarHostHolder;
    this.arg1 = downloadsUiState;
    this.arg4 = noArgFunction;
    this.arg3 = oneArgFunction;
    this.arg2 = oneArgFunction2;
    this.changedFlags = i;
  }
}
