// Stand-in for the PayU SDK: the custom browser's utilities (the post-data helper under its readable name).
package com.payu.custombrowser.util;

public class CbUtil extends c {
}
