/*
 * Applies a language choice made in a dialog to the Invite_Friends_Activity obtained by casting
 * the dialog's b_2 on each use. Mode 0 selects English ("en", languageType 1) and any other mode
 * selects Hindi ("hi", languageType 0). Each branch sets the activity's languageType and
 * shareText, stores them under "LanguageType" and "Language" through preferenceHelper, and
 * recolours the two language buttons. It then calls setAppLanguage with shareText.
 */
package com.selbevo.collectivenew.Activites;

import android.content.SharedPreferences;
import android.view.View;

import com.selbevo.collectivenew.R;

public final class LanguageChoiceListener implements View.OnClickListener {
    public final int mode;
    public final androidx.appcompat.app.Y dialog;

    public LanguageChoiceListener(androidx.appcompat.app.Y languageDialog, int listenerMode) {
        this.mode = listenerMode;
        this.dialog = languageDialog;
    }

    @Override
    public final void onClick(View view) {
        int currentMode = this.mode;
        androidx.appcompat.app.Y languageDialog = this.dialog;
        switch (currentMode) {
            case 0:
                Invite_Friends_Activity invite_Friends_Activity = (Invite_Friends_Activity) languageDialog.b_2;
                invite_Friends_Activity.languageType = 1;
                // shareText must be set before the "Language" write below, because that write
                // reads the value back from the activity.
                invite_Friends_Activity.shareText = "en";
                androidx.core.provider.d typePreferences = invite_Friends_Activity.preferenceHelper;
                // Each value is committed right after it is put, so a click makes two separate
                // commits, one per key.
                typePreferences.f_2.putInt("LanguageType", 1);
                typePreferences.f_2.commit();
                Invite_Friends_Activity invite_Friends_Activity2 = (Invite_Friends_Activity) languageDialog.b_2;
                androidx.core.provider.d preferences = invite_Friends_Activity2.preferenceHelper;
                String language = invite_Friends_Activity2.shareText;
                preferences.f_2.putString("Language", language);
                preferences.f_2.commit();
                ((Invite_Friends_Activity) languageDialog.b_2).englishLayout.setBackgroundColor(((Invite_Friends_Activity) languageDialog.b_2).getResources().getColor(R.color.colour_blue));
                ((Invite_Friends_Activity) languageDialog.b_2).englishLangText.setTextColor(((Invite_Friends_Activity) languageDialog.b_2).getResources().getColor(R.color.white));
                ((Invite_Friends_Activity) languageDialog.b_2).hindiLayout.setBackgroundColor(((Invite_Friends_Activity) languageDialog.b_2).getResources().getColor(R.color.white));
                ((Invite_Friends_Activity) languageDialog.b_2).hindiLangText.setTextColor(((Invite_Friends_Activity) languageDialog.b_2).getResources().getColor(R.color.colour_blue));
                ((Invite_Friends_Activity) languageDialog.b_2).setAppLanguage(((Invite_Friends_Activity) languageDialog.b_2).shareText);
                return;
            default:
                Invite_Friends_Activity invite_Friends_Activity3 = (Invite_Friends_Activity) languageDialog.b_2;
                invite_Friends_Activity3.languageType = 0;
                // The Hindi branch writes in the opposite order to the English one. "Language" is
                // stored first as a literal, then "LanguageType" is stored by reading back
                // languageType, which is set to 0 just above.
                invite_Friends_Activity3.shareText = "hi";
                androidx.core.provider.d preferences2 = invite_Friends_Activity3.preferenceHelper;
                preferences2.f_2.putString("Language", "hi");
                preferences2.f_2.commit();
                Invite_Friends_Activity invite_Friends_Activity4 = (Invite_Friends_Activity) languageDialog.b_2;
                androidx.core.provider.d typePreferences2 = invite_Friends_Activity4.preferenceHelper;
                int type = invite_Friends_Activity4.languageType;
                typePreferences2.f_2.putInt("LanguageType", type);
                typePreferences2.f_2.commit();
                ((Invite_Friends_Activity) languageDialog.b_2).englishLayout.setBackgroundColor(((Invite_Friends_Activity) languageDialog.b_2).getResources().getColor(R.color.white));
                ((Invite_Friends_Activity) languageDialog.b_2).englishLangText.setTextColor(((Invite_Friends_Activity) languageDialog.b_2).getResources().getColor(R.color.colour_blue));
                ((Invite_Friends_Activity) languageDialog.b_2).hindiLayout.setBackgroundColor(((Invite_Friends_Activity) languageDialog.b_2).getResources().getColor(R.color.colour_blue));
                ((Invite_Friends_Activity) languageDialog.b_2).hindiLangText.setTextColor(((Invite_Friends_Activity) languageDialog.b_2).getResources().getColor(R.color.white));
                ((Invite_Friends_Activity) languageDialog.b_2).setAppLanguage(((Invite_Friends_Activity) languageDialog.b_2).shareText);
                return;
        }
    }
}
