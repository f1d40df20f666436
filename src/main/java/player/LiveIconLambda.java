/*
 * Stateless Compose callback that draws the ic_live drawable through IconDrawer.draw, using a
 * painter loaded by BookmarkMapper.loadPainter.
 */
package player;

import kotlin.jvm.functions.Function2;

import material.IconDrawer;

import androidx.compose.runtime.Composer;

import mappers.BookmarkMapper;

import za.co.ellevio.kfm945.R;

import kotlin.Unit;

public final class LiveIconLambda implements Function2 {
    public static final LiveIconLambda instance = new LiveIconLambda();

    public LiveIconLambda() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composeScope = (Composer) obj;
        // Skips only when the low two bits of the changed value equal 2 and the composer allows
        // skipping; for example 6 & 3 is 2.
        if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) composeScope).canSkip()) {
            ((Composer) composeScope).skipGroup();
        } else {
            IconDrawer.draw(48, 12, 0L, composeScope, null, null, BookmarkMapper.loadPainter(R.drawable.ic_live, composeScope, 0));
        }
        return Unit.INSTANCE;
    }
}
