package licenses.ui

import android.os.Bundle
import androidx.datastore.preferences.protobuf.n0_2
import r4.a_2
import s4.e_2
import X.m_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl

object DependencyLicensesDestination : e_2 {
    /**
     * a() and h() return the same string; change both together so they stay equal.
     */
    override fun a(): String = "dependency_licenses_screen"

    override fun h(): String = "dependency_licenses_screen"

    override fun f(navigator: a_2, composer: m_2) {
        composer as ComposerImpl
        composer.Q(290839021)
        n0_2.c(null, composer, 0)
        composer.p(false)
    }

    /**
     * Reads nothing from the Bundle and always yields Unit.
     */
    override fun e(savedInstanceState: Bundle): Any = Unit

    override fun g(): List<Any> = emptyList()
}
