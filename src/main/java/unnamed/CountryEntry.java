/*
 * A plain mutable holder; the no-argument constructor leaves name and phoneCode null and flagRes 0
 * until the fields are assigned.
 */
package unnamed;

/**
 * One country of the country picker: its name, dial code and flag.
 */
public class CountryEntry {
    public String name;
    public String phoneCode;
    public int flagRes;

    public CountryEntry() {
    }

    public CountryEntry(String name, String phoneCode, int flagRes) {
        this.name = name;
        this.phoneCode = phoneCode;
        this.flagRes = flagRes;
    }
}
