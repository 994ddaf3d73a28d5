/*
 * Multipurpose callback object: the constructor stores a kind number in a_2 and the single object
 * that kind works on in b. Each interface method switches on a_2 and casts b to the type that kind
 * expects, so pairing a kind with the wrong target fails with ClassCastException only when the
 * callback fires. The latch kinds count down a CountDownLatch on task success, failure or
 * cancellation so a waiting thread can resume. Other kinds forward Play Services task results,
 * build Gson objects, show fetched images, relay back presses, drive rx observers for a 3DS
 * challenge screen, or compare a server version string.
 */
package com.google.crypto.tink;

import android.app.Dialog;
import android.content.res.Resources;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.L0;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.android.recaptcha.RecaptchaTasksClient;
import com.google.firebase.auth.internal.RecaptchaActivity;
import com.payu.base.listeners.OnFetchImageListener;
import com.payu.base.models.BaseApiLayer;
import com.payu.base.models.ImageDetails;
import com.payu.ui.SdkUiInitializer;
import com.payu.ui.model.listeners.HandleBackPress;
import com.payu.ui.model.models.FragmentModel;
import com.payu.ui.model.utils.ImageViewUtils;
import com.razorpay.E;
import com.razorpay.O;
import com.wibmo.threeds2.sdk.pojo.ErrorMessages;
import com.wibmo.threeds2.sdk.ui.ChallengeHtmlActivity;
import com.wibmo.threeds2.sdk.util.location.LocationUpdateService;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumSet;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.I;

public final class x implements u, OnFailureListener, Continuation, OnSuccessListener, OnCanceledListener, com.google.gson.internal.ObjectConstructor, OnFetchImageListener, HandleBackPress, com.razorpay.k, rx.c, rx.f {
    /**
     * Kind tag read by every switch below; kinds not named in a switch fall into its default
     * branch, so the kind must match the callbacks this instance is registered for.
     */
    public int a_2;
    /**
     * Target of the current kind; for the int constructor it is a CountDownLatch of count 1, an
     * AtomicReference starting at null for kind 29, or left null for kind 13.
     */
    public Object b;

    /**
     * Kind 10 falls into the latch branch of x(int), so this instance suits onSuccess, onCanceled
     * and the default branch of onFailure.
     */
    public x() {
        this(10);
    }

    /**
     * Kind 7 reaches the default branch of then(), which executes this action on the
     * RecaptchaTasksClient produced by the preceding task.
     */
    public x(RecaptchaAction recaptchaAction) {
        this.a_2 = 7;
        this.b = recaptchaAction;
    }

    public x(com.google.firebase.messaging.s messagingTarget) {
        this.a_2 = 16;
        this.b = messagingTarget;
    }

    public x(com.payu.otpassist.viewmodel.OtpAssistViewModel viewModel) {
        this.a_2 = 15;
        this.b = viewModel;
    }

    /**
     * Exactly 32 bytes are accepted; a 31-byte key throws IllegalArgumentException before b is
     * set, so no half-built instance escapes.
     */
    public x(byte[] publicKey) {
        this.a_2 = 3;
        if (publicKey.length != 32) {
            throw new IllegalArgumentException("Given public key's length is not 32.");
        }
        int length = publicKey.length;
        this.b = new com.google.android.material.snackbar.i(publicKey, length);
    }

    /**
     * Kind 13 leaves b null; kind 29 gets an empty AtomicReference; any other kind, e.g. 10, gets
     * a fresh CountDownLatch(1).
     */
    public x(int kind) {
        this.a_2 = kind;
        if (kind != 13) {
            if (kind != 29) {
                this.b = new CountDownLatch(1);
                return;
            } else {
                this.b = new AtomicReference(null);
                return;
            }
        }
    }

    @Override // rx.c
    public final void c(Object obj) {
        // Errors go to the observer's onError, yet the finally block still calls onCompleted, so
        // on failure the observer receives both events in that order.
        switch (this.a_2) {
            case 25: {
                rx.f observer = (rx.k) obj;
                // Kind 25 reaches the transaction through the e_2 field of the object held in b,
                // while the default branch uses the static N instead.
                try {
                    ((com.wibmo.threeds2.sdk.impl.d) ((androidx.browser.customtabs.g) this.b).e_2).f();
                } catch (Throwable error) {
                    Log.e("wibmo.3dssdk.Txn", "Error: " + error, error);
                    observer.onError(error);
                } finally {
                    observer.onCompleted();
                }
                return;
            }
            default: {
                rx.f observer = (rx.k) obj;
                try {
                    Objects.toString(com.wibmo.threeds2.sdk.ui.k.N);
                    com.wibmo.threeds2.sdk.ui.k.N.e();
                } catch (Throwable error) {
                    Log.e("wibmo.3dssdk.CllNative", "Error: " + error, error);
                    observer.onError(error);
                } finally {
                    observer.onCompleted();
                }
                return;
            }
        }
    }

    @Override // com.razorpay.k
    public final void d(E response) {
        // A null body is ignored silently; no version check or download happens.
        String body = response.b;
        if (body == null) {
            return;
        }
        try {
            String version = org.slf4j.helpers.g.m(body);
            String storedVersion = I.c(((com.razorpay.e) this.b).a, "otpelf_version");
            // When no value is stored under otpelf_version, the version derived from the built-in
            // JSON text is used instead, so a server version equal to that default also returns
            // early without fetching.
            if ((storedVersion == null ? org.slf4j.helpers.g.m("{\n  \"hash\" : \"MD5\",\n  \"magic_hash\": \"MD5\"\n}\n") : storedVersion).equals(version)) {
                return;
            }
            // Only a changed version reaches this point; the new version travels with the L0
            // callback (tag 5) so it is available once the call made with config.j + config.l
            // completes.
            com.razorpay.e checkout = (com.razorpay.e) this.b;
            com.razorpay.f config = O.e();
            com.razorpay.x.b(config.j + config.l, new L0(5, checkout, version));
        } catch (Exception e) {
            net.minidev.asm.f.p("S1", "Could not extract version from server json");
            Log.e("com.razorpay.checkout", "Could not extract version from server json");
        }
    }

    @Override // com.google.gson.internal.ObjectConstructor
    public final Object construct() {
        // Kind 11 builds an empty EnumSet from the first type argument; for EnumSet<Color>,
        // noneOf(Color.class) is returned, while a raw EnumSet or a non-class argument such as a
        // wildcard throws JsonIOException.
        switch (this.a_2) {
            case 11:
                Type type = (Type) this.b;
                if (!(type instanceof ParameterizedType)) {
                    throw new com.google.gson.JsonIOException("Invalid EnumSet type: " + ((Type) this.b).toString());
                }
                Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (elementType instanceof Class) {
                    return EnumSet.noneOf((Class) elementType);
                }
                throw new com.google.gson.JsonIOException("Invalid EnumSet type: " + ((Type) this.b).toString());
            default:
                try {
                    // Default kinds hold a no-argument Constructor in b and create a new instance
                    // reflectively on each call.
                    return ((Constructor) this.b).newInstance(new Object[0]);
                } catch (InstantiationException e) {
                    throw new RuntimeException("Failed to invoke constructor '" + com.google.gson.internal.reflect.ReflectionHelper.constructorToString((Constructor) this.b) + "' with no args", e);
                } catch (InvocationTargetException e) {
                    // The target exception is unwrapped so the constructor's own failure becomes
                    // the cause instead of the reflective wrapper.
                    throw new RuntimeException("Failed to invoke constructor '" + com.google.gson.internal.reflect.ReflectionHelper.constructorToString((Constructor) this.b) + "' with no args", e.getCause());
                } catch (IllegalAccessException e) {
                    RuntimeException reflectionSupport = com.google.gson.internal.reflect.ReflectionHelper.createExceptionForUnexpectedIllegalAccess(e);
                    throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e);
                }
        }
    }

    @Override // rx.f
    public final void onCompleted() {
        // Only kind 26 resets P.a on the challenge activity to zero when the stream completes;
        // other kinds do nothing.
        switch (this.a_2) {
            case 26:
                ((ChallengeHtmlActivity) this.b).P.a = 0L;
                return;
            default:
                return;
        }
    }

    @Override // rx.f
    public final void onError(Throwable error) {
        switch (this.a_2) {
            case 26:
                ChallengeHtmlActivity challengeHtmlActivity = (ChallengeHtmlActivity) this.b;
                if (challengeHtmlActivity.K) {
                    Log.e("wibmo.3dssdk.ChHtml", "We have error: " + error, error);
                    return;
                }
                Dialog dialog = challengeHtmlActivity.I;
                if (challengeHtmlActivity.T && dialog != null && dialog.isShowing()) {
                    ((ChallengeHtmlActivity) this.b).I.dismiss();
                    Log.e("wibmo.3dssdk.ChHtml", "We have error: " + error, error);
                    return;
                }
                Dialog dialog2 = ((ChallengeHtmlActivity) this.b).H;
                if (dialog2 != null && dialog2.isShowing()) {
                    ((ChallengeHtmlActivity) this.b).H.dismiss();
                    Log.e("wibmo.3dssdk.ChHtml", "We have error: " + error, error);
                    return;
                }
                Log.e("wibmo.3dssdk.ChHtml", "We have error: " + error, error);
                return;
            default:
                return;
        }
    }

    @Override // rx.f
    public final void onNext(Object obj) {
        // Kind 26 copies the transaction's i and j into the activity's A and B, then B decides the
        // outcome; the default branch just calls a() on a LocationUpdateService.
        switch (this.a_2) {
            case 26:
                ChallengeHtmlActivity challengeHtmlActivity = (ChallengeHtmlActivity) this.b;
                com.wibmo.threeds2.sdk.impl.d transaction = com.wibmo.threeds2.sdk.ui.k.N;
                challengeHtmlActivity.A = transaction.i;
                challengeHtmlActivity.B = transaction.j;
                // Dialogs are dismissed with the same rule as onError and only while K is false,
                // before B is inspected.
                if (!challengeHtmlActivity.K) {
                    ChallengeHtmlActivity challengeHtmlActivity2 = (ChallengeHtmlActivity) this.b;
                    Dialog dialog = challengeHtmlActivity2.I;
                    if (challengeHtmlActivity2.T && dialog != null && dialog.isShowing()) {
                        ((ChallengeHtmlActivity) this.b).I.dismiss();
                    } else {
                        Dialog dialog2 = ((ChallengeHtmlActivity) this.b).H;
                        if (dialog2 != null && dialog2.isShowing()) {
                            ((ChallengeHtmlActivity) this.b).H.dismiss();
                        }
                    }
                }
                com.wibmo.threeds2.sdk.ui.k challengeScreen = (ChallengeHtmlActivity) this.b;
                ErrorMessages errorMessages = challengeScreen.B;
                // A null B means no error, so the challenge continues through K(); any error ends
                // the activity with finish().
                if (errorMessages != null) {
                    // Error code 302, compared case-insensitively, is reported as a runtime error
                    // with the could-not-decrypt message; every other code becomes a protocol
                    // error.
                    if (errorMessages.getErrorCode().equalsIgnoreCase("302")) {
                        ChallengeHtmlActivity challengeHtmlActivity3 = (ChallengeHtmlActivity) this.b;
                        com.wibmo.threeds2.sdk.cfg.b config = challengeHtmlActivity3.L;
                        String errorCode = ((ChallengeHtmlActivity) this.b).B.getErrorCode();
                        Resources resources = ((ChallengeHtmlActivity) this.b).getResources();
                        int messageRes = com.wibmo.threeds2.sdk.h.we_could_not_decrypt_cres;
                        com.wibmo.threeds2.sdk.impl.c.e(challengeHtmlActivity3, config, "sdk_challenge_runtime_error", "errorCode: " + errorCode + ", errorMessage: " + resources.getString(messageRes));
                        com.wibmo.threeds2.sdk.ui.k.N.g_2.v(new com.google.android.gms.common.internal.o(5, "1", ((ChallengeHtmlActivity) this.b).getResources().getString(messageRes)));
                        ((ChallengeHtmlActivity) this.b).finish();
                    } else {
                        String acsTransID = ((ChallengeHtmlActivity) this.b).B.getAcsTransID();
                        String errorCode2 = ((ChallengeHtmlActivity) this.b).B.getErrorCode();
                        String errorDescription = ((ChallengeHtmlActivity) this.b).B.getErrorDescription();
                        ((ChallengeHtmlActivity) this.b).B.getErrorDetail();
                        // The protocol error carries the ACS transaction id, code and description,
                        // and gets the message type set afterwards before it is delivered through
                        // u().
                        com.wibmo.threeds2.sdk.cfg.c protocolError = new com.wibmo.threeds2.sdk.cfg.c(acsTransID, errorCode2, errorDescription);
                        ((ChallengeHtmlActivity) this.b).B.getErrorComponent();
                        ((ChallengeHtmlActivity) this.b).B.getErrorMessageType();
                        String messageType = ((ChallengeHtmlActivity) this.b).B.getMessageType();
                        protocolError.b = messageType;
                        com.wibmo.threeds2.sdk.impl.c.e(com.wibmo.threeds2.sdk.ui.k.O, ((ChallengeHtmlActivity) this.b).L, "sdk_challenge_protocol_error", "messageType: " + messageType + ", acsTransID: " + acsTransID);
                        com.wibmo.threeds2.sdk.ui.k.N.g_2.u(new g(29, "5", protocolError));
                        ((ChallengeHtmlActivity) this.b).finish();
                    }
                    return;
                }
                challengeScreen.K();
                return;
            default:
                ((LocationUpdateService) this.b).a();
                return;
        }
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        // Kind 5 reschedules a token refresh only for failures of type com.google.firebase.k;
        // other exceptions are ignored, and every other kind just releases the latch.
        switch (this.a_2) {
            case 5:
                if (exc instanceof com.google.firebase.k) {
                    com.google.android.gms.common.logging.a logger = com.google.firebase.auth.internal.i.e;
                    logger.e("Failure to refresh token; scheduling refresh after failure");
                    com.google.firebase.auth.internal.i refresher = ((com.google.firebase.auth.internal.j) this.b).b;
                    int delaySeconds = (int) refresher.b;
                    // Backoff doubles 30, 60, 120, 240 and 480 seconds, holds at 960, and resets
                    // any other value to 30; e.g. 480 becomes 960, 960 stays 960, 45 becomes 30.
                    refresher.b = (delaySeconds == 30 || delaySeconds == 60 || delaySeconds == 120 || delaySeconds == 240 || delaySeconds == 480) ? 2L * refresher.b : delaySeconds != 960 ? 30L : 960L;
                    long currentTimeMillis = System.currentTimeMillis();
                    // The next refresh time is stored in epoch milliseconds, and the same delay is
                    // converted to milliseconds for postDelayed so both agree.
                    refresher.a = (refresher.b * 1000) + currentTimeMillis;
                    logger.e(android.support.v4.media.d.i("Scheduling refresh for ", refresher.a));
                    refresher.c.postDelayed(refresher.d, refresher.b * 1000);
                    return;
                }
                return;
            default:
                ((CountDownLatch) this.b).countDown();
                return;
        }
    }

    @Override // com.payu.base.listeners.OnFetchImageListener
    public final void onImageGenerated(ImageDetails imageDetails) {
        // Kinds 18, 20, 21 and 22 put the image into an ImageView, passing null when the view or
        // field is absent; the default kind publishes the details through the view model's f.
        int kind = this.a_2;
        ImageView imageView = null;
        switch (kind) {
            case 18:
                ImageViewUtils imageViewUtils = ImageViewUtils.INSTANCE;
                View view = (View) this.b;
                if (view != null) {
                    // Kind 18 holds a container View and looks the icon up by id, so a null
                    // container leads to setImage(null, ...).
                    imageView = (ImageView) view.findViewById(com.payu.ui.e.ivPaymentOptionIcon);
                }
                imageViewUtils.setImage(imageView, imageDetails);
                return;
            case 20:
                ImageViewUtils imageViewUtils2 = ImageViewUtils.INSTANCE;
                ImageView imageView2 = ((com.payu.ui.view.customViews.c) this.b).p;
                if (imageView2 != null) {
                    imageView = imageView2;
                }
                imageViewUtils2.setImage(imageView, imageDetails);
                return;
            case 21:
                ImageView imageView3 = ((com.payu.ui.view.fragments.g) this.b).x0;
                ImageViewUtils imageViewUtils3 = ImageViewUtils.INSTANCE;
                if (imageView3 != null) {
                    imageView = imageView3;
                }
                imageViewUtils3.setImage(imageView, imageDetails);
                return;
            case 22:
                // Kind 22 holds the ImageView itself in b.
                ImageViewUtils.INSTANCE.setImage((ImageView) this.b, imageDetails);
                return;
            default:
                ((com.payu.ui.viewmodel.j) this.b).f.setValue(imageDetails);
                return;
        }
    }

    /**
     * No switch here: whatever the kind, b is cast to CountDownLatch, so only latch kinds may be
     * registered for cancellation.
     */
    @Override // com.google.android.gms.tasks.OnCanceledListener
    public final void onCanceled() {
        ((CountDownLatch) this.b).countDown();
    }

    /**
     * Like onCanceled, success releases the latch for every kind, so a waiter wakes on success,
     * failure or cancellation alike.
     */
    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        ((CountDownLatch) this.b).countDown();
    }

    @Override // com.payu.ui.model.listeners.HandleBackPress
    public final void onBackPressed() {
        // The back press reaches the API layer only when both the fragment and the API layer are
        // present; otherwise it is dropped.
        Fragment fragment = ((FragmentModel) this.b).getFragment();
        if (fragment != null) {
            BaseApiLayer apiLayer = SdkUiInitializer.INSTANCE.getApiLayer();
            if (apiLayer != null) {
                apiLayer.onBackPressed(fragment);
            }
        }
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        switch (this.a_2) {
            case 6:
                Uri uri = (Uri) this.b;
                com.google.firebase.auth.internal.z recaptchaState = RecaptchaActivity.B;
                Uri.Builder buildUpon = uri.buildUpon();
                if (task.isSuccessful()) {
                    android.support.v4.media.d.x(task.getResult());
                    throw null;
                }
                // On a failed App Check token fetch the error is logged and the uri is returned
                // rebuilt without added parameters.
                Log.e("RecaptchaActivity", "Unexpected error getting App Check token: " + task.getException().getMessage());
                return buildUpon.build();
            default:
                Task result;
                // Default kinds run the stored RecaptchaAction once the client is available; an
                // error of type com.google.firebase.auth.internal.s yields an empty-string result
                // so the flow continues, any other error yields a failed task with that exception.
                if (task.isSuccessful()) {
                    result = ((RecaptchaTasksClient) task.getResult()).executeTask((RecaptchaAction) this.b);
                } else {
                    Exception exception = task.getException();
                    com.payu.upisdk.util.a.o(exception);
                    if (exception instanceof com.google.firebase.auth.internal.s) {
                        if (Log.isLoggable("RecaptchaHandler", 4)) {
                            Log.i("RecaptchaHandler", "Ignoring error related to fetching recaptcha config - " + exception.getMessage());
                        }
                        result = Tasks.forResult("");
                    } else {
                        result = Tasks.forException(exception);
                    }
                }
                return result;
        }
    }

    /**
     * General form for any kind; the caller must supply a target whose type matches the casts made
     * for that kind.
     */
    public x(Object target, int kind) {
        this.a_2 = kind;
        this.b = target;
    }
}
