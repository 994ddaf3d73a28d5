// Stand-in for a YouTube player listener (obfuscated name), used only by the PayU SDK's merged callbacks
// (com.payu.checkoutpro.layers.CallbackDispatcher).
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners;

public interface a {
}
