// Stand-in for Google Sign-In's GoogleSignInAccount (play-services-auth is not served): the account
// the sign-in screen hands back in its activity result ("googleSignInAccount" extra), as on a device.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class GoogleSignInAccount implements Parcelable {
    private final String id, email, givenName, familyName, idToken;
    private final Uri photoUrl;

    /** The account a device's sign-in screen would return (a test builds one and hands it in). */
    public GoogleSignInAccount(String id, String email, String givenName, String familyName, Uri photoUrl, String idToken) {
        this.id = id;
        this.email = email;
        this.givenName = givenName;
        this.familyName = familyName;
        this.photoUrl = photoUrl;
        this.idToken = idToken;
    }

    public String getId() { return id; }
    public String getEmail() { return email; }
    public String getGivenName() { return givenName; }
    public String getFamilyName() { return familyName; }
    public Uri getPhotoUrl() { return photoUrl; }
    public String getIdToken() { return idToken; }

    /**
     * Joins the given and family names with a space here. The library's account holds the display
     * name the server returned as a field of its own.
     */
    public String getDisplayName() {
        if (givenName == null) return familyName;
        return familyName == null ? givenName : givenName + " " + familyName;
    }

    @Override public int describeContents() { return 0; }

    @Override public void writeToParcel(Parcel out, int flags) {
        out.writeString(id);
        out.writeString(email);
        out.writeString(givenName);
        out.writeString(familyName);
        out.writeString(photoUrl == null ? null : photoUrl.toString());
        out.writeString(idToken);
    }

    public static final Creator<GoogleSignInAccount> CREATOR = new Creator<GoogleSignInAccount>() {
        @Override public GoogleSignInAccount createFromParcel(Parcel in) {
            String id = in.readString(), email = in.readString(), given = in.readString(), family = in.readString();
            String photo = in.readString();
            return new GoogleSignInAccount(id, email, given, family, photo == null ? null : Uri.parse(photo), in.readString());
        }
        @Override public GoogleSignInAccount[] newArray(int size) { return new GoogleSignInAccount[size]; }
    };
}
