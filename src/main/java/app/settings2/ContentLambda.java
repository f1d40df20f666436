/*
 * Provides four shared composable bodies, ZERO to THREE, that differ only in their index. Every
 * branch of invoke runs the same steps, so the index changes nothing about what a call does.
 */
package app.settings2;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;

public final class ContentLambda implements Function2 {
    /**
     * Created once in the static block and reused.
     */
    public static final ContentLambda ZERO;
    public static final ContentLambda ONE;
    public static final ContentLambda TWO;
    public static final ContentLambda THREE;
    public final int index;

    static {
        ZERO = new ContentLambda(0);
        ONE = new ContentLambda(1);
        TWO = new ContentLambda(2);
        THREE = new ContentLambda(3);
    }

    public ContentLambda(int index) {
        this.index = index;
    }

    // Each variant only skips the group when the composer allows skipping
    @Override
    public final Object invoke(Object composer, Object flag) {
        // The flag is the mask Compose passes with the call. Only when its low two bits are binary
        // 10 are x and then K called. A flag of 6 gives 6 & 3 = 2 and makes the calls; a flag of 7
        // gives 3 and skips them.
        switch (this.index) {
            case 0:
                Composer composer2 = (Composer)composer;
                int flag2 = ((Number)flag).intValue();
                if ((flag2 & 3) == 2) {
                    // Whenever the mask test passes, the composer must be a ComposerImpl or this
                    // cast throws.
                    ComposerImpl composerImpl2 = (ComposerImpl)composer2;
                    if (composerImpl2.x()) {
                        composerImpl2.K();
                    }
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer3 = (Composer)composer;
                flag2 = ((Number)flag).intValue();
                if ((flag2 & 3) == 2) {
                    ComposerImpl composerImpl3 = (ComposerImpl)composer3;
                    if (composerImpl3.x()) {
                        composerImpl3.K();
                    }
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer4 = (Composer)composer;
                flag2 = ((Number)flag).intValue();
                if ((flag2 & 3) == 2) {
                    ComposerImpl composerImpl4 = (ComposerImpl)composer4;
                    if (composerImpl4.x()) {
                        composerImpl4.K();
                    }
                }
                return Unit.INSTANCE;
            // Index 3 and any other value outside 0 to 2 reach this branch.
            default:
                Composer composer5 = (Composer)composer;
                flag2 = ((Number)flag).intValue();
                if ((flag2 & 3) == 2) {
                    ComposerImpl composerImpl5 = (ComposerImpl)composer5;
                    if (composerImpl5.x()) {
                        composerImpl5.K();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
