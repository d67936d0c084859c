// Stand-in for Play services' OnCompleteListener: told when a task completes.
package unnamed;

public interface OnCompleteListener {
    void onComplete(Task task);
}
