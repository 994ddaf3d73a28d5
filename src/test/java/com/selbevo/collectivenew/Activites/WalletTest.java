/*
 * Opens the wallet for a fresh user with a known balance, then drives its amount dialog to add or
 * withdraw money. Each test checks the balance label, toasts, the activity's statusMessage and the
 * backend's request log. Adding money goes through PayUCheckoutPro, whose static
 * testSuccessResponse decides success and is cleared after every test. Balances are compared as
 * the exact label text, "₹ " followed by the amount.
 */
package com.selbevo.collectivenew.Activites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.payu.checkoutpro.PayUCheckoutPro;
import com.selbevo.collectivenew.AppTestSupport;
import com.selbevo.collectivenew.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Wallet balance and history, add money through the PayU stand-in, withdraw and its log. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    /**
     * Set by open or by the history test; every helper reads the screen through this field.
     */
    private Wallet_A wallet;

    @After
    public void unpaid() {
        PayUCheckoutPro.testSuccessResponse = null;
    }

    private void open(String balance) throws Exception {
        AppTestSupport.newUser(balance);
        wallet = Robolectric.buildActivity(Wallet_A.class).setup().get();
        waitBalance(balance);
        // Waits until no request is in flight, so answers from the wallet's first load cannot land
        // after the next action.
        AppTestSupport.quiet();
    }

    private void waitBalance(String balance) throws InterruptedException {
        AppTestSupport.waitFor(() -> wallet.walletAmountText.getText().toString().equals("₹ " + balance));
    }

    /** Fills the wallet's amount dialog (opened by the given button) and submits it. */
    private void submit(int button, String amount, String upi) {
        wallet.findViewById(button).performClick();
        // The click opened this dialog, so it is the latest one; add and withdraw share its amount
        // and UPI fields and its pay button.
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.et_amount)).setText(amount);
        ((EditText) d.findViewById(R.id.et_upi)).setText(upi);
        d.findViewById(R.id.btn_pay).performClick();
    }

    private boolean sent(String path, String part) throws Exception {
        // True when any logged request starts with path and contains part; the log spans every
        // test of the run, so part must identify this test's request.
        return AppTestSupport.backend().log.stream().anyMatch(l -> l.startsWith(path) && l.contains(part));
    }

    @Test
    public void addMoneyAnsweredUnpaidLeavesTheBalance() throws Exception {
        open("150");
        // No success response is set, so this payment comes back failed.
        submit(R.id.btn_add, "100", "");
        AppTestSupport.waitFor(() -> "Payment failed".equals(ShadowToast.getTextOfLatestToast()));
        AppTestSupport.waitFor(() -> wallet.statusMessage.equals("failed"));
        AppTestSupport.settle(500);
        // The failure is reported to the backend's call_back with status=failed, and the balance
        // stays at 150.
        assertTrue(sent("api/payumoney/call_back", "status=failed"));
        waitBalance("150");
    }

    @Test
    public void addMoneyPaidByTheTestCreditsTheWallet() throws Exception {
        String other = AppTestSupport.newUser("0");
        open("150");
        // another user's older add-money order of the same amount, still open
        AppTestSupport.addRow("wallet_orders", "order_id", "older" + other, "user_id", other, "amount", "100", "status", "pending");
        PayUCheckoutPro.testSuccessResponse = "{\"status\":\"success\"}";
        submit(R.id.btn_add, "100", "");
        waitBalance("250");
        // Only the paying user's order is credited: the other user's open order of the same amount
        // leaves that wallet at "0".
        assertEquals("0", AppTestSupport.user(other).get("wallet").getAsString());
        assertEquals("success", wallet.statusMessage);
    }

    @Test
    public void withdrawLowersTheBalanceAndIsLogged() throws Exception {
        open("150");
        // Withdrawing 50 from 150 leaves 100 and adds one entry to the wallet's list.
        submit(R.id.btn_withdraw, "50", "asha@upi");
        waitBalance("100");
        AppTestSupport.waitFor(() -> wallet.listLayout.getVisibility() == View.VISIBLE && wallet.recyclerView.getAdapter() != null
                && wallet.recyclerView.getAdapter().getItemCount() == 1);

        // The withdraw log screen shows the same single entry from the backend.
        WithdrawActivity log = Robolectric.buildActivity(WithdrawActivity.class).setup().get();
        AppTestSupport.waitFor(() -> log.recyclerView.getAdapter() != null);
        assertEquals(1, log.recyclerView.getAdapter().getItemCount());
        AppTestSupport.waitFor(() -> AppTestSupport.text(log.recyclerView).contains("50"));
    }

    @Test
    public void withdrawAboveTheBalanceIsRefused() throws Exception {
        open("150");
        // 500 is above the balance of 150 and is refused with a toast.
        submit(R.id.btn_withdraw, "500", "asha@upi");
        AppTestSupport.waitFor(() -> "Insufficient wallet balance".equals(ShadowToast.getTextOfLatestToast()));
        // An empty UPI id is refused at once, so the toast is already shown right after the click.
        submit(R.id.btn_withdraw, "50", "");
        assertEquals("Enter UPI id", ShadowToast.getTextOfLatestToast());
        // The settle gives any stray request time to be answered before the balance is checked to
        // still be 150.
        AppTestSupport.settle(300);
        waitBalance("150");
    }

    @Test
    public void historyTabsListTheUsersEntries() throws Exception {
        // Rows are added before the wallet opens, so its first load already holds them.
        String id = AppTestSupport.newUser("150");
        AppTestSupport.addRow("wallet_log", "user_id", id, "survey_reward", "20", "created_at", "2026-01-02 10:00:00", "status", "survey");
        AppTestSupport.addRow("purchases", "user_id", id, "amount", "199", "purchase_date", "2026-01-03 10:00:00");
        wallet = Robolectric.buildActivity(Wallet_A.class).setup().get();
        waitBalance("150");
        // Each tab refills the list: earnings show the survey reward 20, purchases the amount 199.
        wallet.findViewById(R.id.lnr_earnings_history).performClick();
        AppTestSupport.waitFor(() -> wallet.listLayout.getVisibility() == View.VISIBLE);
        AppTestSupport.waitFor(() -> AppTestSupport.text(wallet.recyclerView).contains("20"));
        wallet.findViewById(R.id.lnr_purchase_history).performClick();
        AppTestSupport.waitFor(() -> AppTestSupport.text(wallet.recyclerView).contains("199"));
    }
}
