package random

import java.io.Serializable
import platform.PlatformSupport

/**
 * Represents a pseudo-random source of {@code int} values.
 */
abstract class RandomSource {
    /**
     * Returns a pseudo-random {@code int} value for the given `bound`.
     */
    abstract fun nextInt(bound: Int): Int

    /**
     * A pseudo-random {@code int} value generator.
     * <p>
     * The instances of this class delegate every call to the source returned by [getInstance].
     */
    class DefaultRandomSource internal constructor() : RandomSource(), Serializable {
        override fun nextInt(bound: Int): Int {
            return getInstance().nextInt(bound)
        }

        /**
         * Java serialization writes SerializedForm in place of this object, so no state of it is
         * stored.
         */
        private fun writeReplace(): Any {
            return SerializedForm
        }

        // Serialized stand-in that resolves back to the default instance.
        private object SerializedForm : Serializable {
            private const val serialVersionUID: Long = 0

            /**
             * Deserializing yields the shared INSTANCE rather than a new DefaultRandomSource.
             */
            private fun readResolve(): Any {
                return INSTANCE
            }
        }
    }

    companion object {
        /**
         * The default instance.
         */
        val INSTANCE: DefaultRandomSource = DefaultRandomSource()

        /**
         * Resolved once, when the companion is first initialized, and reused by every call
         * afterwards.
         */
        private val platformSource: RandomSource = PlatformSupport.implementation.defaultRandomSource()

        /**
         * Returns the platform source that the default instance delegates to.
         *
         * @return the platform source.
         */
        fun getInstance(): RandomSource {
            return platformSource
        }
    }
}
