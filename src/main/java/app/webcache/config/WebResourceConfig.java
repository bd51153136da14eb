/*
 * Groups the resource, upload, sync and HTML cache sections under their JSON keys, and RootConfig
 * holds it under config. Each section stays null if its key is missing, so callers must check a
 * section before reading nested values.
 */
package app.webcache.config;

import com.google.gson.annotations.SerializedName;

public class WebResourceConfig {
    @SerializedName("resource_config")
    private ResourceConfig resourceConfig;
    @SerializedName("upload_config")
    private UploadConfig uploadConfig;
    @SerializedName("sync_config")
    private SyncConfig syncConfig;

    /**
     * Holds the HtmlCacheConfig read from html_config, whose defaults fill any fields missing from
     * that object.
     */
    @SerializedName("html_config")
    private HtmlCacheConfig htmlConfig;

    public ResourceConfig getResourceConfig() {
        return resourceConfig;
    }

    public void setHtmlConfig(HtmlCacheConfig htmlConfig) {
        this.htmlConfig = htmlConfig;
    }

    public void setResourceConfig(ResourceConfig resourceConfig) {
        this.resourceConfig = resourceConfig;
    }

    public void setSyncConfig(SyncConfig syncConfig) {
        this.syncConfig = syncConfig;
    }

    public void setUploadConfig(UploadConfig uploadConfig) {
        this.uploadConfig = uploadConfig;
    }

    public SyncConfig getSyncConfig() {
        return syncConfig;
    }

    public UploadConfig getUploadConfig() {
        return uploadConfig;
    }

    public HtmlCacheConfig getHtmlConfig() {
        return htmlConfig;
    }
}
