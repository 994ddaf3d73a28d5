/*
 * Binds the views of the activity_root_home layout to typed fields so callers avoid repeated id
 * lookups. A caller calls inflate, which inflates the layout and passes its root to the private
 * constructor. The constructor resolves every field once from that root. getRoot then supplies the
 * view to hand to setContentView. The fields are final and filled only in the constructor, so each
 * one keeps the view found at inflation.
 */
package com.selbevo.collectivenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.selbevo.collectivenew.R;

/**
 * Views of activity_root_home. The four locked-feature fields are the premium tiles that
 * RootHomeCallbacks redirects to the subscription screen while subscription_status is "0".
 */
public final class ActivityRootHomeBinding {
  @NonNull
  private final RelativeLayout rootView;
  @NonNull
  public final TextView walletBalance;
  @NonNull
  public final LinearLayout walletBalanceLayout;
  @NonNull
  public final View lockOverlay;
  @NonNull
  public final ImageView lockIcon;
  @NonNull
  public final TextView upgradeBadge;
  @NonNull
  public final TextView premiumLabel;
  @NonNull
  public final TextView subscribeBanner;
  @NonNull
  public final TextView lockedFeatureCard;
  @NonNull
  public final TextView lockedFeatureButton;
  @NonNull
  public final TextView lockedFeatureTile;
  @NonNull
  public final TextView lockedFeatureRow;
  @NonNull
  public final TextView surveysTile;
  @NonNull
  public final TextView notepadTile;
  @NonNull
  public final TextView chatTile;
  @NonNull
  public final TextView walletTile;
  @NonNull
  public final LinearLayout continueLayout;
  @NonNull
  public final TextView continueCourseName;
  @NonNull
  public final View continueButton;
  @NonNull
  public final BottomNavigationView bottomNavigation;

  /**
   * Lookups run against the inflated root, so each id must exist inside activity_root_home. Four
   * field names differ from their ids: lockedFeatureCard is tile_courses, lockedFeatureButton is
   * tile_mind_gym, lockedFeatureTile is tile_practice_test and lockedFeatureRow is tile_savings.
   */
  private ActivityRootHomeBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
    walletBalance = rootView.findViewById(R.id.wallet_balance);
    walletBalanceLayout = rootView.findViewById(R.id.wallet_balance_layout);
    lockOverlay = rootView.findViewById(R.id.lock_overlay);
    lockIcon = rootView.findViewById(R.id.lock_icon);
    upgradeBadge = rootView.findViewById(R.id.upgrade_badge);
    premiumLabel = rootView.findViewById(R.id.premium_label);
    subscribeBanner = rootView.findViewById(R.id.subscribe_banner);
    lockedFeatureCard = rootView.findViewById(R.id.tile_courses);
    lockedFeatureButton = rootView.findViewById(R.id.tile_mind_gym);
    lockedFeatureTile = rootView.findViewById(R.id.tile_practice_test);
    lockedFeatureRow = rootView.findViewById(R.id.tile_savings);
    surveysTile = rootView.findViewById(R.id.tile_surveys);
    notepadTile = rootView.findViewById(R.id.tile_notepad);
    chatTile = rootView.findViewById(R.id.tile_chat);
    walletTile = rootView.findViewById(R.id.tile_wallet);
    continueLayout = rootView.findViewById(R.id.continue_layout);
    continueCourseName = rootView.findViewById(R.id.continue_course_name);
    continueButton = rootView.findViewById(R.id.continue_button);
    bottomNavigation = rootView.findViewById(R.id.root_bottom_nav);
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRootHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root is returned unattached and its own
    // layout params are not resolved against a container. The cast throws ClassCastException if
    // the layout's root element is not a RelativeLayout.
    return new ActivityRootHomeBinding((RelativeLayout) inflater.inflate(R.layout.activity_root_home, null, false));
  }
}
