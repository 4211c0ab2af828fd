/*
 * Attaches a suppressed exception to its cause with addSuppressed when the Android SDK level is at
 * least 19 or cannot be determined, and otherwise defers to the inherited PlatformSupport
 * behaviour. The SDK level is read once by reflection and cached in a private holder object.
 */
package app.compat.suppress

import app.platform.PlatformSupport

internal abstract class AddSuppressedCompat : PlatformSupport() {
    override fun reportSuppressed(cause: Throwable, exception: Throwable) {
        if (isSdkAtLeast(19)) {
            cause.addSuppressed(exception)
            return
        }
        super.reportSuppressed(cause, exception)
    }

    private fun isSdkAtLeast(sdkVersion: Int): Boolean {
        val sdkIntHolder = SdkIntHolder.sdkInt
        // A null level counts as new enough, so environments without the Android class always use
        // addSuppressed.
        return sdkIntHolder == null || sdkIntHolder >= sdkVersion
    }

    /**
     * Holder containing the sdkInt in use or `null` if it could not be determined
     * (e.g. it's not an Android environment).
     */
    private object SdkIntHolder {
        val sdkInt: Int? = run {
            val sdkInt = try {
                Class.forName("android.os.Build\$VERSION")
                    .getField("SDK_INT")
                    .get(null)
            } catch (throwable: Throwable) {
                null
            }

            when {
                // A value that is not an Int, or is zero or negative, is treated as undetermined.
                sdkInt is Int && sdkInt > 0 -> sdkInt
                else -> null
            }
        }
    }
}
