package unnamed;

import android.os.RemoteException;

/**
 * callbackType 0 forwards a vj7 result. Any other value treats the object as ol7 and forwards its
 * s field.
 */
public final class TokenCallbackAdapter implements fh7 {
    public final int callbackType;
    public final bf7 callback;

    public TokenCallbackAdapter(bf7 callback, int i) {
        this.callbackType = i;
        this.callback = callback;
    }


    @Override
    public final void a(Object obj) {
        int i = this.callbackType;
        bf7 target = this.callback;
        switch (i) {
            case 0:
                vj7 tokenResult = (vj7) obj;
                target.getClass();
                try {
                    target.a.c(tokenResult);
                } catch (RemoteException e) {
                    Object[] objArr = new Object[0];
                    target.b.b("RemoteException when sending token result.", e, objArr);

                }
                break;
            default:
                target.a(((ol7) obj).s);
                break;
        }
    }

    @Override
    public final void zza(String str) {
        int i = this.callbackType;
        bf7 target = this.callback;
        switch (i) {
            // Both branches pass the same converted string to target.c.
            case 0:
                target.c(uy2.a(str));
                break;
            default:
                target.c(uy2.a(str));
                break;
        }
    }
}
