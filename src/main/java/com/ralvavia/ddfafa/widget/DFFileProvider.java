package com.ralvavia.ddfafa.widget;

import android.support.v4.content.FileProvider;

/**
 * 安装包的文件共享 (authority com.ralvavia.ddfafa.fileprovider)
 */
public class DFFileProvider extends FileProvider {
}
