/*
 * Wraps Android's NotificationManager. It creates, groups and deletes notification channels, posts
 * and cancels notifications, checks whether the app may notify, and opens the system notification
 * settings. Instance methods use the NotificationManager and Random fetched once in the
 * constructor through the application context, while the static methods take a Context on each
 * call. Channel work runs only on API 26 and above, where channels exist, and is skipped below it.
 */
package app.notify;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class NotificationHelper {
    private static final String TAG = "NotifyUtil";
    /**
     * Holds the application context, so the helper does not keep an activity alive.
     */
    private Context context;
    private NotificationManager manager;
    private Random random;


    public NotificationHelper(Context context) {
        this.context = context.getApplicationContext();
        initManager();
    }

    @RequiresApi(26)
    private void createChannel(ChannelConfig config, @Nullable String groupId) {
        NotificationChannel channel = new NotificationChannel(config.getChannelId(),
                config.getChannelName(), config.getImportance());
        channel.setShowBadge(config.isShowBadge());
        if (!TextUtils.isEmpty(config.getDescription())) {
            channel.setDescription(config.getDescription());
        }
        if (!TextUtils.isEmpty(groupId)) {
            channel.setGroup(groupId);
        }
        channel.enableLights(false);
        channel.enableVibration(false);
        channel.setVibrationPattern(new long[]{0});
        channel.setSound(null, null);
        manager.createNotificationChannel(channel);
    }

    @RequiresApi(26)
    private void createChannelGroup(String groupId, @Nullable String groupName) {
        NotificationChannelGroup channelGroup = new NotificationChannelGroup(groupId, groupName);
        manager.createNotificationChannelGroup(channelGroup);
    }

    /**
     * 创建兜底默认通知渠道
     */
    public static void createDefaultChannel(Context context) {
        // Channels do not exist before API 26, so there is nothing to create.
        if (Build.VERSION.SDK_INT < 26) return;

        NotificationManager manager = context.getSystemService(NotificationManager.class);
        if (manager == null) {
            Log.i(TAG, "NotificationManager 获取失败，无法创建通知通道");
            return;
        }
        // Returns early if the channel already exists, so repeated calls create it only once.
        NotificationChannel channel = manager
                .getNotificationChannel("default_notify_channel");
        if (channel != null) {
            Log.i(TAG, "通知通道已存在：" + channel.getId());
            return;
        }
        NotificationChannel defaultChannel = new NotificationChannel(
                "default_notify_channel",
                "基础通知",
                NotificationManager.IMPORTANCE_DEFAULT
        );
        defaultChannel.setDescription("应用基础通知通道");
        manager.createNotificationChannel(defaultChannel);
        Log.i(TAG, "创建兜底通知通道：" + "default_notify_channel");
    }

    private int nextId() {
        // Returns an id from 0 to 49999 for notifyAuto.
        return random.nextInt(50000);
    }

    /**
     * 兼容版判断应用通知是否可用（结合系统总开关 + 通道权限）
     */
    public static boolean canNotify(Context context) {
        // Example: with the global switch on and API 26 or above, channels with importance NONE
        // and DEFAULT give true, all NONE gives false, and no channels gives false. Below API 26
        // only the global switch is checked.
        NotificationManagerCompat compat = NotificationManagerCompat.from(context);
        boolean enabled = compat.areNotificationsEnabled();
        Log.i(TAG, "系统通知总开关状态 areNotificationsEnabled = " + enabled);
        if (!enabled) return false;

        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager manager = context.getSystemService(NotificationManager.class);
            if (manager == null) {
                Log.i(TAG, "NotificationManager 获取失败，返回 false");
                return false;
            }
            List<NotificationChannel> channels = manager.getNotificationChannels();
            if (channels == null || channels.isEmpty()) {
                Log.i(TAG, "没有找到任何 NotificationChannel，返回 false");
                return false;
            }
            boolean anyEnabled = false;
            // The loop keeps going after a match so that every channel is logged.
            for (NotificationChannel channel : channels) {
                int importance = channel.getImportance();
                Log.i(TAG, "Channel id=" + channel.getId()
                        + ", name=" + channel.getName()
                        + ", importance=" + importance);
                if (importance != NotificationManager.IMPORTANCE_NONE) {
                    anyEnabled = true;
                }
            }
            Log.i(TAG, "是否有有效的通知通道？ " + anyEnabled);
            return anyEnabled;
        }
        return true;
    }

    private void initManager() {
        manager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        random = new Random();
    }

    /**
     * 打开通知设置页面
     */
    public static void openNotificationSettings(Context context) {
        Intent intent = new Intent();
        // NEW_TASK lets this start from a non-activity context such as the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // API 26 and above open the app's notification settings page, while older versions fall
        // back to the app details page.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        }
        Log.i(TAG, "跳转通知设置页面");
        context.startActivity(intent);
    }

    @RequiresApi(26)
    public boolean isChannelEnabled(String channelId) {
        NotificationChannel channel = manager.getNotificationChannel(channelId);
        // A missing channel counts as enabled; only an existing channel with importance NONE
        // returns false.
        return channel == null ||
                channel.getImportance() != NotificationManager.IMPORTANCE_NONE;
    }

    public boolean isEnabled() {
        NotificationManagerCompat compat = NotificationManagerCompat.from(context);
        // Checks only the app-wide switch, unlike canNotify, which also inspects channels.
        return compat.areNotificationsEnabled();
    }

    public void cancelAll() {
        manager.cancelAll();
    }

    public void cancel(int id) {
        manager.cancel(id);
    }

    public void createChannel(ChannelConfig config) {
        if (Build.VERSION.SDK_INT >= 26) {
            createChannel(config, null);
        }
    }

    public void createChannelInGroup(String groupId, @Nullable String groupName, ChannelConfig config) {
        // Wraps the single config in a list so that it goes through the same group path as
        // createChannelsInGroup.
        ArrayList<ChannelConfig> config0 = new ArrayList<>();
        config0.add(config);
        createChannelsInGroup(groupId, groupName, config0);
    }

  public void createChannelsInGroup(String groupId, @Nullable String groupName, ArrayList<ChannelConfig> configs) {
    if (Build.VERSION.SDK_INT >= 26) {
      // An empty groupId skips group creation, and createChannel then leaves the channels
      // ungrouped.
      if (!TextUtils.isEmpty(groupId)) {
        // The group is created before its channels, which refer to it by id.
        createChannelGroup(groupId, groupName);
      }
      for (ChannelConfig config0 : configs) {
        createChannel(config0, groupId);
      }
    }
  }

    public void deleteChannel(String channelId) {
        if (Build.VERSION.SDK_INT >= 26) {
            manager.deleteNotificationChannel(channelId);
        }
    }

    public void deleteChannelGroup(String groupId) {
        if (Build.VERSION.SDK_INT >= 26) {
            manager.deleteNotificationChannelGroup(groupId);
        }
    }

    public NotificationCompat.Builder newBuilder(String channelId) {
        return new NotificationCompat.Builder(context, channelId);
    }

    @TargetApi(26)
    public void openChannelSettings(String channelId) {
        Intent i = new Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS);
        // started from the application context, so a new task is required
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        i.putExtra(Settings.EXTRA_CHANNEL_ID, channelId);
        context.startActivity(i);
    }

    public int notifyById(int id, Notification notification) {
        // Posting again with the same id replaces the earlier notification. The id is returned so
        // it can later be passed to cancel.
        manager.notify(id, notification);
        return id;
    }

    public int notifyAuto(Notification notification) {
        // The id is random, so callers must keep the returned value to cancel this notification.
        return notifyById(nextId(), notification);
    }

}
