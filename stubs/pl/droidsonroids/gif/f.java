// Stand-in for the GIF library's drawable task base: run() does the work in a() for the drawable s.
package pl.droidsonroids.gif;

public abstract class f implements Runnable {
    public final GifDrawable s;

    public f(GifDrawable s) {
        this.s = s;
    }

    public abstract void a();

    @Override
    public final void run() {
        a();
    }
}
