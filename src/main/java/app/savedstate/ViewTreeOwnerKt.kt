package app.savedstate

import android.view.View
import androidx.savedstate.R

/**
 * Set the [SavedStateOwner] associated with this view. Calling this method is equivalent
 * to setting the [R.id.view_tree_saved_state_registry_owner] tag.
 */
fun View.setViewTreeOwner(owner: SavedStateOwner) {
    // Views find the owner by walking up the tree and reading this tag, so the key must match the
    // savedstate library's id.
    setTag(R.id.view_tree_saved_state_registry_owner, owner)
}
