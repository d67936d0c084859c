// Stand-in for a Play services parcel data holder built from seven fields (ids 1 to 7).
package unnamed;

public final class bf1 {
    public bf1(String a, String b, boolean c, String d, boolean e, String f, String g) {
    }
}
