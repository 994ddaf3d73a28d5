/*
 * Gathers many unrelated Android callbacks and helpers into one class. The int a_2 picks the
 * behaviour and b_2 holds the object that behaviour acts on: a map, an activity, a layout, a
 * dialog, an executor, a logging context or a content record. Constructors set both fields, and
 * most methods cast b_2 to the type their behaviour expects, so calling a method on an instance
 * built for another kind throws ClassCastException. The font methods score candidates with y,
 * which calls back into a c for weight and italic, then copy the chosen font to a temp file and
 * load it. The animation cache methods C, A, w and G name and place files under one cache
 * directory, while m and F look up a logging configuration resource, report each lookup and run a
 * configurator.
 */
package com.airbnb.lottie.network;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.q;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.graphics.r;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.Z;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.core.view.g;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewpager2.widget.l;

import ch.qos.logback.core.h;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.Request;
import com.selbevo.collectivenew.Activites.HomeResponseHandler;
import com.selbevo.collectivenew.Activites.HomeTabRequest;
import com.selbevo.collectivenew.Activites.HomeActivity;
import com.selbevo.collectivenew.Activites.Invite_Friends_Activity;
import com.selbevo.collectivenew.Activites.Invite_Upload_Activity;
import com.selbevo.collectivenew.Activites.MyCourse.MyCourseDialogClickListener;
import com.selbevo.collectivenew.Activites.MyCourse.MyCourse;
import com.selbevo.collectivenew.Activites.MyCourse.MyCourseVideoDetails;
import com.selbevo.collectivenew.Activites.New_Root.PaymentOptionsDemo;
import com.selbevo.collectivenew.Activites.Notepad.NotepadActivity;
import com.selbevo.collectivenew.Activites.Quiz.ResultActivity;
import com.selbevo.collectivenew.R;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.razorpay.I;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;
import java.util.ServiceLoader;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import androidx.core.graphics.TypefaceCompatUtil;
import androidx.core.provider.FontsContractCompat.FontInfo;
import androidx.core.content.res.FontResourcesParserCompat.FontFileResourceEntry;

public class c implements MenuBuilder.Callback, q, OnApplyWindowInsetsListener, r, g, AccessibilityViewCommand, OnCompleteListener, Response.Listener<String>, Response.ErrorListener, I {
    // Selects which of the merged behaviours this instance provides.
    public final int a_2;
    /**
     * Holds the target of the selected behaviour; its runtime type depends on the constructor and
     * on a_2, and showLoader replaces it with a Dialog.
     */
    public Object b_2;

    /**
     * Kind 11 gets a WindowInsetsCompat.Builder. Kind 29 leaves b_2 null so that showLoader can
     * fill it. Every other kind gets the empty ConcurrentHashMap that r uses to map native
     * typeface handles to their families.
     */
    public c(int i) {
        this.a_2 = i;
        if (i != 11) {
            if (i != 29) {
                this.b_2 = new ConcurrentHashMap<>();
                return;
            }
            return;
        }
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 30) {
            this.b_2 = new WindowInsetsCompat.Builder();
        } else if (sdkInt >= 29) {
            this.b_2 = new WindowInsetsCompat.Builder();
        } else {
            this.b_2 = new WindowInsetsCompat.Builder();
        }
    }

    /**
     * Kind 12 stores the content URI, its description and the second URI together in an
     * InputContentInfoCompat.
     */
    public c(Uri uri, ClipDescription clipDescription, Uri uri2) {
        this.a_2 = 12;
        if (Build.VERSION.SDK_INT >= 25) {
            this.b_2 = new androidx.core.view.inputmethod.InputContentInfoCompat(uri, clipDescription, uri2);
        } else {
            this.b_2 = new androidx.core.view.inputmethod.InputContentInfoCompat(uri, clipDescription, uri2);
        }
    }

    /**
     * The caller picks both the kind and the target, so the object passed must match the type that
     * kind's methods cast b_2 to; c(this, 8) in r is one such use.
     */
    public c(Object obj, int i) {
        this.a_2 = i;
        this.b_2 = obj;
    }

    /**
     * Kind 9 wraps a platform ContentInfo. The getClass() call makes a null argument fail here
     * with NullPointerException instead of later in a, e, f or g.
     */
    public c(ContentInfo contentInfo) {
        this.a_2 = 9;
        contentInfo.getClass();
        this.b_2 = (ContentInfo) contentInfo;
    }

    /**
     * The accessors a, e, f and g assume kind 9 and return the wrapped ContentInfo's clip, flags,
     * the record itself and its source, unchanged.
     */
    @Override
    public final ClipData a() {
        return ((ContentInfo) this.b_2).getClip();
    }

    /**
     * Shows the whole JSON response as a long toast (duration 1), so b_2 must be the
     * PaymentOptionsDemo activity.
     */
    @Override
    public final void b(org.json.JSONObject response) {
        Toast.makeText((PaymentOptionsDemo) this.b_2, response.toString(), 1).show();
    }

    /**
     * Kind 13 closes the given drawer only when it is open and its lock mode is not 2
     * (LOCK_MODE_LOCKED_OPEN). Otherwise it returns false so the accessibility action is reported
     * as not handled. Every other kind pages a ViewPager2 forward.
     */
    @Override
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        boolean handled = true;
        switch (this.a_2) {
            case 13:
                if (((DrawerLayout) this.b_2).isDrawerOpen(view) && ((DrawerLayout) this.b_2).getDrawerLockMode(view) != 2) {
                    ((DrawerLayout) this.b_2).closeDrawer(view, true);
                } else {
                    handled = false;
                }
                return handled;
            default:
                // The acted-on view is used only to read the current page; the scroll itself goes
                // to helper.f. For example, current item 3 asks for item 4 with smooth scrolling.
                // When user input is disabled on helper.f nothing moves, yet true is still
                // returned.
                ViewPager2 pager = (ViewPager2) view;
                l helper = (l) this.b_2;
                int nextItem = pager.getCurrentItem() + 1;
                ViewPager2 viewPager = helper.f;
                if (viewPager.isUserInputEnabled()) {
                    viewPager.setCurrentItem(nextItem, true);
                }
                return true;
        }
    }

    @Override
    public final void d() {
        // Shows a fixed long toast for a failed validation; b_2 must be the PaymentOptionsDemo
        // activity, as in b.
        Toast.makeText((PaymentOptionsDemo) this.b_2, "Error in validating", 1).show();
    }

    @Override
    public final int e() {
        return ((ContentInfo) this.b_2).getFlags();
    }

    @Override
    public final ContentInfo f() {
        return (ContentInfo) this.b_2;
    }

    @Override
    public final int g() {
        return ((ContentInfo) this.b_2).getSource();
    }

    /**
     * The weight and italic lookups used by y accept both font resource entries and provider
     * FontInfo records. Any other object is cast to FontInfo and throws ClassCastException.
     */
    @Override
    public final int h(Object obj) {
        return obj instanceof FontFileResourceEntry ? ((FontFileResourceEntry) obj).getWeight() : ((FontInfo) obj).getWeight();
    }

    @Override
    public final boolean i(Object obj) {
        return obj instanceof FontFileResourceEntry ? ((FontFileResourceEntry) obj).isItalic() : ((FontInfo) obj).isItalic();
    }

    /**
     * b_2 must be a CoordinatorLayout. When the new insets equal the last ones, nothing is written
     * and no layout is requested, so repeated identical dispatches do no work. Otherwise the
     * layout's private fields are written by reflection through field.
     */
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.b_2;
        if (!Objects.equals(coordinatorLayout.getLastWindowInsets(), insets)) {
            field(coordinatorLayout, "mLastInsets", insets);
            // A positive top system inset turns on drawing of the status bar background. For
            // example, a top inset of 0 on a layout with no background calls setWillNotDraw(true),
            // so the view skips drawing.
            boolean hasInset = insets.getSystemWindowInsetTop() > 0;
            field(coordinatorLayout, "mDrawStatusBarBackground", hasInset);
            coordinatorLayout.setWillNotDraw(!hasInset && coordinatorLayout.getBackground() == null);
            WindowInsetsCompat insetsImpl = insets;
            // Children are walked only while the insets are unconsumed. The loop stops at the
            // first child that fits system windows, has a behavior and sees the insets already
            // consumed.
            if (!insetsImpl.isConsumed()) {
                int childCount = coordinatorLayout.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View childAt = coordinatorLayout.getChildAt(i);
                    WeakHashMap weakHashMap = Z.a;
                    if (childAt.getFitsSystemWindows()
                            && ((CoordinatorLayout.LayoutParams) childAt.getLayoutParams()).getBehavior() != null
                            && insetsImpl.isConsumed()) {
                        break;
                    }
                }
            }
            coordinatorLayout.requestLayout();
        }
        // The insets are handed back exactly as they were received.
        return insets;
    }

    @Override
    public final boolean onMenuItemSelected(MenuBuilder menu, MenuItem menuItem) {
        Object listener = field(this.b_2, "mOnMenuItemClickListener", null);
        if (listener == null) {
            return false;
        }
        if (!(listener instanceof c)) { // appcompat 1.3.1's Toolbar has no menu host providers
            return true;
        }
        c helper = (c) listener;
        Toolbar.OnMenuItemClickListener menuCallback = (Toolbar.OnMenuItemClickListener) field(helper.b_2, "mOnMenuItemClickListener", null);
        if (menuCallback == null || !menuCallback.onMenuItemClick(menuItem)) {
            return false;
        }
        return true;
    }

    @Override
    public final void onMenuModeChange(MenuBuilder menu) {
        // Forwards menu mode changes to the callback held privately by b_2. It does nothing when
        // none is set or the field cannot be read.
        MenuBuilder.Callback callback = (MenuBuilder.Callback) field(this.b_2, "mMenuBuilderCallback", null);
        if (callback != null) {
            callback.onMenuModeChange(menu);
        }
    }

    /**
     * Picks the best entry for the style and loads it through this implementation (u),
     * caching the result. It also maps the typeface's native handle to its family in b_2, which
     * must be the map from the default constructor.
     */
    public Typeface r(Context context, androidx.core.content.res.FontResourcesParserCompat.FontFamilyFilesResourceEntry family, Resources resources, int style) {
        // A kind 8 instance supplies weight and italic to y. Its h and i never touch b_2, so this
        // instance's map is not involved in the choice.
        r weightProvider = new c(this, 8);
        FontFileResourceEntry entry = (FontFileResourceEntry) y(family.getEntries(), style, weightProvider);
        // An empty family makes y return null, so nothing is loaded, cached or recorded.
        if (entry == null) {
            return null;
        }
        c impl = this;
        int resourceId = entry.getResourceId();
        String fileName = entry.getFileName();
        Typeface typeface = impl.u(context, resources, resourceId, fileName, style);
        if (typeface != null) {
            androidx.core.graphics.l.b.put(androidx.core.graphics.l.b(resources, resourceId, fileName, 0, style), typeface);
        }
        // The native handle is read through reflection. If the field is missing or unreadable, the
        // error is logged and the handle stays 0; the family is then not recorded, but the
        // typeface is still returned.
        long nativeInstance = 0;
        if (typeface != null) {
            try {
                Field declaredField = Typeface.class.getDeclaredField("native_instance");
                declaredField.setAccessible(true);
                nativeInstance = ((Number) declaredField.get(typeface)).longValue();
            } catch (IllegalAccessException | NoSuchFieldException e) {
                Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e);
            }
        }
        if (nativeInstance != 0) {
            ((ConcurrentHashMap) this.b_2).put(Long.valueOf(nativeInstance), family);
        }
        return typeface;
    }

    /**
     * Kind 23 logs the error and shows it in a short toast (duration 0) on MyCourseVideoDetails.
     * Every other kind shows an empty long toast on NotepadActivity. Both print the stack trace.
     */
    @Override
    public final void onErrorResponse(VolleyError error) {
        switch (this.a_2) {
            case 23:
                Log.e("error", String.valueOf(error));
                Toast.makeText((MyCourseVideoDetails) this.b_2, "" + error, 0).show();
                error.printStackTrace();
                return;
            default:
                Toast.makeText((NotepadActivity) this.b_2, "", 1).show();
                error.printStackTrace();
                return;
        }
    }

    /**
     * Kind 19 handles a registration token task. A failure only logs a warning. On success the
     * token is stored in the home activity's searchText, a fresh loader is shown, and a profile
     * request is queued whose two HomeResponseHandler instances receive that same loader.
     */
    @Override
    public final void onComplete(Task task) {
        switch (this.a_2) {
            case 19:
                if (!task.isSuccessful()) {
                    Log.w("TAG", "Fetching FCM registration token failed", task.getException());
                    return;
                }
                ((HomeActivity) this.b_2).searchText = (String) task.getResult();
                HomeActivity homeActivity = (HomeActivity) this.b_2;
                // Kind 29 keeps b_2 null until showLoader puts the dialog there, and dismissLoader
                // later reads that dialog back.
                c loading = new c(29);
                loading.showLoader(homeActivity);
                HomeTabRequest profileRequest = new HomeTabRequest(homeActivity, 1,
                        "https://api.example/api/User/Userprofile",
                        new HomeResponseHandler(homeActivity, loading, 4),
                        new HomeResponseHandler(homeActivity, loading, 5), 3);
                com.payu.upisdk.util.a.w(homeActivity).add(profileRequest);
                return;
            default:
                // Other kinds treat the task as a remote config step for MyCourse. On success a
                // new fetch is started and activated once it succeeds. The version check below
                // runs at once, so it reads the values that are active now.
                if (task.isSuccessful()) {
                    com.google.firebase.remoteconfig.FirebaseRemoteConfig remoteConfig = ((MyCourse) this.b_2).remoteConfig;
                    Task activateTask = remoteConfig.fetch();
                    com.google.android.gms.tasks.SuccessContinuation continuation = unused -> remoteConfig.activate();
                    activateTask.onSuccessTask(continuation);
                    Log.d("MainActivity", "Fetched value: ".concat(((MyCourse) this.b_2).remoteConfig.getString("latest_app_version")));
                    MyCourse myCourse = (MyCourse) this.b_2;
                    String latestVersion = myCourse.remoteConfig.getString("latest_app_version");
                    Log.d("MainActivity", "checkForUpdate: ".concat(latestVersion));
                    android.support.v4.media.d.z(new StringBuilder("checkForUpdate2: "), myCourse.appVersion, "MainActivity");
                    // Any value different from appVersion, not only a higher one, shows the
                    // update dialog.
                    if (latestVersion.equals(myCourse.appVersion)) {
                        Log.d("MainActivity", "checkForUpdate: up to date");
                    } else {
                        // The dialog cannot be cancelled by back or an outside touch. Both OK and
                        // Cancel go to MyCourseDialogClickListener, built with the arguments 2 and
                        // 1 respectively.
                        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(myCourse)
                                .setTitle("Please Update Excellence App");
                        androidx.appcompat.app.AlertDialog.Builder params = builder;
                        params.setIcon(R.drawable.update);
                        params.setMessage("A new version of this app is available. Please update it");
                        builder.setPositiveButton("OK", new MyCourseDialogClickListener(myCourse, 2));
                        androidx.appcompat.app.AlertDialog.Builder dialogParams = builder;
                        dialogParams.setCancelable(false);
                        MyCourseDialogClickListener cancelListener = new MyCourseDialogClickListener(myCourse, 1);
                        dialogParams.setNegativeButton("Cancel", cancelListener);
                        builder.show();
                    }
                    return;
                }
                // A failed task only shows a short toast; nothing is retried.
                Toast.makeText((MyCourse) this.b_2, "Something went wrong please try again", 0).show();
                return;
        }
    }

    /**
     * Every kind passes the body to B, which chooses the handling by a_2 again.
     */
    @Override
    public final void onResponse(String str) {
        switch (this.a_2) {
            case 20:
                B(str);
                return;
            case 21:
                B(str);
                return;
            case 26:
                B(str);
                return;
            default:
                B(str);
                return;
        }
    }

    /**
     * Loads the provider font that best fits style. z picks the entry, its content URI is opened,
     * and t copies the stream into a typeface. The result is null for an empty array or an
     * IOException, and the stream is closed in finally on every path.
     */
    public Typeface s(Context context, FontInfo[] fonts, int style) {
        if (fonts.length < 1) {
            return null;
        }
        FontInfo bestFont = z(style, fonts);
        InputStream openInputStream = null;
        try {
            openInputStream = context.getContentResolver().openInputStream(bestFont.getUri());
            return t(context, openInputStream);
        } catch (IOException unused) {
            return null;
        } finally {
            TypefaceCompatUtil.closeQuietly(openInputStream);
        }
    }

    /**
     * Typeface.createFromFile reads from a path, so the stream is first copied to a temp file, and
     * the file is deleted in finally whether loading worked or not. A missing temp file, a failed
     * copy or a RuntimeException while loading each yields null.
     */
    public Typeface t(Context context, InputStream inputStream) {
        File tempFile = TypefaceCompatUtil.getTempFile(context);
        if (tempFile == null) {
            return null;
        }
        try {
            if (!TypefaceCompatUtil.copyToFile(tempFile, inputStream)) {
                return null;
            }
            Typeface createFromFile = Typeface.createFromFile(tempFile.getPath());
            return createFromFile;
        } catch (RuntimeException unused) {
            return null;
        } finally {
            tempFile.delete();
        }
    }

    /**
     * Only kind 9 prints the wrapped ContentInfo; other kinds use Object's default text.
     */
    @Override
    public String toString() {
        switch (this.a_2) {
            case 9:
                return "ContentInfoCompat{" + this.b_2 + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Uses the same temp file round trip as t, but the bytes are copied from the resource with the
     * given id.
     */
    public Typeface u(Context context, Resources resources, int resourceId, String path, int style) {
        File tempFile = TypefaceCompatUtil.getTempFile(context);
        if (tempFile == null) {
            return null;
        }
        try {
            if (!TypefaceCompatUtil.copyToFile(tempFile, resources, resourceId)) {
                return null;
            }
            Typeface createFromFile = Typeface.createFromFile(tempFile.getPath());
            return createFromFile;
        } catch (RuntimeException unused) {
            return null;
        } finally {
            tempFile.delete();
        }
    }

    /**
     * Kind 18 turns the handler into an Executor whose execute posts each Runnable to the
     * handler's thread; D delivers responses through it.
     */
    public c(Handler handler) {
        this.a_2 = 18;
        this.b_2 = (Executor) handler::post;
    }

    /**
     * Does nothing when showLoader has not run and b_2 is still null.
     */
    public final void dismissLoader() {
        Dialog dialog = (Dialog) this.b_2;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Chooses among provider fonts with the same scoring as r, using a kind 6 instance for weight
     * and italic. It returns null only when the array is empty.
     */
    public FontInfo z(int style, FontInfo[] fonts) {
        return (FontInfo) y(fonts, style, new c(this, 6));
    }

    /**
     * Builds a status object from 0, the action, the message and the throwable, and passes it to
     * the statusManager captured by the kind 17 constructor. Nothing is recorded when that context
     * had none.
     */
    public final void j(ch.qos.logback.core.joran.action.a action, String message, Throwable th) {
        ch.qos.logback.core.status.a status = new ch.qos.logback.core.status.a(0, action, message, th);
        ch.qos.logback.core.c statusManager = (ch.qos.logback.core.c) this.b_2;
        if (statusManager != null) {
            statusManager.b(status);
        }
    }

    /**
     * Kind 17 keeps only the context's c_2 reference, copied once here, so a later change to that
     * field on the context is not seen by j.
     */
    public c(ch.qos.logback.core.e context) {
        this.a_2 = 17;
        this.b_2 = context.c_2;
    }

    /**
     * Returns false when the logger context has no c_2. Otherwise it returns true when the list
     * from k() has at least one element.
     */
    public static boolean o(ch.qos.logback.classic.d loggerContext) {
        ch.qos.logback.core.c statusManager = loggerContext.c_2;
        if (statusManager == null) {
            return false;
        }
        return statusManager.k().size() != 0;
    }

    /**
     * Streams the input into a file named by w with isTemp true inside the directory from C, in
     * 1024-byte chunks, and returns that file. An existing file of the same name is overwritten.
     * Both streams are closed even if a read or write throws.
     */
    public final File G(String str, InputStream inputStream, FileExtension fileExtension) throws IOException {
        File file = new File(C(), w(str, fileExtension, true));
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read != -1) {
                        fileOutputStream.write(buffer, 0, read);
                    } else {
                        fileOutputStream.flush();
                        return file;
                    }
                }
            } finally {
                fileOutputStream.close();
            }
        } finally {
            inputStream.close();
        }
    }

    /**
     * Configures the logging context held in b_2. It first registers an optional status listener,
     * then tries the logback.configurationFile property, then logback-test.xml, logback.groovy and
     * logback.xml on the class path, stopping at the first one found; F reports each attempt. If
     * nothing is found, the first ServiceLoader configurator is applied, or else a default one.
     */
    public final void m() throws ch.qos.logback.core.joran.spi.l {
        ch.qos.logback.core.e context = (ch.qos.logback.classic.d) this.b_2;
        String listenerClass = null;
        try {
            // A SecurityException while reading the property is ignored, and the property is then
            // treated as absent.
            listenerClass = System.getProperty("logback.statusListenerClass");
        } catch (SecurityException unused) {
        }
        // Optional status listener named by a system property.
        if (!com.wibmo.threeds2.sdk.util.location.b.l(listenerClass)) {
            ch.qos.logback.core.status.c listener;
            // SYSOUT, matched in any letter case, picks the built-in listener. Any other value is
            // passed to b.k with the expected type and the context. A failure there prints the
            // stack trace and skips the listener.
            if ("SYSOUT".equalsIgnoreCase(listenerClass)) {
                listener = new ch.qos.logback.core.status.b();
            } else {
                try {
                    listener = (ch.qos.logback.core.status.c) com.wibmo.threeds2.sdk.util.location.b.k(listenerClass,
                            ch.qos.logback.core.status.c.class, context);
                } catch (Exception e) {
                    e.printStackTrace();
                    listener = null;
                }
            }
            if (listener != null) {
                listener.f(context);
                // The listener is started only when the registration call d on the context's c_2
                // returns true.
                if (context.c_2.d(listener)) {
                    listener.start();
                }
            }
        }
        ClassLoader loader = ch.qos.logback.core.util.i.a(this);
        String str = null;
        try {
            str = System.getProperty("logback.configurationFile");
        } catch (SecurityException unused) {
        }
        URL url = null;
        if (str != null) {
            // The property may be a URL, a class path resource or a file path; the outcome is always reported.
            try {
                try {
                    // A value with a scheme, such as file:, parses directly. Otherwise the
                    // MalformedURLException leads to a class loader lookup, and only if that finds
                    // nothing is the value tried as an existing regular file.
                    url = new URL(str);
                } catch (MalformedURLException unused2) {
                    try {
                        url = loader.getResource(str);
                    } catch (Throwable unused3) {
                        url = null;
                    }
                    if (url == null) {
                        File file = new File(str);
                        if (file.exists() && file.isFile()) {
                            try {
                                url = file.toURI().toURL();
                            } catch (MalformedURLException unused4) {
                            }
                        }
                    }
                }
            } finally {
                F(str, loader, url);
            }
        }
        // The class path defaults are tried only when the property was unset or resolved to
        // nothing, in this fixed order.
        if (url == null) {
            try {
                url = loader.getResource("logback-test.xml");
            } catch (Throwable unused5) {
                url = null;
            }
            F("logback-test.xml", loader, url);
            if (url == null) {
                try {
                    url = loader.getResource("logback.groovy");
                } catch (Throwable unused6) {
                    url = null;
                }
                F("logback.groovy", loader, url);
                if (url == null) {
                    try {
                        url = loader.getResource("logback.xml");
                    } catch (Throwable unused7) {
                        url = null;
                    }
                    F("logback.xml", loader, url);
                }
            }
        }
        if (url != null) {
            String name = url.toString();
            // The decision rests on the end of the full URL text. Groovy runs only when b.j()
            // returns true; otherwise a status saying Groovy is unavailable is recorded. An ending
            // of neither groovy nor xml throws h.
            if (name.endsWith("groovy")) {
                if (ch.qos.logback.classic.util.b.j()) {
                    com.payu.gpay.utils.b.u((ch.qos.logback.classic.d) this.b_2, this, url);
                } else {
                    ((ch.qos.logback.classic.d) this.b_2).c_2.b(new ch.qos.logback.core.status.a(
                            "Groovy classes are not available on the class path. ABORTING INITIALIZATION.", 0,
                            (ch.qos.logback.classic.d) this.b_2));
                }
            } else if (name.endsWith("xml")) {
                ch.qos.logback.classic.joran.a joranConfigurator = new ch.qos.logback.classic.joran.a();
                joranConfigurator.f((ch.qos.logback.classic.d) this.b_2);
                joranConfigurator.o(url);
            } else {
                throw new h("Unexpected filename extension of file [" + url.toString() + "]. Should be either .groovy or .xml");
            }
        } else {
            ClassLoader classLoader = ch.qos.logback.classic.util.b.class.getClassLoader();
            ClassLoader serviceClassLoader = classLoader == null ? ClassLoader.getSystemClassLoader() : classLoader;
            // Only the first configurator the ServiceLoader yields is used. An exception from it
            // is wrapped in h and rethrown.
            Iterator it = ServiceLoader.load(ch.qos.logback.classic.a.class, serviceClassLoader).iterator();
            ch.qos.logback.classic.a configurator = it.hasNext() ? (ch.qos.logback.classic.a) it.next() : null;
            if (configurator != null) {
                try {
                    configurator.f((ch.qos.logback.classic.d) this.b_2);
                    configurator.n((ch.qos.logback.classic.d) this.b_2);
                } catch (Exception e) {
                    throw new h(android.support.v4.media.d.B("Failed to initialize Configurator: ",
                            ch.qos.logback.classic.a.class.getCanonicalName(), " using ServiceLoader"), e);
                }
            } else {
                ch.qos.logback.classic.a defaultConfigurator = new ch.qos.logback.classic.a();
                defaultConfigurator.f((ch.qos.logback.classic.d) this.b_2);
                defaultConfigurator.n((ch.qos.logback.classic.d) this.b_2);
            }
        }
    }

    /**
     * Builds the cache file name from a key. Non-word characters are stripped, and a name longer
     * than 242 minus the extension length is replaced by its 32-character lowercase hex MD5. If
     * MD5 is unavailable, the name is cut to that length instead.
     */
    public static String w(String str, FileExtension fileExtension, boolean isTemp) {
        String extension;
        if (isTemp) {
            extension = fileExtension.tempExtension();
        } else {
            extension = fileExtension.extension;
        }
        String name = str.replaceAll("\\W+", "");
        // For example, a 5-character extension allows 237 characters before hashing. A key with no
        // word characters leaves an empty name, which gives just the prefix and the extension.
        int maxLength = 242 - extension.length();
        if (name.length() > maxLength) {
            try {
                MessageDigest messageDigest = MessageDigest.getInstance("MD5");
                byte[] bytes = name.getBytes();
                StringBuilder sb = new StringBuilder();
                for (byte value : messageDigest.digest(bytes)) {
                    sb.append(String.format("%02x", Byte.valueOf(value)));
                }
                name = sb.toString();
            } catch (NoSuchAlgorithmException unused) {
                name = name.substring(0, maxLength);
            }
        }
        return android.support.v4.media.d.B("lottie_cache_", name, extension);
    }

    /**
     * Handles a string response by kind. Kinds 20 and 21 show the uploaded dialog on code 200 and
     * otherwise toast the message. Kind 26 parses a quiz answer reply. Any other kind renders the
     * body as HTML in ResultActivity's certificate WebView.
     */
    public final void B(String str) {
        switch (this.a_2) {
            case 20:
                ((Invite_Friends_Activity) this.b_2).apiClient.dismissLoader();
                Log.d("DATA_CHECK", "onResponse: " + str);
                try {
                    JSONObject response = new JSONObject(str);
                    // The code is compared as text, ignoring case. A missing code key throws
                    // JSONException, and the catch still dismisses the loader.
                    if (response.getString("code").equalsIgnoreCase("200")) {
                        ((Invite_Friends_Activity) this.b_2).apiClient.dismissLoader();
                        ((Invite_Friends_Activity) this.b_2).showUploadedDialog();
                        return;
                    } else if (!response.has("message")) {
                        return;
                    } else {
                        Toast.makeText((Invite_Friends_Activity) this.b_2, "" + response.getString("message"), 0).show();
                        ((Invite_Friends_Activity) this.b_2).apiClient.dismissLoader();
                        return;
                    }
                } catch (JSONException e) {
                    ((Invite_Friends_Activity) this.b_2).apiClient.dismissLoader();
                    e.printStackTrace();
                    return;
                }
            case 21:
                android.support.v4.media.d.D("onResponse: ", str, "DATA_CHECK");
                try {
                    JSONObject response = new JSONObject(str);
                    if (response.getString("code").equalsIgnoreCase("200")) {
                        ((Invite_Upload_Activity) this.b_2).apiClient.dismissLoader();
                        ((Invite_Upload_Activity) this.b_2).showUploadedDialog();
                        return;
                    } else if (!response.has("message")) {
                        ((Invite_Upload_Activity) this.b_2).apiClient.dismissLoader();
                        return;
                    } else {
                        Toast.makeText((Invite_Upload_Activity) this.b_2, "" + response.getString("message"), 0).show();
                        ((Invite_Upload_Activity) this.b_2).apiClient.dismissLoader();
                        return;
                    }
                } catch (JSONException e2) {
                    ((Invite_Upload_Activity) this.b_2).apiClient.dismissLoader();
                    e2.printStackTrace();
                    return;
                }
            case 26:
                Log.e("send_answer", "res_Adapter: " + str);
                Log.e("TAG", "custapi: https://api.example/api/Quiz/getAnswer");
                try {
                    JSONObject response = new JSONObject(str);
                    // getString throws when code or message is absent, which also ends in the
                    // catch.
                    String code = response.getString("code");
                    response.getString("message");
                    if (code.equals("200")) {
                        JSONArray studentQuiz = response.getJSONArray("student_quiz");
                        for (int i = 0; i < studentQuiz.length(); i++) {
                            studentQuiz.getJSONObject(i);
                        }
                        return;
                    } else if (code.equals("404")) {
                        return;
                    } else {
                        code.equals("102");
                        return;
                    }
                } catch (JSONException e4) {
                    e4.printStackTrace();
                    return;
                }
            default:
                Log.d("REs_certificate", "RESPONSE");
                // JavaScript and wide viewport are enabled before the body is loaded. Any
                // exception while doing this is printed and swallowed.
                try {
                    ((ResultActivity) this.b_2).certificateWebView.getSettings().setJavaScriptEnabled(true);
                    ((ResultActivity) this.b_2).certificateWebView.getSettings().setUseWideViewPort(true);
                    ((ResultActivity) this.b_2).certificateWebView.loadDataWithBaseURL(null, str, "text/html", "UTF-8", null);
                    return;
                } catch (Exception e5) {
                    e5.printStackTrace();
                    return;
                }
        }
    }

    /**
     * b_2 must be an androidx.core.view.inputmethod.d whose b_2 holds the Context. A plain file
     * with the directory's name is deleted first, so the directory can be created in its place.
     */
    public final File C() {
        Context context = (Context) ((androidx.core.view.inputmethod.d) this.b_2).b_2;
        com.airbnb.lottie.a config = com.airbnb.lottie.d.a_2;
        File file = new File(context.getCacheDir(), "lottie_network_cache");
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * Looks for a finished, non-temp cache file for the key, trying JSON, then ZIP, then GZIP. The
     * first one that exists wins, and null is returned when none exists.
     */
    public final File A(String str) {
        File file = new File(C(), w(str, FileExtension.JSON, false));
        if (file.exists()) {
            return file;
        }
        File file2 = new File(C(), w(str, FileExtension.ZIP, false));
        if (file2.exists()) {
            return file2;
        }
        File file3 = new File(C(), w(str, FileExtension.GZIP, false));
        if (file3.exists()) {
            return file3;
        }
        return null;
    }

    /**
     * Shows a full-screen translucent dialog at once and stores it in b_2 for dismissLoader.
     * Feature 1 is Window.FEATURE_NO_TITLE. It cannot be cancelled by the user, so only
     * dismissLoader removes it.
     */
    public final void showLoader(Activity activity) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        this.b_2 = dialog;
        dialog.requestWindowFeature(1);
        ((Dialog) this.b_2).setCancelable(false);
        ((Dialog) this.b_2).setContentView(R.layout.common_loading);
        ((Dialog) this.b_2).show();
    }

    /**
     * Reports the lookup on the context's c_2. A null url records a not-found status. Otherwise a
     * found status is recorded, then every URL the class loader lists for the name is collected
     * into a set so that duplicates collapse.
     */
    public final void F(String str, ClassLoader classLoader, URL url) {
        HashSet hashSet;
        ch.qos.logback.core.c statusManager = ((ch.qos.logback.classic.d) this.b_2).c_2;
        if (url == null) {
            ch.qos.logback.classic.d loggerContext = (ch.qos.logback.classic.d) this.b_2;
            statusManager.b(new ch.qos.logback.core.status.a(android.support.v4.media.d.B("Could NOT find resource [", str, "]"), 1, loggerContext));
            return;
        }
        ch.qos.logback.classic.d loggerContext2 = (ch.qos.logback.classic.d) this.b_2;
        statusManager.b(new ch.qos.logback.core.status.a(android.support.v4.media.d.u("Found resource [", str, "] at [").append(url.toString()).append("]").toString(), 1, loggerContext2));
        ch.qos.logback.core.c statusManager2 = ((ch.qos.logback.classic.d) this.b_2).c_2;
        try {
            Enumeration<URL> resources = classLoader.getResources(str);
            HashSet urls = new HashSet();
            while (resources.hasMoreElements()) {
                urls.add(resources.nextElement());
            }
            hashSet = urls;
        } catch (IOException e) {
            ch.qos.logback.classic.d loggerContext3 = (ch.qos.logback.classic.d) this.b_2;
            statusManager2.b(new ch.qos.logback.core.status.a(0, loggerContext3, android.support.v4.media.d.B("Failed to get url list for resource [", str, "]"), e));
            hashSet = null;
        }
        // Only a name found more than once gets an extra status, plus one status per location. If
        // listing the URLs failed, the failure is recorded and this check is skipped.
        if (hashSet != null && hashSet.size() > 1) {
            ch.qos.logback.classic.d loggerContext4 = (ch.qos.logback.classic.d) this.b_2;
            statusManager2.b(new ch.qos.logback.core.status.a(android.support.v4.media.d.B("Resource [", str, "] occurs multiple times on the classpath."), 2, loggerContext4));
            Iterator it = hashSet.iterator();
            while (it.hasNext()) {
                URL url2 = (URL) it.next();
                ch.qos.logback.classic.d loggerContext5 = (ch.qos.logback.classic.d) this.b_2;
                statusManager2.b(new ch.qos.logback.core.status.a(android.support.v4.media.d.u("Resource [", str, "] occurs at [").append(url2.toString()).append("]").toString(), 2, loggerContext5));
            }
        }
    }

    /**
     * Marks the request delivered under its own lock and tags it. The response and callback are
     * then handed to a Volley ExecutorDelivery over the kind 18 executor, so delivery runs on the
     * handler's thread.
     */
    public final void D(Request request, Response response, Runnable callback) {
        synchronized (request) {
            request.markDelivered();
        }
        request.addMarker("post-response");
        new com.android.volley.ExecutorDelivery((Executor) this.b_2).postResponse(request, response, callback);
    }

    /**
     * Style bit 1 (bold) targets weight 700, otherwise 400; bit 2 means italic. An empty array
     * returns null, and on equal scores the earlier candidate is kept.
     */
    public static Object y(Object[] candidates, int style, r weightProvider) {
        int targetWeight = (style & 1) == 0 ? 400 : 700;
        boolean italic = (style & 2) != 0;
        Object best = null;
        int bestScore = Integer.MAX_VALUE;
        for (Object candidate : candidates) {
            // Because the weight distance is doubled, any weight difference outranks an italic
            // mismatch. For example, style 3 wants 700 italic: weight 600 italic scores 200 and
            // weight 700 upright scores 1, so the upright font wins.
            int score = (Math.abs(weightProvider.h(candidate) - targetWeight) * 2) + (weightProvider.i(candidate) == italic ? 0 : 1);
            if (best == null || bestScore > score) {
                best = candidate;
                bestScore = score;
            }
        }
        return best;
    }

    /**
     * Reads a field the library keeps private (value null) or writes it; null when absent.
     */
    static Object field(Object owner, String name, Object value) {
        // The search starts at the runtime class and climbs through superclasses. A null value
        // always means a read, so null can never be stored this way, and an inaccessible field
        // returns null.
        for (Class<?> k = owner.getClass(); k != null; k = k.getSuperclass()) {
            try {
                Field f = k.getDeclaredField(name);
                f.setAccessible(true);
                if (value == null) {
                    return f.get(owner);
                }
                f.set(owner, value);
                return value;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                return null;
            }
        }
        return null;
    }

    /**
     * Returns a new list of the statuses whose field e is at or above threshold, in their original
     * order. The input list itself is not changed.
     */
    public static ArrayList x(ArrayList arrayList, long threshold) {
        ArrayList arrayList2 = new ArrayList();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ch.qos.logback.core.status.d status = (ch.qos.logback.core.status.d) it.next();
            if (((ch.qos.logback.core.status.e) status).e >= threshold) {
                arrayList2.add(status);
            }
        }
        return arrayList2;
    }
}
