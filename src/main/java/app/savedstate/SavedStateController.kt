/*
 * Ties a SavedStateOwner to its own SavedStateRegistry: it attaches the registry and a Recreator
 * to the owner's lifecycle, feeds restored state in and writes state out on save. Attachment must
 * happen while the lifecycle is still INITIALIZED, and restore before it reaches STARTED.
 */
package app.savedstate

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.savedstate.Recreator
import androidx.savedstate.SavedStateRegistry

/**
 * Handles all interactions with the [SavedStateRegistry] of the
 * [SavedStateOwner].
 */
class SavedStateController
private constructor(private val owner: SavedStateOwner) {
    private var restored = false

    val savedStateRegistry = SavedStateRegistry()

    fun performAttach() {
        val lifecycle = owner.lifecycle
        check(lifecycle.currentState == Lifecycle.State.INITIALIZED) {
            "Restarter must be created only during " + "owner's initialization stage"
        }
        lifecycle.addObserver(Recreator(owner))
        savedStateRegistry.performAttach(lifecycle)
        // Marks attachment done so performRestore attaches only when this has not already run.
        restored = true
    }

    fun performRestore(savedState: Bundle?) {

        if (!restored) {
            performAttach()
        }

        val lifecycle = owner.lifecycle
        check(!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            "performRestore cannot be called when owner is ${lifecycle.currentState}"
        }

        savedStateRegistry.performRestore(savedState)
    }

    fun performSave(outBundle: Bundle) {
        savedStateRegistry.performSave(outBundle)
    }

    companion object {
        @JvmStatic
        fun create(owner: SavedStateOwner): SavedStateController {
            return SavedStateController(owner)
        }
    }
}
