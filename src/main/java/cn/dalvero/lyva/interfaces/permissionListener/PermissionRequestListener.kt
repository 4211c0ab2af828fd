/*
 * Callback that reports the outcome of a permission request, with each permission's result and a
 * rationale flag.
 */
package cn.dalvero.lyva.interfaces.permissionListener

interface PermissionRequestListener {
    /**
     *申请结果
     */
    fun requestResult(
        //是否完全同意申请的所有权限
        allGranted: Boolean,
        //所有权限的申请结果
        permissions: Set<Map.Entry<String, Boolean>>,
        //是否点击了“不再提示”然后拒绝了
        showRationale: Boolean = false
    )
}
