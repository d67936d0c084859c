// Stand-in for the measurement library's receiver of conditional user properties.
package unnamed;

public interface UserPropertiesReceiver {
    void onResult(Object result);
}
