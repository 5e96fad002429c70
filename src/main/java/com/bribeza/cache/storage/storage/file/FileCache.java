/*
 * Keeps string values as UTF-8 files in one directory, each named by the decimal hashCode of its
 * key. Every public method is synchronized on the instance, and put is the only operation that
 * enforces the limits, by trimming after each successful write. Age comes from file modification
 * times, so reads do not refresh an entry.
 */
package com.bribeza.cache.storage.storage.file;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Comparator;

/**
 * A file cache: one file per key in its directory. When a put takes the files past the size
 * (bytes) or count limit, the least recently written files are deleted.
 * get is null when the key is absent.
 */
public class FileCache {
    private final File dir;
    private final long maxSize;
    private final int maxCount;

    private FileCache(File dir, long maxSize, int maxCount) {
        this.dir = dir;
        this.maxSize = maxSize;
        this.maxCount = maxCount;
    }

    public static FileCache open(File dir, long maxSize, int maxCount) {
        // Fails at once when the directory neither exists nor can be created, so no instance
        // exists without its directory.
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IllegalStateException("cannot create " + dir);
        }
        return new FileCache(dir, maxSize, maxCount);
    }

    private File file(String key) {
        return new File(dir, String.valueOf(key.hashCode()));
    }

    public synchronized boolean contains(String key) {
        return file(key).isFile();
    }

    public synchronized boolean put(String key, String value) {
        try {
            Files.write(file(key).toPath(), value.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            return false;
        }
        trim();
        return true;
    }

    public synchronized String get(String key) {
        File f = file(key);
        if (!f.isFile()) {
            return null;
        }
        try {
            return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    public synchronized boolean remove(String key) {
        return file(key).delete();
    }

    public synchronized void clear() {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
    }

    private void trim() {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        long size = 0;
        for (File f : files) {
            size += f.length();
        }
        int count = files.length;
        // The newest file is never deleted, since i stops before the last index, so one value
        // larger than maxSize still stays. Example: files of 40, 30 and 50 bytes, oldest first,
        // with maxSize 100 and a high count limit total 120, so the 40-byte file goes, leaving 80
        // and ending the loop.
        for (int i = 0; i < files.length - 1 && (size > maxSize || count > maxCount); i++) {
            size -= files[i].length();
            count--;
            files[i].delete();
        }
    }
}
