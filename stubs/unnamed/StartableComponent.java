// Stand-in for a component library's startable component.
package unnamed;

public interface StartableComponent {
    void start();
}
