// Stands in for Compose UI's layout node constructor under its R8 name.
package unnamed;

public final class jw0 {
   public static final NodeFactory V = NodeFactory.CONSTRUCTOR;
}
