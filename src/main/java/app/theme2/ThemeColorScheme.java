package app.theme2;

import app.theme.AppColors;

import androidx.compose.ui.graphics.ColorKt;

public abstract class ThemeColorScheme {
    /**
     * AppColors takes these 32 colors by position, so inserting or reordering one shifts every
     * later slot. Repeated values such as 0xFFFFFFFFL and 0xFFFF5153L fill separate slots, and
     * editing one leaves the others alone. The last entry is an int passed through Color(int):
     * 1308622847 is 0x4DFFFFFF.
     */
    public static final AppColors colorScheme = new AppColors(
            ColorKt.Color(0xFFFFFFFFL),
            ColorKt.Color(0xFFFFFFFFL),
            ColorKt.Color(0xFF101010L),
            ColorKt.Color(0xFFFFFFFFL),
            ColorKt.Color(0xFF000000L),
            ColorKt.Color(0xFF171617L),
            ColorKt.Color(0xFF1A1A1AL),
            ColorKt.Color(0xFF454545L),
            ColorKt.Color(0xFF787878L),
            ColorKt.Color(0xFFBDBDBDL),
            ColorKt.Color(0xFFDEDEDEL),
            ColorKt.Color(0xFF212022L),
            ColorKt.Color(0xFF707070L),
            ColorKt.Color(0xCC292929L),
            ColorKt.Color(0xFF3EC68DL),
            ColorKt.Color(0xFFF4C802L),
            ColorKt.Color(0xFFFF5153L),
            ColorKt.Color(0xFFE23392L),
            ColorKt.Color(0xFFF2B745L),
            ColorKt.Color(0xFF459BE6L),
            ColorKt.Color(0xFFDA3832L),
            ColorKt.Color(0xFF0504AAL),
            ColorKt.Color(0xFF25D366L),
            ColorKt.Color(0xFFFF5153L),
            ColorKt.Color(0xFF000000L),
            ColorKt.Color(0xFF061E4CL),
            ColorKt.Color(0xFFB52130L),
            ColorKt.Color(0xFF5D11FFL),
            ColorKt.Color(0xFF2A3AABL),
            ColorKt.Color(0xFF537F8CL),
            ColorKt.Color(0xFF101010L),
            ColorKt.Color(1308622847)
    );
}
