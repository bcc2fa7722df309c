/*
 * Reads an asset file's text through ConvertUtils and maps JSON text to a class through GsonUtils.
 */
package com.app.itssky.mylibrary.utils;

import android.content.Context;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Reads JSON files bundled in the app's assets.
 */
public class LocalJsonResolutionUtils {

    public static String getJson(Context context, String fileName) {
        try {
            return ConvertUtils.toString(context.getAssets().open(fileName));
        } catch (IOException e) {
            // A missing or unreadable asset becomes an unchecked exception carrying the file name,
            // so callers need no try block.
            throw new UncheckedIOException(fileName, e);
        }
    }

    public static <T> T JsonToObject(String json, Class<T> type) {
        return GsonUtils.jsonToJavaBean(json, type);
    }
}
