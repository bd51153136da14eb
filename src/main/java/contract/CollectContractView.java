package contract;

import com.zalnenia.library.bean.BabyCenterCommonItemEntity;
import com.zalnenia.library.bean.DeleteMsg;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.audio.AudioSongEntity;
import com.zalnenia.library.bean.collect.AudioCollectEntity;
import com.zalnenia.library.bean.collect.CollectEntity;
import com.zalnenia.library.bean.collect.FilmCollectEntity;
import com.zalnenia.library.bean.dub.DubRecordIpEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.sing.SingRecordEntity;

import java.util.List;

/**
 * 收藏列表页（视频、音频、喜欢）的回调，失败时结果为 null
 */
public interface CollectContractView {

    void showLoading();

    void hideLoading();

    void getAudioCollectListCallBack(HttpListResult<AudioCollectEntity> result);

    void getFilmCollectListCallBack(HttpListResult<FilmCollectEntity> result);

    void getVideoCollectListCallBack(HttpListResult<CollectEntity> result);

    void getCollectSongsCallBack(List<AudioCollectEntity.AudioSongVOSBean> songEntityList);

    void getCollectEpisodesCallBack(List<CollectEntity.VideoDmVOSBean> videoDmVOSList);

    void getSongListCallBack(List<AudioSongEntity> songEntityList);

    void getDubIpListCallBack(List<DubRecordIpEntity> dubRecordIpEntityList);

    void getSingListCallBack(List<BabyCenterCommonItemEntity> records);

    void getMySingListCallBack(List<SingRecordEntity> records);

    void delCollectionCallBack(MsgInfo info);

    void delCollectionByIdCallBack(MsgInfo info);

    void batchDelCollectionCallBack(MsgInfo info);

    void deletePlayRecordCallBack(MsgInfo info);

    void deleteKindsCallBack(DeleteMsg msg);

    void deleteSingCallBack(MsgInfo info);

    void getAudioAll(HttpListResult<AudioSongEntity> result);

    void getSongsByMyLikeCallBack(HttpListResult<AudioSongEntity> result);
}
