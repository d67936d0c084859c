/*
 * Lets a JsonReader select the keys nm, hd and it as indexes 0 to 2.
 */
package unnamed;

public final class JsonNames {

  public static final JsonReader.Options NAMES = JsonReader.Options.of("nm", "hd", "it");
}
