package licenses.ui

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import com.ramcosta.composedestinations.scope.DestinationScope
import s4.e_2

object DependencyLicensesDestination : e_2 {
    /**
     * route and baseRoute are the same string; change both together so they stay equal.
     */
    override val route: String get() = "dependency_licenses_screen"

    override val baseRoute: String get() = "dependency_licenses_screen"

    @Composable
    override fun DestinationScope<Unit>.Content() {
        DependencyLicensesScreen(hiltViewModel())
    }

    /**
     * Reads nothing from the Bundle and always yields Unit.
     */
    override fun argsFrom(bundle: Bundle?) = Unit

}
