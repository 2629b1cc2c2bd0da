/*
 * A two-argument content function that either renders a composable with stored layout values or,
 * when kind is non-zero, shows a Save button that writes preferences and closes. The seven-value
 * constructor leaves kind at 0, which selects rendering; the two object constructors chain to it
 * with zero values and then set kind and four untyped slots whose meaning depends on kind.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2<Object, Object, Object> {
    public final Modifier modifier;
    public final long packedValue;
    public final float firstValue;
    public final boolean flag;
    public final float secondValue;
    public final short changed;
    public final byte defaults;
    // The dialogs' Save buttons share this class: kind 4 saves the Spotify playlist, kind 6 the weekly visit.
    public byte kind;
    public Object first, second, third, fourth;

    public ContentLambda(Object playlistId, Object context, Object back, Object name) {
        // Slots for kind 4: playlist id, context, close action and the playlist-name state.
        this(null, 0L, 0f, 0, 0f, 0, 0);
        this.kind = 4;
        this.first = playlistId;
        this.second = context;
        this.third = back;
        this.fourth = name;
    }

    public ContentLambda(Object context, Object back, Object place, Object day, byte kind) {
        this(null, 0L, 0f, 0, 0f, 0, 0);
        // Slots for other kinds: context, close action, place state and day state.
        this.kind = kind;
        this.first = context;
        this.second = back;
        this.third = place;
        this.fourth = day;
    }

    public ContentLambda(Modifier modifier, long packedValue, float firstValue, int flag, float secondValue, int changed, int defaults) {
        this.modifier = modifier;
        this.packedValue = packedValue;
        this.firstValue = firstValue;
        this.flag = flag != 0;
        this.secondValue = secondValue;
        this.changed = (short) changed;
        this.defaults = (byte) defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if (kind != 0) return saveButton(composer);
        // The low bit is set on the stored change flags before they are passed on along with this
        // call's composer.
        int updatedChanged = ComposeInts.updateChangedFlags(this.changed | 1);
        ComposeWrapperKt.render(this.modifier, this.packedValue, this.firstValue, this.flag ? 1 : 0, this.secondValue, composer, updatedChanged, this.defaults);
        return Unit.INSTANCE;
    }

    /** Save stores the recognised playlist (off while there is none) or the visit's place and day, then closes. */
    private Object saveButton(Composer composer) {
        // The slots differ by kind, so the context and the close action are read from different
        // positions.
        Context context = (Context) (kind == 4 ? second : first);
        Supplier back = (Supplier) (kind == 4 ? third : second);
        Function0 save = () -> {
            SharedPreferences.Editor editor = AppPrefs.INSTANCE.getPrefs(context).edit();
            if (kind == 4) {
                editor.putString("spotify_playlist", (String) first);
                editor.putString("spotify_playlist_name", (String) ((MutableState2) fourth).getValue());
            } else {
                editor.putString("visit_place", (String) ((MutableState2) third).getValue());
                // The day state's value is unboxed to an int, so it must hold a non-null Integer.
                editor.putInt("visit_day", (Integer) ((MutableState2) fourth).getValue());
            }
            editor.apply();
            return back.get();
        };
        // Enabled for kind 4 only when a playlist id is present; other kinds are always enabled.
        ComposeUtils.button(save, null, kind != 4 || first != null, null, null, null, ComposeSpacing.label("Save"), composer, 0, 0);
        return Unit.INSTANCE;
    }
}
