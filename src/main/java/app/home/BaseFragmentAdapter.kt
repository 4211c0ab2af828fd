/*
 * Serves a fixed list of fragments to ViewPager2, one page per fragment in list order.
 */
package app.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class BaseFragmentAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle, baseFragments: List<Fragment>) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * A private copy filled once at construction, so later changes to the passed list do not
     * change the page count.
     */
    private val fragments = ArrayList<Fragment>()

    init {
        this.fragments.clear()
        baseFragments.let {
            this.fragments.addAll(it)
        }
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
