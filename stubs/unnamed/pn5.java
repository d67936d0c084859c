// Stand-in for the media player's parsable byte array (obfuscated pn5): data a, position b, limit c.
package unnamed;

public class pn5 {
    public byte[] a;
    public int b;
    public int c;

    public pn5() {
        this.a = gt5.f;
    }

    public pn5(int limit) {
        this.a = new byte[limit];
        this.c = limit;
    }

    /** Resets to position 0 and the given limit, growing the array when needed. */
    public void b(int limit) {
        if (a.length < limit) {
            a = new byte[limit];
        }
        b = 0;
        c = limit;
    }

    /** Resets onto the given data and limit. */
    public void c(int limit, byte[] data) {
        a = data;
        b = 0;
        c = limit;
    }

    public void d(int limit) {
        c = limit;
    }

    public void e(int position) {
        b = position;
    }
}
