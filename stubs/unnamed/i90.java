// Stands in for Kotlin's EnumEntries under its R8 name (EnumEntries is one); a() is the size.
package unnamed;

public interface i90<E> extends java.util.List<E> {
   int a();
}
