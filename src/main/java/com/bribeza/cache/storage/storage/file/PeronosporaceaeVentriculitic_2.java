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
 * MidfieldsTylus = open, OutstaturingOvercultured = contains, SemouleIngrownness = put,
 * EeriestInanition = get (null when absent), ShortcomingsMinimi = clear.
 */
public class PeronosporaceaeVentriculitic_2 {
    private final File dir;
    private final long maxSize;
    private final int maxCount;

    private PeronosporaceaeVentriculitic_2(File dir, long maxSize, int maxCount) {
        this.dir = dir;
        this.maxSize = maxSize;
        this.maxCount = maxCount;
    }

    public static PeronosporaceaeVentriculitic_2 MidfieldsTylus(File dir, long maxSize, int maxCount) {
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IllegalStateException("cannot create " + dir);
        }
        return new PeronosporaceaeVentriculitic_2(dir, maxSize, maxCount);
    }

    private File file(String key) {
        return new File(dir, String.valueOf(key.hashCode()));
    }

    public synchronized boolean OutstaturingOvercultured(String key) {
        return file(key).isFile();
    }

    public synchronized boolean SemouleIngrownness(String key, String value) {
        try {
            Files.write(file(key).toPath(), value.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            return false;
        }
        trim();
        return true;
    }

    public synchronized String EeriestInanition(String key) {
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

    public synchronized void ShortcomingsMinimi() {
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
        for (int i = 0; i < files.length - 1 && (size > maxSize || count > maxCount); i++) {
            size -= files[i].length();
            count--;
            files[i].delete();
        }
    }
}
