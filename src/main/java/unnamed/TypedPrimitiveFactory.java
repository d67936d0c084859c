/*
 * Base for factories that turn a key message into a primitive object and record the primitive's
 * class. Subclasses implement getPrimitive and may throw GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public abstract class TypedPrimitiveFactory {
    public final Class primitiveClass;

    public TypedPrimitiveFactory(Class primitiveClass) {
        this.primitiveClass = primitiveClass;
    }

    public abstract Object getPrimitive(KeyMessage key) throws GeneralSecurityException;
}
