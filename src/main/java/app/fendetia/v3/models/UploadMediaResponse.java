package app.fendetia.v3.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of media/presigned_url: status "ok" and the URL to PUT the file to.
 */
public class UploadMediaResponse {

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("presigned_url")
    @Expose
    private String presignedUrl;

    public String getStatus() {
        return status;
    }

    public String getPresignedUrl() {
        return presignedUrl;
    }
}
