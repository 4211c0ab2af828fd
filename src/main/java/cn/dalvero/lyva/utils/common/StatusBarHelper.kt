package cn.dalvero.lyva.utils.common

import android.app.Activity
import android.view.View
import cn.dalvero.lyva.R
import f4.h_2

/**
 * Each chain starts with n0(activity) and ends with D(). Calls between them only configure, and
 * D() comes last.
 */
object StatusBarHelper {
    fun applyStatusBar(activity: Activity) {
        h_2.n0(activity)
            .c0(R.color.M)
            .e0(true)
            .L(R.color.a)
            .D()
    }

    /**
     * Same as applyStatusBar but passes the view to g0 and uses k0() instead of c0. Note that
     * e0(true) comes after L here.
     */
    fun applyStatusBarWithView(activity: Activity, view: View) {
        h_2.n0(activity)
            .g0(view)
            .k0()
            .L(R.color.a)
            .e0(true)
            .D()
    }

    fun applyTransparentStatusBar(activity: Activity) {
        h_2.n0(activity)
            .k0()
            .L(R.color.M)
            .e0(true)
            .D()
    }

    fun applyTransparentStatusBarWithView(activity: Activity, view: View) {
        h_2.n0(activity)
            .g0(view)
            .k0()
            .L(R.color.M)
            .e0(true)
            .D()
    }

    /**
     * This is the only chain that calls i(false) and passes e0(false). All the others pass
     * e0(true).
     */
    fun applyHiddenStatusBar(activity: Activity) {
        h_2.n0(activity)
            .i(false)
            .k0()
            .L(R.color.M)
            .e0(false)
            .D()
    }
}
