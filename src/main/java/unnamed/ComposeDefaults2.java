/*
 * Holds one a70 instance, built once when the class loads, for shared use.
 */
package unnamed;

public abstract class ComposeDefaults2 {
    public static final a70 defaultSpec = new a70(new q2((byte) 26), (byte) 0);
}
