/*
 * Single-method listener that receives an EpisodeEntity together with an integer type.
 */
package parent;

import com.zalnenia.library.bean.video.EpisodeEntity;

public interface EpisodeCallback {
    void onEpisode(EpisodeEntity entity, int type);
}
