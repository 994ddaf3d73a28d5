/*
 * Selects, in one of the Profile screen's spinners, the position of a given IdNamePair, reaching
 * that Profile through the ProfileResponseListener it holds. Its variant numbers line up with
 * ProfileFilterPredicate's: 0 is language, 1 income, 2 industry, and anything else education.
 */
package com.selbevo.collectivenew.Activites;

import java.util.function.Consumer;

import com.selbevo.collectivenew.Models.IdNamePair;

public final class SpinnerIndexConsumer implements Consumer {
    public final int variant;
    public final ProfileResponseListener holder;

    public SpinnerIndexConsumer(ProfileResponseListener holder, int variant) {
        this.variant = variant;
        this.holder = holder;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.variant) {
            case 0: {
                Profile profile = this.holder.profile;
                profile.languageSpinner.selectItemByIndex(profile.languageOptions.indexOf((IdNamePair) obj));
                return;
            }
            case 1: {
                Profile profile = this.holder.profile;
                profile.incomeBracketSpinner.selectItemByIndex(profile.incomeOptions.indexOf((IdNamePair) obj));
                return;
            }
            case 2: {
                Profile profile = this.holder.profile;
                profile.industrySpinner.selectItemByIndex(profile.industryOptions.indexOf((IdNamePair) obj));
                return;
            }
            default: {
                Profile profile = this.holder.profile;
                profile.educationSpinner.selectItemByIndex(profile.educationOptions.indexOf((IdNamePair) obj));
                return;
            }
        }
    }
}
