package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for Google Sign-In (play-services-auth), a plain one: the sign-in screen answers at once
 * with one account of this machine, which is then kept as the last signed-in account.
 */
public class GoogleSignIn {
    static final String PREFS = "googleSignIn";
    static final String EXTRA_ACCOUNT = "authAccount";

    /** The account of an earlier sign-in, or null when none happened yet. */
    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        String email = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(EXTRA_ACCOUNT, null);
        return email == null ? null : new GoogleSignInAccount(email);
    }

    /** The intent of the sign-in screen; start it for a result. */
    public static Intent getSignInIntent(Context context) {
        return new Intent(context, SignInHubActivity.class);
    }

    /** The account a sign-in result carries (and keeps it), or null. */
    public static GoogleSignInAccount getSignedInAccountFromIntent(Context context, Intent data) {
        String email = data == null ? null : data.getStringExtra(EXTRA_ACCOUNT);
        if (email == null) {
            return null;
        }
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(EXTRA_ACCOUNT, email).apply();
        return new GoogleSignInAccount(email);
    }

    /** The sign-in screen: answers with the machine's account. */
    public static class SignInHubActivity extends Activity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The account is the system user name at localhost, with no account picker and no
            // Google server.
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_ACCOUNT, System.getProperty("user.name", "user") + "@localhost"));
            finish();
        }
    }
}
