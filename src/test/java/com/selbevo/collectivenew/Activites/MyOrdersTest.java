/*
 * A Robolectric test that MyOrders lists each purchase with its purchase and expiry dates, and
 * that MyCourse marks an expired course and sends Renew to the store. Purchases go into the stub
 * backend's purchases table with a fixed purchase date and an expiry built from the current time
 * in milliseconds.
 */
package com.selbevo.collectivenew.Activites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;


import com.selbevo.collectivenew.Activites.MyCourse.MyCourse;
import com.selbevo.collectivenew.AppTestSupport;
import com.selbevo.collectivenew.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** My orders shows each order's expiry; an expired course offers renew, which opens the store. */
@RunWith(RobolectricTestRunner.class)
public class MyOrdersTest {
    /**
     * This is one day in milliseconds, used to place expiries before and after now.
     */
    private static final long DAY = 86_400_000L;

    private static void bought(String user, String course, long expiry) throws Exception {
        // The fixed purchase date 2025-01-10 09:00:00 should appear as 10-Jan-2025 in the list.
        AppTestSupport.addRow("purchases", "user_id", user, "course_id", course, "amount", "199", "purchase_date", "2025-01-10 09:00:00",
                "expiry_date", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(expiry)));
    }

    @Test
    public void ordersShowExpiryAndAnExpiredCourseOffersRenew() throws Exception {
        String user = AppTestSupport.newUser("0");
        long now = System.currentTimeMillis();
        bought(user, "1", now + 30 * DAY);
        // Course 2 expired three days ago, so it becomes the expired second row in MyCourse.
        bought(user, "2", now - 3 * DAY);

        MyOrders orders = Robolectric.buildActivity(MyOrders.class).setup().get();
        String active = AppTestSupport.text(AppTestSupport.row(orders.ordersList, 0));
        assertTrue(active, active.contains("Saving Basics") && active.contains("10-Jan-2025")
                && active.contains(new SimpleDateFormat("dd-MMM-yyyy").format(new Date(now + 30 * DAY))));
        assertTrue(AppTestSupport.text(AppTestSupport.row(orders.ordersList, 1)).contains(new SimpleDateFormat("dd-MMM-yyyy").format(new Date(now - 3 * DAY))));

        MyCourse mine = Robolectric.buildActivity(MyCourse.class).setup().get();
        View expired = AppTestSupport.row(mine.findViewById(R.id.course_items_list), 1);
        assertTrue(AppTestSupport.text(expired).contains("Course Expired"));
        // Tapping Renew on the expired row must start MainActivity, the store.
        expired.findViewById(R.id.renew_txt).performClick();
        Intent store = shadowOf(mine).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), store.getComponent().getClassName());
    }
}
