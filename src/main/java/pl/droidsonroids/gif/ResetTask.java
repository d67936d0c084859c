package pl.droidsonroids.gif;

public final class ResetTask extends f {

    public final GifDrawable drawableToReset;

    /**
     * The drawable restarted by a() is drawableToReset, which may differ from the one given to the
     * superclass.
     */
    public ResetTask(final GifDrawable drawableToReset, final GifDrawable drawable) {
        super(drawable);
        this.drawableToReset = drawableToReset;
    }

    @Override
    public final void a() {
        if (this.drawableToReset.y.o()) {
            this.drawableToReset.start();
        }
    }
}
