/*
 * Registers the app's two notification channels when the process starts. One is a low-importance
 * channel for controls shown while driving, and the other is a high-importance channel for problem
 * alerts. Other code posts to them by the CHANNEL_DRIVING and CHANNEL_ALERTS ids.
 */
package nl.jalleto.commute;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;

public final class CommuteApp extends Application {

  @Override
  public void onCreate() {
    super.onCreate();

    // This runs on every process start, and the platform keeps an existing channel with the same
    // id instead of creating a duplicate.
    final NotificationManager notificationManager =
        getSystemService(NotificationManager.class);

    NotificationChannel drivingChannel =
        new NotificationChannel(CHANNEL_DRIVING, "While driving", NotificationManager.IMPORTANCE_LOW);
    drivingChannel.setDescription("Volume controls while Android Auto is connected");
    notificationManager.createNotificationChannel(drivingChannel);

    NotificationChannel alertsChannel =
        new NotificationChannel(CHANNEL_ALERTS, "Problems", NotificationManager.IMPORTANCE_HIGH);
    alertsChannel.setDescription("Shizuku not running, radio commands failing, beacon scan not armed");
    notificationManager.createNotificationChannel(alertsChannel);
  }

  public static final String CHANNEL_DRIVING = "driving";
  public static final String CHANNEL_ALERTS = "alerts";
}
