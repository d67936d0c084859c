// Stand-in for the maps SDK's binder parcel helper, whose marker a proxy reads before writing a parcel.
package unnamed;

public final class BinderParcels {
    public static final int INIT_MARKER = 0;
}
