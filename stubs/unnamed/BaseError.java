// Stand-in for a library base class the code uses under this one name: Room's AutoMigrationSpec (RoomDB_Impl), the base of DefaultBaseError.
package unnamed;

public class BaseError {
    // As the maps SDK's BitmapDescriptorFactory (AppUtils): the bitmap factory, ready at once here.
    public static BitmapFactoryDelegate delegate = bitmap -> bitmap;
}
