// Stand-in for the PayU SDK (billing service, not rebuilt): the asset provider's image types.
package com.payu.assetprovider.enums

enum class ImageType { SVG, PNG }

enum class DrawableType { Bitmap, PictureDrawable }
