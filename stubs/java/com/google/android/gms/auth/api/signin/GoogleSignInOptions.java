// Stand-in for Google Sign-In's GoogleSignInOptions and its Builder (play-services-auth is not
// served): which scopes and server client id the sign-in asks for.
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public class GoogleSignInOptions {
    public static final GoogleSignInOptions DEFAULT_SIGN_IN =
            new Builder().requestId().requestProfile().build();

    /**
     * Only the scopes and the server client id are kept; the library's options also hold flags
     * such as whether an ID token or a server auth code is requested, which this stub never
     * records.
     */
    private final ArrayList<Scope> scopes;
    private final String serverClientId;

    GoogleSignInOptions(Set<Scope> scopes, String serverClientId) {
        this.scopes = new ArrayList<>(scopes);
        this.serverClientId = serverClientId;
    }

    public ArrayList<Scope> getScopes() { return new ArrayList<>(scopes); }
    public String getServerClientId() { return serverClientId; }

    public static final class Builder {
        private final Set<Scope> scopes = new LinkedHashSet<>();
        private String serverClientId;

        public Builder() { }

        public Builder(GoogleSignInOptions options) {
            scopes.addAll(options.scopes);
            serverClientId = options.serverClientId;
        }

        public Builder requestId() { scopes.add(new Scope("openid")); return this; }
        public Builder requestEmail() { scopes.add(new Scope("email")); return this; }
        public Builder requestProfile() { scopes.add(new Scope("profile")); return this; }

        public Builder requestScopes(Scope scope, Scope... more) {
            scopes.add(scope);
            for (Scope s : more) scopes.add(s);
            return this;
        }

        public Builder requestIdToken(String clientId) {
            if (clientId == null || clientId.isEmpty()) throw new IllegalArgumentException("Given String is empty or null");
            if (serverClientId != null && !serverClientId.equals(clientId))
                throw new IllegalArgumentException("two different server client ids provided");
            serverClientId = clientId;
            return requestId();
        }

        public GoogleSignInOptions build() { return new GoogleSignInOptions(scopes, serverClientId); }
    }
}
