// Stand-in for Room's AutoMigrationSpec (RoomDB_Impl), the base of DefaultBaseError.
package unnamed;

public class BaseError {
}
