// Stand-in for the ads SDK's exception for a failed remote ad client call.
package unnamed;

public class AdRemoteException extends Exception {
}
