/*
 * Stores three untyped values, change flags and a case number. When invoked with a Composer and an
 * Integer, it calls one of fifteen composables with those values. callerId picks the branch and
 * fixes how each slot is cast. The three constructors differ only in which parameter fills which
 * slot, so a caller can give values in the order the target call uses. Every branch forwards the
 * flags with bit 1 set through updateChangedFlags and returns Unit.
 */
package app.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import D.B0_2;
import D.m0_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.customview.widget.f_2;
import androidx.datastore.preferences.protobuf.e0_2;
import androidx.datastore.preferences.protobuf.n0_2;
import androidx.datastore.preferences.protobuf.o0_2;
import androidx.fragment.app.G0_2;
import androidx.mediarouter.app.V_2;

import app.ui2.ComposeHelpers;
import app.content4.ImageSource;
import app.content4.ImageUrls;
import app.detail.DetailState;
import dependency.licenses.DependencyLicensesScreenState;
import app.overview.OverviewState;
import app.pages.PageState;
import app.preferences.PreferencesState;
import app.result.ErrorReason;
import app.screen.ScreenContext;
import app.sections.SectionState;
import app.settings2.SnackbarHostHolder;
import app.tabs.StartTab;
import app.ui.homecontent.ContentItem;
import app.ui.homecontent.ContentItemViewKt;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class ComposableLambda implements Function2 {
  /**
   * Case selector: 0 to 13 name a branch, and any other value runs ActionRow in the default
   * branch.
   */
  public final int callerId;
  /**
   * arg2 holds the Modifier in cases 0, 4, 6, 9, 10, 11, 13 and the default. Elsewhere it holds a
   * String, a Function1, a ScreenContext or the PreferencesState.
   */
  public final Object arg2;
  public final Object arg0;
  public final Object arg1;
  /**
   * Passed on as updateChangedFlags(changedFlags | 1); for example, a stored 0 becomes
   * updateChangedFlags(1).
   */
  public final int changedFlags;

  /**
   * Fills arg0, arg1 and arg2 in parameter order. This fits branches that pass the slots as arg0,
   * arg1, arg2: cases 0 to 3, 7, 8, 11 and 12.
   */
  public ComposableLambda(Object obj, Object obj2, Object obj3, int i, int callerId) {
    this.callerId = callerId;
    this.arg0 = obj;
    this.arg1 = obj2;
    this.arg2 = obj3;
    this.changedFlags = i;
  }

  /**
   * Takes the Modifier first. This fits branches whose call leads with it, namely 4, 6, 9, 13 and
   * the default, which pass arg2, arg0, arg1.
   */
  public ComposableLambda(Modifier modifier, Object obj, Object obj2, int i, int callerId) {
    this.callerId = callerId;
    this.arg2 = modifier;
    this.arg0 = obj;
    this.arg1 = obj2;
    this.changedFlags = i;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Unit unit = Unit.INSTANCE;
    int i = this.callerId;
    Composer composeScope2 = (Composer) obj;
    Integer num = (Integer) obj2;
    switch (i) {
      case 0:
        num.getClass();
        // Every branch ORs bit 1 into the stored flags first; for example, a stored 4 becomes
        // updateChangedFlags(5).
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ErrorReason errorReason = (ErrorReason) this.arg0;
        ComposeHelpers.ErrorContent(errorReason, (kotlin.jvm.functions.Function0) this.arg1, (Modifier) this.arg2, composeScope2, flags);
        return unit;
      case 1:
        num.getClass();
        int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        String str = (String) this.arg0;
        ImageSource imageSource = (ImageSource) this.arg1;
        String str2 = (String) this.arg2;
        app.ui2.ComposeHelpers.titleWithSubtitle(str, imageSource, str2, composeScope2, flags2);
        return unit;
      // Cases 2, 3, 5, 7, 8 and 12 touch the Integer with intValue rather than getClass. Both only
      // dereference it.
      case 2:
        num.intValue();
        int flags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ScreenContext screenContext = (ScreenContext) this.arg0;
        SectionState sectionState = (SectionState) this.arg1;
        G0_2.e(screenContext, sectionState, (Function1) this.arg2, composeScope2, flags3);
        return unit;
      case 3:
        num.intValue();
        int flags4 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        androidx.fragment.app.Q.i((OverviewState) this.arg0, (Function1) this.arg1, (Function1) this.arg2, composeScope2, flags4);
        return unit;
      case 4:
        num.getClass();
        int flags5 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ImageUrls imageUrls = (ImageUrls) this.arg0;
        String str3 = (String) this.arg1;
        V_2.J((Modifier) this.arg2, imageUrls, str3, composeScope2, flags5);
        return unit;
      // Case 5 passes arg0, arg2, arg1, which is the slot order the boolean constructor produces.
      case 5:
        num.intValue();
        int flags6 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        DetailState detailState = (DetailState) this.arg0;
        ScreenContext screenContext2 = (ScreenContext) this.arg2;
        kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0) this.arg1;
        androidx.datastore.preferences.protobuf.d_2.f(detailState, screenContext2, callback, composeScope2, flags6);
        return unit;
      case 6:
        num.getClass();
        int flags7 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        String str4 = (String) this.arg0;
        String str5 = (String) this.arg1;
        Modifier modifier = (Modifier) this.arg2;
        f_2.h(modifier, str4, str5, composeScope2, flags7);
        return unit;
      case 7:
        num.intValue();
        int flags8 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        PageState pageState = (PageState) this.arg0;
        e0_2.l(pageState, (Function1) this.arg1, (Function1) this.arg2, composeScope2, flags8);
        return unit;
      case 8:
        num.intValue();
        int flags9 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        n0_2.b((DependencyLicensesScreenState) this.arg0, (kotlin.jvm.functions.Function0) this.arg1, (Function1) this.arg2, composeScope2, flags9);
        return unit;
      case 9:
        num.getClass();
        int flags10 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        m0_2 padding = (m0_2) this.arg0;
        ContentItem contentItem = (ContentItem) this.arg1;
        ContentItemViewKt.ContentItem((Modifier) this.arg2, padding, contentItem, composeScope2, flags10);
        return unit;
      // Case 10 also passes arg0, arg2, arg1: the ContentItem, then the Modifier, then arg1 cast
      // to B0_2.
      case 10:
        num.getClass();
        int flags11 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ContentItem contentItem2 = (ContentItem) this.arg0;
        o0_2.c(contentItem2, (Modifier) this.arg2, (B0_2) this.arg1, composeScope2, flags11);
        return unit;
      case 11:
        num.getClass();
        int flags12 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        String str6 = (String) this.arg0;
        ImageSource imageSource2 = (ImageSource) this.arg1;
        Modifier modifier2 = (Modifier) this.arg2;
        androidx.datastore.preferences.protobuf.d_2.d(str6, imageSource2, modifier2, composeScope2, flags12);
        return unit;
      case 12:
        num.intValue();
        int flags13 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        SnackbarHostHolder snackbarHostHolder = (SnackbarHostHolder) this.arg0;
        PreferencesState preferencesState = (PreferencesState) this.arg2;
        settings2.SettingsScreenKt.SettingsContent(snackbarHostHolder, (Function1) this.arg1, preferencesState, composeScope2, flags13);
        return unit;
      case 13:
        num.getClass();
        int flags14 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        StartTab startTab = (StartTab) this.arg0;
        Function1 oneArgFunction = (Function1) this.arg1;
        Modifier modifier3 = (Modifier) this.arg2;
        app.ui4.ScreensKt.SettingsDefaultSelection(modifier3, startTab, oneArgFunction, composeScope2, flags14);
        return unit;
      // Reached for callerId 14 and for any value outside 0 to 13.
      default:
        num.getClass();
        int flags15 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        String str7 = (String) this.arg0;
        kotlin.jvm.functions.Function0 function = (kotlin.jvm.functions.Function0) this.arg1;
        Modifier modifier4 = (Modifier) this.arg2;
        app.actions.ActionRowKt.ActionRow(modifier4, str7, function, composeScope2, flags15);
        return unit;
    }
  }

  /**
   * The boolean parameter sets this constructor apart from the first one. obj2 goes to arg2 and
   * obj3 to arg1, which matches branches 5 and 10, where the call passes arg0, arg2, arg1.
   */
  public ComposableLambda(Object obj, Object obj2, Object obj3, int i, int callerId, boolean z) {
    this.callerId = callerId;
    this.arg0 = obj;
    this.arg2 = obj2;
    this.arg1 = obj3;
    this.changedFlags = i;
  }
}
