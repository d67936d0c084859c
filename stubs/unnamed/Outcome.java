// Stand-in for Kotlin's Result: a failed outcome holds its exception.
package unnamed;

import java.io.Serializable;

public final class Outcome {

    public static final class Failure implements Serializable {
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }
    }
}
