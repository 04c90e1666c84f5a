// Stand-in for Lassi (com.lassi.data.media.MiMedia): one picked or captured file, as returned in
// the "selected_media" extra (an ArrayList<MiMedia>).
package com.lassi.data.media;

import java.io.Serializable;

public class MiMedia implements Serializable {
    private static final long serialVersionUID = 1L;

    private final long id;
    private final String name;
    private final String path;
    /** Length of a video in milliseconds; 0 for images. */
    private final long duration;

    public MiMedia(long id, String name, String path, long duration) {
        this.id = id;
        this.name = name;
        this.path = path;
        this.duration = duration;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public long getDuration() {
        return duration;
    }
}
