package com.galtalor.slotgame;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import java.util.Calendar;
import java.util.Random;

public class MainActivity extends Activity {
    public static boolean debugMode = false;
    private WebView webView;
    private static long lastBackPressTime;

    private Notification buildNotification(String title, String msg, String ticker) {
        Context context = this.getApplicationContext();
        Intent myIntent = new Intent(context, MainActivity.class);
        PendingIntent pending = PendingIntent.getActivity(context, 0, myIntent, 0);
        Notification.Builder builder = new Notification.Builder(context);
        builder.setContentIntent(pending);
        builder.setContentTitle(title);
        builder.setContentText(msg);
        builder.setSmallIcon(R.drawable.ic_launcher);
        builder.setTicker(ticker);
        Notification notification = builder.build();
        notification.sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        return notification;
    }

    private void scheduleNotification(Notification notification) {
        Intent notificationIntent = new Intent(this, notifications.class);
        notificationIntent.putExtra(notifications.EXTRA_NOTIFICATION_ID, 1);
        notificationIntent.putExtra(notifications.EXTRA_NOTIFICATION, notification);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        Calendar startAlarmTime = Calendar.getInstance();
        startAlarmTime.getTime();
        startAlarmTime.add(Calendar.DATE, 2);

        AlarmManager alarmManager = (AlarmManager)getSystemService(ALARM_SERVICE);
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, startAlarmTime.getTimeInMillis(), AlarmManager.INTERVAL_DAY * 3, pendingIntent);
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @Override
    public void onBackPressed() {
        if (lastBackPressTime + 2000 > System.currentTimeMillis()) {
            super.onBackPressed();
        } else Toast.makeText(getBaseContext(), "Нажмите еще раз чтобы выйти", Toast.LENGTH_SHORT).show();
        lastBackPressTime = System.currentTimeMillis();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            Random generator = new Random();
            switch (generator.nextInt(1))
            {
                case 0:
                scheduleNotification(buildNotification("Слоты накормили!", "Вулкан дает! Сыграй!", "Автоматы уже полные!"));
                break;
                case 1:
                    scheduleNotification(buildNotification("О! Заходи в Вулкан!"," Джекпот уже " + Integer.toString(5001234 + generator.nextInt(999977))+"р.! Опа!" , "Слоты накормили!"));
                break;
                default:
                    scheduleNotification(buildNotification("Автомат полный!", "Полюбому даст!", "Отимей слоты по полной!"));
                break;
            }
        }
        webView = findViewById(R.id.webView);

        WebSettings webSettings = webView.getSettings();
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setBackgroundColor(Color.parseColor("#000000"));

        Calendar calendar = Calendar.getInstance();
        calendar.getTime();
        Calendar calendarChk = Calendar.getInstance();
        calendarChk.set(2016, 10, 11);
        // After the cutoff date the remote page is shown instead of the bundled game
        if (calendar.after(calendarChk))
        {
            if (isNetworkAvailable()) {
            webView.loadUrl("https://portal.example/goplay"); }
            else {
                webView.loadUrl("file:///android_asset/nonet.html");
            }
        }
        else
        {
            webView.loadUrl("file:///android_asset/indexgame.html");
        }
        webView.setWebViewClient(new WebViewClientImpl(this));
        new mya();
    }
}
