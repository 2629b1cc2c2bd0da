/*
 * Checks that starting the application, which Robolectric does before the test body runs, has
 * registered the two notification channels the app posts to. It checks each channel's name,
 * importance and description, so a change to either channel shows up here.
 */
package nl.jalleto.commute;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommuteAppTest {

  @Test
  public void startCreatesTheDrivingAndAlertsChannels() {
    Context app = RuntimeEnvironment.getApplication();
    // The application must be CommuteApp itself; otherwise its start-up never ran and the channel
    // lookups below would prove nothing.
    assertEquals(CommuteApp.class, app.getClass());
    NotificationManager nm = app.getSystemService(NotificationManager.class);

    NotificationChannel driving = nm.getNotificationChannel(CommuteApp.CHANNEL_DRIVING);
    assertNotNull(driving);
    assertEquals("While driving", driving.getName());
    // The driving channel is low importance and the problems channel below is high, so only
    // problems can interrupt.
    assertEquals(NotificationManager.IMPORTANCE_LOW, driving.getImportance());
    assertEquals("Volume controls while Android Auto is connected", driving.getDescription());

    NotificationChannel alerts = nm.getNotificationChannel(CommuteApp.CHANNEL_ALERTS);
    assertNotNull(alerts);
    assertEquals("Problems", alerts.getName());
    assertEquals(NotificationManager.IMPORTANCE_HIGH, alerts.getImportance());
    assertEquals("Shizuku not running, radio commands failing, beacon scan not armed", alerts.getDescription());
  }
}
