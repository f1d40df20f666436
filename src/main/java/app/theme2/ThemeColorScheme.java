package app.theme2;

import app.theme.AppColors;

import graphics.ColorStyle;

public abstract class ThemeColorScheme {
    /**
     * AppColors takes these 32 colors by position, so inserting or reordering one shifts every
     * later slot. Repeated values such as 0xFFFFFFFFL and 0xFFFF5153L fill separate slots, and
     * editing one leaves the others alone. The last entry is an int passed through ofArgb:
     * 1308622847 is 0x4DFFFFFF.
     */
    public static final AppColors colorScheme = new AppColors(
            ColorStyle.of(0xFFFFFFFFL),
            ColorStyle.of(0xFFFFFFFFL),
            ColorStyle.of(0xFF101010L),
            ColorStyle.of(0xFFFFFFFFL),
            ColorStyle.of(0xFF000000L),
            ColorStyle.of(0xFF171617L),
            ColorStyle.of(0xFF1A1A1AL),
            ColorStyle.of(0xFF454545L),
            ColorStyle.of(0xFF787878L),
            ColorStyle.of(0xFFBDBDBDL),
            ColorStyle.of(0xFFDEDEDEL),
            ColorStyle.of(0xFF212022L),
            ColorStyle.of(0xFF707070L),
            ColorStyle.of(0xCC292929L),
            ColorStyle.of(0xFF3EC68DL),
            ColorStyle.of(0xFFF4C802L),
            ColorStyle.of(0xFFFF5153L),
            ColorStyle.of(0xFFE23392L),
            ColorStyle.of(0xFFF2B745L),
            ColorStyle.of(0xFF459BE6L),
            ColorStyle.of(0xFFDA3832L),
            ColorStyle.of(0xFF0504AAL),
            ColorStyle.of(0xFF25D366L),
            ColorStyle.of(0xFFFF5153L),
            ColorStyle.of(0xFF000000L),
            ColorStyle.of(0xFF061E4CL),
            ColorStyle.of(0xFFB52130L),
            ColorStyle.of(0xFF5D11FFL),
            ColorStyle.of(0xFF2A3AABL),
            ColorStyle.of(0xFF537F8CL),
            ColorStyle.of(0xFF101010L),
            ColorStyle.ofArgb(1308622847)
    );
}
