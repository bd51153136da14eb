/*
 * Polls the DLNA control manager for devices in a background loop, handing each collection to the
 * UI thread, where the first device of a non-empty result is logged.
 */
package com.zalnenia.client.phone.widget.play.dlna;

import android.os.AsyncTask;
import android.util.Log;

import com.library.upnpdlna.entity.DlnaDevice;
import com.library.upnpdlna.service.control.DlnaControlManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class GetDlnaDevicesTask extends AsyncTask<Void, Collection<DlnaDevice>, Void> {
    @Override
    protected Void doInBackground(Void... params) {
        Collection<DlnaDevice> devices = null;
        DlnaControlManager controlPoint = DlnaControlManager.getInstance();
        // The loop has no exit condition of its own; it ends only on cancellation or when the
        // sleep is interrupted.
        while (true) {
                DlnaControlManager.getInstance().search();

                // renew data
                devices = controlPoint.getDevices();
                Log.i("DDDD", "devices:"+(devices==null?0:devices.size()));
                    if (devices != null) {
                        devices.size();
                    }

            // Publishing happens before the cancel check, so one more collection can reach
            // onProgressUpdate after cancel was requested.
            publishProgress(devices);

            if (isCancelled()) {
                break;
            }

            try {
                Thread.sleep(1500);
            } catch (InterruptedException e) {
                // cancel(true) interrupts the worker thread, so a pending cancel usually ends the
                // loop here rather than at the isCancelled check.
                break;
            }
        }
        return null;
    }

    @Override
    protected void onProgressUpdate(Collection<DlnaDevice>... values) {
        Collection<DlnaDevice> devices = values[0];
        if(devices!=null && !devices.isEmpty()){
            // The collection is copied into a list so the first element can be read by index.
            List<DlnaDevice> devices_name = new ArrayList<>(); //投放的设备
            devices_name.addAll(devices);
            Log.d("DDDD", "devices_name===" + devices_name.get(0).toString());
        }
    }
}
