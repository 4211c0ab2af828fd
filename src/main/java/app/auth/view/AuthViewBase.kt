package app.auth.view

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import cn.dalvero.lyva.R
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper

/**
 * Style base
 *
 */
abstract class AuthViewBase(
    /**
     * Activity
     */
    private val activity: Activity, private val authHelper: PhoneNumberAuthHelper
) {

    /**
     * Application context
     */
    private val context: Context

    /**
     * SDK helper
     */
    protected fun getAuthHelper(): PhoneNumberAuthHelper {
        return authHelper
    }

    /**
     * Configure style
     */
    abstract fun configure()

    /**
     * Activity
     */
    fun getActivity(): Activity {
        return activity
    }

    /**
     * Application context
     */
    protected fun getContext(): Context {
        return context
    }

    init {
        // Application context taken from the activity, used where no Activity is needed, such as
        // converting the top margin.
        context = activity.getApplicationContext()
    }

    companion object {
        /**
         * Create Style
         *
         * @param type      style 0：Full Screen Portrait Sample
         * @param activity  Activity
         * @return the style, or null for an unknown type
         */
        fun create(
            type: Int,
            activity: Activity?,
            helper: PhoneNumberAuthHelper?,
            mode: Int = 0
        ): AuthViewBase? {
            // Only type 0 is known; any other type returns null. mode is passed through to
            // AuthViewImpl, which applies !! to activity and helper, so a null activity or helper
            // throws at construction.
            when (type) {
                0 -> return AuthViewImpl(activity, helper, mode)
            }
            return null
        }
    }

    /**
     * Create the "verification code login" button.
     *
     * @param marginTop Spacing between the button and the top, in dp
     * @return Button View
     */
    protected fun createLoginButton(marginTop: Int): View {
        //    1：Create a TextView
        val btn: TextView = TextView(getActivity())
        val btnWidth = ViewGroup.LayoutParams.MATCH_PARENT
        // 47 dp tall and full parent width, less the 25 dp side margins set below.
        val btnHeight: Int = DensityUtils.dpToPx(getActivity(), 47f)
        //    2：View Layout Parameters
        val params = RelativeLayout.LayoutParams(btnWidth, btnHeight)
        // Margins are in pixels: a marginTop of 350 dp at density 2 becomes a 700 px top margin.
        params.setMargins(
            DensityUtils.dpToPx(getActivity(), 25f),
            DensityUtils.dpToPx(getContext(), marginTop.toFloat()),
            DensityUtils.dpToPx(getActivity(), 25f), 0
        )
        params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE)
        //    3：Background
        btn.setBackgroundResource(R.drawable.z)
        //    4：Other styles
        btn.setText("验证码登录")
        btn.setGravity(Gravity.CENTER)
        btn.setTextColor(Color.WHITE)
        // Sized in sp so the label follows the user's font scale setting.
        btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        btn.layoutParams = params
        //        5：Return to controls
        return btn
    }
}
