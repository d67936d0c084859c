// Stand-in for a Play services parcel data holder built from seven fields (ids 1 to 7).
package unnamed;

public final class ParcelRecord {
    public ParcelRecord(String field1, String field2, boolean field3, String field4, boolean field5, String field6, String field7) {
    }
}
