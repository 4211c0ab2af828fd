package navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.databinding.FrameBaseBinding
import cn.dalvero.lyva.base.baseUi.BaseActivity2
import com.gyf.immersionbar.ImmersionBar

/**
 * An activity whose steps are fragments shown one at a time in its layout's frame. Each started
 * step goes on the back stack, so back returns to the step before it.
 */
abstract class BaseNavActivity : BaseActivity2<FrameBaseBinding>() {

    /** The view kept clear of the status bar, or null for none. */
    open fun getToolbarId(): Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getToolbarId()?.let { ImmersionBar.with(this).titleBar(it).init() }
    }

    /** Shows the first step, unless the frame already holds one restored with the activity. */
    fun loadRootFragment(fragment: Fragment) {
        if (supportFragmentManager.findFragmentById(binding.frame.id) == null) {
            // The root is not put on the back stack, so back from it leaves the activity.
            supportFragmentManager.beginTransaction().add(binding.frame.id, fragment).commit()
        }
    }

    /** Shows the next step in place of the current one. */
    fun startFragment(fragment: Fragment) {
        // Each step adds one back-stack entry; commit throws if called after the state is saved.
        supportFragmentManager.beginTransaction().replace(binding.frame.id, fragment)
            .addToBackStack(null).commit()
    }
}
