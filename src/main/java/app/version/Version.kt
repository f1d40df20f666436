package app.version

import app.version2.BinaryVersion

class Version(vararg numbers: Int) : BinaryVersion(*numbers) {
    companion object {
        /**
         * BASELINE is version 1.0.7, built once when the companion object loads.
         */
        val BASELINE = Version(1, 0, 7)

        init {
            // An empty version is built once at class load and not kept.
            Version()
        }
    }
}
