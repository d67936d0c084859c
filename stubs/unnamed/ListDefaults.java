// Stand-in for Play services' default list values.
package unnamed;

import java.util.List;

public final class ListDefaults {
    public static final List EMPTY_LIST = ArrayImmutableList.EMPTY;

    private ListDefaults() {
    }
}
