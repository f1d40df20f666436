/*
 * View model holding a Repository and an AppNavigator.
 */
package app.nav.viewmodel

import androidx.lifecycle.ViewModel
import data.Repository
import navigation2.AppNavigator

class NavigationViewModel(
    val repository: Repository,
    val appNavigator: AppNavigator
) : ViewModel()
