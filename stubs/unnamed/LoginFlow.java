// Stand-in for the Facebook SDK's LoginClient: the login request handed to FacebookActivity, and result codes.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public final class LoginFlow {
    private LoginFlow() {
    }

    public static class Request implements Parcelable {
        public final LoginManager.LoginBehavior loginMode;
        public final Set<String> permissions;
        public final LoginManager.DefaultAudience defaultAudience;
        public final String authType, applicationId, authId, nonce, codeVerifier, codeChallenge;
        public final TargetApp targetApp;
        public final CodeChallengeMethod codeChallengeMethod;
        public boolean isRerequest, resetState, isFamilyLogin, skipDeduplication;
        public String pageId;

        public Request(LoginManager.LoginBehavior loginMode, Set<String> permissions, LoginManager.DefaultAudience defaultAudience,
                       String authType, String applicationId, String authId, TargetApp targetApp, String nonce,
                       String codeVerifier, String codeChallenge, CodeChallengeMethod codeChallengeMethod) {
            this.loginMode = loginMode;
            this.permissions = permissions;
            this.defaultAudience = defaultAudience;
            this.authType = authType;
            this.applicationId = applicationId;
            this.authId = authId;
            this.targetApp = targetApp;
            this.nonce = nonce;
            this.codeVerifier = codeVerifier;
            this.codeChallenge = codeChallenge;
            this.codeChallengeMethod = codeChallengeMethod;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Leaves out isRerequest, resetState, isFamilyLogin, skipDeduplication and pageId, so they
         * come back false or null after parceling, unlike the Facebook SDK's request, which
         * parcels those flags too.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(loginMode.name());
            dest.writeStringList(new ArrayList<>(permissions));
            dest.writeString(defaultAudience.name());
            dest.writeString(authType);
            dest.writeString(applicationId);
            dest.writeString(authId);
            dest.writeString(targetApp.name());
            dest.writeString(nonce);
            dest.writeString(codeVerifier);
            dest.writeString(codeChallenge);
            dest.writeString(codeChallengeMethod.name());
        }

        public static final Creator<Request> CREATOR = new Creator<Request>() {
            @Override
            public Request createFromParcel(Parcel in) {
                LoginManager.LoginBehavior mode = LoginManager.LoginBehavior.valueOf(in.readString());
                ArrayList<String> permissions = new ArrayList<>();
                in.readStringList(permissions);
                return new Request(mode, new LinkedHashSet<>(permissions), LoginManager.DefaultAudience.valueOf(in.readString()),
                        in.readString(), in.readString(), in.readString(), TargetApp.valueOf(in.readString()),
                        in.readString(), in.readString(), in.readString(), CodeChallengeMethod.valueOf(in.readString()));
            }

            @Override
            public Request[] newArray(int size) {
                return new Request[size];
            }
        };
    }

    public static final class Result {
        private Result() {
        }

        public enum Code {
            /**
             * Only ERROR exists here; the Facebook SDK's result codes also include SUCCESS and
             * CANCEL.
             */
            ERROR
        }
    }
}
