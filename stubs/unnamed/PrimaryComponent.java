// Stand-in for one of the two library singletons SharedInstances creates; nothing calls a member of it.
package unnamed;

public final class PrimaryComponent {
}
