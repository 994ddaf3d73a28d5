// Stand-in for the 3DS SDK that the PayU SDK uses: its location service for device data.
package com.wibmo.threeds2.sdk.util.location;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class LocationUpdateService extends Service {
    /** Stops the updates. */
    public void a() {
        stopSelf();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
