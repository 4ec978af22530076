/*
 * Handles Firebase Cloud Messaging events. When a new device token arrives, it saves the token and
 * re-posts the user's ad id and token to the server. When a message arrives, it shows a
 * notification that opens MainActivity. The message's notify_type chooses the branch: 8 also
 * updates the subscription time and broadcasts a user-data refresh, 7 needs a positive book_id,
 * and 0 just opens the main screen. State is shared through SpHelper preferences, and both
 * overridden entry points catch and print any exception.
 */
package com.teltavik.onreading.message;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import common.base.log.LogUtil;
import common.base.util.SpHelper;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.teltavik.onreading.R;
import com.teltavik.onreading.base.CCC;
import com.teltavik.onreading.bean.BeanUtils;
import com.teltavik.onreading.bean.userinfo.UserBean;
import com.teltavik.onreading.http.HttpCallBack;
import com.teltavik.onreading.http.HttpUtil;
import com.teltavik.onreading.http.NetPath;
import com.teltavik.onreading.ui.activity.MainActivity;

import org.json.JSONObject;

public class AppFirebaseMessagingService extends FirebaseMessagingService {
    private void refreshData() {
        try {
            // The trailing arguments alternate name and value, so the server gets google_ad_id and
            // google_device_token read from preferences at call time.
            HttpUtil.PostSign(NetPath.REFRESH_TOKEN, new HttpCallBack<String>() {
                @Override
                public void onSuccess(String ds) {
                    try {
                        UserBean bean = new Gson().fromJson(ds, UserBean.class);
                        // Only error == 0 writes anything. A body that parses to null, or has no
                        // data, throws here, the exception is caught below, and nothing is stored.
                        if (bean.error == 0) {
                            SpHelper.getInstance().putString("sign", bean.data.sign);
                            SpHelper.getInstance().putObject("user_info", bean.data.user);
                            SpHelper.getInstance().putObject("config_info", bean.data.other);
                            SpHelper.getInstance().putObject("notice_info", bean.data.notice);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {

                }
            }, "google_ad_id", SpHelper.getInstance().getString("GOOGLE_AD_ID"), "google_device_token", SpHelper.getInstance().getString("fcm_token"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void sendNotification(Intent intent, String title, String body) {
        // Request code 0 with FLAG_UPDATE_CURRENT makes every call match the same PendingIntent,
        // so the latest extras replace those of any earlier pending one. FLAG_ONE_SHOT lets it
        // fire once, and FLAG_IMMUTABLE is required when targeting Android 12 and later.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // Before API 26 there are no channels, so sound is set on the notification itself; from
        // API 26 the channel's importance governs instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            String channelId = getResources().getString(R.string.default_notification_channel_id);
            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            NotificationCompat.Builder notificationBuilder =
                    new NotificationCompat.Builder(this, channelId)
                            .setSmallIcon(R.drawable.logo)
                            .setContentTitle(title)
                            .setContentText(body)
                            .setAutoCancel(true)
                            .setSound(defaultSoundUri)
                            .setContentIntent(pendingIntent);

            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            // The fixed id 0 makes each new notification replace the previous one instead of
            // stacking.
            notificationManager.notify(0, notificationBuilder.build());
        } else {
            // Re-creating a channel with an existing id does not duplicate it, so this runs on
            // every notification; Android keeps the importance from the first creation.
            String CHANNEL_ID = "1";
            NotificationChannel channel =
                    new NotificationChannel(CHANNEL_ID, "channel_app", NotificationManager.IMPORTANCE_HIGH);
            NotificationManager notificationManager1 = getSystemService(NotificationManager.class);
            notificationManager1.createNotificationChannel(channel);
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, CHANNEL_ID)
                    .setSmallIcon(R.drawable.logo)
                    .setContentTitle(title)
                    .setContentText(body)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent).setPriority(NotificationCompat.PRIORITY_DEFAULT);
            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.notify(1, notificationBuilder.build());
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        try {
            // Messages with a notification part reach here only while the app is in the
            // foreground; in the background the system shows them directly. Messages with no data
            // map are ignored.
            if (remoteMessage.getNotification() != null) {
                //获取消息体内容
                LogUtil.log("fcm_push", "通知 : " + remoteMessage.getNotification().getBody());
                if (remoteMessage.getData().size() > 0) {
                    LogUtil.log("fcm_push", "消息 : " + remoteMessage.getData());
                    // Wrapping the map lets optInt parse its string values. A missing or
                    // non-numeric notify_type reads as 0 and takes the plain open-main-screen
                    // branch; values other than 8, 7 or 0 show nothing.
                    JSONObject jObject = new JSONObject(remoteMessage.getData());
                    int notify_type = jObject.optInt("notify_type");
                    LogUtil.log("fcm_push", "notify_type : " + notify_type);
                    if (notify_type == 8) {
                        // optLong gives 0 when subvip_time is absent, and that 0 is passed on
                        // unchanged.
                        BeanUtils.updateSubTime(jObject.optLong("subvip_time"));
                        //广播刷新用户数据
                        Intent intent = new Intent(CCC.TAG_REFRESH_USER_DATA_ACTION);
                        sendBroadcast(intent);

                        //跳转到主页
                        Intent mainIntent = new Intent(this, MainActivity.class);
                        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        mainIntent.putExtra("status", "Message");
                        sendNotification(mainIntent, remoteMessage.getNotification().getTitle(), remoteMessage.getNotification().getBody());
                    } else if (notify_type == 7) {
                        int book_id = jObject.optInt("book_id");
                        // A missing or zero book_id reads as 0 through optInt, so data with only
                        // notify_type 7 shows no notification.
                        if (book_id > 0) {
                            //跳转到主页并带上书籍id
                            Intent mainIntent = new Intent(this, MainActivity.class);
                            mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            mainIntent.putExtra("status", "Message");
                            mainIntent.putExtra("book_id", book_id);
                            sendNotification(mainIntent, remoteMessage.getNotification().getTitle(), remoteMessage.getNotification().getBody());
                        }
                    } else if (notify_type == 0) {
                        //跳转到主页
                        Intent mainIntent = new Intent(this, MainActivity.class);
                        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        mainIntent.putExtra("status", "Message");
                        sendNotification(mainIntent, remoteMessage.getNotification().getTitle(), remoteMessage.getNotification().getBody());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNewToken(String token) {
        LogUtil.log("fcm_push", "Refreshed token");
        try {
            // The token must be saved first because refreshData reads fcm_token back from
            // preferences instead of taking it as a parameter.
            SpHelper.getInstance().putString("fcm_token", token);
            refreshData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
