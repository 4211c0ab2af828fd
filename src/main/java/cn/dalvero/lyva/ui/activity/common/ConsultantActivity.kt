/*
 * Shows a consultant's profile fetched through BikeApiClient: the avatar, the nickname and a code
 * image in badgeIcon. When that image loads, QrLoadListener converts it and stores the bitmap in
 * qrCodeBitmap. A long press on badgeIcon saves that bitmap to the album. Below Android Q the save
 * needs WRITE_EXTERNAL_STORAGE. If it is missing, the launcher requests it and onPermissionResult
 * saves only once every requested permission is granted.
 */
package cn.dalvero.lyva.ui.activity.common

import android.Manifest
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import app.bike.api.BikeApiClient
import app.databinding.ImageFilterBaseBinding
import cn.dalvero.lyva.R
import cn.dalvero.lyva.base.baseUi.BaseActivity2
import cn.dalvero.lyva.base.net.base.BaseObserver
import cn.dalvero.lyva.base.net.base.HttpResponse
import cn.dalvero.lyva.data.bike.ConsultantInfoData
import cn.dalvero.lyva.utils.common.BitmapUtils
import cn.dalvero.lyva.utils.common.PermissionHelper
import com.blankj.utilcode.util.PermissionUtils
import com.bumptech.glide.Glide
import androidx.activity.result.contract.ActivityResultContracts

class ConsultantActivity : BaseActivity2<ImageFilterBaseBinding>() {

    /**
     * QrLoadListener sets this, which is why it is internal. It stays null until the code image
     * has loaded, so a long press before then passes null to saveToAlbum.
     */
    internal var qrCodeBitmap: Bitmap? = null

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity reaches STARTED.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { results -> onPermissionResult(results) }

    override fun getLayoutId(): Int = R.layout.activity_consultant

    override fun initView(savedInstanceState: Bundle?) {
        binding?.apply {
            headerSection.backButton.setOnClickListener { finish() }
            headerSection.titleText.text = "顾问"
            loadConsultantInfo()
            badgeIcon.setOnLongClickListener {
                saveQrCode(); true
            }
        }
    }

    private fun loadConsultantInfo() {
        showLoading()
        BikeApiClient.instance.queryProfile(object : BaseObserver() {
            override fun onFinish() { dismissLoadingDelayed() }

            override fun onSuccess(response: HttpResponse) {
                binding?.apply {
                    // Every read of response.data goes through a nullable cast and safe calls, so
                    // null data yields a null image model and null nickname text rather than a
                    // crash.
                    Glide.with(avatarImage).load((response.data as ConsultantInfoData?)?.avatarUrl).into(avatarImage)
                    captionText.text = (response.data as ConsultantInfoData?)?.nickname
                    Glide.with(badgeIcon).load((response.data as ConsultantInfoData?)?.consultantCode)
                        .listener(QrLoadListener(this@ConsultantActivity))
                        .into(badgeIcon)
                }
            }
        })
    }

    private fun saveQrCode() {
        // From Q onward the code saves directly with no permission check. Only older versions go
        // through the storage permission.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                BitmapUtils.saveToAlbum(qrCodeBitmap)
            } else {
                permissionLauncher.launch(PermissionHelper.writeStoragePermissions)
            }
        } else {
            BitmapUtils.saveToAlbum(qrCodeBitmap)
        }
    }

    private fun onPermissionResult(results: Map<String, Boolean>) {
        // none on an empty map would return true. The isNotEmpty check makes an empty result, such
        // as a dismissed request, count as a denial.
        if (results.entries.isNotEmpty() && results.entries.none { !it.value }) {
            BitmapUtils.saveToAlbum(qrCodeBitmap)
        }
    }
}
