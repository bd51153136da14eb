package app.notify;

/**
 * 通知渠道的配置：id、名称、重要性和描述
 */
public class ChannelConfig {
    private final String channelId;
    private final String channelName;
    private final int importance;
    private final boolean showBadge = true;
    private String description;

    public ChannelConfig(String channelId, String channelName, int importance) {
        this.channelId = channelId;
        this.channelName = channelName;
        this.importance = importance;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public int getImportance() {
        return importance;
    }

    public boolean isShowBadge() {
        return showBadge;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
