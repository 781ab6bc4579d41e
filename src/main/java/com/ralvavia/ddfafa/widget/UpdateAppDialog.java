/*
 * Offers an app update. The factory stores the url, version name and description in the arguments,
 * and the dialog shows them. On the positive button it hands the url to FileDownloader, with a
 * file name taken from the url's last path segment. The negative button starts nothing.
 */
package com.ralvavia.ddfafa.widget;

import android.app.Dialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import com.ralvavia.app.utils.FileDownloader;

/**
 * 版本升级弹框, 点击升级后下载安装包
 */
public class UpdateAppDialog extends DialogFragment {
    private static final String ARG_URL = "url";
    private static final String ARG_VERSION = "version";
    private static final String ARG_DESC = "desc";

    public static UpdateAppDialog newInstance(String url, String versionName, String desc) {
        final Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        args.putString(ARG_VERSION, versionName);
        args.putString(ARG_DESC, desc);
        final UpdateAppDialog dialog = new UpdateAppDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Read into a final local so the anonymous click listener can capture it.
        final String url = getArguments().getString(ARG_URL);
        // The title becomes, for example, "发现新版本 v1.1.0" for version name 1.1.0.
        return new AlertDialog.Builder(getActivity())
                .setTitle("发现新版本 v" + getArguments().getString(ARG_VERSION))
                .setMessage(getArguments().getString(ARG_DESC))
                .setPositiveButton("立即升级", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        new FileDownloader(getActivity()).download(url, Uri.parse(url).getLastPathSegment());
                    }
                })
                .setNegativeButton("以后再说", null)
                .create();
    }
}
