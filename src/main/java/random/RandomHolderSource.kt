package random

import java.util.Random

/**
 * A [RandomSource] implementation producing values from the [Random] object
 * supplied by a [RandomHolder].
 */
class RandomHolderSource : AbstractRandomSource() {
    private val randomHolder = RandomHolder()

    override fun getRandom(): Random {
        // Asked on every call rather than stored, so each value uses the holder's current Random.
        return randomHolder.get()
    }
}
