// Stand-in for the ads SDK's list of all flags.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class FlagLists {
    public static final List ALL = new ArrayList();

    private FlagLists() {
    }
}
