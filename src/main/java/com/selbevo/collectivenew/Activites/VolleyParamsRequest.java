/*
 * Builds POST requests whose form parameters come from the screen that sent them. The first
 * constructor stores the calling activity and a variant number; when Volley asks for parameters,
 * getParams casts the stored object to the screen type that variant expects and copies its ids
 * into a new map. The second constructor fixes the variant at 23 and stores a ready map that is
 * returned as is. Every variant sends the same single token header.
 */
package com.selbevo.collectivenew.Activites;

import android.content.SharedPreferences;
import android.util.Log;

import com.selbevo.collectivenew.Activites.MyCourse.ChapterList;
import com.selbevo.collectivenew.Activites.New_Root.MySubscriptionPlanActivity;
import com.selbevo.collectivenew.Activites.New_Root.mind_gym.MindGymGame;
import com.selbevo.collectivenew.Activites.New_Root.mind_gym.PracticeTestQuiz;
import com.selbevo.collectivenew.Activites.Notepad.NotepadActivity;
import com.selbevo.collectivenew.Activites.Quiz.QuizActivity;
import com.selbevo.collectivenew.Activites.Quiz.QuizPerformanceActivity;
import com.selbevo.collectivenew.Activites.Quiz.ResultActivity;
import com.selbevo.collectivenew.Activites.reports.CertificatesLogActivity;
import com.selbevo.collectivenew.Activites.reports.MindGymReport;
import com.selbevo.collectivenew.Activites.reports.QuizReport;
import com.selbevo.collectivenew.Activites.reports.SurveyReport;
import com.selbevo.collectivenew.Forms.Login;
import com.selbevo.collectivenew.Forms.OTP_Verification;

import java.util.HashMap;
import java.util.Map;
import android.content.Context;

public final class VolleyParamsRequest extends com.android.volley.toolbox.StringRequest {
    /**
     * Selects the branch in getParams and must match the payload's class: the cases that read
     * payload cast it without a check, so a variant paired with the wrong screen throws
     * ClassCastException when the body is built.
     */
    public final int variant;
    /**
     * Holds either the sending activity or, for variant 23, a parameter map; it is read lazily, so
     * getParams sees the activity's field values at the moment Volley builds the body, not at
     * construction.
     */
    public final Object payload;

    public VolleyParamsRequest(androidx.appcompat.app.AppCompatActivity activity, String url, com.android.volley.Response.Listener<String> listener, com.android.volley.Response.ErrorListener errorListener, int variant) {
        // Method 1 is Volley's POST, so the map from getParams is form-encoded into the request
        // body.
        super(1, url, listener, errorListener);
        this.variant = variant;
        this.payload = activity;
    }

    /**
     * One callback object serves as both success and error listener, so it receives either
     * outcome; passing 23 to the other constructor instead would cast an activity to HashMap and
     * fail.
     */
    public VolleyParamsRequest(String url, com.selbevo.collectivenew.Interface.ResponseCallback listener, com.selbevo.collectivenew.Interface.ResponseCallback errorListener, HashMap params) {
        super(1, url, listener, errorListener);
        this.variant = 23;
        this.payload = params;
    }

    @Override
    public Map getHeaders() {
        // The same fixed token string goes out on every request; each case below, including the
        // default, returns an identical one-entry map, so the variant never changes the headers.
        String token = "YOUR_API_TOKEN";
        switch (variant) {
            case 0:
                return ActivityUtils.singletonMap("token", token);
            case 1:
                return ActivityUtils.singletonMap("token", token);
            case 2:
                return ActivityUtils.singletonMap("token", token);
            case 3:
                return ActivityUtils.singletonMap("token", token);
            case 4:
                return ActivityUtils.singletonMap("token", token);
            case 5:
                return ActivityUtils.singletonMap("token", token);
            case 6:
                return ActivityUtils.singletonMap("token", token);
            case 7:
                return ActivityUtils.singletonMap("token", token);
            case 8:
                return ActivityUtils.singletonMap("token", token);
            case 9:
                return ActivityUtils.singletonMap("token", token);
            case 10:
                return ActivityUtils.singletonMap("token", token);
            case 11:
                return ActivityUtils.singletonMap("token", token);
            case 12:
                return ActivityUtils.singletonMap("token", token);
            case 13:
                return ActivityUtils.singletonMap("token", token);
            case 14:
                return ActivityUtils.singletonMap("token", token);
            case 15:
                return ActivityUtils.singletonMap("token", token);
            case 16:
                return ActivityUtils.singletonMap("token", token);
            case 17:
                return ActivityUtils.singletonMap("token", token);
            case 18:
                return ActivityUtils.singletonMap("token", token);
            case 19:
                return ActivityUtils.singletonMap("token", token);
            case 20:
                return ActivityUtils.singletonMap("token", token);
            case 21:
                return ActivityUtils.singletonMap("token", token);
            case 22:
                return ActivityUtils.singletonMap("token", token);
            default:
                return ActivityUtils.singletonMap("token", token);
        }
    }

    @Override
    public Map getParams() {
        // Variants with no case, such as 20, negatives or anything above 23, return null, and
        // Volley then sends no body; cases 0 and 7 return an empty map, which also yields no body.
        switch (variant) {
            case 0: {
                // Variants 0 and 7 read nothing from payload, so they work with any activity
                // passed in.
                HashMap params = new HashMap();
                Log.d("params", "getParams: " + params);
                return params;
            }
            case 1:
                HashMap param = new HashMap();
                param.put("user_id", ((DonationActivity) payload).userId);
                Log.d("parameter_tab", "getParams: " + param);
                return param;
            case 2:
                HashMap paramsList = new HashMap();
                paramsList.put("user_id", ((Invite_Friends_Activity) payload).userId);
                paramsList.put("course_id", ((Invite_Friends_Activity) payload).courseId);
                // img_1 is built by string concatenation, so a null pendingText is sent as the
                // four letters null rather than being left out.
                paramsList.put("img_1", "" + ((Invite_Friends_Activity) payload).pendingText);
                Log.d("paremter_java_kyc", "getParams: " + paramsList);
                return paramsList;
            case 3:
                HashMap parameters_tab = new HashMap();
                // Sends the same three keys as variant 2, read from the upload screen instead of
                // the invite screen.
                parameters_tab.put("user_id", ((Invite_Upload_Activity) payload).userId);
                parameters_tab.put("course_id", ((Invite_Upload_Activity) payload).courseId);
                parameters_tab.put("img_1", "" + ((Invite_Upload_Activity) payload).pendingText);
                Log.d("paremter_java_kyc", "getParams: " + parameters_tab);
                return parameters_tab;
            case 4:
                HashMap params = new HashMap();
                params.put("user_id", ((ChapterList) payload).userId);
                params.put("course_id", ((ChapterList) payload).courseId);
                Log.d("parameter_tab", "getParams: " + params);
                return params;
            case 5:
                HashMap param2 = new HashMap();
                param2.put("user_id", ((MyOrders) payload).userId);
                Log.d("parameter_tab", "getParams: " + param2);
                return param2;
            case 6:
                HashMap params2 = new HashMap();
                params2.put("user_id", ((MySubscriptionPlanActivity) payload).userId);
                return params2;
            case 7:
                HashMap params3 = new HashMap();
                return params3;
            case 8:
                HashMap paramsls = new HashMap();
                paramsls.put("user_id", ((MindGymGame) payload).userId);
                // MindGymGame here and PracticeTestQuiz in variant 9 send the same user_id and
                // category_id pair and differ only in which screen supplies them.
                paramsls.put("category_id", ((MindGymGame) payload).categoryId);
                Log.d("params_questions", "getParams: " + paramsls);
                return paramsls;
            case 9:
                HashMap param_test = new HashMap();
                param_test.put("user_id", ((PracticeTestQuiz) payload).userId);
                param_test.put("category_id", ((PracticeTestQuiz) payload).categoryId);
                Log.d("params_questions", "getParams: " + param_test);
                return param_test;
            case 10:
                HashMap paramsss = new HashMap();
                paramsss.put("user_id", ((NotepadActivity) payload).userId);
                Log.d("parameter_tab", "getParams: " + paramsss);
                return paramsss;
            case 11:
                HashMap homeParams = new HashMap();
                homeParams.put("user_id", ((QuizActivity) payload).userId);
                homeParams.put("video_id", ((QuizActivity) payload).videoId);
                return homeParams;
            case 12:
                HashMap quiz_parms = new HashMap();
                quiz_parms.put("user_id", ((QuizPerformanceActivity) payload).userId);
                // This endpoint takes the course id under the key id, not under course_id as in
                // variants 4 and 13.
                quiz_parms.put("id", ((QuizPerformanceActivity) payload).courseId);
                Log.d("parameter_tab", "getParams: " + quiz_parms);
                return quiz_parms;
            case 13:
                SharedPreferences sharedPreferences = ((ResultActivity) payload).getApplicationContext().getSharedPreferences("app_name", Context.MODE_PRIVATE);
                sharedPreferences.edit();
                HashMap parameters = new HashMap();
                parameters.put("user_id", ((ResultActivity) payload).userId);
                parameters.put("course_id", ((ResultActivity) payload).courseId);
                Log.d("params1", "getParams" + parameters);
                return parameters;
            case 14:
                HashMap resut_params = new HashMap();
                // Only the course id is sent; no user_id key is added for this screen.
                resut_params.put("course_id", ((UserCourseList) payload).courseId);
                return resut_params;
            case 15:
                // Variants 1, 5, 6, 10 and 15 to 19 all send just user_id; they differ only in
                // which screen supplies it and in the log tag.
                HashMap paramsLast = new HashMap();
                paramsLast.put("user_id", ((WithdrawActivity) payload).userId);
                Log.d("parameter_tab", "getParams: " + paramsLast);
                return paramsLast;
            case 16:
                HashMap paramsFirst = new HashMap();
                paramsFirst.put("user_id", ((CertificatesLogActivity) payload).userId);
                Log.d("params", "getParams: " + paramsFirst);
                return paramsFirst;
            case 17:
                HashMap report_mind = new HashMap();
                report_mind.put("user_id", ((MindGymReport) payload).userId);
                Log.d("params", "getParams: " + report_mind);
                return report_mind;
            case 18:
                HashMap report_params = new HashMap();
                report_params.put("user_id", ((QuizReport) payload).userId);
                Log.d("params", "getParams: " + report_params);
                return report_params;
            case 19:
                HashMap surveys = new HashMap();
                surveys.put("user_id", ((SurveyReport) payload).userId);
                Log.d("params", "getParams: " + surveys);
                return surveys;
            case 21:
                HashMap map111 = new HashMap();
                // The Login screen's mobile number goes out under the user_id key, while OTP
                // verification in variant 22 sends its userId field under the same key.
                map111.put("user_id", ((Login) payload).mobileNumber);
                map111.put("fcm", "");
                Log.d("params", "getParams: " + map111);
                return map111;
            case 22:
                HashMap paramsArr = new HashMap();
                paramsArr.put("user_id", ((OTP_Verification) payload).userId);
                paramsArr.put("fcm", "");
                Log.d("params", "getParams: " + paramsArr);
                return paramsArr;
            case 23:
                // The map is returned without copying, so changes the caller makes to it before
                // the body is built are included.
                return (HashMap) payload;
            default:
                return null;
        }
    }
}
