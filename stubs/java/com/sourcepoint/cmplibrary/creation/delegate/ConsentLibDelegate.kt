// Stand-in for the Sourcepoint CMP SDK (com.sourcepoint.cmplibrary.creation.delegate.ConsentLibDelegate):
// builds the consent library from an SpCmpBuilder block the first time its value is read.
package com.sourcepoint.cmplibrary.creation.delegate

import com.sourcepoint.cmplibrary.SpConsentLib
import com.sourcepoint.cmplibrary.creation.SpCmpBuilder

class ConsentLibDelegate(dsl: SpCmpBuilder.() -> Unit) : Lazy<SpConsentLib> {
    private val lib = lazy { SpCmpBuilder().apply(dsl).build() }

    override val value: SpConsentLib
        get() = lib.value

    override fun isInitialized(): Boolean = lib.isInitialized()
}
