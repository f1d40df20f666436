package app.core

import flow.j_2

public class StationsFlowCoroutine {
    /**
     * Only Unit is passed to value.g, so no data travels with the call.
     */
    public suspend operator fun invoke(`value`: j_2) {
        `value`.g(Unit)
    }
}
