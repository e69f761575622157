package unnamed;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Arrays handed back for reuse: a request takes a pooled array of its type that is large enough, else a new one. */
public final class ByteBufferPool {
    private final List<Object> arrays = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public synchronized <T> T getBuffer(int size, Class<T> arrayClass) {
        for (Iterator<Object> it = arrays.iterator(); it.hasNext(); ) {
            Object array = it.next();
            if (arrayClass.isInstance(array) && Array.getLength(array) >= size) {
                it.remove();
                return (T) array;
            }
        }
        return (T) Array.newInstance(arrayClass.getComponentType(), size);
    }

    public synchronized <T> void put(T array) {
        arrays.add(array);
    }
}
