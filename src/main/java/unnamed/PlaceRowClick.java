/*
 * A row click callback that keeps two values in untyped fields whose roles depend on the
 * constructor used. Kind 15 returns the result of onSelect's h.
 */
package unnamed;

import kotlin.Unit;

/** A place row clicked: kind 15 hands the place's id to onSelect, kind 13 puts it in the chosen-place state. */
public final class PlaceRowClick implements vf0 {
   public final Object first;
   public final Object second;
   public final byte kind;

   public PlaceRowClick(gg0 onSelect, PlaceRecord place, byte kind) {
      this.first = onSelect;
      this.second = place;
      this.kind = kind;
   }

   public PlaceRowClick(PlaceRecord place, MutableState2 placeId, byte kind) {
      this.first = place;
      this.second = placeId;
      this.kind = kind;
   }

   @Override
   public Object a() {
      // first and second swap roles between the two constructors, so kind must match the
      // constructor that was used, or the casts fail.
      if (kind == 15) return ((gg0) first).h(((PlaceRecord) second).id);
      ((MutableState2) second).setValue(((PlaceRecord) first).id);
      return Unit.INSTANCE;
   }
}
