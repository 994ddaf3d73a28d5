package com.payu.ui.view;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.payu.ui.R;
import com.payu.ui.model.utils.Utils;
import com.payu.ui.view.fragments.InputChangeListener;

import io.ktor.http.y;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.text.StringsKt;

public final class CardTextWatcher implements TextWatcher {

    public final char separator;
    public boolean amex;
    public final InputChangeListener callback;
    public final EditText editText;
    public int lastLength;
    public final int groupSize;
    public int lengthBeforeChange;

    /**
     * Creates a new CardTextWatcher and adjusts the parameters used for inserting
     * the separator.
     *
     * @param separator a single char that is used to separate the input text
     * @param callback a callback that receives the String that is currently in the input
     */
    public CardTextWatcher(EditText editText, int groupSize, final char separator,
                           InputChangeListener callback) {
        this.editText = editText;
        this.groupSize = groupSize;
        this.separator = separator;
        this.callback = callback;
    }

    /**
     * Inserts "/" after the two month digits.
     */
    public static String formatExpiry(String defaultExpiry) {
        final StringBuilder formattedExpiryMonth = new StringBuilder();
        int sumIdx = 0;
        int defaultExpiryLength = defaultExpiry.length();
        for (int idx = 0; idx < defaultExpiryLength; idx++) {
            final char express = defaultExpiry.charAt(idx);
            if (sumIdx == 2) {
                formattedExpiryMonth.append("/");
            }
            formattedExpiryMonth.append(express);
            sumIdx = sumIdx + 1;
        }
        return formattedExpiryMonth.toString();
    }

    public static boolean isValidMonth(final String inputMonth) {
        if (Utils.INSTANCE.isValidNumberFormat(inputMonth) && inputMonth.length() == 1) {
            return Integer.parseInt(inputMonth) < 2;
        }
        return Utils.INSTANCE.isValidNumberFormat(inputMonth) && inputMonth.length() == 2
                && Integer.parseInt(inputMonth) < 13;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void beforeTextChanged(final CharSequence s, final int start,
                                  final int count, final int after) {
        lengthBeforeChange = s == null ? 0 : s.length();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onTextChanged(final CharSequence s, final int start,
                              final int before, final int count) {
        // do nothing
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void afterTextChanged(final Editable editable) {
        String cardNumberResponse;
        if (editText != null && editText.getId() == R.id.etExpiry) {
            editText.removeTextChangedListener(this);
            if (lengthBeforeChange > 0 && lengthBeforeChange > editable.length()) {
                final int inputDateSeparatorIndex = StringsKt.indexOf(editable, "/", 0, true);
                if (inputDateSeparatorIndex == -1 && editable.length() > 2) {
                    final String inputMonth = editable.subSequence(0, 2).toString();
                    if (isValidMonth(inputMonth)) {
                        final String defaultExpiry = formatExpiry(editable.toString());
                        editText.setText(defaultExpiry);
                        editText.setSelection(defaultExpiry.length());
                    } else {
                        final Editable text = editText.getText();
                        if (text != null) {
                            text.clear();
                        }
                    }
                }
            } else if (editable.length() == 5) {
                final String inputMonth = editable.subSequence(0, 2).toString();
                if (!isValidMonth(inputMonth)) {
                    editable.replace(0, 2, "");
                }
            } else if (editable.length() == 3) {
                final String inputMonth = editable.subSequence(0, 2).toString();
                if (isValidMonth(inputMonth)) {
                    final String defaultExpiry = formatExpiry(editable.toString());
                    editText.setText(defaultExpiry);
                    editText.setSelection(defaultExpiry.length());
                } else {
                    final Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                }
            } else if (editable.length() < 3 &&
                    !isValidMonth(editable.toString())) {
                final Editable text = editText.getText();
                if (text != null) {
                    text.clear();
                }
            }
            if (callback != null) {
                cardNumberResponse = String.valueOf(editText.getText());
                callback.onInputChanged(editText.getId(), cardNumberResponse);
            }
            editText.addTextChangedListener(this);
        } else {
            if (editable.length() > 0) {
                if (!Character.valueOf(separator).equals('\u0000')) {
                    cardNumberResponse = editable.toString();
                    final Matcher cardNumberMatcher = Pattern.compile("\\s").matcher(cardNumberResponse);
                    final String cardNumber = cardNumberMatcher.replaceAll("");
                    final String sep = String.valueOf(separator);
                    if (editText != null) {
                        if (editText.getId() == R.id.et_add_card) {
                            amex = Pattern.compile("^3[47][\\d]+")
                                    .matcher(cardNumber).matches();
                        }
                    }
                    String formattedNumber = "";
                    if (!TextUtils.isEmpty(cardNumber) && !StringsKt.equals(cardNumber, sep, true)) {
                        final int cardNumberLength = cardNumber.length();
                        final StringBuilder formattedNumberBuilder = new StringBuilder();
                        int sumIdx = 0;
                        while (sumIdx < cardNumberLength) {
                            final int idx = sumIdx + 1;
                            formattedNumberBuilder.append(cardNumber.charAt(sumIdx));
                            if (amex) {
                                // Amex numbers are grouped 4-6-5
                                if ((idx == 4 || idx == 10) && idx != cardNumberLength) {
                                    formattedNumberBuilder.append(separator);
                                }
                            } else {
                                if (idx % (groupSize - 1) == 0 && idx != cardNumberLength) {
                                    formattedNumberBuilder.append(separator);
                                }
                            }
                            sumIdx = idx;
                        }
                        formattedNumber = formattedNumberBuilder.toString();
                    }
                    Integer startSelection;
                    if (editText == null) {
                        startSelection = null;
                    } else {
                        startSelection = editText.getSelectionStart();
                    }
                    if (editText != null) {
                        editText.removeTextChangedListener(this);
                    }
                    if (editText != null) {
                        editText.setText(formattedNumber);
                    }
                    final int formattedNumberLength = formattedNumber.length();
                    if (y.f(startSelection, formattedNumberLength) || formattedNumberLength <= 0) {
                        if (editText != null) {
                            final CharSequence newPosition = editText.getText();
                            Integer newPositionInt = newPosition == null ? null : newPosition.length();
                            editText.setSelection(newPositionInt);
                        }
                    } else {
                        if (amex) {
                            if ((startSelection != null &&
                                    startSelection == 5) || (startSelection != null &&
                                    startSelection == 12)) {
                                startSelection= formattedNumberLength > lastLength ? startSelection + 1 :
                                        formattedNumberLength < lastLength ? startSelection - 1 :
                                                startSelection;
                            } else {
                                if (startSelection != null) {
                                    if (startSelection == 15) {
                                        startSelection = formattedNumberLength;
                                    }
                                }
                            }
                        } else if ((startSelection > 0) && (startSelection % groupSize == 0)) {
                            startSelection = formattedNumberLength > lastLength ? startSelection + 1 :
                                    formattedNumberLength < lastLength ? startSelection - 1 : startSelection;
                        }
                        if (editText != null) {
                            editText.setSelection(startSelection);
                        }
                    }
                    if (editText != null) {
                        editText.addTextChangedListener(this);
                    }
                    lastLength = formattedNumberLength;
                    if (callback != null) {
                        callback.onInputChanged(editText != null ? editText.getId() : null, formattedNumber);
                    }
                } else if (callback != null) {
                    cardNumberResponse = editable.toString();
                    callback.onInputChanged(editText != null ? editText.getId() : null, cardNumberResponse);
                }
            } else {
                lastLength = 0;
                if (callback != null) {
                    cardNumberResponse = editable.toString();
                    callback.onInputChanged(editText != null ? editText.getId() : null, cardNumberResponse);
                }
            }
        }
    }
}
