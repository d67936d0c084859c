// Stand-in for Play services' token-request callback: a(result) on success, zza(message) on error.
package unnamed;

public interface fh7 {
    void a(Object result);

    void zza(String message);
}
