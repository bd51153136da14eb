/*
 * Gson-mapped upload settings: an enable_upload switch and a url_pattern list. There are no
 * constructor defaults, so the switch is false and the list null when absent.
 */
package app.webcache.config;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UploadConfig {

    @SerializedName("enable_upload")
    private boolean enableUpload;
    @SerializedName("url_pattern")
    private List<String> urlPatterns;

    public void setUrlPatterns(List<String> urlPatterns) {
        this.urlPatterns = urlPatterns;
    }

    public void setEnableUpload(boolean enableUpload) {
        this.enableUpload = enableUpload;
    }

    public boolean isEnableUpload() {
        return enableUpload;
    }

    public List<String> getUrlPatterns() {
        return urlPatterns;
    }


}
