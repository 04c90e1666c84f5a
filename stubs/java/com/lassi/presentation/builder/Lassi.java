// Stand-in for Lassi (com.lassi.presentation.builder.Lassi): builds the Intent of the media picker
// (LassiMediaPickerActivity), whose result carries the files in the "selected_media" extra. The
// picker captures one file with the camera and does not crop, so the count, minimum time and crop
// settings change nothing.
package com.lassi.presentation.builder;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.lassi.domain.media.LassiOption;
import com.lassi.domain.media.MediaType;
import com.lassi.presentation.mediadirectory.LassiMediaPickerActivity;

public class Lassi {
    private final Context context;
    private MediaType mediaType = MediaType.IMAGE;
    private int maxTime;

    public Lassi(@NonNull Context context) {
        this.context = context;
    }

    public Lassi with(@NonNull LassiOption option) {
        return this;
    }

    public Lassi setMediaType(@NonNull MediaType mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    public Lassi setMaxCount(int maxCount) {
        return this;
    }

    /** Shortest video, in seconds. */
    public Lassi setMinTime(int seconds) {
        return this;
    }

    /** Longest video, in seconds. */
    public Lassi setMaxTime(int seconds) {
        this.maxTime = seconds;
        return this;
    }

    public Lassi disableCrop() {
        return this;
    }

    public Intent build() {
        return new Intent(context, LassiMediaPickerActivity.class)
                .putExtra(LassiMediaPickerActivity.EXTRA_MEDIA_TYPE, mediaType.name())
                .putExtra(LassiMediaPickerActivity.EXTRA_MAX_TIME, maxTime);
    }
}
