/*
 * Iterates over exactly one element. The first next() returns it, even if it is null, and any
 * later call throws NoSuchElementException.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class SingleElementIterator extends BaseIterator {
  public final Object element;
  public boolean consumed;

  public SingleElementIterator(Object element) {
    super(0);
    this.element = element;
  }

  @Override
  public final boolean hasNext() {
      return !this.consumed;
   }

  @Override
  public final Object next() {
      if (this.consumed) {
         throw new NoSuchElementException();
      } else {
         this.consumed = true;
         return this.element;
      }
   }
}
