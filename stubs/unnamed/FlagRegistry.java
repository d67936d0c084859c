// Stand-in for the ads library's flag registry: the flags registered so far.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class FlagRegistry {
    public static final List FLAGS = new ArrayList();
}
