/*
 * Produces a value for one of a fixed set of slots, chosen by providerIndex. Some indices throw
 * IllegalStateException naming a definition that has to be supplied elsewhere. Others build a new
 * object on each call, and the rest return null, Unit, a view id, or whatever X.d_2.M gives for
 * the value passed to it.
 */
package app.settings2;

import X.P0_2;
import X.S_2;

import android.view.View;

import app.player.PlayerController;

import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;

import kotlin.jvm.functions.Function0;

import java.util.List;

import kotlin.Unit;

import kotlin.collections.EmptyList;

import com.squareup.moshi.Types;
import com.squareup.moshi.Moshi;

import za.co.ellevio.plus.functionality.search.data.recent.search.results.store.entities.DataStoreSearchResult;
import za.co.ellevio.plus.functionality.shared.authentication.data.persistence.model.PersistentLoggedInPrimeAuthState;

public final class ProviderFactory implements Function0 {
    public final int providerIndex;

    public ProviderFactory(int providerIndex) {
        this.providerIndex = providerIndex;
    }

    @Override
    public final Object invoke() {
        // Indices 0, 10 and 12 to 17 throw on every call; 9 returns null and 18 returns Unit.
        switch (providerIndex) {
            case 0:
                throw new IllegalStateException("No BottomBarEventProvider definition provided");
            case 1:
                // Indices 1, 2 and 4 pass false to X.d_2.M, and 19 passes true.
                return X.d_2.M(Boolean.FALSE, S_2.j);
            case 2:
                return X.d_2.M(Boolean.FALSE, S_2.j);
            case 3:
                // A new PlayerController is created on every call.
                return new PlayerController();
            case 4:
                return X.d_2.M(Boolean.FALSE, S_2.j);
            case 5:
                // Returns the Firebase Analytics instance from the ktx extension.
                return AnalyticsKt.getAnalytics(Firebase.INSTANCE);
            case 6:
                // Each call gets a fresh id from View.generateViewId, boxed as an Integer, so
                // indices 6 and 7 get different ids.
                return View.generateViewId();
            case 7:
                return View.generateViewId();
            case 8:
                return new t7.v_2();
            case 9:
                return null;
            case 10:
                throw new IllegalStateException("No AdManagerConfig definition provided here");
            case 11:
                P0_2 moshi = new P0_2(3, false);
                // Builds a Moshi from a new P0_2 and passes PersistentLoggedInPrimeAuthState.class
                // to its b method; index 20 follows the same steps with DataStoreSearchResult.
                return new Moshi(moshi).b(PersistentLoggedInPrimeAuthState.class, com.squareup.moshi.internal.Util.a, null);
            case 12:
                throw new IllegalStateException("No AppColors definition provided");
            case 13:
                throw new IllegalStateException("No AppTypography definition provided");
            case 14:
                throw new IllegalStateException("No AppShapes definition provided");
            case 15:
                throw new IllegalStateException("No AppDimensions definition provided");
            case 16:
                throw new IllegalStateException("No AppAlpha definition provided");
            case 17:
                throw new IllegalStateException("No AnalyticsEventTracker definition provided");
            case 18:
                return Unit.INSTANCE;
            case 19:
                return X.d_2.M(Boolean.TRUE, S_2.j);
            case 20:
                P0_2 moshiDs = new P0_2(3, false);
                return new Moshi(moshiDs).b(Types.f(List.class, DataStoreSearchResult.class), com.squareup.moshi.internal.Util.a, null);
            default:
                // Any index above 20, or below 0, passes EmptyList.c to X.d_2.M.
                return X.d_2.M(EmptyList.c, S_2.j);
        }
    }
}
