/*
 * Splits a wallet answer between two handlers that the implementer declares.
 */
package com.selbevo.collectivenew.Interface;

/**
 * Wallet answers: onErrorResponse(String) reads the balance (user_wallet_list), g(String) the
 * add-money order (order_id, payumoney_body). An answer is offered to both, balance first.
 */
public interface ErrorCallback extends ResponseCallback {
    void g(String response);

    void onErrorResponse(String response);

    @Override
    default void onResponse(String response) {
        onErrorResponse(response);
        // A plain substring test: only a body with a quoted order_id key reaches g.
        if (response.contains("\"order_id\"")) {
            g(response);
        }
    }
}
