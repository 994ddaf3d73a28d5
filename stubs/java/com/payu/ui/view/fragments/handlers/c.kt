// Stand-in for the PayU SDK (billing service, not rebuilt): a tenure handler's bank icon under its
// obfuscated name.
package com.payu.ui.view.fragments.handlers

import android.widget.ImageView

class c { @JvmField var f: ImageView? = null }
