/*
 * Holds one shared PrimaryComponent and one SecondaryComponent, both created when the class loads.
 */
package unnamed;

public final class SharedInstances {
  public static final PrimaryComponent primaryInstance = new PrimaryComponent();
  public static final SecondaryComponent secondaryInstance = new SecondaryComponent();
}
