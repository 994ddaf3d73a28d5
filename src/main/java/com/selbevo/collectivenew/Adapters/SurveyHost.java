/*
 * Empty marker type; OptionClickListener casts an adapter's subject to it first.
 */
package com.selbevo.collectivenew.Adapters;

public interface SurveyHost {
}
