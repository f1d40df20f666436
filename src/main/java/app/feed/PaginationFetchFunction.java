/*
 * Captures the arguments of one composable call and replays them: invoke takes the Composer and an
 * Integer, recomputes the changed flags from the stored flags and passes everything to G0_2.m. The
 * extra flags word passes through unchanged.
 */
package app.feed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import androidx.fragment.app.G0_2;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.util.List;

import androidx.compose.runtime.Composer;
import app.settings2.SnackbarHostHolder;

import androidx.compose.ui.Modifier;

public final class PaginationFetchFunction implements Function2 {
    public final long cacheKey;
    public final int extraFlags;
    public final kotlin.jvm.functions.Function2 callback;
    public final boolean forceRefresh;
    public final ComposableLambdaImpl config;
    public final int flags;
    public final String name;
    public final Modifier pagination;
    public final Object items;
    public final SnackbarHostHolder scope;

    /**
     * Stores all ten arguments as given; the list is kept as Object and cast back to List only
     * when invoked.
     */
    public PaginationFetchFunction(SnackbarHostHolder snackbarHostHolder, Modifier modifier2, long j, String str, List list, boolean z, kotlin.jvm.functions.Function2 twoArgFunction, ComposableLambdaImpl functionN, int i, int i2) {
        this.scope = snackbarHostHolder;
        this.pagination = modifier2;
        this.cacheKey = j;
        this.name = str;
        this.items = list;
        this.forceRefresh = z;
        this.callback = twoArgFunction;
        this.config = functionN;
        this.flags = i;
        this.extraFlags = i2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer p0 = (Composer) p1;
        ((Integer) p2).getClass();
        // ORing in bit 0 before updateChangedFlags matches how Compose re-invokes a composable
        // with its captured changed flags; extraFlags is not adjusted.
        int T = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        int i = this.extraFlags;
        Object listItems = this.items;
        ComposableLambdaImpl config = this.config;
        Modifier modifier = this.pagination;
        // Argument order here must match G0_2.m: holder, modifier, cache key, name, list, refresh
        // flag, callback, lambda, composer, then both flag words.
        G0_2.m(this.scope, modifier, this.cacheKey, this.name, (List) listItems, this.forceRefresh, this.callback, config, p0, T, i);
        return Unit.INSTANCE;

    }
}
