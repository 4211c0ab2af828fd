/*
 * Shows the user's stored profile, lets each field be edited through bottom pop-ups, and replaces
 * the avatar. Values are read from UserPreferences in refreshUserInfo and written into the views.
 * For the avatar, AvatarSourceListener maps the pop-up choice to one of two paths. Each path
 * checks a permission flag; if it is missing, the path shows an explanatory dialog and launches a
 * permission request. The result handler dismisses the dialog and calls the same path again, which
 * then opens a picker. uploadAvatar sends the picked file, stores the returned URL and posts
 * MessageEvent 3000, which onMessageEvent also answers with a refresh.
 */
package cn.dalvero.lyva.ui.activity.user

import android.os.Bundle
import android.view.View
import app.bike.api.UserService
import cn.dalvero.lyva.R
import cn.dalvero.lyva.base.baseUi.BaseActivity2
import cn.dalvero.lyva.base.net.base.BaseObserver
import cn.dalvero.lyva.base.net.base.HttpResponse
import cn.dalvero.lyva.interfaces.btnClickListener.OnOtherListener
import cn.dalvero.lyva.interfaces.common.AlbumListener
import cn.dalvero.lyva.utils.common.BottomPopHelper
import cn.dalvero.lyva.utils.common.DebugLog
import cn.dalvero.lyva.utils.common.MultipartUploadHelper
import cn.dalvero.lyva.utils.common.DialogHelper
import cn.dalvero.lyva.utils.common.PermissionHelper
import cn.dalvero.lyva.utils.dataStore.UserPreferences.INSTANCE as UserPreferences
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.luck.picture.lib.entity.LocalMedia
import androidx.activity.result.contract.ActivityResultContracts
import app.databinding.DetailPanelBinding
import event.MessageEvent
import org.greenrobot.eventbus.EventBus
import java.io.File

class UserInfoActivity : BaseActivity2<DetailPanelBinding>() {

    /**
     * Both launchers are property initializers, so they are registered while the activity is
     * constructed. The Activity Result API requires registration before the activity reaches
     * STARTED. Each result goes to its own handler.
     */
    private val albumPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result -> handleAlbumPermissionResult(result) }

    private val cameraPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result -> handleCameraPermissionResult(result) }

    override fun getLayoutId(): Int = R.layout.activity_user_info

    override fun initView(savedInstanceState: Bundle?) {
        // Registering through the base class lets onMessageEvent receive code 3000 from the
        // default EventBus.
        registerEventBus()
        // The as? cast gives null for any other binding type; then no views are filled and no
        // listeners are set.
        val viewBinding = getBinding() as? DetailPanelBinding
        if (viewBinding != null) {
            viewBinding.headerRow.backButton.setOnClickListener { v: View? ->
                onBackClick(
                    v
                )
            }
            viewBinding.headerRow.titleText.text = "个人资料"
            // Fills every row from the stored preferences before any edit can happen.
            refreshUserInfo()
            viewBinding.layout2.setOnClickListener { v: View? -> onAvatarClick(v) }
            // Each row handler only opens a BottomPopHelper pop-up, as its body shows: layout5
            // opens the nickname pop, layout7 sex, layout1 birthday, layout3 height, layout8
            // weight and layout4 address.
            viewBinding.layout5.setOnClickListener { v: View? -> onEditBirthday(v) }
            // layout6 is bound to a handler with an empty body, so tapping it does nothing.
            viewBinding.layout6.setOnClickListener { v: View? ->
                onEmptyClick(
                    v
                )
            }
            viewBinding.layout7.setOnClickListener { v: View? -> onEditHeight(v) }
            viewBinding.layout1.setOnClickListener { v: View? -> onEditWeight(v) }
            viewBinding.layout3.setOnClickListener { v: View? ->
                onEditNickname(
                    v
                )
            }
            viewBinding.layout8.setOnClickListener { v: View? ->
                onEditRealName(
                    v
                )
            }
            viewBinding.layout4.setOnClickListener { v: View? -> onEditAddress(v) }
        }
    }

    private fun onBackClick(view: View?) {
        finish()
    }

    private fun onAvatarClick(view: View?) {
        // The listener holds this activity so the chosen source can call back into its private
        // picker methods.
        BottomPopHelper.showPhotoPop(this, AvatarSourceListener(this))
    }

    private fun onEditRealName(view: View?) {
        BottomPopHelper.showChangeWeightPop(this)
    }

    private fun onEditAddress(view: View?) {
        BottomPopHelper.showChangeAddressPop(this)
    }

    private fun onEditNickname(view: View?) {
        BottomPopHelper.showChangeHeightPop(this)
    }

    private fun onEditBirthday(view: View?) {
        BottomPopHelper.showChangeNickNamePop(this)
    }

    private fun onEditHeight(view: View?) {
        BottomPopHelper.showChangeSexPop(this)
    }

    private fun onEditWeight(view: View?) {
        BottomPopHelper.showChangeBirthdayPop(this)
    }

    private fun onEmptyClick(view: View?) {
    }

    /**
     * A nested, not inner, class, so the activity reference is passed in explicitly; Kotlin still
     * lets it call the outer class's private members.
     */
    private class AvatarSourceListener(private val activity: UserInfoActivity) :
        OnOtherListener {
        override fun onOtherClick(other: Any) {
            // The unchecked cast throws ClassCastException if the pop-up passes a non-Int; Int
            // values other than 0 and 1 are ignored.
            val type = other as Int
            when (type) {
                0 -> activity.pickAlbumChoice()
                1 -> activity.pickCameraChoice()
            }
        }
    }


    /**
     * The first pass runs without permission and returns after starting the request.
     * handleAlbumPermissionResult calls this method again, and the second pass reaches the picker.
     * If the request is denied, nothing further happens.
     */
    private fun pickAlbumChoice() {

        val helper = PermissionHelper
        if (!helper.isCameraGranted) {
            // The description dialog stays up next to the system prompt until the result handler
            // dismisses it.
            DialogHelper.instance.showCameraStorageDesc(this)

            albumPermissionLauncher.launch(helper.cameraPermissions)
            return
        }
        openAlbumPicker()
    }


    private fun openAlbumPicker() {
        // The selection goes straight to uploadAvatar.
        PermissionHelper.openCamera2(this, object :AlbumListener{
            override fun onSelectAlbum(result: ArrayList<LocalMedia>) {
                uploadAvatar(result)
            }

        })
    }

    /**
     * Follows the same request-then-reenter pattern, using isStorageGranted,
     * readStoragePermissions and cameraPermissionLauncher.
     */
    private fun pickCameraChoice() {

        val helper = PermissionHelper
        if (!helper.isStorageGranted) {
            DialogHelper.instance.showCameraStorageDesc(this)
            cameraPermissionLauncher.launch(helper.readStoragePermissions)
            return
        }
        openCameraPicker()
    }


    private fun openCameraPicker() {

        PermissionHelper.openGallery2(this, object :AlbumListener{
            override fun onSelectAlbum(result: ArrayList<LocalMedia>) {
                uploadAvatar(result)
            }

        })
    }

    /**
     * Reads the preferences fresh on each call, so it reflects edits made by the pop-ups or by an
     * upload. A null or empty value shows the placeholder "点击添加" instead.
     */
    private fun refreshUserInfo() {
        val binding: DetailPanelBinding? = getBinding() as DetailPanelBinding?
        if (binding != null) {
            // Glide.with(view) ties the request to the view's lifecycle; default_avatar shows
            // while loading and when headUrl is null or fails to load.
            Glide.with(binding.imageFilterView)
                .load(UserPreferences.headUrl)
    .placeholder(R.drawable.default_avatar)
    .error(R.drawable.default_avatar)
    .into(binding.imageFilterView)
    binding.textView4.text = if (UserPreferences.nickname.isNullOrEmpty()) "点击添加" else UserPreferences.nickname
    binding.textView6.text = if (UserPreferences.sex.isNullOrEmpty()) "点击添加" else UserPreferences.sex
    binding.textView2.text = if (UserPreferences.birthday.isNullOrEmpty()) "点击添加" else UserPreferences.birthday
    // The unit suffix is appended only to a non-empty value, for example height "175" becomes
    // "175厘米" and weight "60" becomes "60公斤".
    binding.textView3.text = if (UserPreferences.height.isNullOrEmpty()) "点击添加" else UserPreferences.height + "厘米"
    binding.textView7.text = if (UserPreferences.weight.isNullOrEmpty()) "点击添加" else UserPreferences.weight + "公斤"
    binding.textView1.text = if (UserPreferences.location.isNullOrEmpty()) "点击添加" else UserPreferences.location
}
}

    /**
     * Only the first selected item and its compressPath are used. An empty list or a missing path
     * shows a toast and returns before any loading indicator appears.
     */
    private fun uploadAvatar(localMedia: ArrayList<LocalMedia>) {
        val path = localMedia.firstOrNull()?.compressPath
    // path.toString() logs the text "null" when nothing usable was picked.
    DebugLog.instance.logKeyValue(className, "updateAvatar", "path", path.toString())
        if (path.isNullOrEmpty()) {
        ToastUtils.showShort("上传文件无效，请重新上传")
        return
    }
    showLoading("正在更换头像，请稍等")

        // The file is sent as a multipart image part under the field name "avatar".
        val multipartBody = MultipartUploadHelper.createImagePart(File(path), "avatar")
        UserService.getInstance().uploadFile(multipartBody, object : BaseObserver() {
        override fun onSuccess(data: HttpResponse) {
            // The response's data field is cast to String? and becomes the new avatar URL; a
            // non-string payload would throw here.
            UserPreferences.headUrl = data.data as String?
            EventBus.getDefault().post(MessageEvent(3000))
            // The view is redrawn from the updated preference.
            refreshUserInfo()
        }

        override fun onFinish() {
            // The loading indicator shown before the request is hidden here.
            dismissLoadingDelayed()
        }
    })
}

/**
 * Only code 3000 triggers a refresh; null events and other codes are ignored.
 */
override fun onMessageEvent(event: MessageEvent?) {
        val code = event?.code
        if (code != null) {
        if (code == 3000) {
            refreshUserInfo()
        }
    }
}

// All requested permissions granted (an empty result counts as granted): check again and continue
private fun handleAlbumPermissionResult(result: Map<String, Boolean>) {
    // Closes the explanatory dialog shown by pickAlbumChoice, whether or not permission was
    // granted.
    DialogHelper.instance.dismiss()

    val granted = result.values.all { it }
        if (granted) {
            // Re-entering rechecks the flag rather than trusting the map, then opens the picker.
            pickAlbumChoice()
        }
    }

    /**
     * Mirrors the album handler for the camera path and re-enters pickCameraChoice on success.
     */
    private fun handleCameraPermissionResult(result: Map<String, Boolean>) {
        DialogHelper.instance.dismiss()
        val granted = result.values.all { it }
        if (granted) {
            pickCameraChoice()
        }
    }
    }
