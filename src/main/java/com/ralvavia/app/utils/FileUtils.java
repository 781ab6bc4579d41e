/*
 * Reads and writes whole files as UTF-8 text and turns every failure into a plain result instead
 * of an exception. A failed read yields an empty string and a failed write yields false, and each
 * failure is logged through LogUtils.
 */
package com.ralvavia.app.utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 文本文件读写
 */
public final class FileUtils {

    private FileUtils() {
    }

    /**
     * 读取文件的全部文本, 文件不存在或读不了时为 ""
     */
    public static String readText(String path) {
        final File file = new File(path);
        // A missing path and a directory both return empty without opening anything, so callers
        // cannot tell absence apart from an empty file.
        if (!file.isFile()) {
            return "";
        }
        try (InputStream in = new FileInputStream(file)) {
            final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            final byte[] chunk = new byte[1024];
            // Copies in 1024-byte chunks until read returns -1. Decoding happens once at the end,
            // so a multibyte character split across two chunks stays intact.
            for (int n; (n = in.read(chunk)) != -1; ) {
                buffer.write(chunk, 0, n);
            }
            return buffer.toString("UTF-8");
        } catch (IOException e) {
            LogUtils.log("FileUtils", "读取文件失败 " + path + " ex = " + e.getMessage());
            return "";
        }
    }

    /**
     * 写入文本, 需要时创建目录
     */
    public static boolean writeText(String path, String text) {
        final File file = new File(path);
        final File dir = file.getParentFile();
        // The parent is created only when it is absent. A bare name with no parent skips this
        // step, and a failed mkdirs returns false before any write.
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            return false;
        }
        // FileOutputStream truncates an existing file, so the text replaces the previous content
        // rather than being appended.
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes("UTF-8"));
            return true;
        } catch (IOException e) {
            LogUtils.log("FileUtils", "写入文件失败 " + path + " ex = " + e.getMessage());
            return false;
        }
    }
}
