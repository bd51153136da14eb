/*
 * Top-level Gson mapping for the web cache payload. It pairs a certificate field, typed as
 * HtmlSpanParser, with the WebResourceConfig under config.
 */
package app.webcache.config;

import com.google.gson.annotations.SerializedName;
import com.zalnenia.client.phone.parent.adapter.strategy.viewholder.detail.HtmlSpanParser;

public class RootConfig {
    /**
     * Either field stays null when its key is absent.
     */
    @SerializedName("certificate")
    private HtmlSpanParser certificate;
    @SerializedName("config")
    private WebResourceConfig config;

    public HtmlSpanParser getCertificate() {
        return certificate;
    }

    public void setCertificate(HtmlSpanParser certificate) {
        this.certificate = certificate;
    }

    public void setConfig(WebResourceConfig config) {
        this.config = config;
    }

    public WebResourceConfig getConfig() {
        return config;
    }
}
