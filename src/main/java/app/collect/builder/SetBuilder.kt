/*
 * Mutable set whose elements are the keys of a MapBuilder, so add, contains, remove and iteration
 * all work on the map's keys. build() builds the backing map and returns this set, or a shared
 * empty instance when it holds nothing. Java serialization is allowed only after that point.
 */
package app.collect.builder

import java.io.NotSerializableException
import java.io.Serializable

internal class SetBuilder internal constructor(private val backing: MapBuilder) : AbstractMutableSet<Any?>(), Serializable {
    constructor() : this(MapBuilder())

    constructor(capacity: Int) : this(MapBuilder(capacity))

    companion object {
        private val EMPTY = SetBuilder(MapBuilder.Empty)
    }

    /**
     * Once the backing map is read-only, this set is serialized as a SerializedCollection tagged
     * 1; a set still being built throws NotSerializableException instead.
     */
    private fun writeReplace(): Any {
        if (backing.isReadOnly) {
            // 1 is the serialization tag for sets
            return SerializedCollection(this, 1)
        } else {
            throw NotSerializableException("The set cannot be serialized while it is being built.")
        }
    }

    override fun add(element: Any?): Boolean = backing.addKey(element) >= 0

    override fun addAll(elements: Collection<Any?>): Boolean {
        backing.checkIsMutable()
        // The mutability check runs up front, before the inherited loop calls add for each
        // element.
        return super.addAll(elements)
    }

    override val size: Int get() = backing.size

    override fun clear() {
        backing.clear()
    }

    override fun contains(element: Any?): Boolean {
        return backing.containsKey(element)
    }

    fun build(): Set<Any?> {
        backing.build()
        // Every empty built set is the same EMPTY object, e.g. build() on a fresh SetBuilder()
        // returns EMPTY, though the fresh backing map is still built first.
        return if (size > 0) this else EMPTY
    }

    override fun isEmpty(): Boolean = backing.isEmpty()

    override fun iterator(): MutableIterator<Any?> = backing.keysIterator()

    override fun remove(element: Any?): Boolean = backing.removeKey(element)

    override fun removeAll(elements: Collection<Any?>): Boolean {
        backing.checkIsMutable()
        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<Any?>): Boolean {
        backing.checkIsMutable()
        return super.retainAll(elements)
    }
}
