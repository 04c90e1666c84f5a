// Stand-in for Lassi (com.lassi.presentation.mediadirectory.LassiMediaPickerActivity): a window-less
// activity that lets the device's camera app capture the media, copies it into the app's files,
// and returns it as ArrayList<MiMedia> in the "selected_media" extra. (Only the camera is offered,
// and no cropping.) Must be declared in the manifest.
package com.lassi.presentation.mediadirectory;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.annotation.Nullable;

import com.lassi.data.media.MiMedia;
import com.lassi.domain.media.MediaType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class LassiMediaPickerActivity extends Activity {
    public static final String SELECTED_MEDIA = "selected_media";
    public static final String EXTRA_MEDIA_TYPE = "lassi_media_type";
    public static final String EXTRA_MAX_TIME = "lassi_max_time";
    private static final int REQ_CAPTURE = 1;
    private static final String STATE_OUTPUT = "output";

    private MediaType mediaType;
    @Nullable
    private Uri output;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mediaType = MediaType.valueOf(getIntent().getStringExtra(EXTRA_MEDIA_TYPE));
        if (savedInstanceState != null) {
            output = savedInstanceState.getParcelable(STATE_OUTPUT);
            return;
        }
        capture();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(STATE_OUTPUT, output);
    }

    private void capture() {
        boolean video = mediaType == MediaType.VIDEO;
        Intent intent = new Intent(video ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE);
        if (video) {
            int maxTime = getIntent().getIntExtra(EXTRA_MAX_TIME, 0);
            if (maxTime > 0) intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, maxTime);
        }
        // Full-size output goes to a new MediaStore entry when the device has one to give;
        // otherwise the camera returns a thumbnail (photos) or its own Uri (videos).
        try {
            output = getContentResolver().insert(video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    : MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        } catch (RuntimeException e) {
            output = null;
        }
        if (output != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        startActivityForResult(intent, REQ_CAPTURE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        ArrayList<MiMedia> media = new ArrayList<>();
        try {
            MiMedia captured = captured(data);
            if (captured != null) media.add(captured);
        } catch (Exception e) {
            media.clear();
        }
        if (media.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra(SELECTED_MEDIA, media));
        }
        finish();
    }

    @Nullable
    private MiMedia captured(@Nullable Intent data) throws Exception {
        if (output != null) return copy(output);
        if (data != null && data.getData() != null) return copy(data.getData());
        Bitmap thumbnail = data != null ? data.getParcelableExtra("data") : null;
        if (thumbnail == null) return null;
        File file = newFile(".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            thumbnail.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return new MiMedia(System.currentTimeMillis(), file.getName(), file.getAbsolutePath(), 0);
    }

    private File newFile(String extension) {
        File dir = new File(getFilesDir(), "lassi");
        //noinspection ResultOfMethodCallIgnored
        dir.mkdirs();
        return new File(dir, "media_" + System.currentTimeMillis() + "_" + (int) (Math.random() * 10000) + extension);
    }

    /** Copies the content into the app's files: the app reads media by path. */
    private MiMedia copy(Uri uri) throws Exception {
        if ("file".equals(uri.getScheme()) && uri.getPath() != null) {
            File file = new File(uri.getPath());
            return new MiMedia(System.currentTimeMillis(), file.getName(), file.getAbsolutePath(), duration(file));
        }
        File file = newFile(mediaType == MediaType.VIDEO ? ".mp4" : ".jpg");
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) throw new java.io.FileNotFoundException(uri.toString());
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        }
        return new MiMedia(System.currentTimeMillis(), file.getName(), file.getAbsolutePath(), duration(file));
    }

    private long duration(File file) {
        if (mediaType != MediaType.VIDEO) return 0;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getAbsolutePath());
            String d = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return d == null ? 0 : Long.parseLong(d);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing to release
            }
        }
    }
}
