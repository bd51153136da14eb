/*
 * Gson-mapped sync settings: an interval and a download condition string. canDownload and
 * isDownloadDisabled test that string against the fixed values "all", "no" and "wifi".
 */
package app.webcache.config;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import android.text.TextUtils;

public class SyncConfig {
    @SerializedName("sync_interval")
    private long syncInterval;
    @SerializedName("download_condition")
    private String downloadCondition;

    public SyncConfig() {
    }


    public long getSyncInterval() {
        return syncInterval;
    }

    public void setSyncInterval(long syncInterval) {
        this.syncInterval = syncInterval;
    }

    public void setDownloadCondition(String downloadCondition) {
        this.downloadCondition = downloadCondition;
    }

    /**
     * A null or empty condition gives false, as does "no", while "all" gives true. Any other value
     * is true only when it is "wifi" and NetworkUtil reports "WIFI", so an unrecognised value such
     * as "4g" gives false.
     */
    public boolean canDownload(Context context) {
        if (TextUtils.isEmpty(this.downloadCondition)) {
            return false;
        } else if (this.downloadCondition.equals("all")) {
            return true;
        } else if (this.downloadCondition.equals("no")) {
            return false;
        } else {
            // "wifi" only allows downloading on the matching network type
            String networkType = com.zalnenia.client.phone.utils.NetworkUtil.getNetworkType(context);
            return this.downloadCondition.equals("wifi") && networkType.equals("WIFI");

        }
    }

    /**
     * Download switch is off
     * @return boolean
     */
    public boolean isDownloadDisabled() {
        // Only the exact value "no" counts here; null or empty is not treated as disabled, though
        // canDownload still refuses it.
        if ("no".equals(this.downloadCondition)) {
                return true;
            }

        return false;
    }
}
