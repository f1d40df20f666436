/*
 * Wraps a TitleProvider so that holders compare, hash and print through the wrapped arguments.
 */
package app.ui3

class VideoPlayerArgsHolder(val args: TitleProvider) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VideoPlayerArgsHolder) return false
        // Equal VideoArgs or LiveVideoArgs make equal holders.
        if (args != other.args) return false
        return true
    }

    override fun hashCode(): Int {
        return args.hashCode()
    }

    override fun toString(): String {
        return "VideoPlayerArgsHelper(args=$args)"
    }
}
