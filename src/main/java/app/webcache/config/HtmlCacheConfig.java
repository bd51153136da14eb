/*
 * Gson-mapped settings for caching HTML pages. It holds an on/off switch, the page URLs to cache,
 * the network condition for downloading, the sync interval, and how long local copies stay valid,
 * with the times in milliseconds.
 */
package app.webcache.config;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HtmlCacheConfig {
    /**
     * True unless the payload sets enable_html_cache to false, because the constructor sets it.
     */
    @SerializedName("enable_html_cache")
    private boolean enableHtmlCache;
    /**
     * Stays null when the JSON omits cache_html_url, and the getter returns it as is.
     */
    @SerializedName("cache_html_url")
    private List<String> cacheHtmlUrls;
   //html下载条件（setting）
    @SerializedName("html_download_condition")
    private String htmlDownloadCondition = "wifi";
    //同步html间隔
    @SerializedName("sync_html_interval")
    private long syncHtmlInterval = 2 * 60 * 60 * 1000;
    //本地缓存有效期
    @SerializedName("local_html_load_valid")
    private long localHtmlLoadValid = 12 * 60 * 60 * 1000;

    /**
     * The defaults apply to any key the JSON lacks: download condition "wifi", sync every
     * 2*60*60*1000 = 7,200,000 ms (2 h), and local copies valid for 43,200,000 ms (12 h).
     */
    public HtmlCacheConfig() {
        this.enableHtmlCache = true;
    }


    public void setSyncHtmlInterval(long syncHtmlInterval) {
        this.syncHtmlInterval = syncHtmlInterval;
    }

    public void setHtmlDownloadCondition(String htmlDownloadCondition) {
        this.htmlDownloadCondition = htmlDownloadCondition;
    }

    public void setCacheHtmlUrls(List<String> cacheHtmlUrls) {
        this.cacheHtmlUrls = cacheHtmlUrls;
    }

    public void setEnableHtmlCache(boolean enableHtmlCache) {
        this.enableHtmlCache = enableHtmlCache;
    }


    public boolean isEnableHtmlCache() {
        return enableHtmlCache;
    }

    public long getSyncHtmlInterval() {
        return syncHtmlInterval;
    }

    public void setLocalHtmlLoadValid(long localHtmlLoadValid) {
        this.localHtmlLoadValid = localHtmlLoadValid;
    }


    public String getHtmlDownloadCondition() {
        return htmlDownloadCondition;
    }

    public long getLocalHtmlLoadValid() {
        return localHtmlLoadValid;
    }

    public List<String> getCacheHtmlUrls() {
        return cacheHtmlUrls;
    }
}
