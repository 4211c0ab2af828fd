package cn.dalvero.lyva.utils.common

import android.app.Activity
import android.view.View
import cn.dalvero.lyva.R
import com.gyf.immersionbar.ImmersionBar

/**
 * Each chain starts with with(activity) and ends with init(). Calls between them only configure,
 * and init() comes last.
 */
object StatusBarHelper {
    fun applyStatusBar(activity: Activity) {
        ImmersionBar.with(activity)
            .statusBarColor(R.color.M)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.a)
            .init()
    }

    /**
     * Same as applyStatusBar but passes the view to titleBar and uses transparentStatusBar() instead
     * of statusBarColor. Note that statusBarDarkFont(true) comes after navigationBarColor here.
     */
    fun applyStatusBarWithView(activity: Activity, view: View) {
        ImmersionBar.with(activity)
            .titleBar(view)
            .transparentStatusBar()
            .navigationBarColor(R.color.a)
            .statusBarDarkFont(true)
            .init()
    }

    fun applyTransparentStatusBar(activity: Activity) {
        ImmersionBar.with(activity)
            .transparentStatusBar()
            .navigationBarColor(R.color.M)
            .statusBarDarkFont(true)
            .init()
    }

    fun applyTransparentStatusBarWithView(activity: Activity, view: View) {
        ImmersionBar.with(activity)
            .titleBar(view)
            .transparentStatusBar()
            .navigationBarColor(R.color.M)
            .statusBarDarkFont(true)
            .init()
    }

    /**
     * This is the only chain that calls fitsSystemWindows(false) and passes statusBarDarkFont(false).
     * All the others pass statusBarDarkFont(true).
     */
    fun applyHiddenStatusBar(activity: Activity) {
        ImmersionBar.with(activity)
            .fitsSystemWindows(false)
            .transparentStatusBar()
            .navigationBarColor(R.color.M)
            .statusBarDarkFont(false)
            .init()
    }
}
