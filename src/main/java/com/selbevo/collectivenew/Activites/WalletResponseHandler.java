package com.selbevo.collectivenew.Activites;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.android.volley.m;
import com.android.volley.n;
import com.android.volley.p;
import com.selbevo.collectivenew.Activites.Notepad.MultiCardAdapter;
import com.selbevo.collectivenew.Models.DonationItem;
import com.selbevo.collectivenew.R;

import java.util.ArrayList;
import java.util.Collections;

import org.json.a;
import org.json.b;
import org.json.c;

/**
 * requestType picks the behaviour. Values 0, 2, 4 and 6 each fill a list from a different array.
 * Any other value takes the action path, which either reports success or shows the returned
 * message.
 */
public final class WalletResponseHandler implements n, m {
    public final int requestType;
    public final Wallet_A wallet;
    public final com.airbnb.lottie.network.c loader;

    public WalletResponseHandler(Wallet_A w, com.airbnb.lottie.network.c l, int type) {
        this.requestType = type;
        this.wallet = w;
        this.loader = l;
    }

    /**
     * Only types 1, 3, 5 and 7 print the stack trace. Every type, including the list types, still
     * calls loader.v().
     */
    @Override
    public final void n(p error) {
        switch (requestType) {
            case 1:
                error.printStackTrace();
                loader.v();
                break;
            case 3:
                error.printStackTrace();
                loader.v();
                break;
            case 5:
                error.printStackTrace();
                loader.v();
                break;
            case 7:
                error.printStackTrace();
                loader.v();
                break;
            default:
                loader.v();
                break;
        }
    }

    /**
     * In each list case, a "200" code shows listLayout and hides emptyText, and "404" does the
     * reverse with a type-specific string. Any other code leaves both views as they were. Every
     * path, including the catch, ends at the loader.v() after the try, so v() runs twice on most
     * paths and must tolerate repeated calls.
     */
    public final void handleResponse(String response) {
        switch (requestType) {
            case 0:
                Log.e("notelist", response);
                try {
                    if (false) {
                        throw (b) null;
                    }
                    c jsonObject = new c(response);
                    String jsonResult = jsonObject.h("code");
                    if (jsonResult.equals("200")) {
                        // A fresh list replaces the previous one, so entries from an earlier
                        // response never mix with these.
                        wallet.transactionList = new ArrayList<>();
                        a jsonArray = jsonObject.e("earning_bonus");
                        for (int i = 0; i < jsonArray.a.size(); i++) {
                            Log.e("notelist", jsonArray.c(i).toString());
                            DonationItem item = new DonationItem();
                            c jsonObject1 = jsonArray.c(i);
                            item.date = jsonObject1.h("created_at");
                            item.amount = jsonObject1.h("survey_reward");
                            // Items here are always marked "0", while case 2 reads status from
                            // each entry and cases 4 and 6 leave it unset.
                            item.status = "0";
                            wallet.transactionList.add(item);
                        }
                        Log.e("notelist", wallet.transactionList.toString());
                        loader.v();
                        wallet.emptyText.setVisibility(View.GONE);
                        wallet.listLayout.setVisibility(View.VISIBLE);
                        // The list is reversed before the adapter is built, so the last array
                        // entry is shown first: entries A, B, C appear as C, B, A.
                        Collections.reverse(wallet.transactionList);
                        MultiCardAdapter adapter = new MultiCardAdapter(wallet.transactionList, wallet, 4);
                        wallet.recyclerView.setAdapter(adapter);
                    } else if (jsonResult.equals("404")) {
                        loader.v();
                        wallet.emptyText.setVisibility(View.VISIBLE);
                        wallet.emptyText.setText(R.string.no_addition_transaction);
                        wallet.listLayout.setVisibility(View.GONE);
                    } else {
                        loader.v();
                    }
                } catch (b e) {
                    e.printStackTrace();
                    loader.v();
                }
                loader.v();
                break;
            case 2:
                try {
                    if (false) {
                        throw (b) null;
                    }
                    c jsonObject = new c(response);
                    Log.e("notelist", jsonObject.toString());
                    String jsonResult = jsonObject.h("code");
                    if (jsonResult.equals("200")) {
                        wallet.transactionList = new ArrayList<>();
                        a jsonArray = jsonObject.e("List");
                        for (int i = 0; i < jsonArray.a.size(); i++) {
                            Log.e("notelist", jsonArray.c(i).toString());
                            DonationItem item = new DonationItem();
                            c jsonObject1 = jsonArray.c(i);
                            item.date = jsonObject1.h("created_date");
                            item.amount = jsonObject1.h("coin");
                            item.status = jsonObject1.h("status");
                            wallet.transactionList.add(item);
                        }
                        Log.e("notelist", wallet.transactionList.toString());
                        loader.v();
                        wallet.emptyText.setVisibility(View.GONE);
                        wallet.listLayout.setVisibility(View.VISIBLE);
                        Collections.reverse(wallet.transactionList);
                        MultiCardAdapter adapter = new MultiCardAdapter(wallet.transactionList, wallet, 4);
                        wallet.recyclerView.setAdapter(adapter);
                    } else if (jsonResult.equals("404")) {
                        loader.v();
                        wallet.emptyText.setVisibility(View.VISIBLE);
                        wallet.emptyText.setText(R.string.no_withdraw_transaction);
                        wallet.listLayout.setVisibility(View.GONE);
                    } else {
                        loader.v();
                    }
                } catch (b e) {
                    e.printStackTrace();
                    loader.v();
                }
                loader.v();
                break;
            case 4:
                try {
                    if (false) {
                        throw (b) null;
                    }
                    c jsonObject = new c(response);
                    String jsonResult = jsonObject.h("code");
                    if (jsonResult.equals("200")) {
                        // Purchases go to purchaseList, so transactionList keeps whatever an
                        // earlier case stored in it.
                        wallet.purchaseList = new ArrayList<>();
                        Log.d("wallet ", "" + response);
                        a jsonArray = jsonObject.e("user_purchase_list");
                        for (int i = 0; i < jsonArray.a.size(); i++) {
                            DonationItem item = new DonationItem();
                            c jsonObject1 = jsonArray.c(i);
                            item.date = jsonObject1.h("added_date");
                            item.amount = jsonObject1.h("price");
                            wallet.purchaseList.add(item);
                        }
                        Log.e("notelist", wallet.purchaseList.toString());
                        loader.v();
                        wallet.emptyText.setVisibility(View.GONE);
                        wallet.listLayout.setVisibility(View.VISIBLE);
                        Collections.reverse(wallet.purchaseList);
                        MultiCardAdapter adapter = new MultiCardAdapter(wallet.purchaseList, wallet, 4);
                        wallet.recyclerView.setAdapter(adapter);
                    } else if (jsonResult.equals("404")) {
                        loader.v();
                        wallet.emptyText.setVisibility(View.VISIBLE);
                        wallet.emptyText.setText(R.string.no_purchase_transaction);
                        wallet.listLayout.setVisibility(View.GONE);
                    } else {
                        loader.v();
                    }
                } catch (b e) {
                    e.printStackTrace();
                    loader.v();
                }
                loader.v();
                break;
            case 6:
                try {
                    if (false) {
                        throw (b) null;
                    }
                    c jsonObject = new c(response);
                    String jsonResult = jsonObject.h("code");
                    if (jsonResult.equals("200")) {
                        wallet.transactionList = new ArrayList<>();
                        a jsonArray = jsonObject.e("user_donation_list");
                        for (int i = 0; i < jsonArray.a.size(); i++) {
                            DonationItem item = new DonationItem();
                            c jsonObject1 = jsonArray.c(i);
                            item.date = jsonObject1.h("added_at");
                            item.amount = jsonObject1.h("amount");
                            wallet.transactionList.add(item);
                        }
                        Log.e("notelist", wallet.transactionList.toString());
                        loader.v();
                        wallet.emptyText.setVisibility(View.GONE);
                        wallet.listLayout.setVisibility(View.VISIBLE);
                        Collections.reverse(wallet.transactionList);
                        MultiCardAdapter adapter = new MultiCardAdapter(wallet.transactionList, wallet, 4);
                        wallet.recyclerView.setAdapter(adapter);
                    } else if (jsonResult.equals("404")) {
                        loader.v();
                        wallet.emptyText.setVisibility(View.VISIBLE);
                        wallet.emptyText.setText(R.string.no_donation_transaction);
                        wallet.listLayout.setVisibility(View.GONE);
                    } else {
                        loader.v();
                    }
                } catch (b e) {
                    e.printStackTrace();
                    loader.v();
                }
                loader.v();
                break;
            default:
                android.support.v4.media.d.D("onResponse: ", response, "jsonObject_data");
                try {
                    if (false) {
                        throw (b) null;
                    }
                    c jsonObject = new c(response);
                    String jsonResult = jsonObject.h("code");
                    // This is read before the code check so it can be used by the 404 toast. A
                    // code other than "200" or "404" shows nothing and changes no views.
                    String alert = jsonObject.h("message");
                    if (jsonResult.equals("200")) {
                        loader.v();
                        Wallet_A.onActionSuccess(wallet);
                        wallet.refreshViews();
                        // The button's click listener fires only after onActionSuccess and
                        // refreshViews have run.
                        wallet.reloadButton.performClick();
                    } else if (jsonResult.equals("404")) {
                        loader.v();
                        Toast.makeText(wallet, alert, Toast.LENGTH_SHORT).show();
                    }
                } catch (b e) {
                    // Unlike the list cases, this catch does not call v(); the call after the try
                    // still covers this path.
                    e.printStackTrace();
                }
                loader.v();
                break;
        }
    }

    @Override
    public final void q(String response) {
        // Every requestType takes the same route, so all per-type behaviour lives in
        // handleResponse.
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
