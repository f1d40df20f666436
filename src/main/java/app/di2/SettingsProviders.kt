@file:JvmName("SettingsProviders")

package app.di2

import account.AccountHolder
import analytics.AnalyticsTrackerHolder
import android.app.Application
import app.activity.ActivityPresenterHolder
import app.auth.refresh.AuthRepository
import app.billing.BillingManager
import app.notifications2.NotificationSettings
import app.purchases.PurchasesRepository
import app.settings3.TabSettings
import auth.session.AuthManager
import auth.session.AuthenticationHolder
import billing.PremiumStatusHolder
import buildinfo.BuildInfoProvider
import consent.ConsentManagerHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import navigation2.AppNavigator
import playback.PlaybackSettingsHolder
import preferences.PreferenceFlowProvider
import preferences.UserPreferenceHolder
import preferences.UserPreferenceRepository
import preferences.pushNotificationsEnabled
import settings.SettingsViewModel
import za.co.ellevio.plus.App
import java.util.WeakHashMap

// The settings screen's view model, from the application component's providers.

/**
 * The user's settings: the application component's tab settings and the system's notification
 * switch (its notificationSettingsProvider).
 */
fun userPreferenceRepository(component: ApplicationComponent, app: Application): UserPreferenceRepository =
    UserPreferenceRepository(
        app,
        component.tabSettingsProvider.get() as TabSettings,
        (component.notificationSettingsProvider.get() as NotificationSettings).notificationsEnabledFlow,
    )

private val billingManagers = WeakHashMap<ApplicationComponent, BillingManager>()

/** The application component's one billing connection (premium status), made at its first use. */
fun billingManager(component: ApplicationComponent, app: Application): BillingManager =
    synchronized(billingManagers) {
        billingManagers.getOrPut(component) {
            BillingManager(app as App, Dispatchers.IO, Dispatchers.Default, component.activityTracker)
        }
    }

/** The settings screen's view model. */
fun settingsViewModel(component: ApplicationComponent, app: Application): SettingsViewModel {
    val authRepository = component.authRepositoryProvider.get() as AuthRepository
    val preferences = userPreferenceRepository(component, app)
    val authentication = AuthenticationHolder(AuthManager(authRepository))
    val signIn = AnalyticsTrackerHolder(authRepository)
    return SettingsViewModel(
        component.appNavigatorProvider.get() as AppNavigator,
        PreferenceFlowProvider(preferences),
        UserPreferenceHolder(preferences),
        PreferenceFlowProvider(preferences),
        UserPreferenceHolder(preferences),
        signIn,
        signIn,
        authentication,
        authentication,
        ConsentManagerHolder(component.activityPresenterHolderProvider.get() as ActivityPresenterHolder, 1),
        authentication,
        PlaybackSettingsHolder(preferences),
        PremiumStatusHolder(PurchasesRepository(billingManager(component, app))),
        AccountHolder(authRepository),
        BuildInfoProvider(app),
    )
}

/**
 * Whether pushes are shown and editorial topics subscribed: the user's switch and the system's. It
 * starts from the stored switch, so a push that starts the process finds the user's choice.
 */
fun pushNotificationsEnabled(app: Application, systemNotificationsEnabled: StateFlow<Boolean>): StateFlow<Boolean> =
    app.pushNotificationsEnabled(systemNotificationsEnabled).let { enabled ->
        enabled.stateIn(CoroutineScope(SupervisorJob() + Dispatchers.Default), SharingStarted.Eagerly, runBlocking { enabled.first() })
    }
