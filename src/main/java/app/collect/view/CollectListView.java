/*
 * Declares what a collection screen must do with loaded data and action results. It covers lists
 * of collected audio, films, playlists, songs, baby center items and dub records, results of
 * favorite, cancel, delete, share, move and collect actions, and the loading indicator.
 */
package app.collect.view;

import com.zalnenia.library.bean.BabyCenterCommonItemEntity;
import com.zalnenia.library.bean.DeleteMsg;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.audio.AudioSongEntity;
import com.zalnenia.library.bean.collect.AudioCollectEntity;
import com.zalnenia.library.bean.collect.CollectEntity;
import com.zalnenia.library.bean.collect.FilmCollectEntity;
import com.zalnenia.library.bean.dub.DubRecordIpEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.playlist.PlaylistCollListVO;

import java.util.List;

public interface CollectListView {
    void showAudioCollects(HttpListResult<AudioCollectEntity> result);

    void showFilmCollects(HttpListResult<FilmCollectEntity> result);

    void showCollects(HttpListResult<CollectEntity> result);

    void showPlaylists(HttpListResult<PlaylistCollListVO> result);

    /**
     * Receives a plain List, unlike showAudioSongs, which gets the HttpListResult form.
     */
    void showAudioSongList(List<AudioSongEntity> result);

    void showBabyCenterItems(List<BabyCenterCommonItemEntity> result);

    void showDubRecords(List<DubRecordIpEntity> result);

    void showAudioSongs(HttpListResult<AudioSongEntity> result);

    void showFavoriteResult(MsgInfo msg);

    void showCancelResult(MsgInfo msg);

    /**
     * Takes a DeleteMsg, while every other action result here takes a MsgInfo.
     */
    void showDeleteResult(DeleteMsg msg);

    void showShareResult(MsgInfo msg);

    void showMoveResult(MsgInfo msg);

    void showCollectResult(MsgInfo msg);

    void showLoading();

    void hideLoading();
}
