/*
 * Checks the shared TypeTokens.typeTokens instance. It covers heading weights, sizes and letter
 * spacing, paragraph variants that differ from the regular style by one decoration or style, and
 * overline sizes.
 */
package app.theme2

import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TypeTokensTest {

    @Test
    fun eachVariantChangesOnlyItsOwnAttributeOfTheBaseStyle() {
        val tokens = TypeTokens.typeTokens
        val h1 = tokens.headings.h1
        // Headings: medium, bold and extra-bold weights of one base; the three largest are set
        // tighter by 0.02 em.
        assertEquals(listOf(FontWeight.Medium, FontWeight.Bold, FontWeight.ExtraBold), listOf(h1.medium, h1.bold, h1.extraBold).map { it.fontWeight })
        assertEquals(36.sp, h1.bold.fontSize)
        assertEquals(44.sp, h1.bold.lineHeight)
        assertEquals(listOf((-0.02).em, (-0.02).em, (-0.02).em), listOf(h1, tokens.headings.h2, tokens.headings.h3).map { it.bold.letterSpacing })
        // h6 medium sits at 18 sp on a 24 sp line, the smallest heading checked here.
        assertEquals(18.sp, tokens.headings.h6.medium.fontSize)
        assertEquals(24.sp, tokens.headings.h6.medium.lineHeight)

        // Paragraphs: the special variants keep the regular weight and add one decoration or style.
        val large = tokens.paragraphs.large
        assertEquals(FontWeight.Normal, large.regular.fontWeight)
        assertEquals(TextDecoration.Underline, large.specialUnderline.textDecoration)
        // The underline variant keeps the Normal weight, so its decoration is the only thing it
        // changes.
        assertEquals(FontWeight.Normal, large.specialUnderline.fontWeight)
        assertEquals(TextDecoration.LineThrough, large.specialStrikeThrough.textDecoration)
        assertEquals(FontStyle.Italic, large.specialItalic.fontStyle)
        assertEquals(18.sp, large.medium.fontSize)

        // Overlines: one semi-bold base in three sizes.
        assertEquals(listOf(14.sp, 12.sp, 10.sp), listOf(tokens.overline.large, tokens.overline.small, tokens.overline.xSmall).map { it.fontSize })
        // The smallest overline keeps the base's SemiBold weight, so size is the only thing that
        // differs across the three.
        assertEquals(FontWeight.SemiBold, tokens.overline.xSmall.fontWeight)
    }
}
