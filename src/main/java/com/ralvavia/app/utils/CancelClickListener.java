/*
 * Dialog button handler that dismisses the dialog it belongs to and leaves any download state in
 * the held FileDownloader untouched.
 */
package com.ralvavia.app.utils;

import android.content.DialogInterface;

/**
 * 关闭下载管理器被禁止的提示
 */
final class CancelClickListener implements DialogInterface.OnClickListener {
    final FileDownloader fileDownloader;

    CancelClickListener(FileDownloader downloader) {
        this.fileDownloader = downloader;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
