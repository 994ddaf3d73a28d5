// Stand-in for the PayU SDK: its resource ids. The SDK's own screens and resources are not shipped (it
// is a billing service, not rebuilt), so these ids name no resource; the checkout stand-in never shows them.
package com.payu.ui;

public final class R {
    public static final class attr {
        public static final int one_payu_colorPrimary = 0x7e010001;
    }
    public static final class color {
        public static final int one_payu_baseTextColor = 0x7e010002;
        public static final int one_payu_colorPrimary = 0x7e010003;
        public static final int one_payu_colorPrimaryDark = 0x7e010004;
        public static final int payu_color_053bc1 = 0x7e010005;
        public static final int payu_color_34A853 = 0x7e010006;
        public static final int payu_color_7b7b7b = 0x7e010007;
    }
    public static final class drawable {
        public static final int payu_cards_placeholder = 0x7e010008;
        public static final int payu_left_arrow = 0x7e010009;
        public static final int payu_no_internet = 0x7e01000a;
        public static final int payu_tt_amex_cvv = 0x7e01000b;
        public static final int payu_tt_cvv = 0x7e01000c;
    }
    public static final class id {
        public static final int btnPay = 0x7e01000d;
        public static final int btnSaveCardNudgePayNow = 0x7e01000e;
        public static final int btnVerifyOTPGv = 0x7e01000f;
        public static final int emiSummary = 0x7e010010;
        public static final int emiSummaryProcessingFee = 0x7e010011;
        public static final int etExpiry = 0x7e010012;
        public static final int etOtpGv = 0x7e010013;
        public static final int etPanNumber = 0x7e010014;
        public static final int et_add_card = 0x7e010015;
        public static final int img_merchant_logo = 0x7e010016;
        public static final int ivCloseIcon = 0x7e010017;
        public static final int ivEmiIcon = 0x7e010018;
        public static final int ivPaymentOptionIcon = 0x7e010019;
        public static final int ivSavedCardNudge = 0x7e01001a;
        public static final int llAddCard = 0x7e01001b;
        public static final int llGlobalVaultOTPVerification = 0x7e01001c;
        public static final int llGlobalVaultPhoneNumberVerification = 0x7e01001d;
        public static final int llVerifyBtnsGv = 0x7e01001e;
        public static final int pbOtpReadGv = 0x7e01001f;
        public static final int pbSubmittingGv = 0x7e010020;
        public static final int removeOfferToolbar = 0x7e010021;
        public static final int rlEmiInstallment = 0x7e010022;
        public static final int rlEmiTenuresLayout = 0x7e010023;
        public static final int rlPanNumber = 0x7e010024;
        public static final int rlSubmitting_btnGv = 0x7e010025;
        public static final int rlSwitchSaveCard = 0x7e010026;
        public static final int rvEmiTenures = 0x7e010027;
        public static final int scrollViewActivity = 0x7e010028;
        public static final int scrollViewAddCard = 0x7e010029;
        public static final int switchSaveCard = 0x7e01002a;
        public static final int transparentView = 0x7e01002b;
        public static final int tvCancelGv = 0x7e01002c;
        public static final int tvContinueWithoutSaving = 0x7e01002d;
        public static final int tvEmiCashBackText = 0x7e01002e;
        public static final int tvEmiInterest = 0x7e01002f;
        public static final int tvErrorPan = 0x7e010030;
        public static final int tvFooterEmiName = 0x7e010031;
        public static final int tvNoCostEmi = 0x7e010032;
        public static final int tvOTPVerificationLimitError = 0x7e010033;
        public static final int tvOfferDetails = 0x7e010034;
        public static final int tvOfferDisc = 0x7e010035;
        public static final int tvOfferName = 0x7e010036;
        public static final int tvOfferTitle = 0x7e010037;
        public static final int tvPanNumberLabel = 0x7e010038;
        public static final int tvRemoveOfferButton = 0x7e010039;
        public static final int tvResendOTPErrorGv = 0x7e01003a;
        public static final int tvResendOtpGv = 0x7e01003b;
        public static final int tvSKUAmount = 0x7e01003c;
        public static final int tvSelectEmiInstallment = 0x7e01003d;
        public static final int tvSelectInstallment = 0x7e01003e;
        public static final int tvSkuDiscount = 0x7e01003f;
        public static final int tvTotalAmountDisplay = 0x7e010040;
        public static final int tvVerifyOTPErrorGv = 0x7e010041;
        public static final int tv_emi_summary_title = 0x7e010042;
        public static final int tv_si_summary_title = 0x7e010043;
        public static final int tv_si_summary_title_layout = 0x7e010044;
    }
    public static final class layout {
        public static final int fragment_card_mobile_tenure = 0x7e010045;
        public static final int fragment_card_tenure = 0x7e010046;
        public static final int fragment_cardnum_mobile_tenure = 0x7e010047;
        public static final int fragment_cardnum_tenure = 0x7e010048;
        public static final int fragment_mobile_pan_tenure = 0x7e010049;
        public static final int save_card_nudge_bottomsheet = 0x7e01004a;
        public static final int sku_details_list_item = 0x7e01004b;
    }
    public static final class string {
        public static final int payu_amount_text = 0x7e01004c;
        public static final int payu_back = 0x7e01004d;
        public static final int payu_cashback = 0x7e01004e;
        public static final int payu_enter_otp = 0x7e01004f;
        public static final int payu_no_internet_connection = 0x7e010050;
        public static final int payu_off_text = 0x7e010051;
        public static final int payu_otp_description = 0x7e010052;
        public static final int payu_otp_invalid = 0x7e010053;
        public static final int payu_phone_number_invalid = 0x7e010054;
        public static final int payu_reading_otp_timer = 0x7e010055;
        public static final int payu_resend_otp = 0x7e010056;
        public static final int payu_resend_otp_counter = 0x7e010057;
        public static final int payu_resend_otp_exceed = 0x7e010058;
        public static final int payu_resending_otp = 0x7e010059;
        public static final int payu_save_card_and_pay = 0x7e01005a;
        public static final int payu_sku_discount_string = 0x7e01005b;
        public static final int payu_the_card_security_code = 0x7e01005c;
        public static final int payu_the_card_verification_value = 0x7e01005d;
        public static final int payu_this_card_will_be_saved = 0x7e01005e;
        public static final int payu_this_card_will_not_be_saved = 0x7e01005f;
        public static final int payu_what_is_csc = 0x7e010060;
        public static final int payu_what_is_cvv = 0x7e010061;
    }
}
