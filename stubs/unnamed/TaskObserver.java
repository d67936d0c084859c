// Stand-in for a library callback interface ModelParser implements (it adds no method here); the name TaskListener belongs to the app's task listener.
package unnamed;

public interface TaskObserver {
}
