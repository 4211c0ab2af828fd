/*
 * Downloads an app update APK through the system DownloadManager into the public Downloads folder,
 * shows its progress in the given views, and starts the installer once the file passes a package
 * and signature check. startUpdate first reuses an existing file if isUpdatePackage accepts it.
 * Otherwise it enqueues a download, stores the id in the shared downloadId, and polls it on the IO
 * dispatcher with pollDownloadStatus. Back on the main thread it resolves the finished file with
 * queryLocalFile and checks it again before installing. On failure the file and the download entry
 * are removed and the update buttons come back.
 */
package cn.dalvero.lyva.updateApp

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import cn.dalvero.lyva.utils.pop.common.center.UpdateAppPop
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.File

/**
 * Has no instance state; all behaviour lives in the companion, so callers use
 * UpdateDownloader.startUpdate directly.
 */
abstract class UpdateDownloader {

    companion object {
        /**
         * Holds -1 until a download is enqueued. It is shared by every call, and later reads in
         * startUpdate's coroutines see whatever value it holds at that moment.
         */
        private var downloadId = -1L

        /**
         * Returns the file DownloadManager wrote for this id only if that download succeeded. It
         * returns null for id -1, for no matching row, for an empty local URI, or for a URI with
         * no path.
         */
        private fun queryLocalFile(context: Context, downloadId: Long): File? {
            val downloadManager =
                context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            var file: File? = null
            if (downloadId != -1L) {
                val query = DownloadManager.Query()
                query.setFilterById(downloadId)
                query.setFilterByStatus(DownloadManager.STATUS_SUCCESSFUL)
                val cursor = downloadManager.query(query)
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        val uri: String = cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI))
                        if (!TextUtils.isEmpty(uri)) {
                            val path = Uri.parse(uri).path
                            if (path != null) {
                                file = File(path)
                            }
                        }
                    }
                    cursor.close()
                }
            }
            return file
        }

        @Suppress("DEPRECATION")
        private fun isUpdatePackage(context: Context, file: File?): Boolean {
            if (file == null || !file.exists()) return false
            val pm = context.packageManager
            val archive = pm.getPackageArchiveInfo(file.path, PackageManager.GET_SIGNATURES)
                ?: return false
            if (archive.packageName != context.packageName) return false
            val installed = pm.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
            val archiveSignatures = archive.signatures ?: return false
            val installedSignatures = installed.signatures ?: return false
            // Rejecting an empty signature array means an archive with no signatures can never
            // pass the set comparison.
            if (archiveSignatures.isEmpty()) return false
            return archiveSignatures.toSet() == installedSignatures.toSet()
        }


        /**
         * Polls every 500 ms while the download is pending or running, and returns true only on
         * STATUS_SUCCESSFUL. Any other status, paused included, or a row that vanished deletes the
         * file and the DownloadManager entry and returns false.
         */
        private suspend fun pollDownloadStatus(
            downloadManager: DownloadManager,
            downloadId: Long,
            progressBar: ProgressBar,
            tv: AppCompatTextView,
            file: File
        ): Boolean {
            while (true) {
                val query = DownloadManager.Query()
                query.setFilterById(downloadId)
                val cursor = downloadManager.query(query)
                if (!cursor.moveToFirst()) {
                    cursor.close()
                    break
                }
                val bytesSoFar =
                    cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                val totalBytes =
                    cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                // Multiplying by 100 before dividing keeps the Long from truncating to 0. For
                // example, 3,000,000 of 12,000,000 bytes gives 25.
                val progress = (bytesSoFar * 100 / totalBytes).toInt()
                // The view update is posted because this loop runs on the IO dispatcher, not the
                // UI thread.
                progressBar.post { updateProgressView(progressBar, progress, tv) } // 更新进度条UI
                val status =
                    cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
                cursor.close()
                when (status) {
                    DownloadManager.STATUS_PENDING,
                    DownloadManager.STATUS_RUNNING,
                    -> {
                        // still in progress, poll again
                    }
                    DownloadManager.STATUS_SUCCESSFUL -> {
                        return true
                    }
                    else -> {
                        if (file.exists()) {
                            file.delete()
                        }
                        downloadManager.remove(downloadId)
                        return false
                    }
                }
                delay(500)
            }
            if (file.exists()) {
                file.delete()
            }
            downloadManager.remove(downloadId)
            return false
        }

        fun startUpdate(
            context: Context,
            name: String,
            version: String,
            url: String,
            progress: ProgressBar,
            tv_progress: AppCompatTextView,
            tv_update_now: AppCompatButton,
            tv_update_next: AppCompatImageView,
            appUpdatePop: UpdateAppPop,
        ) {
            Log.e("url", url)
            // Uses the same name pattern as the request destination, so the reuse check and the
            // cleanup both target the path the download writes.
            val file = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                name + "_v$version.apk"
            )
            MainScope().launch {
                val downloadManager =
                    context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                // A verified leftover APK is installed straight away and nothing is downloaded.
                if (file.exists() && isUpdatePackage(context, file)) {//如果已存在安装包就安装，不必每次都下载
                    appUpdatePop.dismiss()
                    AppUtils.installApp(file)
                } else {
                    // A file at this path that failed the check is discarded before downloading
                    // again.
                    if (file.exists()) {
                        file.delete()
                    }
                    val request = DownloadManager.Request(Uri.parse(url))
                    request.setDestinationInExternalPublicDir(
                        Environment.DIRECTORY_DOWNLOADS,
                        "$name" + "_v$version" + ".apk"
                    )
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
                    request.setMimeType("application/vnd.android.package-archive")
                    downloadId = downloadManager.enqueue(request)
                    // Hides both buttons while downloading so the user cannot start a second
                    // download from this popup.
                    tv_update_now.visibility = View.GONE
                    tv_update_next.visibility = View.GONE
                    tv_progress.text = "0%"
                    progress.progress = 0
                    tv_progress.visibility = View.VISIBLE
                    progress.visibility = View.VISIBLE
                    // Polling runs in a separate IO scope, and its result is handled in a nested
                    // main-thread coroutine because the popup and views must be touched there.
                    MainScope().launch(Dispatchers.IO) {
                        val updateOk = pollDownloadStatus(
                            downloadManager,
                            downloadId,
                            progress,
                            tv_progress,
                            file
                        ) // 轮询下载状态
                        MainScope().launch {
                            // The installed file comes from the URI DownloadManager reports rather
                            // than the constructed path, and it is verified again before
                            // installing.
                            val queryFile = if (updateOk) queryLocalFile(context, downloadId) else null
                            if (queryFile != null && isUpdatePackage(context, queryFile)) {
                                appUpdatePop.dismiss()
                                AppUtils.installApp(queryFile)
                            } else {
                                // Shows a "download failed" message, clears the leftovers and
                                // restores the buttons so the user can retry.
                                ToastUtils.showShort("下载失败")
                                if (file.exists()) {
                                    file.delete()
                                }
                                downloadManager.remove(downloadId)
                                progress.visibility = View.GONE
                                tv_progress.visibility = View.GONE
                                tv_update_now.visibility = View.VISIBLE
                                tv_update_next.visibility = View.VISIBLE
                            }
                            // This cancels only the current coroutine's own job. Each nested
                            // launch uses a new MainScope, so those coroutines are not its
                            // children and keep running.
                            cancel()
                        }
                        cancel()
                    }
                    cancel()
                }
            }
        }

        /**
         * Must run on the UI thread, so pollDownloadStatus reaches it only through
         * ProgressBar.post.
         */
        @SuppressLint("SetTextI18n")
        private fun updateProgressView(
            progressBar: ProgressBar,
            progress: Int,
            tv: AppCompatTextView
        ) {
            progressBar.progress = progress
            tv.text = "$progress%"
        }
    }
}
