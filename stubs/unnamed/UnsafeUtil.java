// Stand-in for the protobuf runtime's UnsafeUtil: direct field access by offset.
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class UnsafeUtil {
    private static final Object UNSAFE;
    private static final Method GET_OBJECT;
    private static final Method PUT_OBJECT;

    static {
        try {
            Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
            Field field = unsafeClass.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            UNSAFE = field.get(null);
            GET_OBJECT = unsafeClass.getMethod("getObject", Object.class, long.class);
            PUT_OBJECT = unsafeClass.getMethod("putObject", Object.class, long.class, Object.class);
        } catch (ReflectiveOperationException e) {
            // Protobuf's UnsafeUtil tolerates a missing Unsafe and reports that through flags, but
            // here class loading fails instead.
            throw new ExceptionInInitializerError(e);
        }
    }

    public static Object getObject(long offset, Object target) {
        try {
            return GET_OBJECT.invoke(UNSAFE, target, offset);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void putObject(long offset, Object target, Object value) {
        try {
            PUT_OBJECT.invoke(UNSAFE, target, offset, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
