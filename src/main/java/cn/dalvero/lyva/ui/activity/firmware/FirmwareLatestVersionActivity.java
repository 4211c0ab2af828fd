/*
 * Shows the current firmware version, taken from an OtaCheckUpdateData passed in the launching
 * intent under the key data, with a back button that finishes the activity.
 */
package cn.dalvero.lyva.ui.activity.firmware;

import android.os.Bundle;
import android.view.View;

import app.databinding.ProfileHeaderBinding;

import cn.dalvero.lyva.R;
import cn.dalvero.lyva.base.baseUi.BaseActivity2;
import cn.dalvero.lyva.data.firmware.OtaCheckUpdateData;

public final class FirmwareLatestVersionActivity extends BaseActivity2 {
    private OtaCheckUpdateData updateData;

    private static final void closeOnClick(FirmwareLatestVersionActivity activity, View it) {
        activity.finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_firmware_latest_version;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The extra must be an OtaCheckUpdateData or absent, because any other Serializable type
        // makes this cast throw.
        this.updateData = (OtaCheckUpdateData)this.getIntent().getSerializableExtra("data");
        ProfileHeaderBinding binding = (ProfileHeaderBinding)this.getBinding();
        if (binding != null) {
            binding.headerRow.backButton.setOnClickListener(view -> closeOnClick(this, view));
            binding.headerRow.titleText.setText("固件升级");
            // With no data, string concatenation turns the null into the text null after the label
            // prefix.
            binding.textView1.setText("当前版本 " + (this.updateData != null ? this.updateData.getCurrentVersion() : null));
        }
    }
}
