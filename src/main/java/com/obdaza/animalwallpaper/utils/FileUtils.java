/*
 * Reads a file name's extension: "a.tar.gz" gives "gz", ".gif" gives "gif", and "name." gives "".
 */
package com.obdaza.animalwallpaper.utils;

import java.io.File;

public class FileUtils {

    /**
     * The file name's extension after the last dot, without the dot ("gif", "jpg"); "" when there
     * is none.
     */
    public static String getExtension(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }
}
