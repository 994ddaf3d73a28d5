/*
 * Drives a demo payment screen, with one listener instance per button and methodType deciding what
 * a click does. Type 0, the default, sits on the four method buttons: it swaps the layout inflated
 * into the demo's paymentContainer, then wires the new buttons with listeners of type 1, 2 or 3,
 * or wires the list with a PaymentOptionClickListener. Types 1–3 read the form fields, rebuild the
 * demo's shared paymentPayload JSON from scratch and call submitPayment. Each submission therefore
 * replaces whatever payload an earlier click left there.
 */
package com.selbevo.collectivenew.Activites.New_Root;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.selbevo.collectivenew.R;

public final class PaymentMethodClickListener implements View.OnClickListener {

    /**
     * 0 switches the visible form, 1 submits a card, 2 a UPI collect request, and any other value
     * a UPI intent-flow payment.
     */
    public int methodType;
    public final PaymentOptionsDemo demo;

    /**
     * The no-type constructor yields the method-selector listener (type 0).
     */
    public PaymentMethodClickListener(PaymentOptionsDemo demo) {
        this.methodType = 0;
        this.demo = demo;
    }

    @Override
    public final void onClick(View view) {
        if (this.methodType == 0) {
            PaymentOptionsDemo _externalThis = demo;
            // Clicks from views other than the four method buttons fall to default and are
            // ignored.
            switch (view.getId()) {
                case R.id.upi:
                    // Clearing the container first keeps only one method form on screen. Inflating
                    // with attachToRoot true adds the new layout directly into the container.
                    _externalThis.paymentContainer.removeAllViews();
                    LayoutInflater.from(_externalThis).inflate(
                            R.layout.fragment_payment_method_upi,
                            _externalThis.paymentContainer, true);
                    // findViewById on the activity finds these buttons only because the inflate
                    // above has just attached them.
                    _externalThis.
                            findViewById(R.id.btn_upi_collect_req).
                            setOnClickListener(new PaymentMethodClickListener(_externalThis, 2));
                    _externalThis.
                            findViewById(R.id.btn_upi_intent_flow).
                            setOnClickListener(new PaymentMethodClickListener(_externalThis, 3));
                    break;
                case R.id.card:
                    _externalThis.paymentContainer.removeAllViews();
                    LayoutInflater.from(_externalThis).inflate(
                            R.layout.fragment_payment_method_card,
                            _externalThis.paymentContainer, true);
                    _externalThis.findViewById(R.id.submit_card_details)
                            .setOnClickListener(new PaymentMethodClickListener(_externalThis, 1));
                    _externalThis.paymentHelper.b();
                    break;
                case R.id.netbanking:
                    _externalThis.paymentContainer.removeAllViews();
                    LayoutInflater.from(_externalThis).inflate(R.layout.fragment_method_netbanking_wallet_list,
                            _externalThis.paymentContainer, true);
                    // The list view is looked up again each time because removeAllViews discarded
                    // the earlier one. Netbanking and wallet share this layout and differ only in
                    // adapter and option type.
                    _externalThis.optionsList = (ListView) _externalThis.findViewById(R.id.method_available_options_list);
                    _externalThis.optionsList.setAdapter(_externalThis.bankAdapter);
                    _externalThis.paymentHelper.b();
                    // Option type 0 makes item taps build a netbanking payment from bankNames.
                    _externalThis.optionsList.setOnItemClickListener(new PaymentOptionClickListener(PaymentMethodClickListener.this, 0));
                    break;
                case R.id.wallet:
                    _externalThis.paymentContainer.removeAllViews();
                    LayoutInflater.from(_externalThis).inflate(R.layout.fragment_method_netbanking_wallet_list,
                            _externalThis.paymentContainer, true);
                    _externalThis.optionsList = (ListView) _externalThis.findViewById(R.id.method_available_options_list);
                    _externalThis.optionsList.setAdapter(_externalThis.walletAdapter);
                    // Option type 1 sends item taps to the wallet branch, which reads walletNames.
                    _externalThis.optionsList.setOnItemClickListener(new PaymentOptionClickListener(PaymentMethodClickListener.this, 1));
                    break;
                default:
                    break;
            }
        } else if (this.methodType == 1) {
            PaymentOptionsDemo _externalThis = demo;
            // Fields are read exactly as typed, with no trimming or checks other than the slash
            // test below.
            String name = ((EditText) _externalThis.findViewById(R.id.name)).getText().toString();
            String number = ((EditText) _externalThis.findViewById(R.id.cardNumber)).getText().toString();
            String expiry = ((EditText) _externalThis.findViewById(R.id.expiry)).getText().toString();
            // Expiry must contain '/'. Without it, the click returns before any payload is
            // built. Text before the first slash is the month and the rest is the
            // year, so "1/2/3" gives "1" and "2/3".
            int slash = expiry.indexOf('/');
            if (slash < 0) {
                return;
            }
            String month = expiry.substring(0, slash);
            String year = expiry.substring(slash + 1);
            String cvv = ((EditText) _externalThis.findViewById(R.id.cvv)).getText().toString();

            try {
                // The card amount is "50000", netbanking uses "40000", wallet "100", and both UPI
                // types 19900 as a number rather than text.
                _externalThis.paymentPayload = new org.json.JSONObject("{currency: 'INR'}");
                _externalThis.paymentPayload.put("amount", "50000");
                _externalThis.paymentPayload.put("contact", "9999999999");
                _externalThis.paymentPayload.put("email", "customer@name.com");
            } catch (Exception e) {
                e.printStackTrace();
            }

            // submitPayment sits in the same try as the card puts, so a failed put skips the
            // submission.
            try {
                _externalThis.paymentPayload.put("method", "card");
                _externalThis.paymentPayload.put("card[name]", name);
                _externalThis.paymentPayload.put("card[number]", number);
                _externalThis.paymentPayload.put("card[expiry_month]", month);
                _externalThis.paymentPayload.put("card[expiry_year]", year);
                _externalThis.paymentPayload.put("card[cvv]", cvv);
                _externalThis.submitPayment();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (this.methodType == 2) {
            PaymentOptionsDemo _externalThis = demo;
            // The typed VPA goes into the payload as-is, with no format check.
            String vpa = ((EditText) _externalThis.findViewById(R.id.vpa)).getText().toString();

            try {
                _externalThis.paymentPayload = new org.json.JSONObject("{currency: 'INR'}");
                _externalThis.paymentPayload.put("amount", 19900);
                _externalThis.paymentPayload.put("contact", "9999999999");
                _externalThis.paymentPayload.put("email", "customer@name.com");
                // The subscription_id key appears in both UPI payloads but not in card, netbanking
                // or wallet ones.
                _externalThis.paymentPayload.put("subscription_id", "YOUR_SUBSCRIPTION_ID");
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                _externalThis.paymentPayload.put("method", "upi");
                _externalThis.paymentPayload.put("vpa", vpa);
                _externalThis.submitPayment();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            PaymentOptionsDemo _externalThis = demo;
            String vpa = ((EditText) _externalThis.findViewById(R.id.vpa)).getText().toString();

            try {
                _externalThis.paymentPayload = new org.json.JSONObject("{currency: 'INR'}");
                _externalThis.paymentPayload.put("amount", 19900);
                _externalThis.paymentPayload.put("contact", "9999999999");
                _externalThis.paymentPayload.put("email", "customer@name.com");
                _externalThis.paymentPayload.put("subscription_id", "YOUR_SUBSCRIPTION_ID");
                _externalThis.paymentPayload.put("method", "upi");
                // The intent-specific keys _[flow], upi_app_package_name and display_logo are what
                // separate this payload from the type 2 one.
                _externalThis.paymentPayload.put("_[flow]", "intent");
                _externalThis.paymentPayload.put("upi_app_package_name", "com.google.android.apps.nbu.paisa.user");
                _externalThis.paymentPayload.put("display_logo", true);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // This block adds description, key_id and the app order lists. Its method and _[flow]
            // puts write the same values again, which leaves those keys unchanged.
            try {
                // One two-entry array is used for both preferred_apps_order and other_apps_order.
                org.json.JSONArray preferredApps = new org.json.JSONArray();
                preferredApps.put("in.org.npci.upiapp");
                preferredApps.put("com.snapwork.hdfc");
                _externalThis.paymentPayload.put("description", "Credits towards consultation");
                _externalThis.paymentPayload.put("key_id", "YOUR_RAZORPAY_KEY_ID");
                _externalThis.paymentPayload.put("method", "upi");
                _externalThis.paymentPayload.put("_[flow]", "intent");
                _externalThis.paymentPayload.put("preferred_apps_order", preferredApps);
                _externalThis.paymentPayload.put("other_apps_order", preferredApps);
                // Reached only if every put in this block succeeds. A failure in the first block
                // does not stop it.
                _externalThis.submitPayment();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Used for the per-form buttons. type is stored unchecked, so any value other than 0–2 takes
     * the intent-flow branch.
     */
    public PaymentMethodClickListener(PaymentOptionsDemo _externalThis, int type) {
        this.methodType = type;
        demo = _externalThis;
    }
}
