// Stand-in for the ads SDK's mapper that a ChainedTask step catches failures with.
package unnamed;

public interface ExceptionMapper {
}
