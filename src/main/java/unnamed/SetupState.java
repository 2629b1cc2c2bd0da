package unnamed;

/** What the app root shows: the chosen tab. */
public final class SetupState {
   public final MutableState mode = new MutableState(SetupMode.BEACONS);
}
