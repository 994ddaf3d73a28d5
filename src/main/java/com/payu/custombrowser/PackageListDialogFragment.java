/*
 * Forwards a VPA verification string to a target object through reflection. Before the call, it
 * gives the invoker the CustomBrowserConfig2 singleton's callback when one is set, and runs c()
 * when b_2 is still null. Any failure is logged, not rethrown.
 */
package com.payu.custombrowser;

import android.support.v4.media.e;

import com.payu.custombrowser.bean.CustomBrowserConfig2;
import com.payu.custombrowser.util.CustomBrowserLogger;

import java.lang.reflect.Method;

public class PackageListDialogFragment {
    public void verifyVpa(String str) {
        e methodInvoker = new e(3);
        try {
            CustomBrowserLogger.log("Class Name: " + e.class.getCanonicalName() + "verifyVpa called with Hash" + str);
            CustomBrowserConfig2 customBrowserConfig = CustomBrowserConfig2.SINGLETON;
            if (customBrowserConfig.getPayuCustomBrowserCallback() != null) {
                methodInvoker.a_2 = customBrowserConfig.getPayuCustomBrowserCallback();
            }
            if (methodInvoker.b_2 == null) {
                methodInvoker.c();
            }
            // Look up verifyVpa reflectively on the target and invoke it
            Method method = methodInvoker.b_2.getClass().getMethod("verifyVpa", String.class);
            methodInvoker.g_2 = method;
            // An exception thrown inside the target arrives wrapped in InvocationTargetException,
            // so the second log line in the catch prints the real cause.
            method.invoke(methodInvoker.b_2, str);
        } catch (Exception exception) {
            CustomBrowserLogger.log("Class Name: " + e.class.getCanonicalName() + "Exception make payment " + exception.getMessage());
            CustomBrowserLogger.log("Class Name: " + e.class.getCanonicalName() + "Cause make payment " + exception.getCause());
        }
    }
}
