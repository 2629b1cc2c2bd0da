// Stands in for androidx.navigation's NavBackStackEntry: a destination route on the back stack.
package unnamed;

public class BackStackEntry {
   public final String route;

   public BackStackEntry(String route) {
      this.route = route;
   }
}
