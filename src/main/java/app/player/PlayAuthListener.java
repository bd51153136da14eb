/*
 * Reports either a PlayInfoEntity on success or an error code and message.
 */
package app.player;

import com.zalnenia.playerkit.bean.PlayInfoEntity;

public interface PlayAuthListener {
    void onAuthSuccess(PlayInfoEntity entity);

    void onPlayError(int code, String msg);
}
