// Stand-in for the PayU SDK (billing service, not rebuilt): the OTP-assist screen and its observer
// under their obfuscated names; the stand-in never shows that screen.
package com.payu.otpassist

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer

open class o : AppCompatActivity()

class l(@JvmField val screen: o, @JvmField val mode: Int) : Observer<Any?> { override fun onChanged(value: Any?) {} }
