/*
 * Declares a Binder-style interface (it extends IInterface) for a measurement service: reading a
 * timestamp and app identifiers, logging events with Bundle parameters, and setting screen, user,
 * consent and enablement state.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface IAppMeasurementService extends IInterface {
    public abstract long getTimestamp();

    public abstract void setScreenName(IObjectWrapper wrapper, String screenName, String screenClass);

    public abstract void setUserId(String userId);

    public abstract void logEvent(String str, Bundle bundle, String str2);

    public abstract void setConsentParams(Bundle bundle);

    public abstract String getGmpAppId();

    /**
     * Enablement is passed as a String, not a boolean.
     */
    public abstract void setMeasurementEnabled(String value);

    public abstract String getCurrentScreenId();

    public abstract String getCurrentScreenName();

    public abstract String getAppInstanceId();

    public abstract String getCurrentScreenClass();
}
