/*
 * Opens the store for course type 1 with a fresh user, waits for its course list and banner pager
 * to be filled from the backend, and presses buy on the first course card. Whether the checkout is
 * approved depends on Checkout.testApprovedPaymentId, which a test sets and the @After method
 * clears so an approval never reaches the next test. Outcomes are read from the backend's request
 * log, the activity's finishing state and the intent it started.
 */
package com.selbevo.collectivenew.Activites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.razorpay.Checkout;
import com.selbevo.collectivenew.Activites.MyCourse.MyCourse;
import com.selbevo.collectivenew.AppTestSupport;
import com.selbevo.collectivenew.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The store lists courses and banners of its course type; buy goes through the Razorpay stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StoreTest {

    @After
    public void unpaid() {
        Checkout.testApprovedPaymentId = null;
    }

    private static MainActivity store() throws Exception {
        Intent i = new Intent(AppTestSupport.app(), MainActivity.class).putExtra("catid", "1");
        MainActivity store = Robolectric.buildActivity(MainActivity.class, i).setup().get();
        // All three are needed, because card(store) reads position 0's holder, which stays null
        // until the list has laid it out.
        AppTestSupport.waitFor(() -> store.courseList.getAdapter() != null && store.bannerPager.getAdapter() != null
                && store.courseList.findViewHolderForAdapterPosition(0) != null);
        return store;
    }

    private static View card(MainActivity store) {
        return store.courseList.findViewHolderForAdapterPosition(0).itemView;
    }

    private static long payNows() throws Exception {
        // Counts logged requests whose path starts with api/order/pay_now; the log grows over the
        // whole run, so callers compare a count taken before with one taken after.
        return AppTestSupport.backend().log.stream().filter(l -> l.startsWith("api/order/pay_now")).count();
    }

    @Test
    public void storeListsItsCoursesAndAnUnpaidBuyIsNotSent() throws Exception {
        AppTestSupport.newUser("0");
        MainActivity store = store();
        assertEquals("the courses of type 1", 1, store.courseList.getAdapter().getItemCount());
        assertEquals("the banners of type 1", 1, store.bannerPager.getAdapter().getCount());
        assertTrue(AppTestSupport.text(card(store)).contains("Saving Basics"));
        assertTrue(AppTestSupport.text(card(store)).contains("₹199"));

        long before = payNows();
        card(store).findViewById(R.id.buy).performClick();
        // Half a second of looper time gives a pay_now request the chance to be sent before the
        // counts are compared.
        AppTestSupport.settle(500);
        assertEquals("an unpaid checkout sends no pay_now", before, payNows());
        assertFalse(store.isFinishing());
    }

    @Test
    public void approvedPaymentBuysTheCourse() throws Exception {
        AppTestSupport.newUser("0");
        MainActivity store = store();
        // Set before the click so the checkout started by buy finds an approved payment id.
        Checkout.testApprovedPaymentId = "pay_test_1";
        card(store).findViewById(R.id.buy).performClick();
        AppTestSupport.waitFor(store::isFinishing);
        // The approved payment id must travel in the pay_now request.
        assertTrue(AppTestSupport.backend().log.stream().anyMatch(l -> l.startsWith("api/order/pay_now") && l.contains("pay_test_1")));
        Intent receipt = shadowOf(store).getNextStartedActivity();
        assertEquals(PaymentSuccess.class.getName(), receipt.getComponent().getClassName());
        assertEquals("1", receipt.getStringExtra("course_id"));

        // A new MyCourse screen lists the bought course, showing the purchase was stored by the
        // backend.
        MyCourse mine = Robolectric.buildActivity(MyCourse.class).setup().get();
        RecyclerView list = mine.findViewById(R.id.course_items_list);
        AppTestSupport.waitFor(() -> list.getAdapter() != null && list.findViewHolderForAdapterPosition(0) != null);
        assertTrue(AppTestSupport.text(list).contains("Saving Basics"));
    }
}
