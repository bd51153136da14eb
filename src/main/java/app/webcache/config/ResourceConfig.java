/*
 * Gson-mapped settings for caching web resources: a switch, plus the resource and file-extension
 * lists read from the ignore_resource and ignore_extension keys.
 */
package app.webcache.config;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResourceConfig {
    @SerializedName("ignore_resource")
    private List<String> ignoreResources;
    @SerializedName("ignore_extension")
    private List<String> ignoreExtensions;
    @SerializedName("enable_cache")
    private boolean enableCache;

    /**
     * Caching defaults to on, so a payload lacking enable_cache keeps true while both ignore lists
     * stay null.
     */
    public ResourceConfig() {
        this.enableCache = true;
    }

    public List<String> getIgnoreResources() {
        return ignoreResources;
    }

    public void setIgnoreResources(List<String> ignoreResources) {
        this.ignoreResources = ignoreResources;
    }

    public void setEnableCache(boolean enableCache) {
        this.enableCache = enableCache;
    }

    public void setIgnoreExtensions(List<String> ignoreExtensions) {
        this.ignoreExtensions = ignoreExtensions;
    }

    public boolean isEnableCache() {
        return enableCache;
    }

    public List<String> getIgnoreExtensions() {
        return ignoreExtensions;
    }
}
