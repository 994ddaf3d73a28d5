// Stand-in for the PayU SDK (billing service, not rebuilt): how the checkout looks and behaves, as the
// merchant's settings set it.
package com.payu.checkoutpro.models;

import com.payu.base.models.PaymentMode;

import java.util.ArrayList;

/**
 * Unlike PayU's config, this stub holds no cart details or enforced payment list. The exit
 * confirmations, toolbar, SMS permission and response timeout can be set here but never read back.
 */
public class PayUCheckoutProConfig {
    private String merchantName, merchantLogoUrl, primaryColor, primaryColorDark, primaryColorAccent, baseTextColor;
    private boolean autoApprove, autoSelectOtp, showExitConfirmationOnPaymentScreen, showExitConfirmationOnCheckoutScreen,
            showCbToolbar, merchantSmsPermission;
    private int merchantResponseTimeout, waitingTime;
    private ArrayList<PaymentMode> paymentModesOrder;

    public String getMerchantName() { return merchantName; }
    public void setMerchantName(String v) { merchantName = v; }
    public String getMerchantLogoUrl() { return merchantLogoUrl; }
    public void setMerchantLogoUrl(String v) { merchantLogoUrl = v; }
    public String getPrimaryColor() { return primaryColor; }
    public void setPrimaryColor(String v) { primaryColor = v; }
    public String getPrimaryColorDark() { return primaryColorDark; }
    public void setPrimaryColorDark(String v) { primaryColorDark = v; }
    public String getPrimaryColorAccent() { return primaryColorAccent; }
    public void setPrimaryColorAccent(String v) { primaryColorAccent = v; }
    public String getBaseTextColor() { return baseTextColor; }
    public void setBaseTextColor(String v) { baseTextColor = v; }
    public boolean getAutoApprove() { return autoApprove; }
    public void setAutoApprove(boolean v) { autoApprove = v; }
    public boolean getAutoSelectOtp() { return autoSelectOtp; }
    public void setAutoSelectOtp(boolean v) { autoSelectOtp = v; }
    public void setShowExitConfirmationOnPaymentScreen(boolean v) { showExitConfirmationOnPaymentScreen = v; }
    public void setShowExitConfirmationOnCheckoutScreen(boolean v) { showExitConfirmationOnCheckoutScreen = v; }
    public void setShowCbToolbar(boolean v) { showCbToolbar = v; }
    public void setMerchantSmsPermission(boolean v) { merchantSmsPermission = v; }
    public void setMerchantResponseTimeout(int v) { merchantResponseTimeout = v; }
    public int getWaitingTime() { return waitingTime; }
    public void setWaitingTime(int v) { waitingTime = v; }
    public ArrayList<PaymentMode> getPaymentModesOrder() { return paymentModesOrder; }
    public void setPaymentModesOrder(ArrayList<PaymentMode> v) { paymentModesOrder = v; }
}
