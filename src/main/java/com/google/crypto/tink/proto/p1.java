/*
 * Gathers unrelated helpers in one final class. One part holds an int `type` and implements many
 * callback, factory and parser interfaces; methods such as `a`, `construct`, `call`, `L` and `f`
 * choose their result by that value, and `c` both reads and rewrites it. The other part is a set
 * of mostly static helpers for a UPI payment flow: package and version lookups, event and device
 * JSON, query-string parsing and building, network classification, manifest meta-data
 * configuration and analytics dispatch. It also has a standalone HTTP content-type parser that
 * throws errors through the unchecked `rethrow` helper.
 */
package com.google.crypto.tink.proto;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;

import com.google.firebase.components.ComponentRegistrar;
import com.payu.custombrowser.Bank;
import com.payu.upisdk.PaymentOption;
import com.payu.upisdk.Upi;
import com.payu.upisdk.bean.UpiConfig;
import com.payu.upisdk.callbacks.PayUUPICallback;

import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.KeyAgreement;

public final class p1 implements com.google.crypto.tink.shaded.protobuf.G, com.google.crypto.tink.subtle.y,
        com.google.firebase.components.g, com.google.gson.internal.ObjectConstructor, com.razorpay.k, rx.f, com.airbnb.lottie.parser.K,
        com.google.android.gms.dynamite.b, io.reactivex.internal.operators.observable.M1,
        kotlinx.coroutines.scheduling.m {
    public static p1 defaultInstance;
    /**
     * Selects the behaviour of `a`, `construct`, `call`, `L` and `f`, and gives the color-stop
     * count for `c`. It is set once by a constructor, but `c` can overwrite it during parsing, so
     * the value is shared state across calls on the same instance.
     */
    public int type;
    public static p1 secondaryInstance;

    private void setType(int value) {
        this.type = value;
    }

    public p1(int type) {
        this.setType(type);
    }

    /**
     * The argument is ignored; this constructor is the only one in the class that gives `type` the
     * value 25, because `initWithVariant` maps 25 to 21.
     */
    public p1(Object ignored) {
        this.type = 25;
    }

    /**
     * A no-argument instance gets 12, which `a` and `construct` both handle through their default
     * branches.
     */
    public p1() {
        this.type = 12;
    }

    @Override
    public final int L() {
        return this.type;
    }

    @Override
    public final Object a(String str, Provider provider) throws NoSuchAlgorithmException {
        Object result;
        switch(this.type) {
            case 2:
                result = provider == null ? KeyAgreement.getInstance(str) : KeyAgreement.getInstance(str, provider);
                break;
            case 3:
                result = provider == null ? KeyPairGenerator.getInstance(str) : KeyPairGenerator.getInstance(str, provider);
                break;
            default:
                result = provider == null ? MessageDigest.getInstance(str) : MessageDigest.getInstance(str, provider);
        }

        return result;
    }

    @Override
    public final List b(ComponentRegistrar registrar) {
        List components = registrar.getComponents();
        ArrayList result = new ArrayList();
        Iterator iterator = components.iterator();

        while(iterator.hasNext()) {
            com.google.firebase.components.b component = (com.google.firebase.components.b) iterator.next();
            String name = component.a;
            com.google.firebase.components.b wrapped;
            if (name != null) {
                com.google.firebase.platforminfo.d factory = new com.google.firebase.platforminfo.d(name, 1, component);
                int instantiation = component.e;
                Set publishedEvents = component.g_2;
                Set providedInterfaces = component.b;
                Set dependencies = component.c;
                int kind = component.d;
                wrapped = new com.google.firebase.components.b(name, providedInterfaces, dependencies, kind,
                        instantiation, factory, publishedEvents);
            } else {
                wrapped = component;
            }

            result.add(wrapped);
        }

        return result;
    }

    @Override
    public final Object c(com.airbnb.lottie.parser.moshi.c reader, float scale) throws com.airbnb.lottie.parser.moshi.a {
        ArrayList values = new ArrayList();
        boolean isArray = false;
        if (reader.z() == com.airbnb.lottie.parser.moshi.b.BEGIN_ARRAY) {
            isArray = true;
        }

        if (isArray) {
            reader.c();
        }

        while(reader.o()) {
            values.add((float) reader.s());
        }

        // A single four-value stop starting at 1.0 becomes a two-stop solid gradient. For example,
        // [1, r, g, b] becomes [0, r, g, b, 1, r, g, b] and `type` is forced to 2. The new `type`
        // stays on the instance for later calls.
        if (values.size() == 4 && (Float) values.get(0) == 1.0F) {
            values.set(0, 0.0F);
            values.add(1.0F);
            values.add((Float) values.get(1));
            values.add((Float) values.get(2));
            values.add((Float) values.get(3));
            this.type = 2;
        }

        if (isArray) {
            reader.e();
        }

        // Infers the stop count by integer division. For example, 12 values with `type` -1 give 3
        // color stops and no opacity pairs.
        if (this.type == -1) {
            this.type = values.size() / 4;
        }

        int colorCount = this.type;
        float[] positions = new float[colorCount];
        int[] colors = new int[colorCount];
        int red = 0;
        int green = 0;

        // Red and green are kept in locals until the blue value at `index % 4 == 3` arrives, and
        // only then is an opaque ARGB int written for the stop. Each 0..1 component is scaled by
        // 255 and truncated.
        for(int index = 0; index < this.type * 4; ++index) {
            int slot = index / 4;
            double component = (Float) values.get(index);
            switch(index % 4) {
                case 0:
                    if (slot > 0) {
                        float previous = positions[slot - 1];
                        float current = (float) component;
                        // Keeps positions strictly increasing so the later binary searches work. A
                        // position that is not above the previous one is stored as itself plus
                        // 0.01, so stops at 0.5 and 0.5 become 0.5 and 0.51.
                        if (previous >= current) {
                            positions[slot] = current + 0.01F;
                        } else {
                            positions[slot] = (float) component;
                        }
                    } else {
                        positions[slot] = (float) component;
                    }
                    break;
                case 1:
                    red = (int)(component * 255.0);
                    break;
                case 2:
                    green = (int)(component * 255.0);
                    break;
                case 3:
                    colors[slot] = Color.argb(255, red, green, (int)(component * 255.0));
            }
        }

        int colorEnd = this.type * 4;
        com.airbnb.lottie.model.content.c gradient = new com.airbnb.lottie.model.content.c(positions, colors);
        if (values.size() > colorEnd) {
            // Whatever follows the color values is read as opacity pairs. For example, with `type`
            // 2 and 12 values, the 4 extra values give 2 pairs.
            int opacityCount = (values.size() - colorEnd) / 2;
            float[] opacityPositions = new float[opacityCount];
            float[] opacities = new float[opacityCount];

            int opacityIndex = 0;
            for(int index = colorEnd; index < values.size(); ++index) {
                // `colorEnd` is a multiple of 4 and so even. An even absolute index is therefore
                // an opacity position, and the odd index after it is that position's opacity.
                if (index % 2 == 0) {
                    opacityPositions[opacityIndex] = (Float) values.get(index);
                } else {
                    opacities[opacityIndex] = (Float) values.get(index);
                    ++opacityIndex;
                }
            }

            float[] mergedPositions = gradient.a;
            // With no color stops, the opacity positions alone become the merged positions.
            if (mergedPositions.length == 0) {
                mergedPositions = opacityPositions;
            } else if (opacityCount != 0) {
                int mergedLength = mergedPositions.length + opacityCount;
                float[] merged = new float[mergedLength];
                int duplicates = 0;
                int colorIndex = 0;
                int opacityCursor = 0;

                // merge both sorted position lists, keeping equal positions once
                for(int index = 0; index < mergedLength; ++index) {
                    float colorPosition;
                    if (colorIndex < mergedPositions.length) {
                        colorPosition = mergedPositions[colorIndex];
                    } else {
                        colorPosition = Float.NaN;
                    }

                    float opacityPosition = Float.NaN;
                    if (opacityCursor < opacityCount) {
                        opacityPosition = opacityPositions[opacityCursor];
                    }

                    // At each step the smaller head is taken. NaN marks an exhausted list, and
                    // every comparison with NaN is false, so the other list is drained. Equal
                    // heads are written once and counted as a duplicate. For example, colors [0,
                    // 1] and opacities [0, 0.5, 1] fill [0, 0.5, 1, NaN, NaN] with 2 duplicates.
                    if (!Float.isNaN(opacityPosition) && !(colorPosition < opacityPosition)) {
                        if (!Float.isNaN(colorPosition) && !(opacityPosition < colorPosition)) {
                            merged[index] = colorPosition;
                            ++colorIndex;
                            ++opacityCursor;
                            ++duplicates;
                        } else {
                            merged[index] = opacityPosition;
                            ++opacityCursor;
                        }
                    } else {
                        merged[index] = colorPosition;
                        ++colorIndex;
                    }
                }

                if (duplicates == 0) {
                    mergedPositions = merged;
                } else {
                    // The duplicate count equals the number of unused trailing slots. Trimming by
                    // that count leaves [0, 0.5, 1] in the example above.
                    mergedPositions = Arrays.copyOf(merged, mergedLength - duplicates);
                }
            }

            int mergedCount = mergedPositions.length;
            int[] mergedColors = new int[mergedCount];

            // Each merged position gets one ARGB value. If it matches a color stop, the opacity is
            // derived for that stop. Otherwise the color is derived and the opacity comes from the
            // opacity list.
            for(int index = 0; index < mergedCount; ++index) {
                float position = mergedPositions[index];
                int colorSearch = Arrays.binarySearch(positions, position);
                int opacitySearch = Arrays.binarySearch(opacityPositions, position);
                int[] gradientColors = gradient.b;
                // `colorSearch >= 0` means the position is an exact color stop. `opacitySearch <=
                // 0` covers both "not an opacity stop" and "the first opacity stop".
                if (colorSearch >= 0 && opacitySearch <= 0) {
                    int color = gradientColors[colorSearch];
                    int argb;
                    withOpacity: {
                        // With fewer than two opacity stops, or a position at or before the first
                        // one, the first opacity is used as it is (the fallback after this block).
                        if (opacityCount >= 2 && !(position <= opacityPositions[0])) {
                            int cursor = 1;
                            while (cursor < opacityCount) {
                                float opacityPosition = opacityPositions[cursor];
                                // Advances to the first opacity stop at or beyond the position, or
                                // stops at the last one.
                                if (opacityPosition < position && cursor != opacityCount - 1) {
                                    ++cursor;
                                    continue;
                                }

                                float opacity;
                                // At or past that stop its own opacity applies. Otherwise the
                                // fraction between the two neighbouring stops is passed with their
                                // opacities to `f.e`. For example, stops at 0 and 1 with position
                                // 0.25 give a fraction of 0.25.
                                if (opacityPosition <= position) {
                                    opacity = opacities[cursor];
                                } else {
                                    int previous = cursor - 1;
                                    float previousPosition = opacityPositions[previous];
                                    opacity = com.airbnb.lottie.utils.f.e(opacities[previous], opacities[cursor],
                                            (position - previousPosition) / (opacityPosition - previousPosition));
                                }

                                // The alpha is the opacity times 255, truncated, and the RGB is
                                // taken from the matched color stop.
                                argb = Color.argb((int)(opacity * 255.0F), Color.red(color), Color.green(color), Color.blue(color));
                                break withOpacity;
                            }

                            throw new IllegalArgumentException("Unreachable code.");
                        }

                        argb = Color.argb((int)(opacities[0] * 255.0F), Color.red(color), Color.green(color), Color.blue(color));
                    }

                    mergedColors[index] = argb;
                } else {
                    if (opacitySearch < 0) {
                        // A negative binary-search result encodes -(insertion point) - 1, so this
                        // recovers the insertion point. For example, opacity positions [0, 1] and
                        // position 0.5 give -2, which becomes 1 and selects `opacities[1]`.
                        opacitySearch = -(opacitySearch + 1);
                    }

                    float opacity = opacities[opacitySearch];
                    int argb;
                    withColor: {
                        // With two or more colors and a position other than the first stop, the
                        // code walks to the bracketing color stop. A position at or past the last
                        // stop takes the last color. Otherwise the fraction between the
                        // neighbouring stops is passed with their colors to `f.E`.
                        if (gradientColors.length >= 2 && position != positions[0]) {
                            int cursor = 1;
                            while (cursor < colorCount) {
                                float colorPosition = positions[cursor];
                                if (colorPosition < position && cursor != colorCount - 1) {
                                    ++cursor;
                                    continue;
                                }

                                if (cursor == colorCount - 1 && position >= colorPosition) {
                                    argb = Color.argb((int)(opacity * 255.0F), Color.red(gradientColors[cursor]),
                                            Color.green(gradientColors[cursor]), Color.blue(gradientColors[cursor]));
                                    break withColor;
                                }

                                int previous = cursor - 1;
                                float previousPosition = positions[previous];
                                int nextColor = gradientColors[cursor];
                                int blended = ch.qos.logback.core.net.ssl.f.E(gradientColors[previous],
                                        (position - previousPosition) / (colorPosition - previousPosition), nextColor);
                                argb = Color.argb((int)(opacity * 255.0F), Color.red(blended), Color.green(blended),
                                        Color.blue(blended));
                                break withColor;
                            }

                            throw new IllegalArgumentException("Unreachable code.");
                        }

                        // With a single color, or at the first color stop, the stop's opaque color
                        // is stored and the looked-up opacity is not applied.
                        argb = gradientColors[0];
                    }

                    mergedColors[index] = argb;
                }
            }

            // The returned gradient has one entry per merged position, with the opacity folded
            // into each color's alpha.
            gradient = new com.airbnb.lottie.model.content.c(mergedPositions, mergedColors);
        }

        return gradient;
    }

    @Override
    public final io.reactivex.internal.operators.observable.P1 call() {
        // Each call creates a new S1 that receives `type`.
        return new io.reactivex.internal.operators.observable.S1(this.type);
    }

    @Override
    public final void d(com.razorpay.E event) {
        String value = event.b;
    }

    @Override
    public final Object construct() {
        Object result;
        switch(this.type) {
            case 8:
                result = new LinkedHashSet();
                break;
            case 9:
                result = new ArrayList();
                break;
            case 10:
                result = new ConcurrentHashMap();
                break;
            default:
                result = new LinkedHashMap();
        }

        return result;
    }

    @Override
    public final int f(Context context, String name) {
        // Returns `type` whatever the context and name are.
        return this.type;
    }

    @Override
    public final int k(Context context, String name, boolean flag) {
        return 0;
    }

    @Override
    public final void onCompleted() {
    }

    @Override
    public final void onError(Throwable error) {
    }

    @Override
    public final void onNext(Object item) {
    }

    @Override
    public final void r() {
    }

    /**
     * Splits the header on commas into items, each with ';'-separated parameters, and builds the
     * result from the first item's media type. For example, "text/html; charset=utf-8" yields one
     * item with the value "text/html" and one parameter whose value is "utf-8". Any failure is
     * rethrown unchanged through `rethrow`.
     */
    public static io.ktor.http.f parseContentType(String value) {
        try {
            // Input for which `b0` is true returns the `f.e` constant without any parsing.
            if (kotlin.text.l.b0(value)) {
                return io.ktor.http.f.e;
            }
            // `items` and `parameters` are holders whose lists are read with `getValue`. `a()` is
            // checked before reading, so a holder that was never filled gives the empty list.
            kotlin.g items = com.payu.crashlogger.f.z(kotlin.i.NONE, io.ktor.http.q.b);
            int position = 0;
            List emptyList;
            while (true) {
                int lastIndex = kotlin.text.l.V(value);
                emptyList = kotlin.collections.p.a_2;
                // The outer loop parses one comma-separated item per pass and starts the next pass
                // at the index the inner loop reached.
                if (position > lastIndex) {
                    break;
                }
                kotlin.g parameters = com.payu.crashlogger.f.z(kotlin.i.NONE, io.ktor.http.q.c);
                Integer valueEnd = null;
                int index = position;
                itemLoop:
                while (true) {
                    // Reaching the end closes the current item. Its value runs from `position` to
                    // the first ';' (or to the end if there was none) and is trimmed.
                    if (index > kotlin.text.l.V(value)) {
                        ((ArrayList) items.getValue()).add(new io.ktor.http.h(kotlin.text.l.u0(value.substring(position,
                                valueEnd == null ? index : valueEnd.intValue())).toString(),
                                parameters.a() ? (List) parameters.getValue() : emptyList));
                        break;
                    }
                    char current = value.charAt(index);
                    // A comma closes the current item the same way, and the comma itself is
                    // skipped so the next item starts just after it.
                    if (current == ',') {
                        ((ArrayList) items.getValue()).add(new io.ktor.http.h(kotlin.text.l.u0(value.substring(position,
                                valueEnd == null ? index : valueEnd.intValue())).toString(),
                                parameters.a() ? (List) parameters.getValue() : emptyList));
                        index++;
                        break;
                    }
                    if (current == ';') {
                        // Only the first ';' marks where the item's value ends; later semicolons
                        // only separate parameters.
                        if (valueEnd == null) {
                            valueEnd = index;
                        }
                        index++;
                        int paramIndex = index;
                        while (true) {
                            // A parameter name that runs to the end of the input with no '=' is
                            // stored with an empty value.
                            if (paramIndex > kotlin.text.l.V(value)) {
                                ch.qos.logback.core.net.ssl.g.U(parameters, value, index, paramIndex, "");
                                break;
                            }
                            char paramChar = value.charAt(paramIndex);
                            if (paramChar == '=') {
                                int valueStart = paramIndex + 1;
                                kotlin.k parsed;
                                parseValue: {
                                    // An '=' as the last character gives an empty value, and
                                    // parsing resumes at the end of the input.
                                    if (value.length() == valueStart) {
                                        parsed = new kotlin.k(Integer.valueOf(valueStart), "");
                                    } else if (value.charAt(valueStart) != '"') {
                                        int end;
                                        for (end = valueStart; end <= kotlin.text.l.V(value); end++) {
                                            char valueChar = value.charAt(end);
                                            if (valueChar == ';' || valueChar == ',') {
                                                parsed = new kotlin.k(Integer.valueOf(end),
                                                        kotlin.text.l.u0(value.substring(valueStart, end)).toString());
                                                break parseValue;
                                            }
                                        }
                                        parsed = new kotlin.k(Integer.valueOf(end),
                                                kotlin.text.l.u0(value.substring(valueStart, end)).toString());
                                    } else {
                                        // quoted value with backslash escapes
                                        int quotedIndex = paramIndex + 2;
                                        StringBuilder builder = new StringBuilder();
                                        while (quotedIndex <= kotlin.text.l.V(value)) {
                                            char quotedChar = value.charAt(quotedIndex);
                                            if (quotedChar == '"') {
                                                int afterQuote = quotedIndex + 1;
                                                int skip = afterQuote;
                                                for (; skip < value.length() && value.charAt(skip) == ' '; skip++) {}
                                                // A quote ends the value only if it is followed by
                                                // optional spaces and then the end of the input or a
                                                // ';'. Any other quote is kept as an ordinary
                                                // character.
                                                if (skip == value.length() || value.charAt(skip) == ';') {
                                                    parsed = new kotlin.k(Integer.valueOf(afterQuote), builder.toString());
                                                    break parseValue;
                                                }
                                            }
                                            // A backslash copies the next character literally, but
                                            // only when it is more than two characters before the
                                            // last index. Otherwise the backslash itself is
                                            // appended.
                                            if (quotedChar == '\\' && quotedIndex < kotlin.text.l.V(value) - 2) {
                                                builder.append(value.charAt(quotedIndex + 1));
                                                quotedIndex += 2;
                                                continue;
                                            }
                                            builder.append(quotedChar);
                                            quotedIndex++;
                                        }
                                        // With no closing quote found, the value keeps a leading
                                        // '"' and parsing resumes at the end.
                                        parsed = new kotlin.k(Integer.valueOf(quotedIndex), "\"".concat(builder.toString()));
                                    }
                                }
                                // `U` receives the span from `index` up to the '=' together with
                                // the parsed value. The scan then jumps to the index returned with
                                // the value.
                                int nextIndex = ((Number) parsed.a).intValue();
                                ch.qos.logback.core.net.ssl.g.U(parameters, value, index, paramIndex, (String) parsed.b);
                                index = nextIndex;
                                continue itemLoop;
                            }
                            // A ';' or ',' before any '=' ends a parameter with no value. Setting
                            // `index` to that separator lets the item loop handle it again, which
                            // closes the item for a comma or starts a new parameter for a
                            // semicolon.
                            if (paramChar == ';' || paramChar == ',') {
                                ch.qos.logback.core.net.ssl.g.U(parameters, value, index, paramIndex, "");
                                break;
                            }
                            paramIndex++;
                        }
                        index = paramIndex;
                        continue;
                    }
                    index++;
                }
                position = index;
            }
            // Only the item that `n.M` returns from the parsed list decides the media type, and
            // the result uses that item's parameters.
            io.ktor.http.h first = (io.ktor.http.h) kotlin.collections.n.M(items.a() ? (List) items.getValue() : emptyList);
            String mediaType = first.a;
            int slash = kotlin.text.l.Y(mediaType, '/', 0, false, 6);
            // With no '/', the input is rejected unless the trimmed value passes the `y.f` check
            // against "*", in which case the `f.e` constant is returned.
            if (slash == -1) {
                if (!io.ktor.http.y.f(kotlin.text.l.u0(mediaType).toString(), "*")) {
                    throw new com.google.android.gms.cloudmessaging.k(value, 2);
                }
                return io.ktor.http.f.e;
            }
            String contentType = kotlin.text.l.u0(mediaType.substring(0, slash)).toString();
            // The type and subtype are trimmed. An empty type, an `S` match for ' ' in either
            // part, or an empty subtype or an `S` match for '/' in it, all throw.
            if (contentType.length() == 0) {
                throw new com.google.android.gms.cloudmessaging.k(value, 2);
            }
            String subtype = kotlin.text.l.u0(mediaType.substring(slash + 1)).toString();
            if (kotlin.text.l.S(contentType, ' ') || kotlin.text.l.S(subtype, ' ')) {
                throw new com.google.android.gms.cloudmessaging.k(value, 2);
            }
            if (subtype.length() == 0 || kotlin.text.l.S(subtype, '/')) {
                throw new com.google.android.gms.cloudmessaging.k(value, 2);
            }
            return new io.ktor.http.f(contentType, subtype, first.b);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * Method to get the version name of an app based on its package name
     *
     * @return string app version name corresponding to its package name
     */
    public static String getPackageVersionName(Context context,String packageName){
        try {
            // Flag 0 requests only the basic PackageInfo, which includes `versionName`.
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(packageName, 0);

            com.payu.upisdk.util.a.f("PackageName: " + packageName + " App version: " + pInfo.versionName);
            return pInfo.versionName;

        } catch (PackageManager.NameNotFoundException e) {
            com.payu.upisdk.util.a.f("UpiUtil: getVersionName: NameNotFoundException: " + e.getMessage());
            // A package that is not installed and any runtime failure from the package manager
            // both give an empty string, so callers cannot tell the two apart.
            return "";
        } catch (RuntimeException e) {
            com.payu.upisdk.util.a.e("UpiUtil- RuntimeException " + e.getMessage());
        }
        return "";

    }

    /**
     * Serializes one event as a JSON string for the current app and transaction. Any exception
     * during building returns the literal "{}" instead of partial JSON.
     */
    public static String buildEventJson(Context context, String event_key, String event_value, String merchant_key, String txnid) {
        org.json.JSONObject json = null;

        try {
            json = new org.json.JSONObject();

            json.put("txnid", txnid);
            json.put("merchant_key", merchant_key);
            json.put("event_key", event_key);
            // Only the event value is URL-encoded as UTF-8; the other fields are stored as given.
            json.put("event_value", URLEncoder.encode(event_value, "UTF-8"));
            json.put("package_name", context.getPackageName());
            String timeStamp = "";
            try {
                java.util.Date date = new java.util.Date(System.currentTimeMillis());
                // The timestamp uses the device's default time zone with second precision, and it
                // falls back to an empty string if formatting fails.
                SimpleDateFormat sdf = new SimpleDateFormat(
                        "yyyy-MM-dd HH:mm:ss");
                timeStamp = sdf.format(date);
            } catch (Exception ignored) {}

            json.put("ts", timeStamp);

            // The version field is added only when the static version string is non-empty.
            if(!TextUtils.isEmpty(Upi.cbVersion)){
                json.put("cb_version_name", Upi.cbVersion);
            }
            json.put("upi_sdk_version", "1.6.19");
            json.put("application_version", getAppVersionName(context));
            return json.toString();

        } catch (Exception e) {
            return "{}";
        }

    }

    public static String buildUpiUri(String payeeAddress, String payeeName, String amount, String TxnId, String txnRef) {
        String uri = "upi://pay?pa=" + payeeAddress + "&pn=" + payeeName + "&am=" + amount;
        uri += "&tr=" + txnRef;
        uri += "&tid=" + TxnId;
        uri += "&cu=INR";
        return (uri);
    }

    /**
     * Reads two base URLs from the application's manifest meta-data, falling back to built-in
     * defaults, and stores the derived web-service and post URLs on the shared config singleton.
     */
    public static void configureFromMetaData(Activity act) {
        try {
            BaseBundle metaData = act.getPackageManager().getApplicationInfo(act.getPackageName(), PackageManager.GET_META_DATA).metaData;

            String pServiceUrl = "https://info.payu.in";

            if (metaData != null) {
                // A missing meta-data bundle and a missing key both give the default base URL.
                pServiceUrl = metaData.getString("payu_web_service_url", "https://info.payu.in");
            }

            String webServiceUrl = pServiceUrl + "/merchant/postservice.php?form=2";

            pServiceUrl = "https://secure.payu.in";

            if (metaData != null) {
                pServiceUrl = metaData.getString("payu_post_url", "https://secure.payu.in");
            }

            String postUrl = pServiceUrl + "/_payment";

            com.payu.upisdk.k upiHandle = com.payu.upisdk.k.SINGLETON;

            // An existing config keeps a post URL that is already set, but its web-service URL is
            // always replaced.
            if (upiHandle.c != null) {
                if (TextUtils.isEmpty(upiHandle.c.getPostUrl())) {
                    upiHandle.c.setPostUrl(postUrl);
                }
                upiHandle.c.setWebServiceUrl(webServiceUrl);
            } else {
                // With no config, a new one is created and filled in. A registered callback is
                // then told through error code 1022, and the config is still filled in.
                upiHandle.c = new UpiConfig();
                upiHandle.c.setPostUrl(postUrl);
                upiHandle.c.setWebServiceUrl(webServiceUrl);
                PayUUPICallback listener = upiHandle.f;
                if (listener != null) {
                    listener.onUpiErrorReceived(1022,
                            "UpiConfig must not be null! " + p1.class.getSimpleName());
                }
            }

        } catch (PackageManager.NameNotFoundException e) {
            com.payu.upisdk.util.a.f("UpiUtil: setMetaData : NameNotFoundException: " + e.getMessage());
        }
    }

    public static String getAppVersionName(Context context) {
        try {
            // Looks up the calling app's own package, so NameNotFoundException is not expected in
            // practice. Both caught failures return an empty string.
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            com.payu.upisdk.util.a.f("Version name " + pInfo.versionName);
            return pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            com.payu.upisdk.util.a.f("UpiUtil:getVersionCode: NameNotFoundException: " + e.getMessage());
        } catch (RuntimeException e) {
            com.payu.upisdk.util.a.e("UpiUtil- RuntimeException " + e.getMessage());
        }

        return "";

    }


    /**
     * Decodes standard Base64 using the platform's default charset. Malformed input returns null
     * instead of throwing.
     */
    public static String decodeBase64(String str) {
        String decoded = null;
        try {
            decoded = new String(Base64.decode(str, Base64.DEFAULT));
        } catch (IllegalArgumentException ignored) {
        }
        return decoded;
    }

    /**
     * Collects device details as JSON and sends them through an analytics client. A JSONException
     * silently drops the report.
     */
    public static void reportDeviceDetails(Activity activity, String key, String params) {
        org.json.JSONObject deviceDetailsJson = new org.json.JSONObject();
        try {
            if (false) {
                throw (org.json.JSONException) null;
            }
            // `txnid` is taken from the `params` query string; if the key is absent, `get` returns
            // null.
            deviceDetailsJson.put("txnid", parseQueryParams(params).get("txnid"));
            deviceDetailsJson.put("merchant_key", key);
            deviceDetailsJson.put("os_version", Build.VERSION.SDK_INT + "");
            DisplayMetrics displayMetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            deviceDetailsJson.put("resolution", displayMetrics.densityDpi + "");
            deviceDetailsJson.put("device_manufacturer", Build.MANUFACTURER);
            deviceDetailsJson.put("device_model", Build.MODEL);
            String connectionType = getNetworkType(activity.getApplicationContext());
            deviceDetailsJson.put("network_info", connectionType);
            deviceDetailsJson.put("upi_sdk_version", "1.6.19");
            deviceDetailsJson.put("cb_version_name", Upi.cbVersion);
            deviceDetailsJson.put("package_name", activity.getPackageName());
            deviceDetailsJson.put("network_strength", getNetworkType(activity));
            Context applicationContext = activity.getApplicationContext();
            String analyticsName = com.payu.payuanalytics.analytics.model.PayUAnalyticsType.PAYU_ANALYTICS.name();
            // The analytics client is configured with a name formed from the SDK package prefix
            // and the analytics type name, then asked for the device-analytics type to send the
            // JSON string.
            com.google.android.material.internal.a config = new com.google.android.material.internal.a(2);
            config.f = "com.payu.upisdk".concat(analyticsName);
            com.google.android.gms.measurement.internal.m builder = new com.google.android.gms.measurement.internal.m(
                    applicationContext, config);
            com.payu.payuanalytics.analytics.model.j clevertap = (com.payu.payuanalytics.analytics.model.j) builder.q(com.payu.payuanalytics.analytics.model.PayUAnalyticsType.PAYU_DEVICE_ANALYTICS);
            clevertap.d(deviceDetailsJson.toString());
        } catch (org.json.JSONException ignored) {
        }
    }

    /**
     * Returns true only when the package manager finds the package. A missing package or a runtime
     * failure is logged and gives false.
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        boolean payment_app_installed = false;
        PackageManager pm = context.getPackageManager();
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            payment_app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            com.payu.upisdk.util.a.f("UpiUtil: isAppInstalled: NameNotFoundException: " + e.getMessage());
        } catch (RuntimeException runtimeException) {
            com.payu.upisdk.util.a.e("UpiUtil- RuntimeException " + runtimeException.getMessage());
        }
        return payment_app_installed;
    }

    /**
     * Parses "a=1&b&c=x=y" into {a=1, b="", c=x}. A value ends at its second '=', a missing value
     * becomes "", a repeated key keeps its last value, nothing is URL-decoded, and null input
     * gives an empty map.
     */
    public static HashMap parseQueryParams(String queryParams) {
        final HashMap resultMap = new HashMap();

        if (queryParams != null) {
            StringTokenizer st = new StringTokenizer(queryParams, "&");

            while (st.hasMoreTokens()) {
                String s = st.nextToken();

                // "=x" splits into ["", "x"], so an empty key can be stored.
                String arrayElement[] = s.split("=");

                if (arrayElement != null && arrayElement.length > 0) {
                    String fieldName = arrayElement[0];
                    String fieldValue = "";
                    if (fieldName != null) {
                        if (arrayElement.length > 1) {
                            fieldValue = arrayElement[1];
                        }
                        resultMap.put(fieldName, fieldValue);
                    }
                }
            }
        }
        return resultMap;
    }

    public static boolean hasUpiHandler(Context context, String packageName) {
        Intent upi = new Intent();
        upi.setAction("android.intent.action.VIEW");
        upi.setPackage(packageName);
        upi.setData(Uri.parse("upi://pay?pa="));
        if (context.getPackageManager().resolveActivity(upi, 65536) == null) {
            return (false);
        } else {
            return (true);
        }
    }

    /**
     * Gives a label for the active connection. Wi-Fi (type 1) is "WIFI", mobile (type 0) is
     * labelled by its telephony subtype, no connection is "Not connected", and a null context,
     * other network types or any exception give "?".
     */
    public static String getNetworkType(Context mcontext) {
        String connectionTypeLegacy = "?";
        if (mcontext != null) {
            try {
                ConnectivityManager cm = (ConnectivityManager) mcontext.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo netWifi = cm.getActiveNetworkInfo();
                if (netWifi != null && netWifi.isConnected()) {
                    if (netWifi.getType() == 1) {
                        connectionTypeLegacy = "WIFI";
                    } else if (netWifi.getType() == 0) {
                        // The cases follow the standard subtype constants. For example, 13 is LTE
                        // and is reported as "4G", while 8 and 9 (HSDPA, HSUPA) fall under "HSPA".
                        switch (netWifi.getSubtype()) {
                            case 1: {
                                connectionTypeLegacy = "GPRS"; break;
                            }
                            case 2: {
                                connectionTypeLegacy = "EDGE"; break;
                            }
                            case 3: case 5: case 6: case 8: case 9: case 10: {
                                connectionTypeLegacy = "HSPA"; break;
                            }
                            case 4: {
                                connectionTypeLegacy = "CDMA"; break;
                            }
                            case 7: case 11: {
                                connectionTypeLegacy = "2G"; break;
                            }
                            case 12: case 14: case 15: {
                                connectionTypeLegacy = "3G"; break;
                            }
                            case 13: {
                                connectionTypeLegacy = "4G"; break;
                            }
                            default: {
                                connectionTypeLegacy = "?"; break;
                            }

                        }
                    }
                } else {
                    connectionTypeLegacy = "Not connected";
                }
            } catch (Exception exception) {
                connectionTypeLegacy = "?";
            }
        }
        return connectionTypeLegacy;
    }

    /**
     * Takes the `bankcode` query parameter and compares it, ignoring case, with the payment names
     * of the first 10 enum constants. It returns null for null input or when nothing matches.
     */
    public final PaymentOption findPaymentOptionByBankCode(String bankCode) {
        if (bankCode != null) {
            String bankcode = this.getQueryParam(bankCode, "bankcode");
            PaymentOption[] options = PaymentOption.values();

            for (int index = 0; index < 10; index++) {
                PaymentOption option = options[index];
                if (option.getPaymentName().equalsIgnoreCase(bankcode)) {
                    return option;
                }
            }
        }

        return null;
    }

    /**
     * Returns the first value whose key equals `key` ignoring case, or "" if none does. Pairs
     * without '=' are skipped, and a value is cut at its second '='.
     */
    public final String getQueryParam(String queryParam, String key) {
        String[] pairs = queryParam.split("&");

        for (String pair : pairs) {
            String[] parts = pair.split("=");
            if (parts.length >= 2 && parts[0].equalsIgnoreCase(key)) {
                return parts[1];
            }
        }

        return "";
    }

    /**
     * Joins entries as key=value pairs separated by '&' in the HashMap's unspecified iteration
     * order. The values are not encoded, and an empty map gives "".
     */
    public String toQueryString(HashMap params) {
        StringBuilder mStringBuilder = new StringBuilder();
        Set<String> keys = params.keySet();

        // Now iterate our HashMap
        for (String key : keys) {
            mStringBuilder.append(key);
            mStringBuilder.append("=");
            mStringBuilder.append((String) params.get(key));
            mStringBuilder.append("&");
        }

        String result = mStringBuilder.toString();
        // Cut off trailing '&' if it does exist
        int lastSeparator = result.lastIndexOf("&");
        // For a non-empty map the last '&' is always the trailing separator, so removing from it
        // drops only that separator.
        return lastSeparator < 0 ? result : result.substring(0, lastSeparator);
    }

    /**
     * Adds an entry for this SDK to the `sdk_platform` JSON array carried in the query string,
     * creating the array if it is absent or empty. If the existing value is not valid JSON, the
     * parameters are rebuilt without it being changed. In both cases the order of the rebuilt
     * pairs follows the HashMap.
     */
    public  String appendSdkPlatform(String params) {
        HashMap paramMap = parseQueryParams(params);
        String sdkPlatformStr = "";

        if (paramMap.containsKey("sdk_platform")) {
            sdkPlatformStr = (String) paramMap.get("sdk_platform");
        }

        org.json.JSONArray sdkPlatform = null;
        try {
            if (false) {
                throw (org.json.JSONException) null;
            }
            if (!TextUtils.isEmpty(sdkPlatformStr)) {
                sdkPlatform = new org.json.JSONArray(sdkPlatformStr);
            } else {
                sdkPlatform = new org.json.JSONArray();
            }
            org.json.JSONObject platform = new org.json.JSONObject();
            platform.put("platform", "android");
            platform.put("name", "upisdk");
            platform.put("version", "1.6.19");
            sdkPlatform.put(platform);
        } catch (org.json.JSONException ignored) {
            return toQueryString(paramMap);
        }

        paramMap.put("sdk_platform", sdkPlatform.toString());
        return toQueryString(paramMap);
    }

    /**
     * Writes `value` into a static field of the named class by reflection, but only when the value
     * is non-blank. Any lookup, access or type failure is swallowed, and accessibility is turned
     * back off after a successful write.
     */
    public void setStaticField(String className, String value, String fieldName) {
        try {
            if (value != null && !value.trim().equals("")) {
                Class<?> cls = Class.forName(className);

                Field field = cls.getDeclaredField(fieldName);
                field.setAccessible(true);
                field.set(null, value);
                field.setAccessible(false);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Adds device, amount and identifier entries to the caller's map, which changes that map,
     * wraps it with the event name and type, and sends the serialized payload through a client for
     * the given analytics type.
     */
    public static void sendAnalyticsEvent(Context context, String evtName, HashMap map, String amount) {

        HashMap<String, Object> analyticsData = new HashMap<>();
        analyticsData.put("evtName", evtName);
        map.put("Device", "Android");
        map.put("Device id", Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
        map.put("Device name", android.os.Build.MANUFACTURER + " " + android.os.Build.MODEL);
        map.put("Device version", android.os.Build.VERSION.RELEASE);
        map.put("SDK version", "7.13.2");
        map.put("Amount", amount);
        map.put("Transaction identifier", Bank.transactionID);
        map.put("Merchant Identifier", Bank.keyAnalytics);

        analyticsData.put("evtData", map);
        // The identity is the transaction ID followed by the key when both are present; otherwise
        // it is "no_txnid".
        if (Bank.transactionID != null && Bank.keyAnalytics != null) {
            analyticsData.put("identity", Bank.transactionID + Bank.keyAnalytics);
        } else {
            analyticsData.put("identity", "no_txnid");
        }
        analyticsData.put("type", "event");
        com.google.android.material.internal.a config = new com.google.android.material.internal.a(2);
        com.payu.payuanalytics.analytics.model.PayUAnalyticsType analyticsType = com.payu.payuanalytics.analytics.model.PayUAnalyticsType.CLEVERTAP;
        config.f = "com.payu.custombrowser".concat(analyticsType.name());
        config.d = "CLEVERTAP_ACCOUNT_ID";
        config.e = "CLEVERTAP_ACCOUNT_TOKEN";
        com.google.android.gms.measurement.internal.m builder = new com.google.android.gms.measurement.internal.m(context, config);
        com.payu.payuanalytics.analytics.model.c clevertap = builder.q(analyticsType);
        String payload = com.payu.payuanalytics.analytics.model.c.e(analyticsData).toString();
        clevertap.e_2.e(payload);
    }

    /**
     * Checks whether a payment option's implementation class can be loaded by this class's loader.
     * A missing class is reported at error level only when that log level is enabled, and the
     * method returns false.
     */
    public static boolean isPaymentOptionAvailable(PaymentOption paymentOption) {
        try {
            p1.class.getClassLoader().loadClass(paymentOption.getClassName());

            return true;
        } catch (ClassNotFoundException e) {
            String message = "Please import " + paymentOption.getPackageName() + " to make Payment by " + paymentOption.toString();
            synchronized (com.payu.upisdk.util.a.class) {
                if (Log.isLoggable("PAYU", Log.ERROR)) {
                    Log.e("PAYU", "" + message);
                }
            }
            return false;
        }
    }

    /**
     * Lazily creates the shared instance stored in `h.b` with double-checked locking. The second
     * read inside the lock stops two threads using this instance from both creating it. The shared
     * preferences stored in `h.c` come from the first creating caller's context.
     */
    public com.skydoves.powerspinner.h getSpinnerPersistence(Context context) {
        com.skydoves.powerspinner.h instance = com.skydoves.powerspinner.h.b;
        if (instance == null) {
            synchronized (this) {
                instance = com.skydoves.powerspinner.h.b;
                if (instance == null) {
                    instance = new com.skydoves.powerspinner.h();
                    com.skydoves.powerspinner.h.b = instance;
                    com.skydoves.powerspinner.h.c = context.getSharedPreferences("com.skydoves.powerspinenr", 0);
                }
            }
        }
        return instance;
    }

    /**
     * `param1` is passed on but has no effect on the resulting `type`.
     */
    public p1(int cmd, int param1) {
        this.initWithVariant(cmd, param1);
    }

    /**
     * No argument is stored, so `type` stays at its default of 0.
     */
    public p1(int first, int second, int third) {
    }

    /**
     * Only 24, 26, 27, 28 and 29 are kept. Any other command, including 25, gives 21.
     */
    private void initWithVariant(int cmd, int param1) {
        this.type = cmd;
        switch(cmd) {
            case 24:
                this.setType(24);
                break;
            case 26:
                this.setType(26);
                break;
            case 27:
                this.setType(27);
                break;
            case 28:
                this.setType(28);
                break;
            case 29:
                this.setType(29);
                break;
            default:
                this.setType(21);
        }

    }

    /**
     * Generic erasure turns the cast into a no-op, so the original Throwable, checked or not, is
     * thrown without being wrapped or declared. The method never returns normally; its return type
     * only lets callers write `throw rethrow(e)`.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
