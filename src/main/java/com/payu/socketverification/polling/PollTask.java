/*
 * Runnable for a Handler that, when run, makes its PollingHandler send one request chosen by
 * action; PollingHandler keeps one task of each kind and reposts the VERIFY one to space out
 * polls.
 */
package com.payu.socketverification.polling;

import com.payu.socketverification.util.SocketUtils;

public final class PollTask implements Runnable {

    public final PollingHandler poller;

    // 0 sends a FINISH request, any other value a VERIFY request
    public final int action;

    public PollTask(PollingHandler poller,int action) {
        this.action = action;

        this.poller = poller;
    }

    @Override
    public final void run() {
        if(action==0){
            poller.sendRequest("FINISH");
        }else{
            SocketUtils.log("Post Delayed... ");
            poller.sendRequest("VERIFY");
        }
    }
}
