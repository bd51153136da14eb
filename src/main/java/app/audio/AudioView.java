/*
 * Receives what the audio screen needs to show: a first page and further pages of seasons, screen
 * classes, ages, songs and play authorization. It also gets loading and error changes, so the code
 * that loads the data can drive the screen without touching its widgets.
 */
package app.audio;

import com.zalnenia.library.bean.audio.AgeEntity;
import com.zalnenia.library.bean.audio.AudioSeasonEntity;
import com.zalnenia.library.bean.audio.AudioSongEntity;
import com.zalnenia.library.bean.cn_en_class.ClassScreenEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.video.PlayAuthEntity;

import java.util.List;

public interface AudioView {
    void showSeasonList(HttpListResult<AudioSeasonEntity> httpResult);

    void showMoreSeasons(HttpListResult<AudioSeasonEntity> httpResult);

    void showScreenClasses(List<ClassScreenEntity> playEntities);

    void showAges(List<AgeEntity> entities);

    void showSongs(List<AudioSongEntity> entities);

    void hideLoading();

    void showLoading();

    void showError(Throwable throwable);

    void showPlayAuth(PlayAuthEntity entity);
}
