/*
 * Slider callback whose h stores each new value straight into the radius state, unchanged, with no
 * rounding and no range check.
 */
package unnamed;

import kotlin.Unit;

/** The geofence radius slider moved (kind 8): the radius state takes the value. */
public final class RadiusChange implements gg0 {
   public final gl1 radius;
   public final byte kind;

   public RadiusChange(gl1 radius, byte kind) {
      this.radius = radius;
      this.kind = kind;
   }

   @Override
   public Object h(Object value) {
      radius.setValue(value);
      return Unit.INSTANCE;
   }
}
