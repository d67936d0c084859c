// Stand-in for the HTTP request library's ParseError: an answer that could not be parsed.
package unnamed;

public class ParseError extends VolleyError {
    public ParseError(Exception cause) {
        super(cause);
    }
}
