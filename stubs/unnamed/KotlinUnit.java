// Stand-in for kotlin.Unit under the name the code uses: the one "no value" result.
package unnamed;

public final class KotlinUnit implements ju2 {
  public static final KotlinUnit INSTANCE = new KotlinUnit();
  public static final KotlinUnit a = INSTANCE;
}
