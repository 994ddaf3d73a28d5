// Stand-in for the 3DS SDK that the PayU SDK uses: the bank's HTML challenge screen (never shown here).
package com.wibmo.threeds2.sdk.ui;

public class ChallengeHtmlActivity extends k {
}
