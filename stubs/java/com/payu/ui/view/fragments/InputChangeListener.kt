// Stand-in for the PayU SDK (billing service, not rebuilt): who hears a card field's new text.
package com.payu.ui.view.fragments

interface InputChangeListener {
    fun onInputChanged(id: Int?, text: String?)
}
