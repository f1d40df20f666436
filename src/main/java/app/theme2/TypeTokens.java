/*
 * Builds the app's single AppTypography once, when the class initializes. A family of five font
 * resources feeds twelve base TextStyles, each a font size and line height in sp, and the three
 * largest also get a negated letter spacing. Each base is then copied with a weight, decoration,
 * italic style or size to fill Headings, Paragraphs, Overline and Player, whose constructors take
 * the copies by position. getRegularWeight supplies the Normal weight for the regular font and the
 * regular paragraph variants.
 */
package app.theme2;

import app.theme.AppTypography;
import app.theme.Heading;
import app.theme.Headings;
import app.theme.Overline;
import app.theme.Paragraph;
import app.theme.Paragraphs;
import app.theme.Player;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;

import androidx.compose.ui.unit.TextUnitKt;

import kotlin.collections.ArraysKt;

import za.co.ellevio.kfm945.R;

public abstract class TypeTokens {
    /**
     * Final and assigned only in the static block below, so every typography change goes through
     * that block.
     */
    public static final AppTypography typeTokens;

    static {
        // Each Font pairs an R.font resource with the value beside it. inter_medium and inter_bold
        // take the Medium and Bold weights, which also fill the weight slot in the copies below.
        FontFamily fontFamily = FontFamilyKt.FontFamily(
                ArraysKt.asList(
                        new Font[]{
                                TextStyles.font(R.font.inter_medium, FontWeight.Companion.getMedium()),
                                TextStyles.font(R.font.inter_regular, getRegularWeight()),
                                TextStyles.font(R.font.inter_light, FontWeight.Companion.getLight()),
                                TextStyles.font(R.font.inter_bold, FontWeight.Companion.getBold()),
                                TextStyles.font(R.font.inter_semi_bold, FontWeight.Companion.getSemiBold())
                        }
                )
        );

        // The three largest styles get a negative letter spacing of 0.02 in the unit type 8589934592L
        float spacingValue = (float) 0.02;
        // The next line reads this long as a unit type in the masked high bits and the float 0.02
        // in the low 32 bits.
        long spacing = TextUnitKt.pack(8589934592L, spacingValue);
        // The mask keeps the unit bits, and 8589934592L is 0x200000000, which lies inside
        // 0xff00000000L. (int) spacing recovers 0.02 from the low bits, and repacking its negation
        // gives -0.02 in the same unit.
        long negativeSpacing = TextUnitKt.pack(spacing & 0xff00000000L, -Float.intBitsToFloat((int) spacing));
        // 36 sp text on a 44 sp line with the negated spacing, used for the first Heading.
        TextStyle textStyle = TextStyles.textStyle(TextUnitKt.getSp(36), null, fontFamily, negativeSpacing, TextUnitKt.getSp(44));
        // Repeats the same packing and negation, so these hold the same values as spacing and
        // negativeSpacing.
        long spacing1 = TextUnitKt.pack(8589934592L, spacingValue);
        long negativeSpacing1 = TextUnitKt.pack(spacing1 & 0xff00000000L, -Float.intBitsToFloat((int) spacing1));
        // 32 sp on a 40 sp line, used for the second Heading.
        TextStyle textStyle1 = TextStyles.textStyle(TextUnitKt.getSp(32), null, fontFamily, negativeSpacing1, TextUnitKt.getSp(40));
        long spacing2 = TextUnitKt.pack(8589934592L, spacingValue);
        // The mask operands are swapped, which gives the same result because & is commutative.
        long negativeSpacing2 = TextUnitKt.pack(0xff00000000L & spacing2, -Float.intBitsToFloat((int) spacing2));
        // 28 sp on a 36 sp line, used for the third Heading.
        TextStyle textStyle2 = TextStyles.textStyle(TextUnitKt.getSp(28), null, fontFamily, negativeSpacing2, TextUnitKt.getSp(36));
        // From here on, letter spacing is TextStyles.unspecified(). The weight argument stays null
        // until withWeight sets one. The sizes 24/32, 20/28 and 18/24 feed the last three
        // Headings.
        TextStyle textStyle3 = TextStyles.textStyle(TextUnitKt.getSp(24), null, fontFamily, TextStyles.unspecified(), TextUnitKt.getSp(32));
        TextStyle textStyle4 = TextStyles.textStyle(TextUnitKt.getSp(20), null, fontFamily, TextStyles.unspecified(), TextUnitKt.getSp(28));
        TextStyle textStyle5 = TextStyles.textStyle(TextUnitKt.getSp(18), null, fontFamily, TextStyles.unspecified(), TextUnitKt.getSp(24));
        // textStyle6 to textStyle9 are the paragraph bases at 18/28, 16/24, 14/20 and 12/20 sp.
        // This 18 sp base has a taller line than the 18 sp heading base.
        TextStyle textStyle6 = TextStyles.textStyle(TextUnitKt.getSp(18), null, fontFamily, TextStyles.unspecified(), TextUnitKt.getSp(28));
        TextStyle textStyle7 = TextStyles.textStyle(TextUnitKt.getSp(16), null, fontFamily, TextStyles.unspecified(), TextUnitKt.getSp(24));
        TextStyle textStyle8 = TextStyles.textStyle(TextUnitKt.getSp(14), null, fontFamily, TextStyles.unspecified(), TextUnitKt.getSp(20));
        TextStyle textStyle9 = TextStyles.textStyle(TextUnitKt.getSp(12), null, fontFamily, TextStyles.unspecified(), TextUnitKt.getSp(20));
        // The size is left unspecified, while SemiBold and a 20 sp line height are fixed. Each
        // Overline copy adds a size of 14, 12 or 10 sp and keeps the 20 sp line.
        TextStyle textStyle10 = TextStyles.textStyle(TextStyles.unspecified(), FontWeight.Companion.getSemiBold(), fontFamily, TextStyles.unspecified(), TextUnitKt.getSp(20));
        // 10 sp on a 12 sp line, copied in Light and Medium for Player.
        TextStyle textStyle11 = TextStyles.textStyle(TextUnitKt.getSp(10), null, fontFamily, TextStyles.unspecified(), TextUnitKt.getSp(12));

        // The six Heading entries run from largest to smallest, each holding Medium, Bold and
        // ExtraBold copies of one base. No font in fontFamily is declared ExtraBold, so Compose's
        // font matching chooses the font for that weight. Each Paragraph holds six variants in
        // order: regular, medium and bold, then underline, line-through and italic, all three of
        // those at regular weight.
        typeTokens = new AppTypography(
                new Headings(
                        new Heading(TextStyles.withWeight(textStyle, FontWeight.Companion.getMedium()),
                                TextStyles.withWeight(textStyle, FontWeight.Companion.getBold()),
                                TextStyles.withWeight(textStyle, FontWeight.Companion.getExtraBold())),
                        new Heading(TextStyles.withWeight(textStyle1, FontWeight.Companion.getMedium()),
                                TextStyles.withWeight(textStyle1, FontWeight.Companion.getBold()),
                                TextStyles.withWeight(textStyle1, FontWeight.Companion.getExtraBold())),
                        new Heading(TextStyles.withWeight(textStyle2, FontWeight.Companion.getMedium()),
                                TextStyles.withWeight(textStyle2, FontWeight.Companion.getBold()),
                                TextStyles.withWeight(textStyle2, FontWeight.Companion.getExtraBold())),
                        new Heading(TextStyles.withWeight(textStyle3, FontWeight.Companion.getMedium()),
                                TextStyles.withWeight(textStyle3, FontWeight.Companion.getBold()),
                                TextStyles.withWeight(textStyle3, FontWeight.Companion.getExtraBold())),
                        new Heading(TextStyles.withWeight(textStyle4, FontWeight.Companion.getMedium()),
                                TextStyles.withWeight(textStyle4, FontWeight.Companion.getBold()),
                                TextStyles.withWeight(textStyle4, FontWeight.Companion.getExtraBold())),
                        new Heading(TextStyles.withWeight(textStyle5, FontWeight.Companion.getMedium()),
                                TextStyles.withWeight(textStyle5, FontWeight.Companion.getBold()),
                                TextStyles.withWeight(textStyle5, FontWeight.Companion.getExtraBold()))),
                new Paragraphs(
                        new Paragraph(
                                TextStyles.withWeight(textStyle6, getRegularWeight()),
                                TextStyles.withWeight(textStyle6, FontWeight.Companion.getMedium()),
                                TextStyles.withWeight(textStyle6, FontWeight.Companion.getBold()),
                                TextStyles.withDecoration(textStyle6, getRegularWeight(), TextDecoration.Companion.getUnderline()),
                                TextStyles.withDecoration(textStyle6, getRegularWeight(), TextDecoration.Companion.getLineThrough()),
                                TextStyles.italic(textStyle6, getRegularWeight())),
                        new Paragraph(
                                TextStyles.withWeight(textStyle7, getRegularWeight()),
                                TextStyles.withWeight(textStyle7, FontWeight.Companion.getMedium()),
                                TextStyles.withWeight(textStyle7, FontWeight.Companion.getBold()),
                                TextStyles.withDecoration(textStyle7, getRegularWeight(), TextDecoration.Companion.getUnderline()),
                                TextStyles.withDecoration(textStyle7, getRegularWeight(), TextDecoration.Companion.getLineThrough()),
                                TextStyles.italic(textStyle7, getRegularWeight())),
                        new Paragraph(
                                TextStyles.withWeight(textStyle8, getRegularWeight()),
                                TextStyles.withWeight(textStyle8, FontWeight.Companion.getMedium()),
                                TextStyles.withWeight(textStyle8, FontWeight.Companion.getBold()),
                                TextStyles.withDecoration(textStyle8, getRegularWeight(), TextDecoration.Companion.getUnderline()),
                                TextStyles.withDecoration(textStyle8, getRegularWeight(), TextDecoration.Companion.getLineThrough()),
                                TextStyles.italic(textStyle8, getRegularWeight())),
                        new Paragraph(
                                TextStyles.withWeight(textStyle9, getRegularWeight()),
                                TextStyles.withWeight(textStyle9, FontWeight.Companion.getMedium()),
                                TextStyles.withWeight(textStyle9, FontWeight.Companion.getBold()),
                                TextStyles.withDecoration(textStyle9, getRegularWeight(), TextDecoration.Companion.getUnderline()),
                                TextStyles.withDecoration(textStyle9, getRegularWeight(), TextDecoration.Companion.getLineThrough()),
                                TextStyles.italic(textStyle9, getRegularWeight()))),
                new Overline(
                        TextStyles.withSize(textStyle10, TextUnitKt.getSp(14)),
                        TextStyles.withSize(textStyle10, TextUnitKt.getSp(12)),
                        TextStyles.withSize(textStyle10, TextUnitKt.getSp(10))),
                new Player(
                        TextStyles.withWeight(textStyle11, FontWeight.Companion.getLight()),
                        TextStyles.withWeight(textStyle11, FontWeight.Companion.getMedium())
                )
        );
    }

    /**
     * Returns FontWeight Normal. Because it is a static method, the static block above can call it
     * for the regular font and the regular paragraph variants.
     */
    public static final FontWeight getRegularWeight() {
        return FontWeight.Companion.getNormal();
    }
}
