// Stand-in for the stark picture-select library's SelectMediaEntity: one media-store row.
package com.stark.picselect.entity;

public class SelectMediaEntity {
    private String path;
    private String uri;
    private String mediaName;
    private long size;
    private long duration;

    public SelectMediaEntity(String path, String uri, String mediaName, long size, long duration) {
        this.path = path;
        this.uri = uri;
        this.mediaName = mediaName;
        this.size = size;
        this.duration = duration;
    }

    public String getPath() {
        return path;
    }

    public String getUri() {
        return uri;
    }

    public String getMediaName() {
        return mediaName;
    }

    public long getSize() {
        return size;
    }

    public long getDuration() {
        return duration;
    }
}
