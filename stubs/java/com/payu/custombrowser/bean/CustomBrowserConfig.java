// Stand-in for the PayU SDK: the custom browser's settings for one payment.
package com.payu.custombrowser.bean;

public class CustomBrowserConfig {
    private String payuPostData;

    public String getPayuPostData() { return payuPostData; }

    public void setPayuPostData(String payuPostData) { this.payuPostData = payuPostData; }
}
