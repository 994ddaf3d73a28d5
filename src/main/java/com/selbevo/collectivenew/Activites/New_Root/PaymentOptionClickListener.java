/*
 * Turns a tap on a netbanking or wallet list row into a payment. optionType 0 takes the bank name
 * at the tapped position and any other value takes the wallet name. It then writes a fresh
 * paymentPayload on the owner's demo activity and calls submitPayment.
 */
package com.selbevo.collectivenew.Activites.New_Root;

import android.view.View;
import android.widget.AdapterView;

public final class PaymentOptionClickListener implements AdapterView.OnItemClickListener {

    public final int optionType;
    /**
     * Used only to reach owner.demo, whose payload, name lists and submitPayment are used.
     */
    public final PaymentMethodClickListener owner;

    public PaymentOptionClickListener(PaymentMethodClickListener owner, int optionType) {
        this.optionType = optionType;
        this.owner = owner;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        if (this.optionType == 0) {
            PaymentOptionsDemo _externalThis = owner.demo;
            // position is used directly as an index into bankNames, so that list must line up with
            // the rows of the adapter shown.
            String netbankingOption = _externalThis.bankNames.get(position);

            try {
                _externalThis.paymentPayload = new org.json.JSONObject("{currency: 'INR'}");
                _externalThis.paymentPayload.put("amount", "40000");
                _externalThis.paymentPayload.put("contact", "9999999999");
                _externalThis.paymentPayload.put("email", "customer@name.com");
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                _externalThis.paymentPayload.put("method", "netbanking");
                _externalThis.paymentPayload.put("bank", netbankingOption);
                _externalThis.submitPayment();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Returning here keeps a netbanking tap from also running the wallet code below.
            return;
        }
        PaymentOptionsDemo _externalThis = owner.demo;
        String walletOption =  _externalThis.walletNames.get(position);

        try {
            _externalThis.paymentPayload = new org.json.JSONObject("{currency: 'INR'}");
            _externalThis.paymentPayload.put("amount", "100");
            _externalThis.paymentPayload.put("contact", "9999999999");
            _externalThis.paymentPayload.put("email", "customer@name.com");
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            _externalThis.paymentPayload.put("method", "wallet");
            _externalThis.paymentPayload.put("wallet", walletOption);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Unlike the netbanking branch, submitPayment is outside the try, so it runs even if a put
        // above threw.
        _externalThis.submitPayment();
    }
}
