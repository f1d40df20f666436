package app.nav.screens

import com.ramcosta.composedestinations.navigation.DestinationDependenciesContainer
import com.ramcosta.composedestinations.navigation.require
import kotlin.reflect.KClass

/** The dependency of the given type that the navigation host hands the screen. */
inline fun <reified D : Any> DestinationDependenciesContainer.require(@Suppress("UNUSED_PARAMETER") type: KClass<D>): D = require()
