// Stand-in for the ads SDK's mediation module.
package unnamed;

public class MediationModule {
}
