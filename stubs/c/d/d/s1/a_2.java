// Stand-in for the second ad network's banner listener, under the name the app's code uses:
// p loaded, c failed to load, as the app treats them; the stand-in never sends o.
package c.d.d.s1;

import c.d.d.p1.c_2;

public interface a_2 {
    void p();

    void c(c_2 error);

    void o();
}
