/*
 * Gets a LanvoLiaViewModel for a playable item inside a composition and wraps it in LanvoLiaState.
 * The item is written into an arguments bundle that goes into the creation extras. The factory and
 * the base extras come from the current ViewModelStoreOwner.
 */
package playback

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import app.lanvolia.LanvoLiaViewModel
import navargs.ArgsBundleWriter

object LanvoLiaViewModelProvider {
    @Composable
    fun obtainLanvoLiaViewModel(type: PlayableMedia): LanvoLiaState {
        // This id is the view model key within the owner. Two AudioMedia items with the same
        // section id therefore get the same view model, even when their media ids differ.
        val id = when (type) {
            is AudioMedia -> type.brightcoveSectionId.value
            else -> type.brightcoveMediaId.value
        }
        val lanvoLiaArgs = PrimeLanvoLiaArgs(lanvoLiaType = type)
        val parameterInjector = ArgsBundleWriter(lanvoLiaArgs, 4)
        val bundle = Bundle()
        // Invoking the writer on bundle stores lanvoLiaArgs in it.
        parameterInjector.invoke(bundle)

        // Throws IllegalStateException with this message when the composition provides no owner.
        val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        // Hilt factory only for navigation back stack entries; other owners use the default factory.
        val factory = if (viewModelStoreOwner is NavBackStackEntry) {
            HiltViewModelFactory(LocalContext.current, viewModelStoreOwner.defaultViewModelProviderFactory)
        } else {
            null
        }
        val extras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
            // The copy keeps the owner's own extras and lets DEFAULT_ARGS_KEY be set without
            // changing them.
            MutableCreationExtras(viewModelStoreOwner.defaultViewModelCreationExtras)
        } else {
            MutableCreationExtras()
        }
        // The arguments bundle reaches the view model's SavedStateHandle.
        extras[DEFAULT_ARGS_KEY] = bundle

        // If a view model already exists under id, it is returned, and the factory, extras and new
        // bundle go unused.
        val viewModel = viewModel<LanvoLiaViewModel>(viewModelStoreOwner, id, factory, extras)
        val settings = LanvoLiaState(viewModel)

        // The state is not remembered, so each call builds a new LanvoLiaState around the same
        // view model.
        return settings
    }
}
