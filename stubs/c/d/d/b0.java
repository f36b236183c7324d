// Stand-in for the second ad network's banner size, under the name the app's code uses.
package c.d.d;

public class b0 {
    public static final b0 e = new b0();
}
