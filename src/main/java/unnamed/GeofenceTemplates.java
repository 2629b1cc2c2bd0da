/*
 * Builds a fixed list of labelled trigger templates and a composable panel for editing them. The
 * static initializer pairs each category name with a list of (label, event object) pairs. Beacons
 * holds found and lost events for three places, Android Auto holds connect and disconnect, and
 * Areas holds home and store flags. The panel follows the restart-group protocol: it starts the
 * group, runs or skips the body, then ends the group. It registers ScopeRestartLambda so the panel
 * can be re-run with the same state and changed flags.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import kotlin.Pair;

public abstract class GeofenceTemplates {

    public static final List templates;

    public static final void GeofenceTemplatesPanel(final TemplatePanelState state, Composer composer, final int changed) {
        composer.startRestartGroup(1758826751);
        // The state bits read 4 when state changed and 2 when it did not, ORed with the caller's
        // changed bits.
        int $dirty = (composer.changed(state) ? 4 : 2) | changed;
        // When skipping is allowed and nothing changed, the body is skipped to the group's end.
        if (composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            Context context = (Context)composer.consume(CompositionLocals.LocalContext);
            TemplateCallbacks callbacks = state.callbacks;
            // A dirty value of 4 in bits 1 to 3 already records a state change; otherwise the
            // composer is asked again.
            boolean needsUpdate = (($dirty & 0xe) == 4 || composer.changed(state)) | composer.changed(callbacks) | composer.changed(context);
            Object remembered = composer.rememberedValue();
            // The listener is rebuilt when state, callbacks or context changed, or when the slot
            // still holds the Empty sentinel on first run; otherwise the same instance is reused.
            if (needsUpdate || remembered == ComposerSentinels.Empty) {
                remembered = new EditListener(state, callbacks, context, (byte) 23);
                composer.updateRememberedValue(remembered);
            }
            ComposeButton.Content(null, (FunctionOne) remembered, composer, 0, 1);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        // A non-null scope receives a lambda capturing state and the caller's original changed
        // value, not the computed dirty bits.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new ScopeRestartLambda(state, changed, (byte) 1);
        }
    }

    static {
        BeaconEntered homeFound = new BeaconEntered(Place.HOME);
        BeaconExited homeLost = new BeaconExited(Place.HOME);
        BeaconEntered officeFound = new BeaconEntered(Place.OFFICE);
        BeaconExited officeLost = new BeaconExited(Place.OFFICE);
        BeaconEntered carFound = new BeaconEntered(Place.CAR);
        BeaconExited carLost = new BeaconExited(Place.CAR);

        templates = CollectionUtils.listOf(
            new Pair[] {
                new Pair("Beacons", CollectionUtils.listOf(new Pair[] {new Pair("Home found", homeFound), new Pair("Home lost", homeLost), new Pair("Office found", officeFound), new Pair("Office lost", officeLost), new Pair("Car found", carFound), new Pair("Car lost", carLost)})),
                new Pair("Android Auto", CollectionUtils.listOf(new Pair[] {new Pair("Connected", ConnectAction.INSTANCE), new Pair("Disconnected", DisconnectAction.INSTANCE)})),
                new Pair("Areas", CollectionUtils.listOf(new Pair[] {new Pair("Near home", new HomeAreaChanged(true)), new Pair("Away from home", new HomeAreaChanged(false)), new Pair("Store entered", new StoreAreaChanged(true)), new Pair("Store left", new StoreAreaChanged(false))}))
            }
        );
    }
}
