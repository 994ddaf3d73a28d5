// Stand-in for the PayU SDK (billing service, not rebuilt): the saved-cards view model under its
// obfuscated name.
package com.payu.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.payu.base.models.ImageDetails
import com.payu.base.models.SavedCardOption

class j : ViewModel() {
    /** The bank icon, the deleting flag and the card to delete. */
    @JvmField val f = MutableLiveData<ImageDetails?>()
    @JvmField val s = MutableLiveData<Boolean>()
    @JvmField var C: SavedCardOption? = null
}
