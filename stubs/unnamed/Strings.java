// Stands in for a string helper kept under this name (Kotlin's string templates as R8 left them).
package unnamed;

public final class Strings {

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
