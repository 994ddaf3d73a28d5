package com.payu.threeDS2.utils

import android.os.Handler
import android.os.Looper

import androidx.activity.l

import com.payu.threedsbase.interfaces.listeners.ThreeDsListener

import java.util.TimerTask

import kotlin.jvm.internal.Ref

/**
 * Both flags are shared with the code that receives the result, so a result arriving later can
 * tell the timeout has already passed.
 */
class ThreeDsTimeoutTask(val resultFlag: Ref.BooleanRef, val otherFlag: Ref.BooleanRef, val listener: ThreeDsListener): TimerTask() {
    companion object {
        const val INITIAL_VALUE = 0
    }

    // Notifies the listener on the main thread unless one of the flags is already set.
    override fun run() {
        if (!resultFlag.element && !otherFlag.element)
            Handler(Looper.getMainLooper()).post(l(listener, 25))
        // This flag is set whether or not a notification was posted, so the timeout counts as
        // spent from this point on.
        resultFlag.element = true
    }
}
