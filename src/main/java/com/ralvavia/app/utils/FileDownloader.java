/*
 * Downloads a file with the system DownloadManager into the public Downloads folder, then opens
 * the package installer on it when the download finishes. download checks the storage-write
 * permission and whether the system download provider is enabled, then enqueues the request and
 * registers downloadReceiver for completion broadcasts. checkDownloadStatus looks up the stored
 * downloadId, unregisters the receiver on success or failure, and on success calls installAPK,
 * which rebuilds the path from the stored fileName. Because downloadId and fileName are single
 * fields, one instance tracks only its latest download.
 */
package com.ralvavia.app.utils;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.widget.Toast;

import com.ralvavia.ddfafa.widget.DFFileProvider;

import java.io.File;

public class FileDownloader {
    private DownloadManager downloadManager;
    private long downloadId;
    private String fileName;

    /**
     * Must be an Activity whenever a permission request or dialog is needed, because download
     * casts it; any other Context throws ClassCastException there.
     */
    Context mContext;
    public FileDownloader(Context mContext)
    {
        this.mContext = mContext;
    }

    private String[] requiredPermissions = { Manifest.permission.WRITE_EXTERNAL_STORAGE };
    public void download(String url, String saveName) {

        //安卓6.x+先判断有无权限
        if(ActivityCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)== PackageManager.PERMISSION_DENIED){
            Log.i("DownloadManager","下载没有权限");
            NavigationManager.Companion.getInstance().requestDownloadPermission((Activity)mContext,url);
        }else {
            // Reads the enabled state of the system download provider package; the three disabled
            // states below all end in a dialog and a return, with nothing enqueued.
            int downloadManagerStatus = mContext.getPackageManager().getApplicationEnabledSetting("com.android.providers.downloads");

            if (downloadManagerStatus == PackageManager.COMPONENT_ENABLED_STATE_DISABLED
                    || downloadManagerStatus == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER
                    || downloadManagerStatus == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED) {
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext)
                        .setTitle("温馨提示")
                        .setMessage("系统下载管理器被禁止，需手动打开")
                        .setPositiveButton("确定", new OpenSettingsClickListener(this))
                        .setNegativeButton("取消", new CancelClickListener(this));

                // Showing a dialog on a finishing Activity can fail with a window error, so in
                // that case the dialog is skipped without a message.
                if (!((Activity)mContext).isFinishing()) {
                    AlertDialog dialog = builder.create();
                    dialog.show();
                }
                return;
            }
            ToastUtils.show("开始下载");
            // Saved in the field because installAPK later rebuilds the path from it; a second call
            // before the first completes replaces both this and downloadId.
            this.fileName = saveName;

            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            request.setAllowedOverRoaming(false);
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setTitle(fileName);
            request.setDescription("正在下载中...");
            request.setVisibleInDownloadsUi(true);
            // The file goes to the public Downloads folder under saveName, the same place
            // installAPK looks.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);

            downloadManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
            if (downloadManager != null) {
                downloadId = downloadManager.enqueue(request);
            }

            // Registered after enqueueing so the completion broadcast reaches downloadReceiver.
            // Only checkDownloadStatus unregisters it, and only on a success or failure status.
            mContext.registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        }
    }

    private BroadcastReceiver downloadReceiver = new DownloadCompleteReceiver(this);

    /**
     * Nothing in this class calls this method; the receiver built with this instance is the only
     * link shown. It needs download to have set downloadManager and downloadId first.
     */
    final void checkDownloadStatus() {
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);
        Cursor cursor = downloadManager.query(query);

        if (cursor.moveToFirst()) {
            int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            // Statuses other than success and failure, such as pending or running, do nothing and
            // leave the receiver registered. An empty cursor also does nothing, and the cursor is
            // closed either way.
            switch (status) {
                case DownloadManager.STATUS_SUCCESSFUL:
                    // Download completed, proceed to install
                    mContext.unregisterReceiver(downloadReceiver);
                    installAPK();

                    break;
                case DownloadManager.STATUS_FAILED:
                    // Download failed, handle the error
                    mContext.unregisterReceiver(downloadReceiver);
                    Toast.makeText(mContext, "下载失败", Toast.LENGTH_SHORT).show();
                    break;
            }
        }

        cursor.close();
    }

    private void installAPK() {
        ToastUtils.show("开始安装apk");
        try {
            // Rebuilt from the same folder and fileName used in download, so the two must stay in
            // step.
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName);

            if (file.exists()) {
                Intent installIntent = new Intent(Intent.ACTION_VIEW);
                // A new-task flag is needed to start an activity from a Context that may not be an
                // Activity.
                installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                // 适配安卓N以上版本
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                    Uri uri = DFFileProvider.getUriForFile(mContext,"com.ralvavia.ddfafa.fileprovider",file);

                    installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    installIntent.setDataAndType(uri, "application/vnd.android.package-archive");
                }
                else
                    installIntent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");

                mContext.startActivity(installIntent);

            } else {
                ToastUtils.show("没有找到安装文件");
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show("安装失败...");
        }
    }
}
