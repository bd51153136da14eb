/*
 * Callbacks for an episode list view, which shows episodes with a selected index and reacts to
 * state changes.
 */
package episode;

import com.zalnenia.library.bean.video.EpisodeEntity;

import java.util.List;

/**分集
 */
public interface EpisodeView {
    void showEpisodes(List<EpisodeEntity> episodeEntities,int sel);
    void onSwitchChanged(Boolean isChecked);
    void onPlayStateChanged(boolean playState);
    void onLoadFinished();

    void onShowBlackListAlert();
}
