// Stand-in for Lassi (com.lassi.data.media.MiMedia): one picked or captured file, as returned in
// the "selected_media" extra (an ArrayList<MiMedia>).
package com.lassi.data.media;

import java.io.Serializable;

public class MiMedia implements Serializable {
    private static final long serialVersionUID = 1L;

    private long id;
    private String name;
    private String path;
    /** Length of a video in milliseconds; 0 for images. */
    private long duration;

    public MiMedia() {
    }

    public MiMedia(long id, String name, String path, long duration) {
        this.id = id;
        this.name = name;
        this.path = path;
        this.duration = duration;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
