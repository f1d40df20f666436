/*
 * Builds the top-bar pieces of several screens as composable lambdas chosen by switchId. Some ids
 * draw a back or close button that receives the stored content function. Others draw a title bar
 * or painter overlay whose slot holds a nested SettingsContentLambda built with the same content
 * and a paired button id. A parent and its child therefore share one callback. Every branch first
 * tests arg2 and the composer, and when that test holds it calls K() instead of drawing.
 */
package app.ui.screens;

import app.player.ui2.NavIcons;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui.common.UiUtils;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;

import epg.ui.EpgOverlay;

import ui.ThemeDefaults;

import app.theme.AppColors;

import app.player.ui.PlayerUiKt;

import app.epg.EpgTheme;

import f0.b_2;

import za.co.ellevio.kfm945.R;

public final class SettingsContentLambda implements Function2 {
    /**
     * Selects the branch in invoke: 0 to 21 have explicit cases, and any other value, such as 22
     * or -1, runs default.
     */
    public final int switchId;
    /**
     * The only callback this lambda carries; title-bar branches pass it to the nested lambda they
     * build, so the button inside the bar gets the same function.
     */
    public final Function0 content;

    /**
     * There is no range check on i, so an out-of-range id still constructs and later renders the
     * default painter overlay.
     */
    public SettingsContentLambda(Function0 it, int i) {
        switchId = i;
        this.content = it;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer scope;
        String text;
        Unit unit = Unit.INSTANCE;

        // Each branch casts arg1 to ComposerImpl, so a Composer of another implementation throws
        // ClassCastException before anything is drawn.
        switch(switchId){
            case 0:
                scope = (Composer)arg1;
                ComposerImpl composer = (ComposerImpl)scope;
                // Only the low two bits of arg2 are tested. For arg2 = 6, 6 & 3 = 2, so if
                // composer.x() returns true the branch calls K() and builds nothing. For arg2 = 3
                // the test fails, so the button is always built.
                if((((Number)arg2).intValue() & 3) == 2 && composer.x()){
                    composer.K();

                }else{
                    // Ids 0, 5, 9, 12 and 14 build this back button. The title-bar branches of
                    // this class nest these ids, plus 16, inside their bars.
                    NavIcons.instance.backButton(0,
                            content, scope, null, false);

                }

                return unit;
            case 1:
                scope = (Composer)arg1;
                composer = (ComposerImpl)scope;
                if((((Number)arg2).intValue() & 3) == 2 && composer.x()){
                    composer.K();

                }else{
                    // The resolved subscriptions title becomes the third argument of
                    // videoTitleBar. The nested lambda is case 0, built with this same content, so
                    // its back button receives the callback this lambda holds.
                    text = UiUtils.getStringResource(scope, R.string.subscriptions_subscreen_title);
                    PlayerUiKt.videoTitleBar(null, null, text, null, 0L,
                            0L, b_2.c(-953465116, new SettingsContentLambda(content, 0),
                                    scope), null, scope, 1572864, 187);
                }

                return unit;

            case 2:
                scope = (Composer)arg1;
                composer = (ComposerImpl)scope;
                if((((Number)arg2).intValue() & 3) == 2 && composer.x()){
                    composer.K();
                }else{
                    // Cases 2, 3 and 4 have the same body as case 0 under different ids, and none
                    // of them is nested by a title bar in this class.
                    NavIcons.instance.backButton(0, content, scope,
                            null, false);
                }

                return unit;
            case 3:
                scope = (Composer)arg1;
                composer = (ComposerImpl)scope;

                if((((Number)arg2).intValue() & 3) == 2 && composer.x()){
                    composer.K();
                }else{
                    NavIcons.instance.backButton(0,
                            content, scope, null, false);
                }

                return unit;
            case 4:
                scope = (Composer)arg1;
                composer = (ComposerImpl)scope;
                if((((Number)arg2).intValue() & 3) == 2 && composer.x()){
                    composer.K();
                }else{
                    NavIcons.instance.backButton(0,
                            content, scope, null, false);
                }

                return unit;
            case 5:
                scope = (Composer)arg1;
                composer = (ComposerImpl)scope;
                if((((Number)arg2).intValue() & 3) == 2 && composer.x()){
                    composer.K();
                }else{
                    NavIcons.instance.backButton(0,
                            content, scope, null, false);
                }

                return unit;
            case 6:
                scope = (Composer)arg1;
                composer = (ComposerImpl)scope;
                if((((Number)arg2).intValue() & 3) == 2 && composer.x()){
                    composer.K();
                }else{
                    // Unlike case 1, no title text is passed here; the bar holds only the nested
                    // back button of case 5.
                    PlayerUiKt.videoTitleBar(null, null, null, null, 0L,
                            0L, b_2.c(-818790797, new SettingsContentLambda(content, 5),
                                    scope), null, scope, 1572864, 191);
                }

                return unit;
            case 7:
                scope = (Composer)arg1;
                composer = (ComposerImpl)scope;
                if((((Number)arg2).intValue() & 3) == 2 && composer.x()){
                    composer.K();
                }else{
                    NavIcons.instance.backButton(0,
                            content, scope, null, false);
                }

                return unit;
            case 8:
                scope = (Composer)arg1;
                composer = (ComposerImpl)scope;
                if((((Number)arg2).intValue() & 3) == 2 && composer.x()){
                    composer.K();
                }else{
                    NavIcons.instance.backButton(0,
                            content, scope, null, false);
                }

                return unit;
            case 9:
                scope = (Composer)arg1;
                composer = (ComposerImpl)scope;
                if((((Number)arg2).intValue() & 3) == 2 && composer.x()){
                    composer.K();
                }else{
                    NavIcons.instance.backButton(0,
                            content, scope, null, false);
                }

                return unit;
            case 10:
                scope = (Composer)arg1;
                composer = (ComposerImpl)scope;
                if((((Number)arg2).intValue() & 3) == 2 && composer.x()){
                    composer.K();

                }else{
                    // This is the only title bar that passes a modifier, built by c_2.d from
                    // Modifier.Companion and 1.0F. It also uses the literal "Debug" as its title
                    // instead of a string resource, and its trailing ints are 1573254 and 186
                    // rather than case 1's 1572864 and 187.
                    PlayerUiKt.videoTitleBar(androidx.compose.foundation.layout.c_2.d(androidx.compose.ui.Modifier.Companion, 1.0F),
                            null, "Debug", null, 0L, 0L, b_2.c(-288986502, new SettingsContentLambda(content, 9),
                                    scope), null, scope, 1573254, 186);
                }

                return unit;
            case 11:
                scope = (Composer)arg1;
                composer = (ComposerImpl)scope;
                if((((Number)arg2).intValue() & 3) == 2 && composer.x()){
                    composer.K();
                }else{
                    NavIcons.instance.backButton(0,
                            content, scope, null, false);
                }

                return unit;
            case 12:
                scope = (Composer)arg1;
                composer = (ComposerImpl)scope;
                if((((Number)arg2).intValue() & 3) == 2 && composer.x()){
                    composer.K();
                }else{
                    NavIcons.instance.backButton(0,
                            content, scope, null, false);
                }

                return unit;
            case 13:
                scope = (Composer)arg1;
                composer = (ComposerImpl)scope;
                if((((Number)arg2).intValue() & 3) == 2 && composer.x()){
                    composer.K();
                }else{
                    String title = UiUtils.getStringResource(scope, R.string.licenses_title);

                    // The background color is read from the AppColors found through
                    // ThemeDefaults.LocalAppColors. If that lookup yields another type, this
                    // cast throws.
                    AppColors colors = (AppColors)composer.k(ThemeDefaults.LocalAppColors);
                    long backgroundColor = colors.background;
                    // This is the only branch that passes a color read at run time in the fifth
                    // argument; every other title bar or overlay in this class passes 0L there.
                    PlayerUiKt.videoTitleBar(null, null, title, null, backgroundColor,
                            0L, b_2.c(-505959102, new SettingsContentLambda(content, 12),
                                    scope), null, scope, 1572864, 171);
                }

                return unit;
            case 14:
                scope = (Composer)arg1;
                composer = (ComposerImpl)scope;
                if((((Number)arg2).intValue() & 3) == 2 && composer.x()){
                    composer.K();
                }else{
                    NavIcons.instance.backButton(0,
                            content, scope, null, false);
                }

                return unit;
            case 15:
                scope = (Composer)arg1;
                composer = (ComposerImpl)scope;
                if((((Number)arg2).intValue() & 3) == 2 && composer.x()){
                    composer.K();
                }else{
                    // Passes EpgOverlay.INSTANCE in the eighth argument, where cases 1, 6, 10, 13
                    // and 19 pass null, and uses the trailing ints 14155776 and 63; it has no
                    // title.
                    PlayerUiKt.videoTitleBar(null, null, null, null, 0L,
                            0L, b_2.c(364765463, new SettingsContentLambda(content, 14),
                                    scope), EpgOverlay.INSTANCE, scope, 14155776, 63);
                }

                return unit;
            case 16:
                scope = (Composer)arg1;
                composer = (ComposerImpl)scope;
                if((((Number)arg2).intValue() & 3) == 2 && composer.x()){
                    composer.K();
                }else{
                    NavIcons.instance.backButton(0,
                            content, scope, null, false);
                }

                return unit;
            case 17:
                scope = (Composer)arg1;
                composer = (ComposerImpl)scope;
                if((((Number)arg2).intValue() & 3) == 2 && composer.x()){
                    composer.K();
                }else{
                    text = UiUtils.getStringResource(scope, R.string.epg_title);
                    // Same shape as case 15, but with the EPG title text and EpgTheme.defaultStyle
                    // in that eighth argument and 59 as the last int.
                    PlayerUiKt.videoTitleBar(null, null, text, null, 0L,
                            0L, b_2.c(-128940063, new SettingsContentLambda(content, 16),
                                    scope), EpgTheme.defaultStyle, scope, 14155776, 59);
                }

                return unit;
            case 18:
                scope = (Composer)arg1;
                composer = (ComposerImpl)scope;
                if((((Number)arg2).intValue() & 3) == 2 && composer.x()){
                    composer.K();
                }else{
                    // Uses closeButton instead of backButton; case 19 nests this id in its title
                    // bar.
                    NavIcons.instance.closeButton(0, content, scope,
                            null, false);
                }

                return unit;
            case 19:
                scope = (Composer)arg1;
                composer = (ComposerImpl)scope;
                if((((Number)arg2).intValue() & 3) == 2 && composer.x()){
                    composer.K();
                }else{
                    text = UiUtils.getStringResource(scope, R.string.wall_header);
                    // Shows the wall header title with the close button of case 18 nested inside.
                    PlayerUiKt.videoTitleBar(null, null, text, null, 0L,
                            0L, b_2.c(-1040094972, new SettingsContentLambda(content, 18),
                                    scope), null, scope, 1572864, 187);
                }

                return unit;
            case 20:
                scope = (Composer)arg1;
                composer = (ComposerImpl)scope;
                if((((Number)arg2).intValue() & 3) == 2 && composer.x()){
                    composer.K();
                }else{
                    NavIcons.instance.backButton(0,
                            content, scope, null, false);
                }

                return unit;
            case 21:
                scope = (Composer)arg1;
                composer = (ComposerImpl)scope;
                if((((Number)arg2).intValue() & 3) == 2 && composer.x()){
                    composer.K();
                }else{
                    // Same close button as case 18 under a different id; the default branch nests
                    // this one.
                    NavIcons.instance.closeButton(0, content, scope,
                            null, false);
                }

                return unit;
            default:
                scope = (Composer)arg1;
                composer = (ComposerImpl)scope;
                if((((Number)arg2).intValue() & 3) == 2 && composer.x()){
                    composer.K();
                }else{
                    // Reached by any id not listed above. It draws painterOverlay with the result
                    // of H5.a_2.F for the ic_prime_logo drawable as its third argument and nests
                    // the close button of case 21, so an unexpected id shows this overlay rather
                    // than failing.
                    PlayerUiKt.painterOverlay(null, null,
                            H5.a_2.F(R.drawable.ic_prime_logo, scope, 0), null, 0L,
                            0L, b_2.c(-321506766, new SettingsContentLambda(content, 21),
                                    scope), null, scope, 1572864, 187);
                }

                return unit;
        }
    }

}
