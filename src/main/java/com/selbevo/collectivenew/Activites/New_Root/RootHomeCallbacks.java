/*
 * Gathers the root home screen's callbacks: bottom-navigation selection, Volley string responses
 * and errors, and the FCM token task. responseType decides how a server response is read. 0 fills
 * the continue section (continueLayout), while any other value reads user data, setting
 * subscriptionStatus, the wallet balance, the update prompt and the locked or unlocked look of the
 * screen. The store navigation item later reads that subscriptionStatus, so its outcome depends on
 * the user-data response having arrived. Error handling and the token task behave the same for
 * every responseType.
 */
package com.selbevo.collectivenew.Activites.New_Root;

import android.app.AlertDialog;
import android.content.Intent;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.P;

import com.selbevo.collectivenew.Activites.DonationActivity;
import com.selbevo.collectivenew.Activites.MainActivity;
import com.selbevo.collectivenew.Activites.Profile;
import com.selbevo.collectivenew.Activites.Wallet_A;
import com.selbevo.collectivenew.Forms.Login;
import com.selbevo.collectivenew.R;
import com.selbevo.collectivenew.Utils.DateUtils;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import io.ktor.http.y;

public final class RootHomeCallbacks implements com.google.android.material.navigation.NavigationBarView.OnItemSelectedListener, com.android.volley.Response.ErrorListener,
        com.android.volley.Response.Listener<String>, OnCompleteListener {

    /**
     * Every callback reads or writes fields of this activity, and the class holds no other mutable
     * state.
     */
    public final RootHomeActivity activity;
    /**
     * 0 means the continue request and anything else the user-data request.
     */
    public final int responseType;

    public RootHomeCallbacks(RootHomeActivity activity, int responseType) {
        this.responseType = responseType;
        this.activity = activity;
    }


    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Each item opens its screen with a fade. Only the store item finishes this activity, and
        // only for status "0".
        switch (item.getItemId()) {
            case R.id.root_nav_wallet:
                activity.startActivity(new Intent(activity, Wallet_A.class));
                activity.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.root_nav_profile:
                activity.startActivity(new Intent(activity, Profile.class));
                activity.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.root_nav_store:
                // Status "0" sends the user to SubscriptionActivity and closes home. Any other
                // status opens MainActivity on top of it. Both pass catId as the catid extra.
                if (activity.subscriptionStatus.equals("0")) {
                    Intent i = new Intent(activity, SubscriptionActivity.class);
                    i.putExtra("catid", activity.catId);
                    activity.startActivity(i);
                    activity.finish();
                    activity.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                } else {
                    Intent i = new Intent(activity, MainActivity.class);
                    i.putExtra("catid", activity.catId);
                    activity.startActivity(i);
                    activity.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                }
                break;
            case R.id.root_nav_donation:
                activity.startActivity(new Intent(activity, DonationActivity.class));
                activity.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            default:
                break;
        }
        // Returning false tells NavigationBarView not to mark the tapped item as selected, so the
        // highlighted tab stays as it was.
        return false;
    }

    /**
     * Only the string "200" in "code" counts as success. JSONException is printed and the screen is
     * left unchanged.
     */
    public void handleResponse(String response) {
        switch (responseType) {
            case 0: {
                Log.d("stringRespContinue", response);

                try {
                    org.json.JSONObject jsonObject = new org.json.JSONObject(response);
                    // getString throws JSONException when a key is missing, so a response without
                    // code or message goes to the catch before anything changes.
                    String txtCode = jsonObject.getString("code");
                    String message = jsonObject.getString("message");
                    Log.d("jsonObject_data", "onResponse: " + jsonObject + "===" + txtCode);
                    if (txtCode.equals("200")) {
                        // The section is shown before last_activity is read. If a field below is
                        // missing, the catch runs with the section already visible and the button
                        // keeping its earlier listener.
                        activity.continueLayout.setVisibility(View.VISIBLE);

                        org.json.JSONObject lastActivity = jsonObject.getJSONObject("last_activity");
                        activity.lastCourseName = lastActivity.getString("course_name");

                        String course_id = lastActivity.getString("course_id");
                        String chapter_id = lastActivity.getString("chapter_id");
                        String chapter_name = lastActivity.getString("chapter_name");
                        String video_name = lastActivity.getString("video_name");
                        // All six last_activity keys are read with getString, so each must be
                        // present for the button to be wired.
                        String has_chapter = lastActivity.getString("has_chapter");

                        activity.continueCourseName.setText(activity.lastCourseName);

                        // The new listener captures this response's chapter, course and
                        // has_chapter values, replacing any earlier one.
                        activity.continueButton.setOnClickListener(new P(this, chapter_id, course_id, has_chapter));

                    } else {
                        // Any non-200 code hides the section. The toast only appears when
                        // y.isOnline(activity) is false.
                        activity.continueLayout.setVisibility(View.GONE);
                        if (!y.isOnline(activity)) {
                            Toast.makeText(activity, "No Internet Connection", Toast.LENGTH_SHORT).show();
                        }
                    }

                } catch (org.json.JSONException e) {
                    e.printStackTrace();
                }

            }
            break;
            default: {
                Log.d("stringResp", response);

                try {
                    org.json.JSONObject json = new org.json.JSONObject(response);
                    String code = json.getString("code");
                    String message = json.getString("message");

                    Log.d("jsonObject_data", "onResponse: " + json + "===" + code);

                    if (code.equals("200")) {
                        org.json.JSONObject user_data = json.getJSONObject("user_data");
                        // Stored for the store navigation item and the lock check below. A missing
                        // key here skips everything after it in this branch.
                        activity.subscriptionStatus = user_data.getString("subscription_status");

                        activity.binding.walletBalance.setText(user_data.getString("wallet"));
                        activity.binding.walletBalanceLayout.setVisibility(View.VISIBLE);
                        final boolean v = DateUtils.isNewerVersion(json.getString("app_version"));
                        if (v) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                            // The dialog cannot be cancelled and has only a positive button, so it
                            // stays until Update is pressed, which opens the store page through
                            // DialogClickListener type 0.
                            builder.setCancelable(false);
                            builder.setIcon(R.drawable.update);
                            builder.setTitle("New Update Is Available, Update the app now");
                            builder.setPositiveButton("Update", new DialogClickListener(activity, 0));
                            AlertDialog alert = builder.create();
                            alert.show();
                        }
                        // Subscription status "0": show the locked state of the home screen
                        if (activity.subscriptionStatus.equals("0")) {
                            activity.binding.lockOverlay.setVisibility(View.VISIBLE);
                            activity.binding.lockIcon.setVisibility(View.VISIBLE);
                            activity.binding.upgradeBadge.setVisibility(View.VISIBLE);
                            activity.binding.premiumLabel.setVisibility(View.VISIBLE);
                            activity.binding.subscribeBanner.setVisibility(View.VISIBLE);
                            // Both flags change together: this branch clears them and the else
                            // branch sets them again.
                            activity.continueButton.setClickable(false);
                            activity.continueButton.setEnabled(false);

                            // Each locked view gets its own LockedFeatureClickListener, and the
                            // indices 0–4 tell them apart.
                            activity.binding.lockedFeatureCard.setOnClickListener(new LockedFeatureClickListener(RootHomeCallbacks.this, 0));
                            activity.binding.lockedFeatureButton.setOnClickListener(new LockedFeatureClickListener(RootHomeCallbacks.this, 1));
                            activity.binding.lockedFeatureTile.setOnClickListener(new LockedFeatureClickListener(RootHomeCallbacks.this, 2));
                            activity.binding.lockedFeatureRow.setOnClickListener(new LockedFeatureClickListener(RootHomeCallbacks.this, 3));
                            activity.binding.subscribeBanner.setOnClickListener(new LockedFeatureClickListener(RootHomeCallbacks.this, 4));
                        } else {
                            // Any status other than "0" hides the five lock views and re-enables
                            // the continue button.
                            activity.binding.lockOverlay.setVisibility(View.GONE);
                            activity.binding.lockIcon.setVisibility(View.GONE);
                            activity.binding.upgradeBadge.setVisibility(View.GONE);
                            activity.binding.premiumLabel.setVisibility(View.GONE);
                            activity.binding.subscribeBanner.setVisibility(View.GONE);
                            activity.continueButton.setClickable(true);
                            activity.continueButton.setEnabled(true);
                        }


                    } else if (code.equals("403")) {
                        activity.handleForbidden();
                    } else if (code.equals("404")) {
                        // 404 clears the session and restarts at Login, passing the device id as
                        // the imei extra.
                        RootHomeActivity.clearSession(activity);
                        Intent intent = new Intent(activity.getApplicationContext(), Login.class);
                        // setFlags replaces any flags, then addFlags adds NEW_TASK and CLEAR_TASK.
                        // Together they empty the task so that Login becomes its only activity and
                        // Back cannot return here.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.putExtra("imei", RootHomeActivity.getDeviceId(activity.getApplicationContext()));
                        activity.startActivity(intent);
                        activity.finish();
                        activity.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                    } else if (y.isOnline(activity)) {
                        Toast.makeText(activity, "Something went wrong", Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(activity, "No Internet Connection", Toast.LENGTH_SHORT).show();
                    }

                } catch (org.json.JSONException e) {
                    e.printStackTrace();
                }

            }
            break;
        }
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        // Both branches print the error, then show a long "Something went wrong" toast when
        // y.isOnline is true and a short "No Internet Connection" toast otherwise.
        switch (responseType) {
            case 1:
                error.printStackTrace();
                if (y.isOnline(activity)) {
                    Toast.makeText(activity, "Something went wrong", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(activity, "No Internet Connection", Toast.LENGTH_SHORT).show();
                }
                return;
            default:
                error.printStackTrace();
                if (y.isOnline(activity)) {
                    Toast.makeText(activity, "Something went wrong", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(activity, "No Internet Connection", Toast.LENGTH_SHORT).show();
                }
                return;
        }
    }

    @Override
    public void onComplete(Task task) {
        // On failure the exception is only logged, and fcmToken keeps its previous value.
        if (!task.isSuccessful()) {
            Log.w("TAG", "Fetching FCM registration token failed", task.getException());
            return;
        }
        // The result is cast to String and stored on the activity. The log line leaves the token
        // itself out.
        String token = (String) task.getResult();
        activity.fcmToken = token;
        Log.d("token", "FCM registration token received");
    }

    @Override
    public void onResponse(String response) {
        // Both branches delegate to handleResponse, which switches on responseType itself.
        switch (responseType) {
            case 0: {
                handleResponse(response);
                return;
            }
            default:
                handleResponse(response);
                return;
        }
    }
}
