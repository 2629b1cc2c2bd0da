// Stand-in for kotlin.Unit under the name the code uses: the one "no value" result.
package unnamed;

public final class KotlinUnit {
  public static final KotlinUnit INSTANCE = new KotlinUnit();
  /** The same under its R8 name. */
  public static final KotlinUnit a = INSTANCE;
}
