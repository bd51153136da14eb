package view;

import com.zalnenia.library.bean.audio.AudioSongEntity;
import com.zalnenia.library.bean.home.HomeDataEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.jallevel.FamilyStageEntity;
import com.zalnenia.library.bean.jallevel.QuickAudioEntity;

import java.util.List;

/**
 * 儿歌播放页，显示歌曲、快捷歌曲、阶段、儿歌首页和喜欢的歌曲。
 */
public interface MusicView {
    void showLoading();

    void hideLoading();

    void showSongs(HttpListResult<AudioSongEntity> datas);

    void showQuickSongs(HttpListResult<QuickAudioEntity> datas);

    void showStages(List<FamilyStageEntity.StageVOSBean.SubVOSBean> stageVOSBeans);

    void showSongHomeData(List<HomeDataEntity> data);

    void showLikedSongs(HttpListResult<AudioSongEntity> data);
}
