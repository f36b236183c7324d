// Stand-in for the second ad network's interstitial listener, under the name the app's code uses:
// h ready, a failed to load, d closed, as the app treats them; the stand-in sends no other event.
package c.d.d.s1;

import c.d.d.p1.c_2;

public interface l {
    void h();

    void b(c_2 error);

    void e();

    void i();

    void a(c_2 error);

    void l();

    void d();
}
