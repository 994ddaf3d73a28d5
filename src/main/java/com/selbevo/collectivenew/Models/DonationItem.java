/*
 * Plain mutable row; WithdrawResponseListener fills it from created_date, coin and status.
 */
package com.selbevo.collectivenew.Models;

/** One wallet history row (bonus, coin, purchase or donation); rows without a status (purchases, donations) keep "". */
public final class DonationItem {
    public String date;
    public String amount;
    public String status = "";
}
