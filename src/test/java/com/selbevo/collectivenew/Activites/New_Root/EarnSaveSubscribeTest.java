/*
 * Drives three user flows through real activities against the shared backend state from
 * AppTestSupport. The flows are finishing a survey, so the wallet is credited and the survey
 * leaves the list; moving from a savings category to a product and its buy link; and going from
 * the plan screen through the offer to payment. Each test gets a new user in @Before. Screens are
 * chained by clicking a button and then taking the activity the previous screen started, and the
 * cast on each one fails the test if a different screen opened. Outcomes are checked both on
 * screen and in the server's JSON state, which is read while holding the server's lock.
 */
package com.selbevo.collectivenew.Activites.New_Root;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;


import com.google.gson.JsonObject;
import com.selbevo.collectivenew.Activites.New_Root.earning_surveys.AvailableSurveysListScreen;
import com.selbevo.collectivenew.Activites.New_Root.earning_surveys.CompleteSurveyActivity;
import com.selbevo.collectivenew.Activites.New_Root.savings.AvailableSavingsItemsList;
import com.selbevo.collectivenew.Activites.New_Root.savings.ViewSavingProduct;
import com.selbevo.collectivenew.AppTestSupport;
import com.selbevo.collectivenew.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.BackendServer;

/** Surveys earn their prize, savings show their products, a subscription is answered unpaid. */
@RunWith(RobolectricTestRunner.class)
public class EarnSaveSubscribeTest {
    /**
     * Kept so tests can read the backend's JSON state directly; every direct read below
     * synchronizes on this object.
     */
    private BackendServer server;
    private String userId;

    @Before
    public void user() throws Exception {
        server = AppTestSupport.backend();
        userId = AppTestSupport.newUser("0");
    }

    /**
     * Reads the user row back from the server, so the wallet is checked as the backend stored it
     * rather than as a screen shows it.
     */
    private JsonObject me() throws Exception {
        return AppTestSupport.user(userId);
    }

    @Test
    public void surveyCompletedEarnsItsPrizeAndLeavesTheList() throws Exception {
        ActivityController<AvailableSurveysListScreen> c = Robolectric.buildActivity(AvailableSurveysListScreen.class).setup();
        AvailableSurveysListScreen list = c.get();
        // Row 0 has to be this survey, because the last check of the test expects the same row to
        // no longer carry its title.
        assertTrue(AppTestSupport.text(AppTestSupport.row(list.surveyList, 0)).contains("Saving habits"));
        AppTestSupport.row(list.surveyList, 0).findViewById(R.id.survey_join).performClick();
        CompleteSurveyActivity survey = (CompleteSurveyActivity) AppTestSupport.next(list);

        // Only fetches row 1 without choosing an option, so the submit that follows is pressed
        // with nothing answered and must be refused with the toast.
        AppTestSupport.row(survey.questionList, 1);
        survey.findViewById(R.id.survey_submit).performClick();
        assertEquals("Please answer all the questions", ShadowToast.getTextOfLatestToast());
        AppTestSupport.row(survey.questionList, 0).findViewById(R.id.option_1).performClick();
        AppTestSupport.row(survey.questionList, 1).findViewById(R.id.option_2).performClick();
        // The answers are kept as flags on the question objects, so the test waits for both flags
        // before it submits; submitting earlier would hit the same "answer all" refusal.
        AppTestSupport.waitFor(() -> survey.questions.get(0).answered && survey.questions.get(1).answered);
        survey.findViewById(R.id.survey_submit).performClick();
        // The screen finishes only after the submission is accepted, so the wallet read after this
        // sees the credited prize.
        AppTestSupport.waitFor(survey::isFinishing);
        assertEquals("20", me().get("wallet").getAsString());
        synchronized (server) {
            // The stored answers must hold the second question's id with option 2 recorded as
            // opt_2; this substring match depends on the key order of the stored JSON object.
            assertTrue(server.state().getAsJsonArray("survey_answers").toString().contains("\"question_id\":\"802\",\"answer\":\"opt_2\""));
        }

        // Pausing and resuming makes the list load again; it then holds one entry, and the
        // finished survey is not in the first row.
        c.pause().resume();
        AppTestSupport.waitFor(() -> list.surveyList.getAdapter().getItemCount() == 1);
        assertFalse(AppTestSupport.text(AppTestSupport.row(list.surveyList, 0)).contains("Saving habits"));
    }

    @Test
    public void savingsCategoryProductAndBuyLink() throws Exception {
        AvailableSavingsItemsList list = Robolectric.buildActivity(AvailableSavingsItemsList.class).setup().get();
        assertTrue(AppTestSupport.text(AppTestSupport.row(list.productList, 0)).contains("Steel water bottle"));
        AppTestSupport.row(list.categoryList, 0);
        // getChildCount counts laid-out views, not adapter items, so 2 means both category rows
        // are on screen together.
        assertEquals("both categories side by side", 2, list.categoryList.getChildCount());
        // Picking the second category reloads the products, so the test waits for the new
        // product's text instead of asserting at once.
        AppTestSupport.row(list.categoryList, 1).performClick();
        AppTestSupport.waitFor(() -> AppTestSupport.text(list.productList).contains("Study lamp"));

        // Row 0 now belongs to the second category's list, which is why the product screen must
        // show that category's lamp, its price and its feature text.
        AppTestSupport.row(list.productList, 0).findViewById(R.id.card_main).performClick();
        Activity product = AppTestSupport.next(list);
        assertTrue(product instanceof ViewSavingProduct);
        String shown = AppTestSupport.text(product.getWindow().getDecorView());
        // Passing the screen text as the message prints everything shown if any of the three parts
        // is missing.
        assertTrue(shown, shown.contains("Study lamp") && shown.contains("₹ 749") && shown.contains("3 brightness levels"));
        product.findViewById(R.id.product_buy).performClick();
        // getNextStartedActivity hands over the intent without launching anything, so the buy link
        // is checked only by its data URI.
        Intent buy = shadowOf(product).getNextStartedActivity();
        assertEquals("https://shop.example/lamp", buy.getDataString());

        // A shared link to an item the server doesn't have closes the screen with its message.
        Intent link = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://academy.example/savings?item=99"));
        // Built straight from a VIEW intent, as a shared link would open it; item 99 is not on the
        // server, so the screen must finish itself.
        ViewSavingProduct gone = Robolectric.buildActivity(ViewSavingProduct.class, link).setup().get();
        AppTestSupport.waitFor(gone::isFinishing);
    }

    @Test
    public void subscriptionIsCreatedButAnsweredUnpaid() throws Exception {
        // Login keeps the phone number and email that the UPI payload carries.
        AppTestSupport.app().getSharedPreferences("login_portal", 0).edit()
                .putString("phoneno", "9000012345").putString("email", "asha@mail.example").apply();
        // The plan screen comes first with no subscription, and its subscribe button leads on to
        // the offer and then to payment.
        MySubscriptionPlanActivity none = Robolectric.buildActivity(MySubscriptionPlanActivity.class).setup().get();
        AppTestSupport.waitFor(() -> none.planDetails.getText().toString().equals("No active subscription"));
        none.findViewById(R.id.plan_subscribe).performClick();
        SubscriptionActivity offer = (SubscriptionActivity) AppTestSupport.next(none);
        offer.findViewById(R.id.btn_subscribe).performClick();
        PaymentActivity pay = (PaymentActivity) AppTestSupport.next(offer);
        // The test waits for the pay button to be enabled before reading the screen, so the price
        // of 499 is checked only once the payment screen has loaded.
        AppTestSupport.waitFor(() -> pay.findViewById(R.id.btn_gpay).isEnabled());
        assertTrue(AppTestSupport.text(pay.getWindow().getDecorView()).contains("499"));

        pay.findViewById(R.id.btn_gpay).performClick();
        // String.valueOf turns a missing toast into the text "null", so the wait keeps polling
        // instead of throwing before any toast appears.
        AppTestSupport.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Payment failed"));
        // After a failed payment, no dialog may remain on screen.
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());

        // A payload that fails the field check is reported and not sent.
        AppTestSupport.app().getSharedPreferences("login_portal", 0).edit().remove("email").apply();
        // Reusing the first payment screen's intent keeps the same extras; the only difference is
        // that the email is missing from the login preferences.
        PaymentActivity noEmail = Robolectric.buildActivity(PaymentActivity.class, pay.getIntent()).setup().get();
        AppTestSupport.waitFor(() -> noEmail.findViewById(R.id.btn_gpay).isEnabled());
        noEmail.findViewById(R.id.btn_gpay).performClick();
        // A fixed settle is used because the request that fails the check is never sent, so there
        // is no server change to wait for before reading the toast.
        AppTestSupport.settle(300);
        assertEquals("Error in validating: The email must be a valid email address", ShadowToast.getTextOfLatestToast());

        // The payment attempt left a subscription row that is not active, so a fresh plan screen
        // still reports none and keeps its subscribe button visible.
        MySubscriptionPlanActivity unpaid = Robolectric.buildActivity(MySubscriptionPlanActivity.class).setup().get();
        AppTestSupport.waitFor(() -> unpaid.planDetails.getText().toString().equals("No active subscription"));
        assertEquals(View.VISIBLE, unpaid.findViewById(R.id.plan_subscribe).getVisibility());

        // the plan shows once it is active (the stand-in never makes it so: billing answers unpaid)
        AppTestSupport.find("subscriptions", "user_id", userId).addProperty("status", "active");
        // The status is set on the server row itself, so a newly built plan screen reads it as
        // active and shows the validity text and the plan name.
        MySubscriptionPlanActivity plan = Robolectric.buildActivity(MySubscriptionPlanActivity.class).setup().get();
        AppTestSupport.waitFor(() -> plan.planDetails.getText().toString().contains("Valid till"));
        assertTrue(plan.planDetails.getText().toString().contains("All courses yearly"));
    }
}
