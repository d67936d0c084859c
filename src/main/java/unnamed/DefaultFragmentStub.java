/*
 * Declares a final, empty subclass of StubBase that adds nothing of its own.
 */
package unnamed;

public final class DefaultFragmentStub extends StubBase {}
