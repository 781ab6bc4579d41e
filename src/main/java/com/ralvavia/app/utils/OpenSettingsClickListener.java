/*
 * Dialog button handler that opens the system app-details settings screen of the download manager
 * provider. The screen is launched through the downloader's context, and the dialog itself stays
 * open.
 */
package com.ralvavia.app.utils;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * 打开系统下载管理器的设置页面
 */
final class OpenSettingsClickListener implements DialogInterface.OnClickListener {
    final FileDownloader fileDownloader;

    OpenSettingsClickListener(FileDownloader downloader) {
        this.fileDownloader = downloader;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        final Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:com.android.providers.downloads"));
        fileDownloader.mContext.startActivity(intent);
    }
}
