/*
 * Static view helpers: mapping points into window coordinates, turning off forced dark, and
 * checking that a touch point's raw coordinates are finite.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

public abstract class ViewUtils {

    public static final void mapToWindow(View view, float[] points, Matrix matrix, int[] location) {
        // Reset first so the matrix holds only this view's transform to the screen.
        matrix.reset();
        view.transformMatrixToGlobal(matrix);
        ViewParent parent = view.getParent();
        // Climbs to the root view of the hierarchy.
        while (parent instanceof View) {
            view = (View) parent;
            parent = view.getParent();
        }
        view.getLocationOnScreen(location);
        int screenX = location[0];
        int screenY = location[1];
        view.getLocationInWindow(location);
        // The global matrix ends in screen coordinates; adding the root's window position minus
        // its screen position moves the result into the window. Example: a root at screen (0, 100)
        // and window (0, 0) shifts the points up by 100.
        matrix.postTranslate(location[0] - screenX, location[1] - screenY);
        Objects2.mapPoints(matrix, points);
    }

    public static final void disableForceDark(View view) {
        view.setForceDarkAllowed(false);
    }

    // True when both raw coordinates are finite (neither NaN nor infinite)
    public static final boolean isValidRawPoint(MotionEvent motionEvent, int pointerIndex) {
        // Masking off the sign bit makes negative values compare like positive ones, so one
        // comparison per axis covers both signs.
        return (Float.floatToRawIntBits(motionEvent.getRawX(pointerIndex)) & 0x7fffffff) < 2139095040
                && (Float.floatToRawIntBits(motionEvent.getRawY(pointerIndex)) & 0x7fffffff) < 2139095040;
    }
}
