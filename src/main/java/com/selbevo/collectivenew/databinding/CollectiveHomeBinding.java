/*
 * Holds the views of a home screen and, in the same fields, the parameters of an elliptic-curve
 * JSON Web Key built with the Nimbus JOSE library. The view constructor fills every field with a
 * view. The key constructor fills only the curve and the two encoded public coordinates and leaves
 * the rest null. buildKey reads the fields back, casting each to the type the ECKey constructor
 * takes. It then picks one of three ECKey forms, depending on which private part is set.
 */
package com.selbevo.collectivenew.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.viewpagerindicator.CirclePageIndicator;

import java.net.URI;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.interfaces.ECPublicKey;
import java.util.List;
import java.util.Set;

import pl.pzienowicz.autoscrollviewpager.AutoScrollViewPager;

public final class CollectiveHomeBinding {
  /**
   * Typed Object so it can hold the root FrameLayout from the view constructor or the curve from
   * the key constructor; buildKey casts it to Curve.
   */
  public final Object rootView;

  /**
   * Holds a RecyclerView or the encoded y coordinate; buildKey passes it where ECKey expects y.
   */
  public final Object allAppsRecycler;

  /**
   * buildKey reads this as a PrivateKey, and a non-null value selects the private-key form.
   */
  public ImageView bg;

  public LinearLayout container;

  public CardView cardView;

  /**
   * Holds a FrameLayout or the encoded x coordinate; buildKey passes it where ECKey expects x.
   */
  public final Object carouselContainer;

  public AutoScrollViewPager carouselPager;

  public RelativeLayout carouselWrapper;

  public TextView entryName;

  public LinearLayout generalTapList;

  /**
   * buildKey reads this as the encoded private value, used only when bg is null.
   */
  public RecyclerView generalText;

  public ImageView generalTextBg;

  public CirclePageIndicator pagerIndicator;

  public ViewPager viewPager;

  public CollectiveHomeBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView allAppsRecycler, @NonNull ImageView bg, @NonNull LinearLayout container,
      @NonNull CardView cardView, @NonNull FrameLayout carouselContainer,
      @NonNull AutoScrollViewPager carouselPager, @NonNull RelativeLayout carouselWrapper,
      @NonNull TextView entryName, @NonNull LinearLayout generalTapList,
      @NonNull RecyclerView generalText, @NonNull ImageView generalTextBg,
      @NonNull CirclePageIndicator pagerIndicator, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.allAppsRecycler = allAppsRecycler;
    this.bg = bg;
    this.container = container;
    this.cardView = cardView;
    this.carouselContainer = carouselContainer;
    this.carouselPager = carouselPager;
    this.carouselWrapper = carouselWrapper;
    this.entryName = entryName;
    this.generalTapList = generalTapList;
    this.generalText = generalText;
    this.generalTextBg = generalTextBg;
    this.pagerIndicator = pagerIndicator;
    this.viewPager = viewPager;
  }

  public final com.nimbusds.jose.jwk.ECKey buildKey() {
    com.nimbusds.jose.util.Base64URL privateValue = (com.nimbusds.jose.util.Base64URL) (Object) generalText;
    try {
      // Picks the key form by which private part is present: none, a private key, or an encoded value.
      if (privateValue == null && (PrivateKey) bg == null) {
        // Reached when neither private part is set, giving a public-only key. An instance from the
        // key constructor lands here: only curve, x and y are set, so every other argument is
        // null.
        return new com.nimbusds.jose.jwk.ECKey((com.nimbusds.jose.jwk.Curve) rootView,
            (com.nimbusds.jose.util.Base64URL) carouselContainer, (com.nimbusds.jose.util.Base64URL) allAppsRecycler,
            (com.nimbusds.jose.jwk.KeyUse) (Object) generalTextBg, (Set) container,
            (com.nimbusds.jose.Algorithm) (Object) generalTapList, (String) (Object) cardView,
            (URI) (Object) carouselPager, (com.nimbusds.jose.util.Base64URL) (Object) carouselWrapper,
            (com.nimbusds.jose.util.Base64URL) (Object) entryName, (List) pagerIndicator,
            (KeyStore) (Object) viewPager);
      }
      // Reached whenever bg is set, even if generalText is set too, so the PrivateKey takes
      // precedence over the encoded value.
      if ((PrivateKey) bg != null) {
        return new com.nimbusds.jose.jwk.ECKey((com.nimbusds.jose.jwk.Curve) rootView,
            (com.nimbusds.jose.util.Base64URL) carouselContainer, (com.nimbusds.jose.util.Base64URL) allAppsRecycler,
            (PrivateKey) bg, (com.nimbusds.jose.jwk.KeyUse) (Object) generalTextBg, (Set) container,
            (com.nimbusds.jose.Algorithm) (Object) generalTapList, (String) (Object) cardView,
            (URI) (Object) carouselPager, (com.nimbusds.jose.util.Base64URL) (Object) carouselWrapper,
            (com.nimbusds.jose.util.Base64URL) (Object) entryName, (List) pagerIndicator,
            (KeyStore) (Object) viewPager);
      }
      // Reached only when bg is null and generalText is set, so the encoded value becomes the
      // key's private part.
      return new com.nimbusds.jose.jwk.ECKey((com.nimbusds.jose.jwk.Curve) rootView,
          (com.nimbusds.jose.util.Base64URL) carouselContainer, (com.nimbusds.jose.util.Base64URL) allAppsRecycler,
          (com.nimbusds.jose.util.Base64URL) (Object) generalText,
          (com.nimbusds.jose.jwk.KeyUse) (Object) generalTextBg, (Set) container,
          (com.nimbusds.jose.Algorithm) (Object) generalTapList, (String) (Object) cardView,
          (URI) (Object) carouselPager, (com.nimbusds.jose.util.Base64URL) (Object) carouselWrapper,
          (com.nimbusds.jose.util.Base64URL) (Object) entryName, (List) pagerIndicator,
          (KeyStore) (Object) viewPager);
    } catch (IllegalArgumentException e) {
      // An IllegalArgumentException from ECKey construction is rethrown as IllegalStateException,
      // keeping its message and the original as cause. Other exceptions, such as a failed cast,
      // are not caught here.
      throw new IllegalStateException(e.getMessage(), e);
    }
  }

  /**
   * Encodes the public point's affine x and y, each sized by the curve's field size, which is read
   * once per coordinate. It then stores curve, x and y. The null-curve check runs after the
   * encoding, so a null key throws NullPointerException before the curve is ever checked.
   */
  public CollectiveHomeBinding(com.nimbusds.jose.jwk.Curve curve, ECPublicKey key) {
    int fieldSize = key.getParams().getCurve().getField().getFieldSize();
    com.nimbusds.jose.util.Base64URL x = com.nimbusds.jose.jwk.ECKey.encodeCoordinate(fieldSize, key.getW().getAffineX());
    int fieldSizeY = key.getParams().getCurve().getField().getFieldSize();
    com.nimbusds.jose.util.Base64URL y = com.nimbusds.jose.jwk.ECKey.encodeCoordinate(fieldSizeY, key.getW().getAffineY());
    if (curve == null) {
      throw new IllegalArgumentException("The curve must not be null");
    }
    this.rootView = curve;
    this.carouselContainer = x;
    this.allAppsRecycler = y;
  }
}
