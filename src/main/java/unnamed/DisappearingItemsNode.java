/*
 * Node bound to one PlacementAnimator whose behaviour comes entirely from that animator. Placing
 * reads the animator's item list before layout begins, and reset stops the animator and then
 * clears its current value. Equality and hash depend only on the animator, so two nodes over equal
 * animators compare equal.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class DisappearingItemsNode extends BaseFragment implements Owner {
  public PlacementAnimator animator;

  @Override
  public final void placeItems(DrawScope drawScope) {
    // The cast requires items to be an ArrayList; any other list type throws ClassCastException
    // here.
    ArrayList arrayList = (ArrayList) this.animator.items;
    int animatedItemCount = arrayList.size();

    if (animatedItemCount > 0) {
      TypeChecks.requireItem(arrayList.get(0));
      throw null;
    }
    drawScope.beginLayout();

  }

  @Override
  public final void onDetach() {
    PlacementAnimator animatedItemPlacementAnimator = this.animator;
    // getClass() is used only as a null check: a null animator throws NullPointerException.
    animatedItemPlacementAnimator.getClass();
  }

  @Override
  public final void reset() {
    PlacementAnimator animator = this.animator;

    // stop runs before current is cleared.
    animator.stop();
    animator.current = null;
  }



  

  @Override
  public final int hashCode() {
    return this.animator.hashCode();
  }
  
  
  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof DisappearingItemsNode)) {
      return false;
    }
    DisappearingItemsNode displayingDisappearingItemsNode = (DisappearingItemsNode) obj;
    // areEqual is null-safe and otherwise uses the animator's own equals, in line with hashCode,
    // which uses the animator's hash.
    if (!Intrinsics.areEqual(this.animator, displayingDisappearingItemsNode.animator)) {
      return false;
    }
    return true;
  }
  
  
  @Override
  public final String toString() {
    PlacementAnimator animatedItemPlacementAnimator = this.animator;
    return "DisplayingDisappearingItemsNode(animator=" + animatedItemPlacementAnimator + ")";
  }
  
  
}
