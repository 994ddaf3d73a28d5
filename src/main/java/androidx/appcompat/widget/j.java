/*
 * Runnable for tasks that screens post to run later, chosen by a mode passed with an owner and a
 * value. Mode 10 routes a savings link from SplashScreen, modes 12 and 13 finish the login and
 * OTP-resend steps, and every other mode only calls dismissLoader. In mode 10 c_2 is a String item
 * id; in every other mode it is the object that loader() casts. A mismatched value throws
 * ClassCastException when run is called.
 */
package androidx.appcompat.widget;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.selbevo.collectivenew.Activites.New_Root.RootHomeActivity;
import com.selbevo.collectivenew.Activites.New_Root.savings.ViewSavingProduct;
import com.selbevo.collectivenew.Activites.SplashScreen;
import com.selbevo.collectivenew.Forms.Login;
import com.selbevo.collectivenew.Forms.LoginClickListener;
import com.selbevo.collectivenew.Forms.OTP_Verification;
import com.selbevo.collectivenew.Forms.OtpButtonListener;
import com.selbevo.collectivenew.R;

/**
 * The app's delayed tasks, merged here by the release build. a_2 picks the task; b_2 is the
 * screen or listener that posted it and c_2 the loader or value it carries.
 */
public final class j implements Runnable {
    public final int a_2;
    public final Object b_2;
    public final Object c_2;

    public j(int mode, Object owner, Object value) {
        this.a_2 = mode;
        this.b_2 = owner;
        this.c_2 = value;
    }

    @Override
    public final void run() {
        switch (this.a_2) {
            case 10: {
                // Savings deep link: a signed-in user gets the product page over the home screen,
                // anyone else the login screen.
                SplashScreen splash = (SplashScreen) this.b_2;
                // A user id made only of spaces counts as signed out: " " trims to length 0, so
                // that user goes to Login.
                if (splash.userId.trim().length() > 0) {
                    // The product page loads the offer named by its link's "item".
                    Intent product = new Intent(splash, ViewSavingProduct.class);
                    product.setData(Uri.parse("https://academy.example/savings").buildUpon()
                            .appendQueryParameter("item", (String) this.c_2).build());
                    // startActivities puts RootHomeActivity below the product page, so pressing
                    // back on the product page lands on the home screen instead of leaving the
                    // app.
                    splash.startActivities(new Intent[]{new Intent(splash, RootHomeActivity.class), product});
                } else {
                    splash.startActivity(new Intent(splash, Login.class));
                }
                // The splash screen is finished in both branches, so back never returns to it.
                splash.finish();
                splash.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                return;
            }
            case 12: {
                // Mobile login: the number goes on to the OTP screen, where it also serves as the
                // user id of the server login.
                Login login = ((LoginClickListener) this.b_2).login;
                loader().dismissLoader();
                // The phone number is copied into mobileNumber first, so "user_phone" and
                // "user_id" carry the same value.
                login.mobileNumber = login.phoneNumber;
                Intent intent = new Intent(login, OTP_Verification.class);
                intent.putExtra("user_phone", login.phoneNumber);
                intent.putExtra("user_id", login.mobileNumber);
                intent.putExtra("live", "1");
                login.startActivity(intent);
                login.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                return;
            }
            case 13: {
                // Resend: the code is requested again for the same number.
                OTP_Verification activity = ((OtpButtonListener) this.b_2).activity;
                loader().dismissLoader();
                // Only a liveFlag of exactly "0" skips sending the code; null or any other value,
                // such as "1", requests it for "+91" followed by the stored number. The toast
                // shows in both cases.
                if (!"0".equals(activity.liveFlag)) {
                    activity.startPhoneVerification("+91" + activity.phone);
                }
                Toast.makeText(activity, "OTP Send Successfully", Toast.LENGTH_SHORT).show();
                return;
            }
            default:
                // 7 ChapterList, 8 MyCourseVideoDetails, 9 VideoList: the loader shown while the
                // screen settles is closed.
                loader().dismissLoader();
        }
    }

    /**
     * Casts c_2 on every call, so it is valid only in modes where c_2 holds that object, never in
     * mode 10.
     */
    private com.airbnb.lottie.network.c loader() {
        return (com.airbnb.lottie.network.c) this.c_2;
    }
}
