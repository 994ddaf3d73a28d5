// Stand-in for the PayU SDK (billing service, not rebuilt): an image the asset provider fetched.
package com.payu.assetprovider.model

import com.payu.assetprovider.enums.DrawableType

class ImageDetails(val imageDrawableType: DrawableType?, val image: Any?)
