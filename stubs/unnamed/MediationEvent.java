// Stand-in for the ads SDK's mediation event handed to adapter load calls.
package unnamed;

public interface MediationEvent {
}
