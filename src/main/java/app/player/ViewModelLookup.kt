/*
 * Returns, by role, what a view model provider needs from a lazily resolved owner: roles 0 and 2
 * give its view model store, 1 and 3 its default creation extras, and others attachedOwner
 * unchanged.
 */
package app.player

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class ViewModelLookup(
    private val role: Int,
    private val attachedOwner: Any?,
) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (role) {
        0 -> (attachedOwner as Lazy<ViewModelStoreOwner>).value.viewModelStore
        // Owners without a default factory fall back to CreationExtras.Empty rather than null.
        1 -> ((attachedOwner as Lazy<ViewModelStoreOwner>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        2 -> (attachedOwner as Lazy<ViewModelStoreOwner>).value.viewModelStore
        3 -> ((attachedOwner as Lazy<ViewModelStoreOwner>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        else -> attachedOwner
    }
}
