/*
 * Holds fixed lookup data for a set of detectable attack and device types, plus two helpers for
 * choosing and labelling numeric settings. The static initializer builds a map from short keys to
 * AttackInfo descriptions, and four fixed lists: light pattern names, sweep intervals and two
 * duration lists. closestIndex picks the list entry nearest a given value, and formatSeconds turns
 * a second count into a short label.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.collections.IntIterator;
import kotlin.Pair;

public abstract class AttackCatalog {
   public static final Map attacksByKey;
   public static final List lightPatterns;
   public static final List sweepIntervals;
   public static final List longDurations;
   public static final List allDurations;

   // Returns the index of the entry closest to the target value.
   public static final int closestIndex(List values, int target) {
      // Scans every index from 0 to size-1 and keeps the smallest absolute difference. The
      // comparison is strict, so on a tie the earlier index wins. For [0, 5, 10] and target 7 the
      // distances are 7, 2 and 3, so the result is 1. For [0, 10] and target 5 both distances are
      // 5, so the result is 0.
      Iterator iterator = (new IntRange(0, values.size() - 1, 1)).iterator();
      IntegerProgressionIterator rangeIterator = (IntegerProgressionIterator)iterator;
      int result;
      if (!rangeIterator.hasNext) {
         // An empty list has no index to return, so Errors.fail is called, and 0 is returned only
         // if that call comes back.
         Errors.fail();
         result = 0;
      } else {
         int bestIndex = ((IntIterator)iterator).nextInt();
         // A one-element list returns index 0 without computing any distance.
         if (!rangeIterator.hasNext) {
            result = bestIndex;
         } else {
            int bestDistance = Math.abs(((Number)values.get(bestIndex)).intValue() - target);

            do {
               int index = ((IntIterator)iterator).nextInt();
               int distance = Math.abs(((Number)values.get(index)).intValue() - target);
               if (bestDistance > distance) {
                  bestIndex = index;
                  bestDistance = distance;
               }
            } while(rangeIterator.hasNext);

            result = bestIndex;
         }
      }

      return result;
   }

   public static final String formatSeconds(int seconds) {
      // Values under 60, including negatives, print as plain seconds; for example, 45 gives "45
      // s".
      if (seconds < 60) {
         return seconds + " s";
      } else {
         int remainder = seconds % 60;
         // Whole minutes drop the seconds part: 120 gives "2 min", while 90 gives "1 min 30 s".
         return remainder == 0 ? (seconds / 60 + " min") : (seconds / 60 + " min " + remainder + " s");
      }
   }

   static {
      // The fourth AttackInfo argument is true only for the three Wi-Fi entries.
      Pair deauth = new Pair("deauth", new AttackInfo("Wi-Fi deauth attack", "Floods of disconnect frames that kick devices off Wi-Fi.", "Frames per 3 s sweep", true));
      Pair beaconSpam = new Pair("bcnspam", new AttackInfo("Wi-Fi beacon spam", "A sudden flood of fake Wi-Fi networks.", "Networks per sweep", true));
      Pair wifiTool = new Pair("wifitool", new AttackInfo("Wi-Fi hacking tools", "Pwnagotchi and WiFi Pineapple.", "Minimum signal (dBm)", true));
      Pair flipper = new Pair("flipper", new AttackInfo("Flipper Zero", "A Flipper Zero with Bluetooth on.", "Minimum signal (dBm)", false));
      Pair bleSpam = new Pair("blespam", new AttackInfo("Bluetooth pop-up spam", "Floods of fake pairing pop-ups (Apple, Google Fast Pair, Samsung, Windows), e.g. from a Flipper or a phone app.", "Senders per 10 s", false));
      Pair meshCore = new Pair("meshcore", new AttackInfo("MeshCore", "A MeshCore companion radio with Bluetooth on.", "Minimum signal (dBm)", false));
      Pair meshtastic = new Pair("meshtas", new AttackInfo("Meshtastic", "A Meshtastic node with Bluetooth on.", "Minimum signal (dBm)", false));
      Pair tracker = new Pair("tracker", new AttackInfo("Trackers", "An AirTag/Find My item away from its owner, Tile, SmartTag, Chipolo or Google Find My Device tag that stays nearby.", "Minutes nearby", false));
      Pair glasses = new Pair("glasses", new AttackInfo("Smart glasses", "Meta (Ray-Ban) and Snap camera glasses; also other Meta devices.", "Minimum signal (dBm)", false));
      Pair drone = new Pair("drone", new AttackInfo("Drones", "Drone Remote ID over Bluetooth or Wi-Fi.", "Minimum signal (dBm)", false));
      attacksByKey = Checks.mapOfEntries(new Pair[]{deauth, beaconSpam, wifiTool, flipper, bleSpam, meshCore, meshtastic, tracker, glasses, drone});
      lightPatterns = CollectionUtils.listOf(new String[]{"Solid", "Blink", "Strobe", "Alternate", "Pulse"});
      // Only sweepIntervals and allDurations include 0; longDurations starts at 30.
      sweepIntervals = CollectionUtils.listOf(new Integer[]{0, 5, 10, 15, 20, 30, 45, 60, 90, 120, 180, 240, 300});
      longDurations = CollectionUtils.listOf(new Integer[]{30, 60, 120, 180, 300, 600, 900, 1200, 1800});
      allDurations = CollectionUtils.listOf(new Integer[]{0, 10, 30, 60, 120, 300, 600, 1200, 1800, 3600});
   }
}
