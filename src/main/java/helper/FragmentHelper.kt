package helper

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Shows one fragment in a container in place of the one there before.
 */
object FragmentHelper {
    fun showFragment(manager: FragmentManager, fragment: Fragment, tag: String, containerId: Int) {
        // Allowing state loss avoids a throw after onSaveInstanceState, but such a change may be
        // missing on restore.
        manager.beginTransaction().replace(containerId, fragment, tag).commitAllowingStateLoss()
    }
}
