/*
 * Checks under Robolectric that AppPrefs reads back what was written to shared preferences: a
 * radio plan saved through MathUtil.saveRadioPlan, the fallback plan when the stored text is
 * blank, and the car volume and call values stored under their plain keys.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import java.util.Map;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppPrefsTest {
  private final Context app = RuntimeEnvironment.getApplication();

  @Test
  public void savedRadioPlanIsThePlanRead() {
    Map<Route, Map<RadioStation, RadioAction>> rules =
        Map.of(Route.HOME_ARRIVE, Map.of(RadioStation.NFC, RadioAction.ON, RadioStation.WIFI, RadioAction.LEAVE));
    MathUtil.saveRadioPlan(app, new RadioPlan(rules, Map.of(KeepGroup.STORE, Set.of(RadioStation.WIFI))));

    RadioPlan read = AppPrefs.getRadioPlan(app);
    assertEquals(RadioAction.ON, read.classify(Route.HOME_ARRIVE, RadioStation.NFC));
    assertEquals(RadioAction.LEAVE, read.classify(Route.HOME_ARRIVE, RadioStation.WIFI));
    assertEquals(RadioAction.OFF, read.classify(Route.HOME_LEAVE, RadioStation.WIFI));
    assertTrue(read.isCoveredBy(KeepGroup.STORE, RadioStation.WIFI));
    assertFalse(read.isCoveredBy(KeepGroup.STORE, RadioStation.NFC));
  }

  @Test
  public void blankRadioPlanGivesTheDefaults() {
    // A single space is stored rather than removing the key, so this tests blank text, not a
    // missing value.
    AppPrefs.getPrefs(app).edit().putString("radio_plan", " ").commit();
    RadioPlan read = AppPrefs.getRadioPlan(app);
    assertEquals(RadioAction.ON, read.classify(Route.HOME_ARRIVE, RadioStation.WIFI));
    assertTrue(read.isCoveredBy(KeepGroup.CAR, RadioStation.BLUETOOTH));
  }

  @Test
  public void carVolumeAndCallFlagAreReadFromTheirWritersKeys() {
    // commit writes synchronously, so the getters on the next lines see both values.
    AppPrefs.getPrefs(app).edit().putInt("car_media_pct", 60).putBoolean("car_call", true).commit();
    assertEquals(60, AppPrefs.getCarMediaPercent(app));
    assertTrue(AppPrefs.isCarCall(app));
  }
}
