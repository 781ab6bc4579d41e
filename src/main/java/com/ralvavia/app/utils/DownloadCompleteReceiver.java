/*
 * Broadcast receiver that forwards every received intent to the owning FileDownloader's
 * checkDownloadStatus. The intent itself is never inspected here.
 */
package com.ralvavia.app.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 下载完成的广播, 交给 FileDownloader 检查结果
 */
final class DownloadCompleteReceiver extends BroadcastReceiver {
    final FileDownloader fileDownloader;

    DownloadCompleteReceiver(FileDownloader downloader) {
        this.fileDownloader = downloader;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        fileDownloader.checkDownloadStatus();
    }
}
