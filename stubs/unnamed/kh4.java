// Stand-in for the measurement library's receiver of conditional user properties (obfuscated kh4).
package unnamed;

public interface kh4 {
    void k(Object result);
}
