// Stand-in for Firebase Auth's FirebaseUser (firebase-auth is not served): the user a phone sign-in
// made, one uid per phone number.
package com.google.firebase.auth;

/**
 * Only a uid and a phone number, unlike Firebase's fuller abstract class.
 */
public class FirebaseUser {
    private final String uid, phoneNumber;

    FirebaseUser(String uid, String phoneNumber) {
        this.uid = uid;
        this.phoneNumber = phoneNumber;
    }

    public String getUid() { return uid; }
    public String getPhoneNumber() { return phoneNumber; }
}
