// Stands in for kotlin.Unit under its R8 name (KotlinUnit is the one value).
package unnamed;

public interface ju2 {
   ju2 a = KotlinUnit.INSTANCE;
}
