/*
 * Confirmation screen shown once the profile is complete. It goes edge-to-edge, blocks the back
 * key and shows a gender avatar and a greeting built from UserPreferences. Both buttons leave the
 * screen in the same way. MainActivity is started first only when the application's status view
 * model reports the main page as not open.
 */
package cn.dalvero.lyva.ui.activity.user

import android.os.Bundle
import androidx.activity.addCallback
import cn.dalvero.lyva.R
import cn.dalvero.lyva.base.BaseApplication
import cn.dalvero.lyva.base.baseUi.BaseActivity2
import cn.dalvero.lyva.ui.activity.common.MainActivity
import cn.dalvero.lyva.utils.dataStore.UserPreferences.INSTANCE as UserPreferences
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import app.databinding.DialogActionsBinding
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar

/**
 * 文件名:UserProfileCompleteActivity
 * 描述：完成个人资料
 */
class UserProfileCompleteActivity:BaseActivity2<DialogActionsBinding>()  {
    override fun getLayoutId(): Int {
       return R.layout.activity_user_profile_complete
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The empty back callback registered next consumes every back press, so the screen can be
        // left only through the two buttons.
        ImmersionBar.with(this).transparentStatusBar()
            //隐藏底部导航栏
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .statusBarDarkFont(false)
            .init()
        // 拦截返回键
        onBackPressedDispatcher.addCallback {
        }
        val viewBinding = getBinding() as? DialogActionsBinding
        // Without the expected binding, setup stops here, leaving no avatar, greeting or button
        // listeners.
        viewBinding?:return

        // Sex must equal "男" or "女" exactly; any other value, including null, keeps the layout's
        // default image.
        if(UserPreferences.sex == "男"){
            Glide.with(viewBinding.imageFilterView)
                .load(R.mipmap.avatar_male)
                .into(viewBinding.imageFilterView);
        }else{
            if(UserPreferences.sex == "女")
            Glide.with(viewBinding.imageFilterView)
                .load(R.mipmap.avatar_female)
                .into(viewBinding.imageFilterView);
        }

        if(!UserPreferences.nickname.isNullOrEmpty()){
            // An empty nickname leaves the layout's own text, for example nickname "小林" gives
            // "Hi～小林开始你的运动之旅吧！".
            viewBinding.textView.text = "Hi～"+UserPreferences.nickname+"开始你的运动之旅吧！"
        }

        // The check compares against false, so a null LiveData value skips starting MainActivity
        // and only finishes.
        viewBinding.button1.setOnClickListener{
            //如果主页没有打开，就直接启动mainActivity
            if(BaseApplication.instance.getStatusViewModel().isMainPageOpen().value == false){
                ActivityUtils.startActivity(MainActivity::class.java);
            }
            // The screen finishes in every case, whether or not MainActivity was started.
            finish()
        }

        viewBinding.button2.setOnClickListener{
            //如果主页没有打开，就直接启动mainActivity
            if(BaseApplication.instance.getStatusViewModel().isMainPageOpen().value == false){
                ActivityUtils.startActivity(MainActivity::class.java);
            }
            finish()
        }
    }

}
