// Stands in for the Compose runtime's Composer under the name some screens use (see Composer).
package unnamed;

public class UiComposer extends Composer {
}
