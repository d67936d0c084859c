// Stand-in for Firebase's ComponentFactory.
package unnamed;

public interface ComponentCreator {
    Object createComponent(ComponentResolver resolver);
}
