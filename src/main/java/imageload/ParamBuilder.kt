package imageload

import android.content.Context
import android.net.Uri
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import java.io.File

/**
 * Compress engine handed to PictureSelector: the picked images go through Luban, and each result is
 * reported under its source key. A failed image is reported without a path, so the original is kept.
 */
class ParamBuilder : CompressFileEngine {
    override fun onStartCompress(context: Context, source: ArrayList<Uri>, call: OnKeyValueResultCallbackListener) {
        // Each result is keyed by its source, so results can be matched to inputs in any order.
        Luban.with(context).load(source).setCompressListener(object : OnNewCompressListener {
            override fun onStart() {
            }

            override fun onSuccess(source: String, compressFile: File?) {
                // A null file is passed on as a null path, the same as a failure.
                call.onCallback(source, compressFile?.absolutePath)
            }

            override fun onError(source: String, e: Throwable?) {
                // Reporting null under the same key keeps the original image rather than dropping
                // it.
                call.onCallback(source, null)
            }
        }).launch()
    }
}
