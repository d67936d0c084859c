package pl.droidsonroids.gif;

public final class a extends f {

    public final GifDrawable t;

    /**
     * The drawable restarted by a() is t, which may differ from the one given to the superclass.
     */
    public a(final GifDrawable animationDrawable, final GifDrawable GifDrawable) {
        super(GifDrawable);
        this.t = animationDrawable;
    }

    @Override
    public final void a() {
        if (this.t.y.o()) {
            this.t.start();
        }
    }
}
