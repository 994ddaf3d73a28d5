// Stand-in for the PayU SDK (billing service, not rebuilt): a checkout screen's back handling.
package com.payu.ui.model.listeners

interface HandleBackPress { fun onBackPressed() }
