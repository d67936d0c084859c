// Stand-in for the Facebook SDK's CodeChallengeMethod: how the PKCE challenge is made.
package unnamed;

public enum CodeChallengeMethod {
    S256, PLAIN
}
