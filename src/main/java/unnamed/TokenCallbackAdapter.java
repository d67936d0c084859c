/*
 * Adapts TokenRequestCallback results and errors to a TokenCallbackTarget, choosing the forwarding
 * path by the callbackType given at construction.
 */
package unnamed;

import android.os.RemoteException;

/**
 * callbackType 0 forwards a TokenResult. Any other value treats the object as a TokenResponse and forwards
 * its value field.
 */
public final class TokenCallbackAdapter implements TokenRequestCallback {
    public final int callbackType;
    public final TokenCallbackTarget callback;

    public TokenCallbackAdapter(TokenCallbackTarget callback, int callbackType) {
        this.callbackType = callbackType;
        this.callback = callback;
    }


    @Override
    public final void onResult(Object result) {
        TokenCallbackTarget target = this.callback;
        switch (this.callbackType) {
            case 0:
                TokenResult tokenResult = (TokenResult) result;
                // getClass() is called only for its side effect: a null target throws
                // NullPointerException here, before any remote call.
                target.getClass();
                try {
                    // A RemoteException is logged as a warning and swallowed, so the target
                    // receives neither the result nor a failure.
                    target.remote.sendTokenResult(tokenResult);
                } catch (RemoteException e) {
                    target.logger.warn("RemoteException when sending token result.", e, new Object[0]);

                }
                break;
            default:
                // A result of any other class fails this cast with ClassCastException.
                target.deliverValue(((TokenResponse) result).value);
                break;
        }
    }

    @Override
    public final void onError(String message) {
        TokenCallbackTarget target = this.callback;
        switch (this.callbackType) {
            // Both branches pass the same converted message to target.deliverFailure.
            case 0:
                // TokenFailures.fromMessage converts the error text before it is delivered.
                target.deliverFailure(TokenFailures.fromMessage(message));
                break;
            default:
                target.deliverFailure(TokenFailures.fromMessage(message));
                break;
        }
    }
}
