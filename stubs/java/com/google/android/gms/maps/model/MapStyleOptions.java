// Stand-in for Google Maps (com.google.android.gms.maps.model.MapStyleOptions): a map style, as
// its JSON text.
package com.google.android.gms.maps.model;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.RawRes;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Not Parcelable here, unlike the real MapStyleOptions.
 */
public final class MapStyleOptions {
    private final String json;

    public MapStyleOptions(String json) {
        if (json == null) throw new NullPointerException("json must not be null");
        this.json = json;
    }

    /** Reads the style from a raw resource; Resources.NotFoundException if it can't be read. */
    public static MapStyleOptions loadRawResourceStyle(Context context, @RawRes int resourceId) {
        try (InputStream in = context.getResources().openRawResource(resourceId)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
            return new MapStyleOptions(new String(out.toByteArray(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            Resources.NotFoundException nf = new Resources.NotFoundException("Failed to read resource " + resourceId);
            nf.initCause(e);
            throw nf;
        }
    }

    public String getJson() {
        return json;
    }
}
