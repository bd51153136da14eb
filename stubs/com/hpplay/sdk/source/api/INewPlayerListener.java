// Stand-in for the Lebo/hpplay casting SDK (com.hpplay.sdk.source.api.INewPlayerListener), not served
// by the registry.
package com.hpplay.sdk.source.api;

import com.hpplay.sdk.source.bean.CastBean;

public interface INewPlayerListener {
    void onLoading(CastBean bean);

    void onStart(CastBean bean);

    void onPause(CastBean bean);

    void onCompletion(CastBean bean, int what);

    void onStop(CastBean bean);

    void onSeekComplete(CastBean bean, int position);

    void onInfo(CastBean bean, int what, int extra);

    void onInfo(CastBean bean, int what, String data);

    void onError(CastBean bean, int what, int extra);

    void onVolumeChanged(CastBean bean, float percent);

    void onPositionUpdate(CastBean bean, long duration, long position);
}
