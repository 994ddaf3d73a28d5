/*
 * Handles Volley success and error callbacks for the wallet screen, with requestType choosing the
 * branch in both. Types 0, 2, 4 and 6 parse a list of entries into DonationItem objects, store it
 * on the Wallet_A screen, reverse it and bind a new MultiCardAdapter to its recycler view. Any
 * other type treats the body as the result of an action: on success it shows a dialog, reloads the
 * balance and programmatically clicks withdrawHistoryLayout. The handler shares transactionList,
 * purchaseList and the list and empty-text views with Wallet_A, and changes them from Volley
 * callbacks, which Volley delivers on the main thread by default.
 */
package com.selbevo.collectivenew.Activites;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.VolleyError;
import com.selbevo.collectivenew.Activites.Notepad.MultiCardAdapter;
import com.selbevo.collectivenew.Models.DonationItem;
import com.selbevo.collectivenew.R;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class WalletResponseHandler implements Listener<String>, ErrorListener {
    /**
     * The even values 0, 2, 4 and 6 select a list fetch in handleResponse; every other value,
     * including 1, 3, 5 and 7, falls to its default branch.
     */
    public final int requestType;
    public final Wallet_A wallet;
    public final com.airbnb.lottie.network.c loader;

    /**
     * The argument order (screen, loader, type) differs from the field order; all three fields are
     * final and set only here.
     */
    public WalletResponseHandler(Wallet_A w, com.airbnb.lottie.network.c l, int type) {
        this.requestType = type;
        this.wallet = w;
        this.loader = l;
    }

    /**
     * Only types 1, 3, 5 and 7 print the stack trace. Every type, including the list types, still
     * calls loader.dismissLoader().
     */
    @Override
    public final void onErrorResponse(VolleyError error) {
        // Neither branch touches the wallet's views or lists, so a failed fetch leaves whatever
        // list or empty message was shown before.
        switch (requestType) {
            case 1:
                error.printStackTrace();
                loader.dismissLoader();
                break;
            case 3:
                error.printStackTrace();
                loader.dismissLoader();
                break;
            case 5:
                error.printStackTrace();
                loader.dismissLoader();
                break;
            case 7:
                error.printStackTrace();
                loader.dismissLoader();
                break;
            default:
                loader.dismissLoader();
                break;
        }
    }

    /**
     * In each list case, a "200" code shows listLayout and hides emptyText, and "404" does the
     * reverse with a type-specific string. Any other code leaves both views as they were. Every
     * path, including the catch, ends at the loader.dismissLoader() after the try, so
     * dismissLoader() runs twice on most paths and must tolerate repeated calls.
     */
    public final void handleResponse(String response) {
        switch (requestType) {
            case 0:
                // The raw body is logged before parsing, so it appears in the log even when it is
                // not valid JSON.
                Log.e("notelist", response);
                try {
                    if (false) {
                        throw (JSONException) null;
                    }
                    JSONObject jsonObject = new JSONObject(response);
                    // A missing "code" key throws JSONException here, which jumps to the catch
                    // without any view changes.
                    String jsonResult = jsonObject.getString("code");
                    if (jsonResult.equals("200")) {
                        // A fresh list replaces the previous one, so reloading does not append to
                        // old entries; code still holding the old list reference keeps stale data.
                        wallet.transactionList = new ArrayList<>();
                        JSONArray jsonArray = jsonObject.getJSONArray("earning_bonus");
                        // If any entry lacks "created_at" or "survey_reward", getString throws
                        // mid-loop: the list stays partly filled and the views and adapter are
                        // left unchanged.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            Log.e("notelist", jsonArray.getJSONObject(i).toString());
                            DonationItem item = new DonationItem();
                            JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                            item.date = jsonObject1.getString("created_at");
                            item.amount = jsonObject1.getString("survey_reward");
                            // Status is not read from the JSON here; every earning item gets "0".
                            item.status = "0";
                            wallet.transactionList.add(item);
                        }
                        Log.e("notelist", wallet.transactionList.toString());
                        loader.dismissLoader();
                        wallet.emptyText.setVisibility(View.GONE);
                        wallet.listLayout.setVisibility(View.VISIBLE);
                        // Reverses in place after the log above, so the log shows server order and
                        // the screen the opposite: entries A, B, C display as C, B, A.
                        Collections.reverse(wallet.transactionList);
                        // A new adapter is built on every successful load, and setAdapter replaces
                        // the previous one, so the recycler view shows this latest list.
                        MultiCardAdapter adapter = new MultiCardAdapter(wallet.transactionList, wallet, 4);
                        wallet.recyclerView.setAdapter(adapter);
                    } else if (jsonResult.equals("404")) {
                        loader.dismissLoader();
                        wallet.emptyText.setVisibility(View.VISIBLE);
                        wallet.emptyText.setText(R.string.no_addition_transaction);
                        wallet.listLayout.setVisibility(View.GONE);
                    } else {
                        loader.dismissLoader();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    loader.dismissLoader();
                }
                loader.dismissLoader();
                break;
            case 2:
                try {
                    if (false) {
                        throw (JSONException) null;
                    }
                    JSONObject jsonObject = new JSONObject(response);
                    // Unlike case 0, logging comes after parsing, so a body that is not valid JSON
                    // is not logged in this case.
                    Log.e("notelist", jsonObject.toString());
                    String jsonResult = jsonObject.getString("code");
                    if (jsonResult.equals("200")) {
                        wallet.transactionList = new ArrayList<>();
                        // This list sits under "List", and each entry supplies its own "status",
                        // unlike the fixed "0" used for earnings.
                        JSONArray jsonArray = jsonObject.getJSONArray("List");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            Log.e("notelist", jsonArray.getJSONObject(i).toString());
                            DonationItem item = new DonationItem();
                            JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                            item.date = jsonObject1.getString("created_date");
                            item.amount = jsonObject1.getString("coin");
                            item.status = jsonObject1.getString("status");
                            wallet.transactionList.add(item);
                        }
                        Log.e("notelist", wallet.transactionList.toString());
                        loader.dismissLoader();
                        wallet.emptyText.setVisibility(View.GONE);
                        wallet.listLayout.setVisibility(View.VISIBLE);
                        Collections.reverse(wallet.transactionList);
                        MultiCardAdapter adapter = new MultiCardAdapter(wallet.transactionList, wallet, 4);
                        wallet.recyclerView.setAdapter(adapter);
                    } else if (jsonResult.equals("404")) {
                        loader.dismissLoader();
                        wallet.emptyText.setVisibility(View.VISIBLE);
                        wallet.emptyText.setText(R.string.no_withdraw_transaction);
                        wallet.listLayout.setVisibility(View.GONE);
                    } else {
                        loader.dismissLoader();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    loader.dismissLoader();
                }
                loader.dismissLoader();
                break;
            case 4:
                try {
                    if (false) {
                        throw (JSONException) null;
                    }
                    JSONObject jsonObject = new JSONObject(response);
                    String jsonResult = jsonObject.getString("code");
                    if (jsonResult.equals("200")) {
                        // Purchases go into purchaseList, a separate field, so this case leaves
                        // the transactionList filled by cases 0, 2 and 6 untouched.
                        wallet.purchaseList = new ArrayList<>();
                        Log.d("wallet ", "" + response);
                        JSONArray jsonArray = jsonObject.getJSONArray("user_purchase_list");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            DonationItem item = new DonationItem();
                            JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                            // status is not assigned for purchases, so each item keeps whatever
                            // default DonationItem gives it.
                            item.date = jsonObject1.getString("added_date");
                            item.amount = jsonObject1.getString("price");
                            wallet.purchaseList.add(item);
                        }
                        Log.e("notelist", wallet.purchaseList.toString());
                        loader.dismissLoader();
                        wallet.emptyText.setVisibility(View.GONE);
                        wallet.listLayout.setVisibility(View.VISIBLE);
                        Collections.reverse(wallet.purchaseList);
                        // The adapter gets purchaseList rather than transactionList, with the same
                        // constant 4 as the other list cases.
                        MultiCardAdapter adapter = new MultiCardAdapter(wallet.purchaseList, wallet, 4);
                        wallet.recyclerView.setAdapter(adapter);
                    } else if (jsonResult.equals("404")) {
                        loader.dismissLoader();
                        wallet.emptyText.setVisibility(View.VISIBLE);
                        wallet.emptyText.setText(R.string.no_purchase_transaction);
                        wallet.listLayout.setVisibility(View.GONE);
                    } else {
                        loader.dismissLoader();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    loader.dismissLoader();
                }
                loader.dismissLoader();
                break;
            case 6:
                try {
                    if (false) {
                        throw (JSONException) null;
                    }
                    JSONObject jsonObject = new JSONObject(response);
                    String jsonResult = jsonObject.getString("code");
                    if (jsonResult.equals("200")) {
                        // Donations reuse transactionList, so a donation load replaces the
                        // earnings or withdrawal list stored there.
                        wallet.transactionList = new ArrayList<>();
                        JSONArray jsonArray = jsonObject.getJSONArray("user_donation_list");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            DonationItem item = new DonationItem();
                            JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                            // Entries here use "added_at" and "amount"; as with purchases, status
                            // is not set.
                            item.date = jsonObject1.getString("added_at");
                            item.amount = jsonObject1.getString("amount");
                            wallet.transactionList.add(item);
                        }
                        Log.e("notelist", wallet.transactionList.toString());
                        loader.dismissLoader();
                        wallet.emptyText.setVisibility(View.GONE);
                        wallet.listLayout.setVisibility(View.VISIBLE);
                        Collections.reverse(wallet.transactionList);
                        MultiCardAdapter adapter = new MultiCardAdapter(wallet.transactionList, wallet, 4);
                        wallet.recyclerView.setAdapter(adapter);
                    } else if (jsonResult.equals("404")) {
                        loader.dismissLoader();
                        wallet.emptyText.setVisibility(View.VISIBLE);
                        wallet.emptyText.setText(R.string.no_donation_transaction);
                        wallet.listLayout.setVisibility(View.GONE);
                    } else {
                        loader.dismissLoader();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    loader.dismissLoader();
                }
                loader.dismissLoader();
                break;
            default:
                android.support.v4.media.d.D("onResponse: ", response, "jsonObject_data");
                try {
                    if (false) {
                        throw (JSONException) null;
                    }
                    JSONObject jsonObject = new JSONObject(response);
                    String jsonResult = jsonObject.getString("code");
                    // "message" is read before "code" is checked, so a 200 body without it throws
                    // here, and the dialog, balance reload and history click are all skipped.
                    String alert = jsonObject.getString("message");
                    if (jsonResult.equals("200")) {
                        loader.dismissLoader();
                        // Runs in sequence: the success dialog opens first, then loadWalletBalance
                        // refreshes the balance, then performClick fires withdrawHistoryLayout's
                        // click listener as if the user had tapped it.
                        Wallet_A.showSuccessDialog(wallet);
                        wallet.loadWalletBalance();
                        wallet.withdrawHistoryLayout.performClick();
                    } else if (jsonResult.equals("404")) {
                        loader.dismissLoader();
                        // Shows the server's own message with the wallet activity as toast
                        // context. Codes other than 200 and 404 get neither a dialog nor a toast,
                        // only the dismissLoader call after the try.
                        Toast.makeText(wallet, alert, Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    // Unlike the list cases, this catch does not call dismissLoader(); the call after the try
                    // still covers this path.
                    e.printStackTrace();
                }
                loader.dismissLoader();
                break;
        }
    }

    /**
     * Every case passes the same response to handleResponse, so requestType picks the branch
     * there, not here.
     */
    @Override
    public final void onResponse(String response) {
        switch (requestType) {
            case 0:
                handleResponse(response);
                break;
            case 2:
                handleResponse(response);
                break;
            case 4:
                handleResponse(response);
                break;
            case 6:
                handleResponse(response);
                break;
            default:
                handleResponse(response);
                break;
        }
    }
}
