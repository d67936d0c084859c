// Stand-in for Firebase's ComponentFactory.
package unnamed;

public interface ComponentFactory {
    Object createComponent(ComponentContainer resolver);
}
