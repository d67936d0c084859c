// Stand-in for a Play services parcel data holder of seven fields (ids 1 to 7).
package unnamed;

public final class bf1 {
    public final String a;
    public final String b;
    public final boolean c;
    public final String d;
    public final boolean e;
    public final String f;
    public final String g;

    public bf1(String a, String b, boolean c, String d, boolean e, String f, String g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
