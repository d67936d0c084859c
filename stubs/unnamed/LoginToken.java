// Stand-in for the Facebook SDK's AccessToken: the token a graph request is sent with.
package unnamed;

public class LoginToken {
}
