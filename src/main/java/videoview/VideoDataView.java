package videoview;

import com.zalnenia.library.bean.braterio.TodayRecommendVideoEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.jallevel.FamilyStageEntity;
import com.zalnenia.library.bean.sing.SingBindEntity;
import com.zalnenia.library.bean.video.ConPackageByIdEntity;
import com.zalnenia.library.bean.video.DramaInfoEntity;
import com.zalnenia.library.bean.video.EpisodeEntity;
import com.zalnenia.library.bean.video.IpContentEntity;
import com.zalnenia.library.bean.video.MovieEntity;

import java.util.List;

/**
 * 播放页数据回调：视频包、推荐、剧集、阶段、配音绑定、剧集信息、电影与 IP 内容。
 */
public interface VideoDataView {
    void onError2(Throwable throwable);

    void onConPackageLoaded(ConPackageByIdEntity conPackageEntity);

    void onRecommendLoaded(TodayRecommendVideoEntity recommendVideoEntityList);

    void onEpisodesLoaded(HttpListResult<EpisodeEntity> results);

    void onStageLoaded(List<FamilyStageEntity.StageVOSBean.SubVOSBean> mClasses);

    void onStageSubLoaded(List<FamilyStageEntity.StageVOSBean.SubVOSBean> mUnits);

    void onSingBound(SingBindEntity singSuccessEntity);

    void onDramaInfoLoaded(DramaInfoEntity dramaInfoEntity);

    void getEpisodeDataCallBack(List<EpisodeEntity> episodeEntities);

    void onMoviesLoaded(HttpListResult<MovieEntity> iPVideoSortEntities);

    void onIpContentLoaded(IpContentEntity entity);
}
