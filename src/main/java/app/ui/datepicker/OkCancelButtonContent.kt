package app.ui.datepicker

import kotlin.jvm.functions.Function3
import app.theme.AppTypography
import app.ui.common.UiUtils

import layout.ContentScope
import material.TextComponent
import androidx.compose.runtime.Composer
import ui.ThemeDefaults
import za.co.ellevio.kfm945.R

/**
 * id 0 shows the OK label and any other id shows Cancel. Both use the overline text style read
 * from ThemeDefaults.LocalAppTypography.
 */
class OkCancelButtonContent(@JvmField val id: Int) : Function3 {

    companion object {
        /**
         * Label of the OK button.
         */
        @JvmField
        val OK = OkCancelButtonContent(0)
        /**
         * Label of the Cancel button.
         */
        @JvmField
        val CANCEL = OkCancelButtonContent(1)
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as ContentScope
        val composer = p2 as Composer
        val i = (p3 as Number).toInt()
        // Skips only when bit 0 of the flags is clear, bit 4 is set and the composer allows
        // skipping. Otherwise the label is emitted again.
        if ((i and 0x11) == 16 && (composer as Composer).isSkipping()) {
            (composer as Composer).skipToGroupEnd()
        } else if (id != 0) {
            val label = UiUtils.getStringResource(composer, R.string.general_cancel)
            val typographyLocal = ThemeDefaults.LocalAppTypography
            TextComponent.text(
                label,
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                ((composer as Composer).consume(typographyLocal) as AppTypography).paragraphs.overline.textStyle,
                composer,
                0,
                0,
                65534
            )
        } else {
            val label = UiUtils.getStringResource(composer, R.string.general_ok)
            val typographyLocal = ThemeDefaults.LocalAppTypography
            TextComponent.text(
                label,
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                ((composer as Composer).consume(typographyLocal) as AppTypography).paragraphs.overline.textStyle,
                composer,
                0,
                0,
                65534
            )
        }
        return Unit
    }
}
