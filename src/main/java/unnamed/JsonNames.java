package unnamed;

public final class JsonNames {

  /**
   * Key set for reading nm, hd and it. It is built once and shared.
   */
  public static final mu0.a NAMES = mu0.a.a("nm", "hd", "it");
}
