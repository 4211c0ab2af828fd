/*
 * Runs a live QR and Data Matrix camera scanner, with an album-image decoder beside it. Each path
 * passes its first decoded value to BindBikeInfoActivity under the extra "code16". initView checks
 * the camera permission, and startScan then builds the RemoteView, brings it up to the fragment's
 * current lifecycle state, adds it to rootLayout and wires the light and album buttons. The
 * lifecycle overrides forward each callback to scanView once it exists. onResume clears
 * resultHandled so a live scan can open the bind screen again.
 */
package cn.dalvero.lyva.ui.fragment.bike

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.databinding.ImagePairBinding
import cn.dalvero.lyva.R
import cn.dalvero.lyva.base.baseUi.BaseFragment
import cn.dalvero.lyva.interfaces.common.AlbumListener
import cn.dalvero.lyva.ui.activity.bike.BindBikeInfoActivity
import cn.dalvero.lyva.utils.common.DebugLog
import cn.dalvero.lyva.utils.common.DialogHelper
import cn.dalvero.lyva.utils.common.PermissionHelper
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.huawei.hms.hmsscankit.RemoteView
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import com.huawei.hms.ml.scan.HmsScanBase
import com.luck.picture.lib.entity.LocalMedia
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle

class ScanBikeFragment : BaseFragment<ImagePairBinding>() {

    /**
     * Stays null until startScan runs, so lifecycle forwarding before permission is granted does
     * nothing.
     */
    private var scanView: RemoteView? = null

    /**
     * Kept from initView because startScan may run later from the permission callback and still
     * needs this bundle for RemoteView.onCreate.
     */
    private var savedState: Bundle? = null

    /**
     * Set by the live result callback and cleared in onResume; the album path never reads it.
     */
    private var resultHandled = false

    // Starts scanning only when every requested permission was granted
    private val scanPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        DialogHelper.instance.dismiss()
        // An empty result map is treated like a denial, so no scanner is built.
        if (result.entries.isEmpty()) {
            return@registerForActivityResult
        }
        if (!result.values.all { it }) {
            return@registerForActivityResult
        }
        startScan()
    }

    // Opens the album only when every requested permission was granted
    private val albumPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        DialogHelper.instance.dismiss()
        if (result.entries.isEmpty()) {
            return@registerForActivityResult
        }
        if (!result.values.all { it }) {
            return@registerForActivityResult
        }
        openAlbumPicker()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_code_scan
    }

    override fun initView(savedInstanceState: Bundle?, rootView: View) {
        DebugLog.instance.logKeyValue(simpleName, "initView", "initView", "initView")
        checkScanPermission(savedInstanceState)
    }

    /**
     * savedState is stored before branching, so both the granted path and the delayed permission
     * path hand the same bundle to startScan.
     */
    private fun checkScanPermission(savedInstanceState: Bundle?) {
        this.savedState = savedInstanceState
        binding?.run {
            if (PermissionHelper.isCameraGranted) {
                startScan()
            } else {
                // The explanation dialog stays up until scanPermissionLauncher's callback
                // dismisses it.
                DialogHelper.instance.showCameraDesc(requireContext())
                scanPermissionLauncher.launch(PermissionHelper.cameraPermissions)
            }
        }
    }

    private fun startScan() {
        RemoteView.Builder()
            .setContext(activity)
            .setContinuouslyScan(true)
            .setFormat(HmsScanBase.QRCODE_SCAN_TYPE, HmsScanBase.DATAMATRIX_SCAN_TYPE)
            .build().apply {
                scanView = this
                onCreate(savedState)
                // When startScan runs from the permission callback, the fragment's own onStart and
                // onResume have already passed while scanView was null. These checks replay the
                // missed calls, so the view does not wait for the next lifecycle pass.
                if (this@ScanBikeFragment.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) onStart()
                if (this@ScanBikeFragment.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) onResume()
            }
        val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding?.run {
            rootLayout.addView(scanView, params)

            // The initial icon follows the current light state: drawable j when lightStatus is
            // true, i otherwise.
            if (scanView?.lightStatus == true) {
                Glide.with(imageLeft)
                    .load(R.drawable.j)
                    .into(imageLeft)
            } else {
                Glide.with(imageLeft)
                    .load(R.drawable.i)
                    .into(imageLeft)
            }

            // The icon is chosen for the state after the toggle. For example, when lightStatus is
            // false it loads j and then switchLight flips the light, matching the startup rule
            // that true shows j.
            imageLeft.setOnClickListener {
                if (scanView?.lightStatus == true) {
                    Glide.with(imageLeft)
                        .load(R.drawable.i)
                        .into(imageLeft)
                } else {
                    Glide.with(imageLeft)
                        .load(R.drawable.j)
                        .into(imageLeft)
                }
                scanView?.switchLight()
            }

            // The album button asks for album permission only when it is missing, and decodes
            // directly otherwise.
            imageRight.setOnClickListener {
                if (PermissionHelper.isAlbumGranted) {
                    openAlbumPicker()
                } else {
                    DialogHelper.instance.showCameraStorageDesc(requireContext())
                    albumPermissionLauncher.launch(PermissionHelper.albumPermissions)
                }
            }

            // Continuous scanning can fire this callback repeatedly while the camera stays on;
            // only the first result is passed on, and the bind screen opens once until the next resume.
            scanView?.setOnResultCallback {
                // Only the first result is handled, with its first element's originalValue.
                if (resultHandled) return@setOnResultCallback
                resultHandled = true
                startBikeInfoActivity(it[0].originalValue)
            }

        }
    }

    private fun openAlbumPicker() {
        PermissionHelper.openGalleryFromFragment(this, object : AlbumListener {
            override fun onSelectAlbum(result: ArrayList<LocalMedia>) {
                // An empty selection shows a short toast and stops.
                if (result.isEmpty()) {
                    ToastUtils.showShort("请选择图片")
                    return
                }
                val media = result[0]
                // Decoding reads the compressed file, so a pick without compressPath is reported
                // as a failed scan.
                if (TextUtils.isEmpty(media.compressPath)) {
                    ToastUtils.showShort("识别二维码失败")
                    return
                }
                val bitmap = ImageUtils.getBitmap(media.compressPath)
                val options = HmsScanAnalyzerOptions.Creator()
                    .setPhotoMode(true)
                    .create()
                // Photo mode decodes a single still bitmap rather than camera frames.
                val scans = ScanUtil.decodeWithBitmap(requireContext(), bitmap, options)

                // Each guard shows the same failure toast: a null or empty array, a null first
                // entry, or an empty value.
                if (scans == null || scans.isEmpty() || scans[0] == null || TextUtils.isEmpty(scans[0].originalValue)) {
                    ToastUtils.showShort("识别二维码失败")
                    return
                }

                // Unlike the live path, this does not touch resultHandled, so every successful
                // pick opens the bind screen.
                startBikeInfoActivity(scans[0].originalValue)

            }
        })
    }

    /**
     * The receiving activity reads the scanned text from the "code16" extra.
     */
    private fun startBikeInfoActivity(code16: String) {
        val intent = Intent(context, BindBikeInfoActivity::class.java)
        intent.putExtra("code16", code16)
        ActivityUtils.startActivity(intent)
    }

    override fun onStart() {
        super.onStart()
        scanView?.onStart()
    }

    override fun onResume() {
        super.onResume()
        DebugLog.instance.logKeyValue(simpleName, "onResume", "onResume", "onResume")
        // Clearing the flag here lets a scan after returning to this screen open the bind screen
        // again.
        resultHandled = false
        scanView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        DebugLog.instance.logKeyValue(simpleName, "onPause", "show", isVisible.toString())
        scanView?.onPause()
    }

    override fun onStop() {
        super.onStop()
        DebugLog.instance.logKeyValue(simpleName, "onStop", "show", isVisible.toString())
        scanView?.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        DebugLog.instance.logKeyValue(simpleName, "onDestroy", "show", isVisible.toString())
        // Released in the fragment's onDestroy, not when its view is destroyed.
        scanView?.onDestroy()
    }

    companion object {
        /**
         * Takes no arguments; all state is built in initView.
         */
        fun newInstance(): ScanBikeFragment {
            return ScanBikeFragment()
        }
    }

}
