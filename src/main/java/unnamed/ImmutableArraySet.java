/*
 * Holds an immutable hash set as an insertion-ordered elements array plus an open-addressed lookup
 * table masked by tableMask. contains probes that table, while iteration, copying and string views
 * all read the elements array. The hash code is stored rather than recomputed.
 */
package unnamed;

import java.util.Iterator;

public final class ImmutableArraySet extends ImmutableCollection {
    public static final ImmutableArraySet EMPTY_SET;
    public final transient Object[] elements;
    public final transient int hashCode;
    public final transient Object[] table;
    public final transient int tableMask;
    public final transient int size;
    public static final Object[] EMPTY_ARRAY = new Object[0];

    public ImmutableArraySet(int hashCode, int tableMask, int size, Object[] elements, Object[] table) {
        this.elements = elements;
        this.hashCode = hashCode;
        this.table = table;
        this.tableMask = tableMask;
        this.size = size;
    }

    @Override
    public final int copyIntoArray(int offset, Object[] dst) {
        System.arraycopy(this.elements, 0, dst, offset, this.size);
        return offset + this.size;
    }

    @Override
    public final BaseIterator listIterator() {
        return this.asList().listIterator(0);
    }

    @Override
    public final boolean contains(Object object) {
        boolean found = false;
        if (object != null) {
            Object[] slots = this.table;
            if (slots.length != 0) {
                int index = Hashing.hash(object);

                Object candidate;
                while (true) {
                    index &= this.tableMask;
                    candidate = slots[index];
                    if (candidate == null) {
                        break;
                    }

                    if (candidate.equals(object)) {
                        found = true;
                        break;
                    }

                    ++index;
                }

                return found;
            }
        }

    return false;
   }

    @Override
    public final int hashCode() {
      return this.hashCode;
   }

   @Override
   public final Iterator iterator() {
      return this.asList().listIterator(0);
   }

    @Override
    public final Object[] internalArray() {
      return this.elements;
   }

    protected boolean isHashCodeFast() {
      throw new AbstractMethodError();
   }

    @Override
    public final int internalSize() {
       return this.size;
    }

    @Override
    public final int internalOffset() {
       return 0;
    }

    @Override
    public final StringList asStringList() {
      return StringList.create(this.size, this.elements);
   }

    @Override
    public final int size() {
       return this.size;
    }

    static {
      // Static initializers run in textual order, so EMPTY_ARRAY is already assigned here.
      EMPTY_SET = new ImmutableArraySet(0, 0, 0, EMPTY_ARRAY, EMPTY_ARRAY);
   }
}
