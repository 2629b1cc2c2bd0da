/*
 * Feeds signals to the rule table and checks the radio switch events it returns. Each computeState
 * call takes a state, a signal and a time, and returns the events, the next state and a deadline.
 * A test chains calls by passing getNext() on, and a nonzero deadline is the time of the TimerTick
 * that follows. The state helper builds a state holding the given beacons and area flags, with
 * every timestamp zero.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rule table, evaluated as RuleEngine does: HeaderReader(grace, AppPrefs.getRadioPlan(context)). */
@RunWith(RobolectricTestRunner.class)
public class RuleTableTest {
  /**
   * Five minutes, that is 300,000 ms.
   */
  private static final long GRACE = 5 * 60_000L;
  private static final long T = 1_000_000L;
  private final HeaderReader rules = new HeaderReader(GRACE, AppPrefs.getRadioPlan(RuntimeEnvironment.getApplication()));

  private static CommuteState state(boolean inHomeArea, boolean inStore, Place... beacons) {
    return new CommuteState(Set.of(beacons), false, inHomeArea, inStore, inStore, 0L, false, false, 0L);
  }

  @Test
  public void homeBeaconLostBeyondGraceOutsideHomeAreaIsHomeLeave() {
    CommuteResult lost = rules.computeState(state(false, false, Place.HOME), new BeaconExited(Place.HOME), T);
    assertEquals(List.of(), lost.getEvents());
    // Losing the home beacon only starts the grace period: the deadline is 1,000,000 + 300,000 =
    // 1,300,000.
    assertEquals(T + GRACE, lost.getDeadline());

    // The tick at the deadline decides: still outside the home area and with no car, Wi-Fi goes
    // off and mobile data on, and the deadline returns to 0.
    CommuteResult tick = rules.computeState(lost.getNext(), TimerTick.INSTANCE, T + GRACE);
    String reason = "home beacon lost for 5 min, outside the home area";
    assertEquals(List.of(new CommuteEvent(RadioStation.WIFI, false, reason),
        new CommuteEvent(RadioStation.MOBILE_DATA, true, reason)), tick.getEvents());
    assertEquals(0L, tick.getDeadline());
  }

  @Test
  public void leavingHomeByCarIsNoHomeLeave() {
    CommuteResult lost = rules.computeState(state(false, false, Place.HOME, Place.CAR), new BeaconExited(Place.HOME), T);
    // With the car beacon still seen when the home beacon goes, the tick gives no events.
    assertEquals(List.of(), rules.computeState(lost.getNext(), TimerTick.INSTANCE, T + GRACE).getEvents());
  }

  @Test
  public void officeLeftThenCarFoundIsOfficeLeave() {
    CommuteResult left = rules.computeState(state(false, false, Place.OFFICE), new BeaconExited(Place.OFFICE), T);
    // Leaving the office alone gives no events; only the car beacon found afterwards produces
    // them.
    assertEquals(List.of(), left.getEvents());

    CommuteResult car = rules.computeState(left.getNext(), new BeaconEntered(Place.CAR), T + 60_000L);
    // Mobile data comes from both situations: the later one wins. Wi-Fi off is dropped: the car keeps it.
    assertEquals(List.of(new CommuteEvent(RadioStation.BLUETOOTH, true, "getting in the car"),
        new CommuteEvent(RadioStation.MOBILE_DATA, true, "office beacon lost, car beacon found (leaving work)")),
        car.getEvents());
    // Once matched with the car, the office leave time is cleared to 0.
    assertEquals(0L, car.getNext().officeLeftAt);
  }

  @Test
  public void storeAreaEnteredOutOfTheCarIsStoreEnter() {
    CommuteResult result = rules.computeState(state(false, false), new StoreAreaChanged(true), T);
    assertEquals(List.of(new CommuteEvent(RadioStation.WIFI, true, "store entered"),
        new CommuteEvent(RadioStation.NFC, true, "store entered")), result.getEvents());
    // Entering the store also sets inStore on the next state.
    assertTrue(result.getNext().inStore);
  }

  @Test
  public void offEventsAreDroppedForRadiosACurrentAreaKeeps() {
    // Store left inside the home area: home keeps Wi-Fi on, NFC goes off.
    CommuteResult result = rules.computeState(state(true, true), new StoreAreaChanged(false), T);
    assertEquals(List.of(new CommuteEvent(RadioStation.NFC, false, "store left")), result.getEvents());
  }

  @Test
  public void unknownSignalGivesNull() {
    // A signal type the table doesn't know gives null rather than an empty result.
    assertNull(rules.computeState(state(false, false), new CommuteSignal() {}, T));
  }

  @Test
  public void recentlyLeftOfficeLastsTheWindow() {
    CommuteState left = new CommuteState(Set.of(), false, false, false, false, 0L, false, false, T);
    // The window is half-open: one ms before its end still counts, the end itself doesn't.
    assertTrue(left.recentlyLeftOffice(T + CommuteState.OFFICE_WINDOW_MS - 1));
    assertFalse(left.recentlyLeftOffice(T + CommuteState.OFFICE_WINDOW_MS));
    // A leave time of 0 doesn't count as recently left at T.
    assertFalse(state(false, false).recentlyLeftOffice(T));
  }
}
