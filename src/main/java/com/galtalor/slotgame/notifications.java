package com.galtalor.slotgame;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class notifications extends BroadcastReceiver {
    public static String EXTRA_NOTIFICATION_ID = "notification-id";
    public static String EXTRA_NOTIFICATION = "notification";

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = intent.getParcelableExtra(EXTRA_NOTIFICATION);
        int notificationID = intent.getIntExtra(EXTRA_NOTIFICATION_ID, 0);
        notificationManager.notify(notificationID, notification);
    }
}
