// Stand-in for the data transport encoders' object encoder.
package unnamed;

public interface ObjectWriter {
}
