/*
 * Live view of a MapBuilder's values as a mutable collection, where size, lookup, iteration and
 * removal go straight to the backing map, so changes show on both sides. Adding always throws,
 * since a value cannot go in without a key.
 */
package app.collect.builder

internal class MapValues(private val backing: MapBuilder) : AbstractMutableCollection<Any?>() {
    override val size: Int get() = backing.size

    override fun add(element: Any?): Boolean {
        throw UnsupportedOperationException()
    }

    override fun addAll(elements: Collection<Any?>): Boolean {
        throw UnsupportedOperationException()
    }

    override fun clear() {
        backing.clear()
    }

    override fun contains(element: Any?): Boolean {
        return backing.containsValue(element)
    }

    override fun isEmpty(): Boolean = backing.isEmpty()

    override fun iterator(): MutableIterator<Any?> = backing.valuesIterator()

    override fun remove(element: Any?): Boolean {
        return backing.removeValue(element)
    }

    override fun removeAll(elements: Collection<Any?>): Boolean {
        // The backing map's mutability check runs before the inherited element-by-element loop, so
        // it applies even when no element matches.
        backing.checkIsMutable()
        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<Any?>): Boolean {
        backing.checkIsMutable()
        return super.retainAll(elements)
    }
}
