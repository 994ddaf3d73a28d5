// Stand-in for the PayU SDK (billing service, not rebuilt): listener interfaces the tree implements.
package com.payu.base.listeners

import com.payu.base.models.ImageDetails

interface OnFetchImageListener { fun onImageGenerated(imageDetails: ImageDetails?) }
interface OnFetchGaidListener { fun onFetchGaidResponse(gaId: String) }
