package app.theme2;

import app.theme.AppTypography;
import app.theme.Heading;
import app.theme.Headings;
import app.theme.Overline;
import app.theme.Paragraph;
import app.theme.Paragraphs;
import app.theme.Player2;

import app.ui.common.UiUtils;

import app.ui.support.TypefaceHelper;

import fonts.Font;
import fonts.FontFamily;
import fonts.FontStyle;
import fonts.FontWeight;

import androidx.fragment.app.TextUnits;

import style.TextDecoration;

import text.TextStyle;

import ui.text.density.PackedValue;

import collections.ListUtils;

import za.co.ellevio.kfm945.R;

/**
 * All styles are built once during class initialization and share the single fontFamily below. The
 * grouped variants override only one or two attributes of a base style.
 */
public abstract class TypeTokens {
    public static final AppTypography typeTokens;

    static {
        // Each Font pairs an R.font resource with the value beside it. inter_medium and inter_bold
        // take that value from TypefaceHelper getters, and the same getters fill the same slot in
        // the copies below.
        FontFamily fontFamily = new FontFamily(
                ListUtils.asList(
                        new Font[]{
                                UiUtils.createSessionState(R.font.inter_medium, TypefaceHelper.getSerifFontFamily()),
                                UiUtils.createSessionState(R.font.inter_regular, getRegularWeight()),
                                UiUtils.createSessionState(R.font.inter_light, FontWeight.light),
                                UiUtils.createSessionState(R.font.inter_bold, TypefaceHelper.getDefaultFontFamily()),
                                UiUtils.createSessionState(R.font.inter_semi_bold, FontWeight.semiBold)
                        }
                )
        );

        // The three largest styles get a negative letter spacing of 0.02 in the unit type 8589934592L
        float spacingValue = (float) 0.02;
        // 8589934592L is 1L << 33, which lies inside the 0xff00000000L unit mask. The unit
        // therefore survives the negation.
        long spacing = TextUnits.pack(spacingValue, 8589934592L);
        TextUnits.checkUnit(spacing);
        // Rebuilds the packed value with its sign flipped and the original unit bits, so 0.02
        // becomes -0.02 in the same unit.
        long negativeSpacing = TextUnits.pack(-PackedValue.getValue(spacing), spacing & 0xff00000000L);
        // 16645981 leaves bits 2, 32, 128 and 131072 clear. Under the $default convention, a clear
        // bit means the passed argument is used and a set bit means its default. Compared with
        // 16646109, the extra clear bit is 128, which lets negativeSpacing apply.
        TextStyle textStyle = new TextStyle(0L, TextUnits.sp(36), null, fontFamily, negativeSpacing, 0, TextUnits.sp(44), 16645981);
        // This repeats the same packing, so the three largest styles all get -0.02. The third
        // block writes the AND operands in the other order, with the same result.
        long spacing1 = TextUnits.pack(spacingValue, 8589934592L);
        TextUnits.checkUnit(spacing1);
        long negativeSpacing1 = TextUnits.pack(-PackedValue.getValue(spacing1), spacing1 & 0xff00000000L);
        TextStyle textStyle1 = new TextStyle(0L, TextUnits.sp(32), null, fontFamily, negativeSpacing1, 0, TextUnits.sp(40), 16645981);
        long spacing2 = TextUnits.pack(spacingValue, 8589934592L);
        TextUnits.checkUnit(spacing2);
        long negativeSpacing2 = TextUnits.pack(-PackedValue.getValue(spacing2), 0xff00000000L & spacing2);
        TextStyle textStyle2 = new TextStyle(0L, TextUnits.sp(28), null, fontFamily, negativeSpacing2, 0, TextUnits.sp(36), 16645981);
        // 16646109 clears only bits 2, 32 and 131072, so size, family and line height apply. The
        // 0L spacing then falls back to its default rather than meaning zero.
        TextStyle textStyle3 = new TextStyle(0L, TextUnits.sp(24), null, fontFamily, 0L, 0, TextUnits.sp(32), 16646109);
        TextStyle textStyle4 = new TextStyle(0L, TextUnits.sp(20), null, fontFamily, 0L, 0, TextUnits.sp(28), 16646109);
        TextStyle textStyle5 = new TextStyle(0L, TextUnits.sp(18), null, fontFamily, 0L, 0, TextUnits.sp(24), 16646109);
        // Same 18sp size as textStyle5 but a 28sp line height. This one feeds the paragraphs,
        // while textStyle5 feeds the last heading.
        TextStyle textStyle6 = new TextStyle(0L, TextUnits.sp(18), null, fontFamily, 0L, 0, TextUnits.sp(28), 16646109);
        TextStyle textStyle7 = new TextStyle(0L, TextUnits.sp(16), null, fontFamily, 0L, 0, TextUnits.sp(24), 16646109);
        TextStyle textStyle8 = new TextStyle(0L, TextUnits.sp(14), null, fontFamily, 0L, 0, TextUnits.sp(20), 16646109);
        TextStyle textStyle9 = new TextStyle(0L, TextUnits.sp(12), null, fontFamily, 0L, 0, TextUnits.sp(20), 16646109);
        // 16646107 clears 4 instead of 2, so semiBold applies and the 0L size falls back to its
        // default. Each Overline copy then sets 14, 12 or 10 sp and keeps the 20sp line height.
        TextStyle textStyle10 = new TextStyle(0L, 0L, FontWeight.semiBold, fontFamily, 0L, 0, TextUnits.sp(20), 16646107);
        TextStyle textStyle11 = new TextStyle(0L, TextUnits.sp(10), null, fontFamily, 0L, 0, TextUnits.sp(12), 16646109);

        // The copy masks below work the same way over 24 bits, where 16777215 keeps every default.
        // 16777211 clears 4, so only the weight slot applies. 16773115 also clears 4096 for the
        // TextDecoration, 16777203 clears 4 and 8 for weight plus FontStyle(1), and 16777213
        // clears 2 for the font size. Any argument added to a copy needs its bit cleared, or it is
        // ignored. All constructors here are positional. Each Heading holds three variants of one
        // base, differing only in the weight slot, across six bases from 36 down to 18 sp. Each
        // Paragraph holds six variants of textStyle6 to textStyle9. Player2 gets a light variant
        // and a getSerifFontFamily variant of textStyle11.
        typeTokens = new AppTypography(
                new Headings(
                        new Heading(TextStyle.copy$default(textStyle, 0L, 0L, TypefaceHelper.getSerifFontFamily(), null, null, 0L, null, 0L, null, null, 16777211),
                                TextStyle.copy$default(textStyle, 0L, 0L, TypefaceHelper.getDefaultFontFamily(), null, null, 0L, null, 0L, null, null, 16777211),
                                TextStyle.copy$default(textStyle, 0L, 0L, TypefaceHelper.getMonospaceFontFamily(), null, null, 0L, null, 0L, null, null, 16777211)),
                        new Heading(TextStyle.copy$default(textStyle1, 0L, 0L, TypefaceHelper.getSerifFontFamily(), null, null, 0L, null, 0L, null, null, 16777211),
                                TextStyle.copy$default(textStyle1, 0L, 0L, TypefaceHelper.getDefaultFontFamily(), null, null, 0L, null, 0L, null, null, 16777211),
                                TextStyle.copy$default(textStyle1, 0L, 0L, TypefaceHelper.getMonospaceFontFamily(), null, null, 0L, null, 0L, null, null, 16777211)),
                        new Heading(TextStyle.copy$default(textStyle2, 0L, 0L, TypefaceHelper.getSerifFontFamily(), null, null, 0L, null, 0L, null, null, 16777211),
                                TextStyle.copy$default(textStyle2, 0L, 0L, TypefaceHelper.getDefaultFontFamily(), null, null, 0L, null, 0L, null, null, 16777211),
                                TextStyle.copy$default(textStyle2, 0L, 0L, TypefaceHelper.getMonospaceFontFamily(), null, null, 0L, null, 0L, null, null, 16777211)),
                        new Heading(TextStyle.copy$default(textStyle3, 0L, 0L, TypefaceHelper.getSerifFontFamily(), null, null, 0L, null, 0L, null, null, 16777211),
                                TextStyle.copy$default(textStyle3, 0L, 0L, TypefaceHelper.getDefaultFontFamily(), null, null, 0L, null, 0L, null, null, 16777211),
                                TextStyle.copy$default(textStyle3, 0L, 0L, TypefaceHelper.getMonospaceFontFamily(), null, null, 0L, null, 0L, null, null, 16777211)),
                        new Heading(TextStyle.copy$default(textStyle4, 0L, 0L, TypefaceHelper.getSerifFontFamily(), null, null, 0L, null, 0L, null, null, 16777211),
                                TextStyle.copy$default(textStyle4, 0L, 0L, TypefaceHelper.getDefaultFontFamily(), null, null, 0L, null, 0L, null, null, 16777211),
                                TextStyle.copy$default(textStyle4, 0L, 0L, TypefaceHelper.getMonospaceFontFamily(), null, null, 0L, null, 0L, null, null, 16777211)),
                        new Heading(TextStyle.copy$default(textStyle5, 0L, 0L, TypefaceHelper.getSerifFontFamily(), null, null, 0L, null, 0L, null, null, 16777211),
                                TextStyle.copy$default(textStyle5, 0L, 0L, TypefaceHelper.getDefaultFontFamily(), null, null, 0L, null, 0L, null, null, 16777211),
                                TextStyle.copy$default(textStyle5, 0L, 0L, TypefaceHelper.getMonospaceFontFamily(), null, null, 0L, null, 0L, null, null, 16777211))),
                new Paragraphs(
                        new Paragraph(
                                TextStyle.copy$default(textStyle6, 0L, 0L, getRegularWeight(), null, null, 0L, null, 0L, null, null, 16777211),
                                TextStyle.copy$default(textStyle6, 0L, 0L, TypefaceHelper.getSerifFontFamily(), null, null, 0L, null, 0L, null, null, 16777211),
                                TextStyle.copy$default(textStyle6, 0L, 0L, TypefaceHelper.getDefaultFontFamily(), null, null, 0L, null, 0L, null, null, 16777211),
                                TextStyle.copy$default(textStyle6, 0L, 0L, getRegularWeight(), null, null, 0L, TextDecoration.underline, 0L, null, null, 16773115),
                                TextStyle.copy$default(textStyle6, 0L, 0L, getRegularWeight(), null, null, 0L, TextDecoration.lineThrough, 0L, null, null, 16773115),
                                TextStyle.copy$default(textStyle6, 0L, 0L, getRegularWeight(), new FontStyle(1), null, 0L, null, 0L, null, null, 16777203)),
                        new Paragraph(
                                TextStyle.copy$default(textStyle7, 0L, 0L, getRegularWeight(), null, null, 0L, null, 0L, null, null, 16777211),
                                TextStyle.copy$default(textStyle7, 0L, 0L, TypefaceHelper.getSerifFontFamily(), null, null, 0L, null, 0L, null, null, 16777211),
                                TextStyle.copy$default(textStyle7, 0L, 0L, TypefaceHelper.getDefaultFontFamily(), null, null, 0L, null, 0L, null, null, 16777211),
                                TextStyle.copy$default(textStyle7, 0L, 0L, getRegularWeight(), null, null, 0L, TextDecoration.underline, 0L, null, null, 16773115),
                                TextStyle.copy$default(textStyle7, 0L, 0L, getRegularWeight(), null, null, 0L, TextDecoration.lineThrough, 0L, null, null, 16773115),
                                TextStyle.copy$default(textStyle7, 0L, 0L, getRegularWeight(), new FontStyle(1), null, 0L, null, 0L, null, null, 16777203)),
                        new Paragraph(
                                TextStyle.copy$default(textStyle8, 0L, 0L, getRegularWeight(), null, null, 0L, null, 0L, null, null, 16777211),
                                TextStyle.copy$default(textStyle8, 0L, 0L, TypefaceHelper.getSerifFontFamily(), null, null, 0L, null, 0L, null, null, 16777211),
                                TextStyle.copy$default(textStyle8, 0L, 0L, TypefaceHelper.getDefaultFontFamily(), null, null, 0L, null, 0L, null, null, 16777211),
                                TextStyle.copy$default(textStyle8, 0L, 0L, getRegularWeight(), null, null, 0L, TextDecoration.underline, 0L, null, null, 16773115),
                                TextStyle.copy$default(textStyle8, 0L, 0L, getRegularWeight(), null, null, 0L, TextDecoration.lineThrough, 0L, null, null, 16773115),
                                TextStyle.copy$default(textStyle8, 0L, 0L, getRegularWeight(), new FontStyle(1), null, 0L, null, 0L, null, null, 16777203)),
                        new Paragraph(
                                TextStyle.copy$default(textStyle9, 0L, 0L, getRegularWeight(), null, null, 0L, null, 0L, null, null, 16777211),
                                TextStyle.copy$default(textStyle9, 0L, 0L, TypefaceHelper.getSerifFontFamily(), null, null, 0L, null, 0L, null, null, 16777211),
                                TextStyle.copy$default(textStyle9, 0L, 0L, TypefaceHelper.getDefaultFontFamily(), null, null, 0L, null, 0L, null, null, 16777211),
                                TextStyle.copy$default(textStyle9, 0L, 0L, getRegularWeight(), null, null, 0L, TextDecoration.underline, 0L, null, null, 16773115),
                                TextStyle.copy$default(textStyle9, 0L, 0L, getRegularWeight(), null, null, 0L, TextDecoration.lineThrough, 0L, null, null, 16773115),
                                TextStyle.copy$default(textStyle9, 0L, 0L, getRegularWeight(), new FontStyle(1), null, 0L, null, 0L, null, null, 16777203))),
                new Overline(
                        TextStyle.copy$default(textStyle10, 0L, TextUnits.sp(14), null, null, null, 0L, null, 0L, null, null, 16777213),
                        TextStyle.copy$default(textStyle10, 0L, TextUnits.sp(12), null, null, null, 0L, null, 0L, null, null, 16777213),
                        TextStyle.copy$default(textStyle10, 0L, TextUnits.sp(10), null, null, null, 0L, null, 0L, null, null, 16777213)),
                new Player2(
                        TextStyle.copy$default(textStyle11, 0L, 0L, FontWeight.light, null, null, 0L, null, 0L, null, null, 16777211),
                        TextStyle.copy$default(textStyle11, 0L, 0L, TypefaceHelper.getSerifFontFamily(), null, null, 0L, null, 0L, null, null, 16777211)
                )
        );
    }

    /**
     * This is called from the static initializer before typeTokens is assigned, so it must not
     * read this class's fields.
     */
    public static final FontWeight getRegularWeight() {
        return FontWeight.regular;
    }
}
