/*
 * Turns a byte stream into a String; LocalJsonResolutionUtils uses it to read asset files.
 */
package com.app.itssky.mylibrary.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ConvertUtils {

    /**
     * Reads the whole stream as UTF-8 text and closes it.
     */
    public static String toString(InputStream inputStream) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int count;
            while ((count = inputStream.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            // Decoding happens once after every byte is read, so a multi-byte UTF-8 character
            // split across two 4096-byte reads still decodes whole.
            return out.toString("UTF-8");
        } finally {
            // The stream is closed even when a read throws.
            inputStream.close();
        }
    }
}
