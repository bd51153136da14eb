package com.zalnenia.library.http;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.zalnenia.library.bean.BatchSaveCollVdReq;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.jallevel.ClassStepEntity;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.bean.media.UploadEntity;
import com.zalnenia.library.bean.parent.valnedor.CommonEntity;
import com.zalnenia.library.bean.parent.valnedor.MultiEntity;
import com.zalnenia.library.bean.parent.home.UgcCollectBody;
import com.zalnenia.library.bean.parent.home.UgcLikeBody;
import com.zalnenia.library.bean.setting.AddForbidLookEntity;
import com.zalnenia.library.bean.update.UpdateEntity;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.bean.user.SVipCheckEntity;
import com.zalnenia.library.bean.video.EpisodeEntity;
import com.zalnenia.library.utils.DateUtils;
import com.zalnenia.library.utils.LogUtil;
import com.zalnenia.library.utils.MD5Util;
import com.zalnenia.library.utils.SysUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLHandshakeException;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http2.StreamResetException;
import okhttp3.logging.HttpLoggingInterceptor;

import okio.Buffer;
import okio.BufferedSource;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import android.annotation.SuppressLint;
import com.zalnenia.library.bean.AnimationEntity;
import com.zalnenia.library.bean.BigMovieComingSoonEntity;
import com.zalnenia.library.bean.DeleteMsg;
import com.zalnenia.library.bean.VoiceRecognitionEntity;
import com.zalnenia.library.bean.active.ad.AdConfigEntity;
import com.zalnenia.library.bean.ar.ArRedActiveEntity;
import com.zalnenia.library.bean.audio.AgeEntity;
import com.zalnenia.library.bean.audio.AudioSeasonEntity;
import com.zalnenia.library.bean.child.ChildInfo;
import com.zalnenia.library.bean.classroom.course.WeekClassEntity;
import com.zalnenia.library.bean.cn_en_class.ClassScreenEntity;
import com.zalnenia.library.bean.collect.AudioCollectEntity;
import com.zalnenia.library.bean.custom.ChildIpEntity;
import com.zalnenia.library.bean.dub.AppBcVO;
import com.zalnenia.library.bean.dub.DubDeleteEntity;
import com.zalnenia.library.bean.dub.DubRecordIpEntity;
import com.zalnenia.library.bean.duball.DubEntity;
import com.zalnenia.library.bean.braterio.TodayRecommendVideoEntity;
import com.zalnenia.library.bean.home.HomeEnGradeEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.main_device.ModifyReq;
import com.zalnenia.library.bean.media.AccompanyExt;
import com.zalnenia.library.bean.media.BBCUploadEntity;
import com.zalnenia.library.bean.parent.AppListenVO;
import com.zalnenia.library.bean.parent.ChildTodayPlanLibraryEntity;
import com.zalnenia.library.bean.parent.Conditions;
import com.zalnenia.library.bean.parent.ParentAnimationEntity;
import com.zalnenia.library.bean.parent.ParentChildSongEntity;
import com.zalnenia.library.bean.parent.all_article.ArticleTabEntity;
import com.zalnenia.library.bean.parent.all_article.ArticleTypeListEntity;
import com.zalnenia.library.bean.parent.article.ArticleDetailEntity;
import com.zalnenia.library.bean.parent.comment.UgcDeleteBody;
import com.zalnenia.library.bean.parent.valnedor.CommonDeleteEntity;
import com.zalnenia.library.bean.parent.topics.comment.AppCommentDelReq;
import com.zalnenia.library.bean.setting.ForbidLookDeleteEntity;
import com.zalnenia.library.bean.sing.SingRecordEntity;
import com.zalnenia.library.bean.user.BabyAvatarListEntity;
import com.zalnenia.library.bean.user.BindUserInfo;
import com.zalnenia.library.bean.video.BigFilmDetailEntity;
import com.zalnenia.library.bean.video.BigMovieEntity;
import com.zalnenia.library.bean.video.BigMovieHomeLIstEntity;
import com.zalnenia.library.bean.video.PlayAuthEntity;
import com.zalnenia.library.bean.video.PlayDmIdsEntity;
import com.zalnenia.library.utils.TextUtil;
import io.reactivex.functions.BiFunction;
import com.zalnenia.library.bean.CoreWordEntity;
import com.zalnenia.library.bean.JalleVelReceiveEntity;
import com.zalnenia.library.bean.category.DocuTypeEntity;
import com.zalnenia.library.bean.classroom.GetStarBody;
import com.zalnenia.library.bean.classroom.StarEntity;
import com.zalnenia.library.bean.classroom.course.CnCourseEntity;
import com.zalnenia.library.bean.classroom.course.DayClassEntity;
import com.zalnenia.library.bean.classroom.en.course.EnCourseDetailsEntity;
import com.zalnenia.library.bean.classroom.en.course.EnCourseIdDetailsEntity;
import com.zalnenia.library.bean.classroom.en.course.EnCourseTypeEntity;
import com.zalnenia.library.bean.classroom.en.course.EnCourseTypeIdDetailsEntity;
import com.zalnenia.library.bean.classroom.en.course.EnCourseWeekEntity;
import com.zalnenia.library.bean.cn_en_class.CnClassEntity;
import com.zalnenia.library.bean.cn_en_class.EnClassEntity;
import com.zalnenia.library.bean.custom.CustomAttrsEntity;
import com.zalnenia.library.bean.dub.DubFeedEntity;
import com.zalnenia.library.bean.dub.DubRecordDramaEntity;
import com.zalnenia.library.bean.dub.DubRecordUrlEntity;
import com.zalnenia.library.bean.jallevel.CourseDetailEntity;
import com.zalnenia.library.bean.jallevel.CourseProgramsEntity;
import com.zalnenia.library.bean.jallevel.CourseStageEntity;
import com.zalnenia.library.bean.jallevel.JalleVelSettingEntity;
import com.zalnenia.library.bean.jallevel.FamilyTypeEntity;
import com.zalnenia.library.bean.jallevel.home.JalleVelClassPlanEntity;
import com.zalnenia.library.bean.jallevel.home.JalleVelHomeEntity;
import com.zalnenia.library.bean.english.EnglishClass;
import com.zalnenia.library.bean.english.EnglishCustom;
import com.zalnenia.library.bean.family.FamilyMomentContentVO;
import com.zalnenia.library.bean.braterio.TodayRecommendEntity;
import com.zalnenia.library.bean.okido.ClassWordsEntity;
import com.zalnenia.library.bean.okido.ClassWordsRequest;
import com.zalnenia.library.bean.okido.CourseListEntity;
import com.zalnenia.library.bean.okido.CourseMapEntity;
import com.zalnenia.library.bean.okido.CourseMapRequest;
import com.zalnenia.library.bean.okido.NewCourseStepEntity;
import com.zalnenia.library.bean.okido.NewCourseStepRequest;
import com.zalnenia.library.bean.parent.BcWkLikeVO;
import com.zalnenia.library.bean.parent.EnlightenmentChanEntity;
import com.zalnenia.library.bean.parent.ExpandGrowthPlanEntity;
import com.zalnenia.library.bean.parent.ExpandOTidoEntity;
import com.zalnenia.library.bean.parent.ParentHomeEntity;
import com.zalnenia.library.bean.parent.PlayerBcIpRcmdVO;
import com.zalnenia.library.bean.question.QuestionEntity;
import com.zalnenia.library.bean.setting.CouponsEntity;
import com.zalnenia.library.bean.video.DramaInfoEntity;
import com.zalnenia.library.bean.video.ExcellentClubEntity;
import com.zalnenia.library.bean.video.FilmCommentEntity;
import com.zalnenia.library.bean.video.IpContentEntity;
import com.zalnenia.library.bean.video.IpDramaEntity;
import com.zalnenia.library.bean.video.MovieInfoEntity;
import static io.reactivex.android.schedulers.AndroidSchedulers.mainThread;
import static io.reactivex.schedulers.Schedulers.io;
import com.zalnenia.library.bean.AuditEntity;
import com.zalnenia.library.bean.HarvestLevelListEntity;
import com.zalnenia.library.bean.HarvestWeeksDataEntity;
import com.zalnenia.library.bean.HarvestWeeksTimeEntity;
import com.zalnenia.library.bean.ParentCardGiftEntity;
import com.zalnenia.library.bean.ParentHomeCardEntity;
import com.zalnenia.library.bean.collect.FilmCollectEntity;
import com.zalnenia.library.bean.custom.HobbyTypeEntity;
import com.zalnenia.library.bean.jallevel.FamilyStageEntity;
import com.zalnenia.library.bean.evaluation.ReadingEntity;
import com.zalnenia.library.bean.family.MomentBannerVO;
import com.zalnenia.library.bean.braterio.GashaponStatusEntity;
import com.zalnenia.library.bean.braterio.BrateRioAllVideoListenEntity;
import com.zalnenia.library.bean.braterio.BrateRioGameStatsEntity;
import com.zalnenia.library.bean.braterio.BrateRioGoldCoinEntity;
import com.zalnenia.library.bean.braterio.BrateRioHistoryEntity;
import com.zalnenia.library.bean.braterio.BrateRioParentGuideListEntity;
import com.zalnenia.library.bean.braterio.GrowthHistoryEntity;
import com.zalnenia.library.bean.braterio.GrowthSearchEntity;
import com.zalnenia.library.bean.growth_plan.GrowthPlanMapEntity;
import com.zalnenia.library.bean.growth_plan.GrowthRcmdPhaseStatusEntity;
import com.zalnenia.library.bean.growth_plan.GrowthSetEntity;
import com.zalnenia.library.bean.growth_plan.PlanDetailEntity;
import com.zalnenia.library.bean.growth_plan.PlanPreEntity;
import com.zalnenia.library.bean.home.HomeDataEntity;
import com.zalnenia.library.bean.home.HomeHpDataEntity;
import com.zalnenia.library.bean.home.HomeRcmdDataEntity;
import com.zalnenia.library.bean.moment.MomentActGetVO;
import com.zalnenia.library.bean.moment.MomentUploadAuthVO;
import com.zalnenia.library.bean.parent.FeedMovieEntity;
import com.zalnenia.library.bean.parent.PlayerBcWkRecVO;
import com.zalnenia.library.bean.parent.valnedor.ValnedorLatelyConditionEntity;
import com.zalnenia.library.bean.parent.home.HomeRecommendEntity;
import com.zalnenia.library.bean.parent.home.HomeReportEntity;
import com.zalnenia.library.bean.parent.topics.AppFilmDetailV2VO;
import com.zalnenia.library.bean.parent.topics.comment.AppCommentListVO;
import com.zalnenia.library.bean.parent.topics.rcmd.AppRcmdFilmAreaV5VO;
import com.zalnenia.library.bean.phase.PhaseGrowthSearchBeforeEntity;
import com.zalnenia.library.bean.phase.PhaseGrowthSearchDetailEntity;
import com.zalnenia.library.bean.phase.PhaseGrowthSearchIpEntity;
import com.zalnenia.library.bean.phase.PhaseListEntity;
import com.zalnenia.library.bean.telbenix.HomeCustomEntity;
import com.zalnenia.library.bean.setting.ForbidLookQueryEntity;
import com.zalnenia.library.bean.user.FansEntity;
import com.zalnenia.library.bean.video.BigFilmEntity;
import com.zalnenia.library.bean.video.BrateRioDramaInfoEntity;
import com.zalnenia.library.bean.video.HobbyEntity;
import com.zalnenia.library.bean.word_card.GrowthWordOpenData;
import io.reactivex.functions.Function;
import com.zalnenia.library.bean.InteractiveEntity;
import com.zalnenia.library.bean.IntroductionEntity;
import com.zalnenia.library.bean.InviteInfoEntity;
import com.zalnenia.library.bean.InviteInfoShowEntity;
import com.zalnenia.library.bean.MessageEntity;
import com.zalnenia.library.bean.Mp4Entity;
import com.zalnenia.library.bean.NotifyMessageEntity;
import com.zalnenia.library.bean.OnlineFamilyNumEntity;
import com.zalnenia.library.bean.PDFUrlEntity;
import com.zalnenia.library.bean.QaQuestionEntity;
import com.zalnenia.library.bean.Token;
import com.zalnenia.library.bean.TwistedEggRequestEntity;
import com.zalnenia.library.bean.classroom.MedalEntity;
import com.zalnenia.library.bean.classroom.course.MonthClassEntity;
import com.zalnenia.library.bean.dub.DubLucasEntity;
import com.zalnenia.library.bean.dub.MyGrowthRecordEntity;
import com.zalnenia.library.bean.evaluation.OpenReadingEntity;
import com.zalnenia.library.bean.braterio.NewTwistedEggEntity;
import com.zalnenia.library.bean.braterio.TwistedEggEntity;
import com.zalnenia.library.bean.braterio.UserAttrEntity;
import com.zalnenia.library.bean.growth_plan.ChildLevelMapEntity;
import com.zalnenia.library.bean.growth_plan.LevelMapEntity;
import com.zalnenia.library.bean.home.AppListenTipInfoVO;
import com.zalnenia.library.bean.parent.AppCourseVO;
import com.zalnenia.library.bean.parent.ConditionsEntity;
import com.zalnenia.library.bean.parent.ParentClassroomEntity;
import com.zalnenia.library.bean.parent.ParentMovieEntity;
import com.zalnenia.library.bean.parent.topics.AppIpDetailVO;
import com.zalnenia.library.bean.parent.topics.pdf.AppIpPdfDownloadReq;
import com.zalnenia.library.bean.parent.topics.pdf.AppIpPdfDownloadVO;
import com.zalnenia.library.bean.parent.topics.pdf.AppPdfIpVO;
import com.zalnenia.library.bean.parent.topics.rcmd.AppRcmdIpAreaV5VO;
import com.zalnenia.library.bean.pay.UserCouponGiftInfo;
import com.zalnenia.library.bean.phase.PhaseModifyAnimEntity;
import com.zalnenia.library.bean.playlist.PlaylistDramaVO;
import com.zalnenia.library.bean.telbenix.IPCustomEntity;
import com.zalnenia.library.bean.question.InviteQuestionEntity;
import com.zalnenia.library.bean.question.InviteShareEntity;
import com.zalnenia.library.bean.question.LearnDay;
import com.zalnenia.library.bean.sing.SingPlayUrlEntity;
import com.zalnenia.library.bean.user.MessageCountEntity;
import com.zalnenia.library.bean.video.BigMovieLabelEntity;
import com.zalnenia.library.bean.video.IpDetailEntity;
import com.zalnenia.library.bean.video.MovieEntity;
import com.zalnenia.library.bean.word_card.WordCardAllListEntity;
import com.zalnenia.library.bean.word_card.WordCardNewConEntity;
import com.zalnenia.library.bean.word_card.WordCardWordsEntity;
import retrofit2.Call;
import com.zalnenia.library.bean.ParentGiftPackEntity;
import com.zalnenia.library.bean.ParentsListEntity;
import com.zalnenia.library.bean.active.ad.AdListConfigEntity;
import com.zalnenia.library.bean.book.BookListEntity;
import com.zalnenia.library.bean.braterio.CustomIpListEntity;
import com.zalnenia.library.bean.braterio.CustomSeasonListEntity;
import com.zalnenia.library.bean.braterio.ParentTreeMenuStateEntity;
import com.zalnenia.library.bean.braterio.PhaseConditionEntity;
import com.zalnenia.library.bean.braterio.PhaseEntity;
import com.zalnenia.library.bean.hardware.AppPenSongVO;
import com.zalnenia.library.bean.hardware.PenAudioLib;
import com.zalnenia.library.bean.home.HomePlayListReCmdEntity;
import com.zalnenia.library.bean.parent.AppParentClassV3VO;
import com.zalnenia.library.bean.parent.PlayerFilmDetailVO;
import com.zalnenia.library.bean.parent.PlayerIpAreaVO;
import com.zalnenia.library.bean.parent.SaleDetailInfoEntity;
import com.zalnenia.library.bean.parent.SubtitleHistoryVO;
import com.zalnenia.library.bean.parent.home.HomePopupEntity;
import com.zalnenia.library.bean.parent.home.ParentHomeDataEntity;
import com.zalnenia.library.bean.parent.strategy_home.StrategyHomeDataEntity;
import com.zalnenia.library.bean.parent.strategy_home.StrategyHomeEntity;
import com.zalnenia.library.bean.parent.strategy_home.StrategySectionListEntity;
import com.zalnenia.library.bean.pay.OrderEntity;
import com.zalnenia.library.bean.pay.PlayStatsInfo;
import com.zalnenia.library.bean.pay.RequestOrderBody;
import com.zalnenia.library.bean.pen.PenBindEntity;
import com.zalnenia.library.bean.pen.PenBookListEntity;
import com.zalnenia.library.bean.pen.PenPackListEntity;
import com.zalnenia.library.bean.phase.PhaseExpandConEntity;
import com.zalnenia.library.bean.obteno.AppObtenoStepVO;
import com.zalnenia.library.bean.obteno.LessonDetailEntity;
import com.zalnenia.library.bean.obteno.LessonHomeEntity;
import com.zalnenia.library.bean.playlist.PlaylistAgeThemeConVO;
import com.zalnenia.library.bean.playlist.PlaylistAgeThemeOrGradeCourseListVO;
import com.zalnenia.library.bean.playlist.PlaylistCollListVO;
import com.zalnenia.library.bean.playlist.PlaylistDetailVO;
import com.zalnenia.library.bean.playlist.PlaylistDramaContentVO;
import com.zalnenia.library.bean.playlist.PlaylistGetCourseFeedbackVO;
import com.zalnenia.library.bean.playlist.PlaylistGradeCourseConVO;
import com.zalnenia.library.bean.playlist.PlaylistOwnListVO;
import com.zalnenia.library.bean.playlist.PlaylistSearchBeforeVO;
import com.zalnenia.library.bean.playlist.PlaylistSearchResultListVO;
import com.zalnenia.library.bean.playlist.PlaylistWordBean;
import com.zalnenia.library.bean.playlist.PlaylistWordConVO;
import com.zalnenia.library.bean.playlist.PlaylistWordListVO;
import com.zalnenia.library.bean.video.AuthEntity;
import com.zalnenia.library.bean.video.PkgEntity;
import com.zalnenia.library.bean.video.PlayRecordEntity;
import com.zalnenia.library.bean.video.PlayResInfo;
import io.reactivex.functions.Function3;
import com.zalnenia.library.bean.PopcornGetEntity;
import com.zalnenia.library.bean.QaThemeEntity;
import com.zalnenia.library.bean.TextRecordEntity;
import com.zalnenia.library.bean.ToMakeAnAppointmentEntity;
import com.zalnenia.library.bean.WarrantEntity;
import com.zalnenia.library.bean.ar.ShortUrlEntity;
import com.zalnenia.library.bean.audio.AudioSongEntity;
import com.zalnenia.library.bean.classroom.en.course.EnCourseStarEntity;
import com.zalnenia.library.bean.dub.RtcRecordUrlEntity;
import com.zalnenia.library.bean.jallevel.QuickAudioEntity;
import com.zalnenia.library.bean.jallevel.QuickVideoEntity;
import com.zalnenia.library.bean.jallevel.ScanResultEntity;
import com.zalnenia.library.bean.family.FamilyMomentRcmdVO;
import com.zalnenia.library.bean.family.PublishMomentConfigInfoVO;
import com.zalnenia.library.bean.family.UgcBizBody;
import com.zalnenia.library.bean.family.UgcFamDetailVO;
import com.zalnenia.library.bean.family.UgcMomentRcmdVO;
import com.zalnenia.library.bean.family.UgcQaAnswerDetailVO;
import com.zalnenia.library.bean.braterio.TodayRecommendListenEntity;
import com.zalnenia.library.bean.braterio.TodayRecommendV2Entity;
import com.zalnenia.library.bean.braterio.TwistedEggDressEntity;
import com.zalnenia.library.bean.parent.FeedVideoEntity;
import com.zalnenia.library.bean.parent.PlayerFilmRcmdAreaVO;
import com.zalnenia.library.bean.parent.PlayerIpRcmdAreaVO;
import com.zalnenia.library.bean.parent.PlayerPackRcmdAreaVO;
import com.zalnenia.library.bean.parent.comment.UgcCommentEntity;
import com.zalnenia.library.bean.parent.valnedor.SssBannerEntity;
import com.zalnenia.library.bean.parent.guide.StrategyGuideDetailEntity;
import com.zalnenia.library.bean.parent.home.UgcStateEntity;
import com.zalnenia.library.bean.parent.topics.ProductVO;
import com.zalnenia.library.bean.search.SearchCountEntity;
import com.zalnenia.library.bean.setting.QueryAllDataEntity;
import com.zalnenia.library.bean.setting.SettingEntity;
import com.zalnenia.library.bean.setting.SettingServiceInfo;
import com.zalnenia.library.bean.sing.SingEpisodeEntity;
import com.zalnenia.library.bean.sing.SingPkgEntity;
import com.zalnenia.library.bean.user.LogOssEntity;
import com.zalnenia.library.bean.video.ConPackageByIdEntity;
import com.zalnenia.library.bean.video.ScreeningEntity;
import com.zalnenia.library.bean.video.WeekTopInfo;
import com.zalnenia.library.bean.AppGrowthPhasePopupVO;
import com.zalnenia.library.bean.WordThisEntity;
import com.zalnenia.library.bean.classroom.en.course.VocalbularyEntity;
import com.zalnenia.library.bean.collect.CollectEntity;
import com.zalnenia.library.bean.family.UgcGuideLikeCollListVO;
import com.zalnenia.library.bean.family.UgcGuideListVO;
import com.zalnenia.library.bean.family.UgcQaAnswerLikeCollListVO;
import com.zalnenia.library.bean.family.UgcQaAnswerListVO;
import com.zalnenia.library.bean.family.UgcQaAnswerVO;
import com.zalnenia.library.bean.family.UgcQaDetailVO;
import com.zalnenia.library.bean.family.UgcQaQuestionListVO;
import com.zalnenia.library.bean.growth_plan.PlanPopupEntity;
import com.zalnenia.library.bean.okido.WordsEntity;
import com.zalnenia.library.bean.okido.WordsRequest;
import com.zalnenia.library.bean.parent.AppListenRcmdSumVO;
import com.zalnenia.library.bean.parent.BcWkDetailVO;
import com.zalnenia.library.bean.parent.ListenSheetOperateVO;
import com.zalnenia.library.bean.parent.comment.UgcReplyEntity;
import com.zalnenia.library.bean.parent.qa_question.QuestionContentEntity;
import com.zalnenia.library.bean.pay.OrderIdEntity;
import com.zalnenia.library.bean.search.ParentKeywordEntity;
import com.zalnenia.library.bean.setting.ForbidLookBatchEntity;
import com.zalnenia.library.bean.sing.SingBindEntity;
import com.zalnenia.library.bean.user.RestTimeEntity;
import com.zalnenia.library.bean.user.UserDeviceEntity;
import com.zalnenia.library.bean.video.CacheListEntity;
import com.zalnenia.library.bean.video.WatchedEntity;
import com.zalnenia.library.bean.word_card.WordCardAllConEntity;
import com.zalnenia.library.bean.word_card.WordCardCollEntity;
import com.zalnenia.library.bean.word_card.WordCardConEntity;
import com.zalnenia.library.bean.word_card.WordCardDetailEntity;
import com.zalnenia.library.bean.word_card.WordCardEntity;
import com.zalnenia.library.bean.BaseEntity;
import com.zalnenia.library.bean.BatchQueryCollectionVO;
import com.zalnenia.library.bean.active.ActiveInfoEntity;
import com.zalnenia.library.bean.active.DiscountInfo;
import com.zalnenia.library.bean.classroom.CourseStepBody;
import com.zalnenia.library.bean.jallevel.CoursePlayReportEntity;
import com.zalnenia.library.bean.jallevel.StepUnlockReqEntity;
import com.zalnenia.library.bean.jallevel.YouZanAuthEntity;
import com.zalnenia.library.bean.evaluation.OpenReadAuthEntity;
import com.zalnenia.library.bean.evaluation.OpenReadAuthResultEntity;
import com.zalnenia.library.bean.evaluation.OpenReadReportEntity;
import com.zalnenia.library.bean.family.PubAnswerVO;
import com.zalnenia.library.bean.family.PubQuestionVO;
import com.zalnenia.library.bean.braterio.BrateRioVideoPlayReportEntity;
import com.zalnenia.library.bean.braterio.GrowthPlayReportEntity;
import com.zalnenia.library.bean.braterio.GrowthXTReportEntity;
import com.zalnenia.library.bean.braterio.ParentMenuStateUpdateEntity;
import com.zalnenia.library.bean.braterio.SharePostBean;
import com.zalnenia.library.bean.braterio.ShareStateEntity;
import com.zalnenia.library.bean.moment.MomentActMsgVO;
import com.zalnenia.library.bean.moment.MomentSuccessVO;
import com.zalnenia.library.bean.parent.AppBcDramaVO;
import com.zalnenia.library.bean.parent.AppBcDubVO;
import com.zalnenia.library.bean.parent.AppBcIpSeasonVO;
import com.zalnenia.library.bean.parent.AppConVO;
import com.zalnenia.library.bean.parent.AppGrowthExpandVO;
import com.zalnenia.library.bean.parent.AppGrowthPhaseBcDramaVO;
import com.zalnenia.library.bean.parent.AppGrowthPhaseDramaVO;
import com.zalnenia.library.bean.parent.strategy_publish.PublishBody;
import com.zalnenia.library.bean.parent.strategy_publish.PublishModifyBody;
import com.zalnenia.library.bean.parent.strategy_publish.PublishResultEntity;
import com.zalnenia.library.bean.parent.topics.comment.AppCommentPublishReq;
import com.zalnenia.library.bean.obteno.ReportEntity;
import com.zalnenia.library.bean.playlist.PlaylistMsgInfoVo;
import com.zalnenia.library.bean.playlist.PlaylistOptVo;
import com.zalnenia.library.bean.playlist.PlaylistOwnTipVO;
import com.zalnenia.library.bean.video.PlayParentEntity;
import com.zalnenia.eventlog.ZalneniaEventManager;
import com.zalnenia.library.bean.active.ReceivePromoEntity;
import com.zalnenia.library.bean.active.ReceiveSvipEntity;
import com.zalnenia.library.bean.active.ReceiveVipEntity;
import com.zalnenia.library.bean.jallevel.ClassReportEntity;
import com.zalnenia.library.bean.growth_plan.PlanSaveCallBackEntity;
import com.zalnenia.library.bean.growth_plan.ReportPlanPopupEntity;
import com.zalnenia.library.bean.growth_plan.ReportShareEntity;
import com.zalnenia.library.bean.growth_plan.ReportShareResultEntity;
import com.zalnenia.library.bean.log.AppEventLogEntity;
import com.zalnenia.library.bean.okido.SendObtainStarsReportEntity;
import com.zalnenia.library.bean.parent.AppGrowthPhaseDetailVO;
import com.zalnenia.library.bean.parent.AppGrowthPlanLessonVO;
import com.zalnenia.library.bean.parent.AppIpESVO;
import com.zalnenia.library.bean.parent.comment.UgcCommentSaveBody;
import com.zalnenia.library.bean.parent.comment.UgcSaveResultEntity;
import com.zalnenia.library.bean.telbenix.CustomTelbeNixEntity;
import com.zalnenia.library.bean.search.ParentSearchAllEntity;
import com.zalnenia.library.bean.search.SearchDramaEntity;
import com.zalnenia.library.bean.search.SearchRcmdEntity;
import com.zalnenia.library.bean.user.UserAvatarEntity;
import io.reactivex.ObservableSource;
import com.zalnenia.library.bean.DressEntity;
import com.zalnenia.library.bean.bindBusCodeEntity;
import com.zalnenia.library.bean.config.SysConfigEntity;
import com.zalnenia.library.bean.config.SysConfigGroupEntity;
import com.zalnenia.library.bean.jallevel.JalleVelBindCodeEntity;
import com.zalnenia.library.bean.jallevel.StageUnlockRepEntity;
import com.zalnenia.library.bean.braterio.SettingTheCurrentLevelEntity;
import com.zalnenia.library.bean.media.ParentUploadEntity;
import com.zalnenia.library.bean.okido.UploadRecordingEntity;
import com.zalnenia.library.bean.okido.UploadRecordingRequest;
import com.zalnenia.library.bean.obteno.ObtenoUserInfoEntity;
import com.zalnenia.library.bean.user.GlobalUserInfo;
import com.zalnenia.library.bean.user.ParentMessageEntity;
import com.zalnenia.library.bean.video.CacheRecordEntity;

/**
 * Wraps ApiService requests and maps each response to the type its observer expects. Judging by
 * the declared result types, HttpResultFunc yields List<T>, HttpResultFunc1 yields T,
 * HttpResultFunc2 yields HttpListResult<T>, and HttpResultFunc3 keeps the HttpResult<T> wrapper.
 * Methods that take a LifecycleOwner hand the chain to internetAffairs. The others subscribe
 * directly, requesting on the io scheduler and delivering on the Android main thread, and those
 * subscriptions are not tied to any lifecycle here.
 *
 * Thin wrapper over ApiService. Calls without a LifecycleOwner run the request on the io scheduler
 * and deliver to the observer on the Android main thread, so observers may update views. The
 * result function matches the observer's type: HttpResultFunc yields a List, HttpResultFunc1 a
 * single entity, HttpResultFunc2 an HttpListResult and HttpResultFunc3 an HttpResult.
 *
 * Thin wrappers around the static ApiService. The mapper chosen in each method decides what the
 * observer receives, and the observer's type parameter has to match it: HttpResultFunc yields
 * List<T>, HttpResultFunc1 yields the bare T, HttpResultFunc2 yields HttpListResult<T>, and
 * HttpResultFunc3 keeps the HttpResult<T> wrapper.
 *
 * Wraps each ApiService endpoint in an Observable, maps the raw response through one of the
 * HttpResultFunc mappers, then either hands it to internetAffairs with a LifecycleOwner or
 * subscribes directly with IO work and main-thread delivery. The Observables are raw, so the
 * compiler does not check the mapper's output against the subscriber's generic type. Each method
 * must pair a mapper with a matching subscriber: HttpResultFunc with a List subscriber,
 * HttpResultFunc1 with a single entity, HttpResultFunc2 with an HttpListResult.
 *
 * Every public method follows the same pattern. It builds a request from the shared apiService and
 * maps the raw response. It then hands the result to the given observer. Methods that take a
 * LifecycleOwner pass through internetAffairs. The rest subscribe directly, with the request on
 * the io scheduler and results on the Android main thread. Nothing is returned, so results and
 * errors reach only the observer.
 *
 * Request methods that call the API service and deliver the results to observers.
 *
 * Thin wrapper over ApiService. Each method maps the raw response, then either hands the chain to
 * internetAffairs with a LifecycleOwner or subscribes it directly, running on the io scheduler and
 * delivering on the Android main thread. The mapper decides what the observer gets:
 * HttpResultFunc1 gives the bare entity, HttpResultFunc2 gives HttpListResult, HttpResultFunc3
 * gives HttpResult, and HttpResultFunc gives a plain List.
 *
 * 网络请求
 */
public class RetrofitManager {

    private static volatile RetrofitManager retrofitManager;
    /**
     * Every request method dereferences this field, so it must be assigned before any of them is
     * called.
     *
     * Shared by every instance, and every method here calls it directly.
     *
     * Shared by every instance and read by every request method without a null check. It must be
     * assigned before the first call, or that call throws NullPointerException.
     *
     * Static, so every RetrofitManager instance issues requests through the same ApiService.
     *
     * This field is static, so all RetrofitManager instances share one service. Every method
     * dereferences it without a check, so it must be assigned before the first call or that call
     * throws NullPointerException.
     */
    // ========== Static API Service Instances ==========
    /**
     * Shared Retrofit API service.
     *
     * Shared by every instance. It must be non-null before any method here runs, or the call
     * throws before a request is built.
     *
     * Static, so every RetrofitManager instance shares this service and _http_server. Every
     * request method dereferences it directly, so it must be assigned before the first call. A
     * call made while it is still null throws NullPointerException on the caller's thread before
     * any request exists.
     *
     * apiService is static, so every RetrofitManager instance sends its requests through the same
     * service. Every method here dereferences it without a null check.
     *
     * Static and shared by every instance. It must be assigned before any request method runs, or
     * the first call throws a NullPointerException.
     */
    private static ApiService      apiService; //私有静态 全局变量 apiService
    private static OkHttpClient apiOkHttpClient;
    private static Context mContext;

    /**
     * Header values are read on every request, so changing these statics affects the calls that
     * follow without rebuilding the client.
     */
    public static String _channel;
    /**
     * Sent as the version argument by judgeAccompany. If it was never set, that request carries
     * null.
     */
    public static String _version;
    private static int _verCode;
    public static String _platform;
    public static String _udid;
    public static String _imei;
    public static String _deviceId;
    public static String _hos;
    public static String _cpu;
    public static String _jgPushId;
    public static String _ssid;
    /**
     * Static, so setSstp on any instance changes the value seen by all of them.
     */
    public static String _sstp;
    /**
     * _mode is public and static, so code outside this class can assign it directly. An assignment
     * that bypasses setAppMode leaves the "mode" event header unchanged.
     */
    public static String _mode;
    public static String _dtp;
    private static int _chdAgeDays;
    public static String _udName;
    //图片辅助服务器
    public static String _sysConfHttpServer;
    /**
     * Used only for the "LocalIP" case in getDlnaPath.
     *
     * Domain value for "VIDEO_DOWNLOAD_AUTH" only, used when paramUrl contains "LocalIP".
     */
    private static String _config_http_server;
    //CMS主站服务器地址
    /**
     * Read when getDlnaPath or the episode methods run, so a new value applies from the next such
     * call, not to mappings already stored.
     *
     * Base URL registered for the HOME_DATA domain when getHomeDataV4 runs with isFast false. It
     * is read again on every call, so a new value takes effect from the next home data request.
     *
     * Static host values fed into RetrofitUrlManager by getIpDramaList. They must be assigned
     * before that method runs, because whatever they hold at call time becomes the "IP_LIST"
     * domain.
     *
     * Domain value for the "DRAMA_LIST" route when isDnsIpServer is false, and for
     * "VIDEO_DOWNLOAD_AUTH" when paramUrl contains "DNSIP".
     *
     * Within this class only postPlayRecord reads it, passing it to RetrofitUrlManager on each
     * call. Because it is public and static, any code can change it, and the change applies from
     * the next postPlayRecord call onward.
     */
    public static String _http_server;
    //加速服务器地址
    /**
     * getAudioFenbeDor chooses one of these three base addresses for the AUDIO_DOWNLOAD_AUTH
     * domain.
     *
     * Base URL registered for the HOME_DATA domain when getHomeDataV4 runs with isFast true.
     *
     * Domain value for "DRAMA_LIST" when isDnsIpServer is true, and for "VIDEO_DOWNLOAD_AUTH" when
     * paramUrl contains "fast" or a bare "IP".
     */
    public static String _fast_http_server;

    /**
     * initApiOkHttp must run first because initApiService reads apiOkHttpClient.
     */
    private RetrofitManager() {
        initApiOkHttp();
        initApiService();
    }

    /**
     * 服务请求Api 注意其中一些参数的修改
     */
    private Interceptor apiInterceptor = new Interceptor() {
        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            //添加一些头,日志,包含控制参数等 根据不同的服务器做相应修改
            Request request = chain.request();//原始请求
            //请求开始时间
            long startTimeStamp = DateUtils.getSystemTimeMillis();
            //请求唯一标识(对reqId进行MD5加密)
            String reqId = MD5Util.encodeByMD5(SysUtil.prodReqId());
            String url = request.url().toString();
            String method = request.method();
            // Connectivity is checked again just below, so the state can differ between the two
            // checks. Both branches start from the request as it stands after this step.
            if (!SysUtil.hasInternet(mContext)) {
              //更改缓存
                request = request.newBuilder()
                        .cacheControl(CacheControl.FORCE_CACHE)
                        .build();
            }

            Request.Builder builderRequest;
            // header() replaces any existing Cache-Control, while addHeader() appends and can
            // duplicate a header the request already carries. Every value comes from the static
            // fields set in init or from this instance's token and _childId. OkHttp rejects a null
            // header value, so these must all be non-null before the first online request.
            if (SysUtil.hasInternet(mContext)) {

                builderRequest = request.newBuilder()
                        .header("Cache-Control", "public, max-age=3600")
                        .addHeader("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8")
                        .addHeader("Connection", "close")
                        .addHeader("Content-Encoding", "application/json")
                        .addHeader("format", "JSON")
                        .addHeader("channel", _channel)
                        .addHeader("ver", _version)
                        .addHeader("verCode", String.valueOf(_verCode))
                        .addHeader("xfrom", _platform)
                        .addHeader("udid", _udid)
                        .addHeader("req-id", reqId)
                        .addHeader("ssid", _ssid)
                        .addHeader("sstp", _sstp)
                        .addHeader("imei", _imei)
                        .addHeader("deviceId", _deviceId)
                        .addHeader("udName", _udName)
                        .addHeader("hos", _hos)
                        .addHeader("token", token)
                        .addHeader("jgPushId", _jgPushId)
                        .addHeader("_cpu", _cpu)
                        .addHeader("chdId", _childId)
                        .addHeader("mode", _mode)
                        .addHeader("dtp", _dtp)
                        .addHeader("chdAgeDays", String.valueOf(_chdAgeDays));

            } else {
                builderRequest = request.newBuilder()
                        .removeHeader("Pragma")
                        .header("Cache-Control", "public, only-if-cached, max-stale=2419200");
            }
            Request newRequest = builderRequest.build();
            Response response = null;
            // getResponse has already reported a failure through the callback and rethrows it, so
            // no second log entry is written for it here.
            response= getResponse(chain,newRequest,url,method,reqId,startTimeStamp);
            if (response != null) {
                long endTimeStamp = DateUtils.getSystemTimeMillis();
                //请求结果(1-正常 2-异常)
                String result;
                //返回属性
                String exception_ret = "";
                // Only exactly 200 counts as success; any other status, including other 2xx codes,
                // is reported as result 2 with the status message.
                if (response.code() == 200) {
                    result = String.valueOf(1);
                } else {
                    result = String.valueOf(2);
                    exception_ret = response.message();
                }
                if (callBack != null) {
                    callBack.apiLogCallback(url, method, reqId,
                            String.valueOf(startTimeStamp),
                            String.valueOf(endTimeStamp),
                            result,
                            String.valueOf(response.code()),
                            exception_ret);
                }
            }
            return response;
        }
    };

    /**
     * 发起请求, 出错时记录日志并抛出原异常
     */
    private Response getResponse(Interceptor.Chain chain, Request request, String url, String method, String reqId, long startTimeStamp) throws IOException {
        Response response = null;
        try {
            response = chain.proceed(request);
        } catch (Exception e) {
            long endTimeStamp = DateUtils.getSystemTimeMillis();
            //超时 或者 连接异常 为 3, 其他异常为 4
            String result = (e instanceof SocketTimeoutException || e instanceof ConnectException) ? String.valueOf(3) :
                    String.valueOf(4);
            // The log callback, the cancellation filtering and the fallback all run only when a
            // callBack is set. Without one, the failure is only rethrown. The reported
            // code is 0 because no HTTP response exists; the result is 3 for timeout or connect
            // errors and 4 for anything else.
            if (callBack != null) {
                callBack.apiLogCallback(url, method, reqId,
                        String.valueOf(startTimeStamp),
                        String.valueOf(endTimeStamp),
                        result,
                        String.valueOf(0),
                        e.toString());
                //发起请求错误 网络错误 开启备用列表
                if (e instanceof SocketException && !TextUtils.isEmpty(e.getMessage()) && e.getMessage()
                        .contains("closed")) {
                    //取消的请求 不处理
                    Log.i("MYM", "取消接口请求, 不作处理");
                } else if (e instanceof InterruptedIOException) {
                    //取消的请求 不处理
                    Log.i("MYM", "取消接口请求, 不作处理");
                } else if (e instanceof IOException && !TextUtils.isEmpty(e.getMessage()) && e.getMessage()
                        .contains("Canceled")) {
                    //取消的请求 不处理
                    Log.i("MYM", "取消接口请求, 不作处理");
                } else if (e instanceof StreamResetException && !TextUtils.isEmpty(e.getMessage()) && e.getMessage()
                        .contains("CANCEL")) {
                    //取消的请求 不处理
                    Log.i("MYM", "取消接口请求, 不作处理");
                } else if (e instanceof SSLHandshakeException && !TextUtils
                        .isEmpty(e.getMessage()) && e.getMessage().contains("closed")) {
                    //取消的请求 不处理
                    Log.i("MYM", "取消接口请求, 不作处理");
                } else {
                    Log.i("MYM", "接口请求--->error");
                    disposeRequestError(url, e);
                }
            }
            throw e;
        }
        //部分接口打印返回内容
        if (response != null && (url.contains("coreapp/playAuth") || url.contains("coreapp/playUrl") || url
                .contains("ucapp/sysConf"))) {
            parseResponse(response);
        }
        return response;
    }

    /**
     * token 过期时获取新的 token 并重新请求
     */
    private Interceptor tokenInterceptor = new Interceptor() {
        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            // Only a 401 starts a refresh, and the retry happens once. A second 401 from the
            // retried call is returned as is. If no new token can be obtained, the original 401
            // response goes back to the caller.
            Response originalResponse = chain.proceed(chain.request());
            if (isTokenExpired(originalResponse)) {
                //同步请求方式，获取最新的Token
                LogUtil.LogD("OkHttp", "isTokenExpired == true");
                String newToken = getNewToken();
                if (TextUtils.isEmpty(newToken)) {
                    return originalResponse;
                }
                originalResponse.close();
                //使用新的Token，创建新的请求
                Request newRequest = chain.request()
                        .newBuilder()
                        .header("token", newToken)
                        .build();
                //重新请求
                return chain.proceed(newRequest);
            }
            return originalResponse;
        }
    };

    /**
     * 静态单例
     */
    public static RetrofitManager getInstance() {
        // Construction reads mContext and _http_server, so init must have run first. init clears
        // the instance so the next call rebuilds the client and the service with the new values.
        if (retrofitManager == null) {
            //synchronized 静态方法上加的是类锁
            synchronized (RetrofitManager.class) {
                if (retrofitManager == null) {
                    retrofitManager = new RetrofitManager();
                }
            }
        }
        return retrofitManager;
    }

    /**
     * 配置 API 的 OKHttpClient
     */
    private void initApiOkHttp() {
        HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor(new HttpLogger());
        logInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        File cacheDirectory = new File(mContext.getCacheDir(), "cache");
        // 200 * 1024 * 1024 = 209715200 bytes of response cache, in a "cache" subfolder of the app
        // cache directory.
        Cache cache = new Cache(cacheDirectory, 200 * 1024 * 1024);
        OkHttpClient.Builder builder = new OkHttpClient.Builder().dns(OkHttpDns.getInstance(mContext))
                .cache(cache)
                .retryOnConnectionFailure(false)
                .addInterceptor(logInterceptor)
                .addInterceptor(apiInterceptor)
                .addInterceptor(tokenInterceptor)
                .connectTimeout(15L, TimeUnit.SECONDS);

        // Wrapping the builder through RetrofitUrlManager lets the global domain and named domains
        // set later redirect requests at call time.
        apiOkHttpClient = RetrofitUrlManager.getInstance()
                .with(builder)
                .build();
    }

    /**
     * 配置API Retrofit
     */
    private void initApiService() {
        //创建 Retrofit 实例对象
        Retrofit retrofit = new Retrofit.Builder()
                //设置OKHttpClient为 提供的 Client
                .client(apiOkHttpClient)
                //设置 base url
                .baseUrl(_http_server)
                //CallAdapter 是需要适配的类型
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                //支持 Gson 的转换 必须添加对Gson的依赖
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        apiService = retrofit.create(ApiService.class);
    }

    /**
     * 在 io 线程请求, 主线程回调; 传入 owner 时在 ON_DESTROY 自动解除订阅
     */
    private <T> void internetAffairs(Observable<T> observable, @Nullable LifecycleOwner owner,
            ZalneniaObserver<T> observer) {
        // Without an owner the subscription is not tied to any lifecycle and lives until the call
        // completes or fails. With an owner it is disposed at ON_DESTROY.
        if (owner != null) {
            observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(AutoDispose.autoDisposable(
                            AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY)))
                    .subscribe(observer);
        } else {
            observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer);
        }
    }

    /**
     * 是否是token过期
     */
    private boolean isTokenExpired(Response response) {
        // Only status 401 is treated as an expired token; 403 and any error code carried in the
        // body are not.
        if (response.code() == 401) {
            return true;
        }
        return false;
    }

    /**
     * 设置为默认的url 地址
     */
    public static void setHttpServer(String http, String local) {
        // baseUrl was fixed when Retrofit was built. New addresses reach requests through the
        // global domain and the "FAST" key, not by rebuilding.
        _http_server = http;
        _fast_http_server = local;
        //设置最全局的doMain
        RetrofitUrlManager.getInstance().setGlobalDomain(_http_server);
        RetrofitUrlManager.getInstance().putDomain("FAST", _fast_http_server);
    }

    /**
     * 设置图片辅助服务器地址 信息聚合服务器地址
     */
    public static void setLocalServer(String server, String configServer) {
        _sysConfHttpServer = server;
        _config_http_server = configServer;
    }

    /**
     * 此初始化完成 服务器设置
     */
    public static void init(Context context, String http_server, String http_fast_server,
            String version,
            int ver, String platform, String channel,
            String udid, String imei, String deviceId,
            String udName, String hos,
            String cpu, String jgPushId,
            String mode, long ssid,String dtp) {
        //设置初始参数
        mContext = context;
        _http_server = http_server;
        _fast_http_server = http_fast_server;
        _version = version;
        _verCode = ver;
        _channel = channel;
        _platform = platform;
        _udid = udid;
        _imei = imei;
        _deviceId = deviceId;
        _udName = udName;
        _hos = hos;
        _cpu = cpu;
        _jgPushId = jgPushId;
        // The numeric ssid is sent with a prefix, for example 42 becomes "ssid_42".
        _ssid = "ssid_" + ssid;
        _sstp = "nrm";
        _mode = mode;
        _dtp=dtp;
        // A rebuilt instance starts with a null token, _childId and callBack, so these must be set
        // again after every init.
        if (retrofitManager != null) {
            //置空后重新创建
            retrofitManager = null;
        }
        getInstance();
    }

    /**
     * These are per-instance values, unlike the static configuration above, so they do not survive
     * the instance being rebuilt.
     */
    private String _childId;
    /**
     * Only the emptiness of token is checked here; getNewToken gives up at once when it is empty.
     */
    // ========== Private Fields ==========
    private String token;
    /**
     * Sent as the "refreshToken" form value when getNewToken renews the session.
     */
    private String refreshToken;
    /**
     * May be null; getNewToken checks it before each notification.
     */
    // 网络异常回调
    private HttpErrorCallBack callBack;

    /**
     * 解析网络请求,然后打印response
     * @param response
     */
    private void parseResponse(Response response) {
        // All output goes through callBack, so nothing is logged without one. Any exception is
        // caught so that logging can never fail the request.
        try {
            ResponseBody responseBody = response.body();
            if (responseBody != null) {
                if (callBack != null) {
                    callBack.httpLog(
                            "parseResponse: <-- " + response.code() + ' ' + response.message() + ' ' + response.request()
                                    .url());
                }
                long contentLength = responseBody.contentLength();
                BufferedSource source = responseBody.source();
                // Asking for Long.MAX_VALUE buffers the whole body in memory. Logging then reads a
                // clone, so the body stays unread for the converter that consumes the response
                // afterwards.
                source.request(Long.MAX_VALUE); // Buffer the entire body.
                Buffer buffer = source.buffer();
                Charset charset = Charset.forName("UTF-8");
                MediaType contentType = responseBody.contentType();
                if (contentType != null) {
                    try {
                        charset = contentType.charset(charset);
                    } catch (UnsupportedCharsetException e) {
                        if (callBack != null) {
                            callBack.httpLog(
                                    "parseResponse: Couldn't decode the response body; charset is likely malformed.");
                            callBack.httpLog("parseResponse: <-- END HTTP");
                        }
                        return;
                    }
                }
                // contentLength is -1 when the length is unknown, so only a known empty body skips
                // the body dump. An unsupported charset ends logging early instead.
                if (contentLength != 0 && charset != null) {
                    if (callBack != null) {
                        callBack.httpLog("parseResponse:" + buffer.clone()
                                .readString(charset));
                    }
                }

                if (callBack != null) {
                    callBack.httpLog("parseResponse: <-- END HTTP (" + buffer.size() + "-byte body)");
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            if (callBack != null) {
                callBack.httpLog("parseResponse: " + e.toString());
            }
        }
    }

    /**
     * 接口获取失败 进行 备用地址获取处理
     * @param url
     * @param okHttpCallException
     */
    private void disposeRequestError(String url, Exception okHttpCallException) {
        Log.i("REQUEST_ERROR", "url = " + url);
        //设置拦截的服务器地址
        if (!url.contains("coreapp/v2/appHpCdn") && !url.contains("/coreapp/ipList") && !url.contains(
                "coreapp/video") && !url.contains("coreapp/dramaList")) {
            return;
        }

        //作为域名的字段
        String doMain = null;
        // The checks run in this order, and the first match wins. The stored domain and the path
        // suffix are joined with no separator, so each registered domain must end in the form its
        // suffix expects. The ipList suffix starts with a slash and the others do not.
        if (url.contains("coreapp/v2/appHpCdn")) {
            doMain = RetrofitUrlManager.getInstance()
                    .fetchDomain("HOME_DATA")
                    .toString() + "coreapp/v2/appHpCdn";
        } else if (url.contains("/coreapp/ipList")) {
            doMain = RetrofitUrlManager.getInstance()
                    .fetchDomain("IP_LIST")
                    .toString() + "/coreapp/ipList";
        }
        else if (url.contains("coreapp/video")) {
            doMain = RetrofitUrlManager.getInstance()
                    .fetchDomain("EPISODE_LIST")
                    .toString() + "coreapp/video";
        }else if (url.contains("coreapp/dramaList")) {
            doMain = RetrofitUrlManager.getInstance()
                    .fetchDomain("DRAMA_LIST")
                    .toString() + "coreapp/dramaList";
        }
        Log.i("REQUEST_ERROR", "doMain = " + doMain);
        //开启处理备用列表
        if (callBack != null) {
            callBack.retryGetData(doMain, okHttpCallException);
        }
    }

    /**
     * This call is not tied to a lifecycle, so the observer may be called after its screen is
     * gone.
     */
    public void ReflashUploadAuth(String token, String videoId, ZalneniaObserver<UploadEntity> observer) {
        apiService.ReflashUploadVideoAuth(token, videoId)
                .map(new HttpResultFunc1<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void RemindSuccess(String token, long videoId, ZalneniaObserver<UploadEntity> observer) {
        apiService.RemindSuccess(token, videoId)
                .map(new HttpResultFunc1<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void addCollByVds(int ipId, int dramaId, int videoId, ZalneniaObserver<MsgInfo> observer, LifecycleOwner owner) {
        BatchSaveCollVdReq collVdReq = new BatchSaveCollVdReq(ipId, dramaId, videoId);
        internetAffairs(apiService.addCollByVds(collVdReq).map(new HttpResultFunc1<>()), owner, observer);
    }

    public void addCollByVdsV2(int ipId, int dramaId, int videoId, ZalneniaObserver<HttpResult<MsgInfo>> observer,
            LifecycleOwner owner) {
        BatchSaveCollVdReq collVdReq = new BatchSaveCollVdReq(ipId, dramaId, videoId);
        // The observer receives the whole HttpResult, unlike addCollByVds, which passes only the
        // MsgInfo.
        internetAffairs(apiService.addCollByVds(collVdReq).map(new HttpResultFunc3<>()), owner, observer);
    }

    public void addForbidLook(AddForbidLookEntity forbidLookEntity, ZalneniaObserver<MsgInfo> observer) {
        apiService.addForbidLook(forbidLookEntity)
                .map(new HttpResultFunc1<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void addMultiEpisode(MultiEntity multiEntity, ZalneniaObserver<MsgInfo> observer, LifecycleOwner owner) {
        internetAffairs(apiService.addMultiEpisode(multiEntity).map(new HttpResultFunc1<>()), owner, observer);
    }

    public void addSingleEpisode(CommonEntity commonEntity, ZalneniaObserver<MsgInfo> observer, LifecycleOwner owner) {
        internetAffairs(apiService.addSingleEpisode(commonEntity).map(new HttpResultFunc1<>()), owner, observer);
    }

    public void addUgcColl(UgcCollectBody collectBody, ZalneniaObserver<HttpResult<MsgInfo>> observer,
            LifecycleOwner owner) {
        internetAffairs(apiService.addUgcColl(collectBody).map(new HttpResultFunc3<>()), owner, observer);
    }

    public void addUgcLike(UgcLikeBody likeBody, ZalneniaObserver<HttpResult<MsgInfo>> observer, LifecycleOwner owner) {
        internetAffairs(apiService.addUgcLike(likeBody).map(new HttpResultFunc3<>()), owner, observer);
    }

    public void appUpdate(String version, ZalneniaObserver<UpdateEntity> observer) {
        apiService.appUpdate(version)
                .map(new HttpResultFunc1<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void appointment(int filmDramaId, int type, String token, ZalneniaObserver<MsgInfo> observer,
            LifecycleOwner owner) {
        // The API takes string maps, so numeric ids are sent as their decimal text.
        Map<String, String> params = new HashMap<>();
        params.put("filmDramaId", String.valueOf(filmDramaId));
        params.put("type", String.valueOf(type));
        internetAffairs(apiService.appointment(token, params).map(new HttpResultFunc1<>()), owner, observer);
    }

    public void batchDelPlayListCollection(String ids, ZalneniaObserver<MsgInfo> observer, LifecycleOwner owner) {
        Map<String, String> params = new HashMap<>();
        params.put("ids", ids);
        internetAffairs(apiService.postPlaylistCollBatchDel(params).map(new HttpResultFunc1<>()), owner, observer);
    }

    public void batchDramasInfo(String ids, int type, String token, ZalneniaObserver<List<EpisodeEntity>> observer) {
        apiService.batchDramasInfo(ids, type, token)
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void bindHuaWei(String token, String mobile, String verifyCode, ZalneniaObserver<LoginUserInfo> observer) {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("verifyCode", verifyCode);
        apiService.bindHuaWei(token, params)
                .map(new HttpResultFunc1<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void bindMobile(String token, String mobile, String verifyCode, String sign,
            ZalneniaObserver<LoginUserInfo> observer) {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("verifyCode", verifyCode);
        apiService.bindMobile(token, params, sign)
                .map(new HttpResultFunc1<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void bindThird(String token, String code, ZalneniaObserver<LoginUserInfo> observer) {
        Map<String, String> params = new HashMap<>();
        params.put("code", code);
        apiService.bindThird(token, params)
                .map(new HttpResultFunc1<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 返回完整的 HttpResult, 不做 errcode 判断
     */
    public void bindThirdHttpResult(String token, String code, ZalneniaObserver<HttpResult<LoginUserInfo>> observer) {
        Map<String, String> params = new HashMap<>();
        params.put("code", code);
        apiService.bindThird(token, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void bindXiaoMi(String token, String mobile, String verifyCode, ZalneniaObserver<LoginUserInfo> observer) {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("verifyCode", verifyCode);
        apiService.bindXiaoMi(token, params)
                .map(new HttpResultFunc1<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void cancelUgcColl(UgcCollectBody collectBody, ZalneniaObserver<HttpResult<MsgInfo>> observer,
            LifecycleOwner owner) {
        internetAffairs(apiService.cancelUgcColl(collectBody).map(new HttpResultFunc3<>()), owner, observer);
    }

    public void cancelUgcLike(UgcLikeBody likeBody, ZalneniaObserver<HttpResult<MsgInfo>> observer,
            LifecycleOwner owner) {
        internetAffairs(apiService.cancelUgcLike(likeBody).map(new HttpResultFunc3<>()), owner, observer);
    }

    public void checkBindHuaWei(String code, String token, ZalneniaObserver<LoginUserInfo> observer) {
        Map<String, String> params = new HashMap<>();
        params.put("code", code);
        apiService.checkBindHuaWei(token, params)
                .map(new HttpResultFunc1<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void checkBindXiaoMi(String uid, String session, String token, ZalneniaObserver<LoginUserInfo> observer) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid);
        params.put("session", session);
        apiService.checkBindXiaoMi(token, params)
                .map(new HttpResultFunc1<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * token 和 userId 参数目前未使用
     */
    public void checkReceive(String token, String userId, ZalneniaObserver<SVipCheckEntity> observer,
            LifecycleOwner owner) {
        internetAffairs(apiService.checkReceive().map(new HttpResultFunc1<>()), owner, observer);
    }

    public void classStep(int classId, ZalneniaObserver<ClassStepEntity> observer) {
        apiService.classStep(classId)
                .map(new HttpResultFunc1<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void confirmMainDevice(ZalneniaObserver<HttpResult<MsgInfo>> observer, LifecycleOwner owner) {
        internetAffairs(apiService.confirmMainDevice().map(new HttpResultFunc3<>()), owner, observer);
    }

    public void delCollByVds(int ipId, int dramaId, int videoId, ZalneniaObserver<MsgInfo> observer, LifecycleOwner owner) {
        // Deleting sends a one-element list, while adding sends the single request object.
        BatchSaveCollVdReq collVdReq = new BatchSaveCollVdReq(ipId, dramaId, videoId);
        List<BatchSaveCollVdReq> collVdReqList = new ArrayList<>();
        collVdReqList.add(collVdReq);
        internetAffairs(apiService.delCollByVds(collVdReqList).map(new HttpResultFunc1<>()), owner, observer);
    }

    /**
     * 删除一组视频
     *
     * @param albumId  专辑ID
     * @param videoId  视频id
     */

    public void delCollByVdsV2(int albumId, int videoId, int what, final ZalneniaObserver<HttpResult<MsgInfo>> observer, LifecycleOwner owner) {
        // The service takes a list, but this method always sends exactly one entry, built from
        // albumId, videoId and what.
        BatchSaveCollVdReq batchSaveCollVdReq = new BatchSaveCollVdReq(albumId, videoId, what);
        List<BatchSaveCollVdReq> videoReqs = new ArrayList<>();
        videoReqs.add(batchSaveCollVdReq);
        // HttpResultFunc3 keeps the HttpResult wrapper, so the observer sees the whole response
        // and not just MsgInfo.
        Observable<HttpResult<MsgInfo>> observable = apiService.delCollByVds(videoReqs)
                .map(new HttpResultFunc3<MsgInfo>());
        internetAffairs(observable, owner, observer);
    }

    /**
     * 删除评论
     */
    public void delComment(AppCommentDelReq body, ZalneniaObserver<MsgInfo> observer, LifecycleOwner owner) {
        Observable<MsgInfo> observable = apiService.delComment(body)
                .map(new HttpResultFunc1<MsgInfo>());
        internetAffairs(observable, owner, observer);
    }

    /**
     * 删除配音IP对应的配音列表
     */
    public void delDubListIds(DubDeleteEntity dubDeleteEntity, ZalneniaObserver<MsgInfo> observer, LifecycleOwner owner) {
        Observable<MsgInfo> observable = apiService.delDubListIds(dubDeleteEntity)
                .map(new HttpResultFunc1<MsgInfo>());
        internetAffairs(observable, owner, observer);
    }


    /**
     * 删伴奏+配音
     *
     * @param no        伴奏id
     */
    public void deleteDubData(DubDeleteEntity dubDeleteEntity, String no, final ZalneniaObserver<DeleteMsg> observer, LifecycleOwner owner) {
        Map<String, String> params = new HashMap<>();
        // "no" is the request field name the service reads for the accompaniment id.
        params.put("no", no);
        // Both deletions are subscribed together, and the observer gets a single DeleteMsg only
        // after each of them emits. If either one errors, the combined stream errors and the other
        // result is discarded. The other deletion may still have taken effect on the server. These
        // two chains use HttpResultFuncCommon, not HttpResultFunc1.
        Observable<DeleteMsg> observable = Observable.zip(apiService.deleteAccompany(params).map(new HttpResultFuncCommon<MsgInfo>()), apiService.delDubListIds(dubDeleteEntity).map(new HttpResultFuncCommon<MsgInfo>()),
                new BiFunction<MsgInfo, MsgInfo, DeleteMsg>() {
                    @Override
                    public DeleteMsg apply(MsgInfo accompanyMsg, MsgInfo dubListMsg) throws Exception {
                        // The first argument is the accompaniment deletion result and the second
                        // is the dub list deletion result. DeleteMsg receives them in that order.
                        return new DeleteMsg(accompanyMsg, dubListMsg);
                    }
                });
        internetAffairs(observable, owner, observer);
    }

    /**
     * 删伴奏
     */
    public void deleteAccompany(String no, final ZalneniaObserver<MsgInfo> observer, LifecycleOwner owner) {
        Map<String, String> params = new HashMap<>();
        params.put("no", no);
        // This chain sets subscribeOn before it reaches internetAffairs. In RxJava the subscribeOn
        // closest to the source wins, so the io scheduler applies here even if another one is
        // added further down.
        Observable<MsgInfo> observable = apiService.deleteAccompany(params)
                .map(new HttpResultFunc1<MsgInfo>())
                .subscribeOn(Schedulers.io());
        internetAffairs(observable, owner, observer);
    }

    /**
     * 删除评论或者回复
     */
    public void deleteCommentOrReply(UgcDeleteBody entity, ZalneniaObserver<HttpResult<MsgInfo>> observer, LifecycleOwner owner) {
        Observable<HttpResult<MsgInfo>> observable = apiService.deleteCommentOrReply(entity)
                .map(new HttpResultFunc3<MsgInfo>());
        internetAffairs(observable, owner, observer);
    }

    public void deletePlayRecord(List<PlayDmIdsEntity> list, ZalneniaObserver<MsgInfo> observer, LifecycleOwner owner) {
        // As in deleteAccompany, this io subscribeOn takes precedence over any scheduler added
        // later in the chain.
        Observable<MsgInfo> observable = apiService.deletePlayRecord(list)
                .map(new HttpResultFunc1<MsgInfo>())
                .subscribeOn(Schedulers.io());
        internetAffairs(observable, owner, observer);
    }

    /**
     * 删除问题
     */
    public void deleteQuestion(String id, final ZalneniaObserver<HttpResult<MsgInfo>> observer, LifecycleOwner owner) {
        Map<String, String> param = new HashMap<>();
        // The id is sent under the key "questionId", not "id".
        param.put("questionId", id);
        Observable<HttpResult<MsgInfo>> observable = apiService.deleteQuestion(param)
                .map(new HttpResultFunc3<MsgInfo>());
        internetAffairs(observable, owner, observer);
    }

    /**
     * 删除多条记录
     */
    public void deleteMultiEpisode(MultiEntity entity, final ZalneniaObserver<MsgInfo> observer, LifecycleOwner owner) {
        Observable<MsgInfo> observable = apiService.deleteMultiEpisode(entity)
                .map(new HttpResultFunc1<MsgInfo>());
        internetAffairs(observable, owner, observer);
    }

    public void deleteSingleEpisode(CommonEntity entity, final ZalneniaObserver<MsgInfo> observer, LifecycleOwner owner) {
        Observable<MsgInfo> observable = apiService.deleteSingleEpisode(entity)
                .map(new HttpResultFunc1<MsgInfo>());
        internetAffairs(observable, owner, observer);
    }

    public void deleteHistorySingleEpisode(CommonDeleteEntity entity, final ZalneniaObserver<MsgInfo> observer, LifecycleOwner owner) {
        Observable<MsgInfo> observable = apiService.deleteHistorySingleEpisode(entity)
                .map(new HttpResultFunc1<MsgInfo>());
        internetAffairs(observable, owner, observer);
    }

    /**
     * 删除拒绝观看
     */
    public void deleteData(ForbidLookDeleteEntity entity, final ZalneniaObserver<MsgInfo> observer) {
        // No LifecycleOwner is taken, so this subscription is not tied to a screen's lifecycle.
        // The result arrives on the main thread.
        apiService.deleteData(entity)
                .map(new HttpResultFunc1<MsgInfo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 设备解绑
     */
    public void devicesUnblock(ModifyReq req, ZalneniaObserver<HttpResult<MsgInfo>> observer, LifecycleOwner owner) {
        Observable<HttpResult<MsgInfo>> observable = apiService.postDevicesUnblock(req)
                .map(new HttpResultFunc3<MsgInfo>());
        internetAffairs(observable, owner, observer);
    }


    /**
     * 发布
     */
    public void dubAdd(String id, ZalneniaObserver<MsgInfo> observer, LifecycleOwner owner) {
        // The dub publish, cancel and submission calls all send the id under the key "id".
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        Observable<MsgInfo> observable = apiService.dubAdd(params)
                .map(new HttpResultFunc1<MsgInfo>());
        internetAffairs(observable, owner, observer);
    }

    /**
     * 取消发布
     */
    public void dubCancel(String id, ZalneniaObserver<MsgInfo> observer, LifecycleOwner owner) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        Observable<MsgInfo> observable = apiService.dubCancel(params)
                .map(new HttpResultFunc1<MsgInfo>());
        internetAffairs(observable, owner, observer);
    }

    /**
     * 提交投稿
     */
    public void dubAddSubmission(String id, ZalneniaObserver<MsgInfo> observer, LifecycleOwner owner) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        Observable<MsgInfo> observable = apiService.dubAddSubmission(params)
                .map(new HttpResultFunc1<MsgInfo>());
        internetAffairs(observable, owner, observer);
    }

    /**
     * 取消投稿
     */
    public void dubCancelSubmission(String id, ZalneniaObserver<MsgInfo> observer, LifecycleOwner owner) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        Observable<MsgInfo> observable = apiService.dubCancelSubmission(params)
                .map(new HttpResultFunc1<MsgInfo>());
        internetAffairs(observable, owner, observer);
    }

    public void feedback(String token, String feedType, String feedInfo, String contcatInf
            , ZalneniaObserver<MsgInfo> observer) {
        // The map keys are the wire field names and are sent exactly as written, including
        // "contcatInf".
        Map<String, String> params = new HashMap<>();
        params.put("feedType", feedType);
        params.put("feedInfo", feedInfo);
        params.put("contcatInf", contcatInf);
        // src is always sent as "1", whatever the caller passes.
        params.put("src", "1");
        // The token is passed to the service separately from the form fields.
        apiService.feedback(token, params)
                .map(new HttpResultFunc1<MsgInfo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 抽奖
     */
    public void drawPrize(ZalneniaObserver<ArRedActiveEntity.Prize> observer) {
        apiService.drawPrize()
                .map(new HttpResultFunc1<ArRedActiveEntity.Prize>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getAccompanyExt(int type, String accompanyId, String userId, String deviceId, ZalneniaObserver<AccompanyExt> observer) {
        // The ApiService argument order (userId, accompanyId, deviceId, type) differs from this
        // method's parameter order. The three String arguments would still compile if swapped, so
        // keep this order in step with the service signature.
        apiService.getAccompanyExt(userId, accompanyId, deviceId, type)
                .map(new HttpResultFunc1<AccompanyExt>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 获取活动配置
     */
    public void getActiveConfigV2(String from, String appversion, ZalneniaObserver<AdConfigEntity> observer, LifecycleOwner owner) {
        // from must not be null, because equals is called on it. When from is "check", a fixed
        // version string is sent and appversion is ignored. Any other value sends appversion.
        if (from.equals("check")) {
            Observable<AdConfigEntity> observable = apiService.getActiveConfigV2("1.0.100")
                    .map(new HttpResultFunc1<AdConfigEntity>());
            internetAffairs(observable, owner, observer);
        } else {
            Observable<AdConfigEntity> observable = apiService.getActiveConfigV2(appversion)
                    .map(new HttpResultFunc1<AdConfigEntity>());
            internetAffairs(observable, owner, observer);
        }

    }

    /**
     * HttpResultFunc2 delivers the list wrapper, HttpListResult, and not a bare List.
     */
    public void getAgeConditionList(ZalneniaObserver<HttpListResult<Conditions>> observer, LifecycleOwner owner) {
        Observable<HttpListResult<Conditions>> observable = apiService.getAgeConditionList()
                .map(new HttpResultFunc2<Conditions>());
        internetAffairs(observable, owner, observer);
    }

    /**
     * HttpResultFunc delivers a bare List, with no paging wrapper.
     */
    public void getAgeEnum(int type, ZalneniaObserver<List<AgeEntity>> observer) {
        apiService.getAgeEnum(type)
                .map(new HttpResultFunc<AgeEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getAlbumList(int ageType, int categoryId, int isHotShow, int isRecommendShow, int isStartYear, int tagId, int pageIndex, int pageSize,
                             ZalneniaObserver<HttpListResult<AudioSeasonEntity>> observer) {
        apiService.getAlbumList(ageType, categoryId, isHotShow, isRecommendShow, isStartYear, tagId, pageIndex, pageSize)
                .map(new HttpResultFunc2<AudioSeasonEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getAlbumListV2(int ageType, int categoryId, int isHotShow, int isRecommendShow, int isStartYear, int tagId, int pageIndex, int pageSize,
                               ZalneniaObserver<HttpListResult<AudioSeasonEntity>> observer, LifecycleOwner owner) {
        // This V2 variant is bound to a LifecycleOwner through internetAffairs and fixes the io
        // scheduler first. getAlbumListV1 above subscribes directly with no owner.
        Observable<HttpListResult<AudioSeasonEntity>> observable = apiService.getAlbumListV2(ageType, categoryId, isHotShow, isRecommendShow, isStartYear, tagId, pageIndex, pageSize)
                .map(new HttpResultFunc2<AudioSeasonEntity>())
                .subscribeOn(Schedulers.io());
        internetAffairs(observable, owner, observer);
    }

    public void getAllAnimationData(int monthAge, String sourceSystem, String deviceType, String deviceId
            , ZalneniaObserver<TodayRecommendVideoEntity> observer) {
        apiService.getAllAnimationData(monthAge, sourceSystem, deviceType, deviceId)
                .map(new HttpResultFunc1<TodayRecommendVideoEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getAnimationList(int limit, ZalneniaObserver<HttpListResult<AnimationEntity>> observer) {
        apiService.getAnimationList(limit)
                .map(new HttpResultFunc2<AnimationEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getAnimationScreenData(int ageType, int animationCategoryId, int animationType, int isHotShow,
                                       int isOriginal, int isRecommendShow, int pageIndex, int pageSize,
                                       ZalneniaObserver<HttpListResult<ParentAnimationEntity>> observer, LifecycleOwner owner) {
        Observable<HttpListResult<ParentAnimationEntity>> observable = apiService.getAnimationScreenData(ageType, animationCategoryId, animationType, isHotShow, isOriginal, isRecommendShow, pageIndex, pageSize)
                .map(new HttpResultFunc2<ParentAnimationEntity>());
        internetAffairs(observable, owner, observer);
    }

    /**
     * The map is passed through unchanged. Its keys must be the request parameter names and its
     * values the integer filter values.
     */
    public void getAnimationScreenDataV2(Map<String, Integer> params,
                                         ZalneniaObserver<HttpListResult<ParentAnimationEntity>> observer, LifecycleOwner owner) {
        Observable<HttpListResult<ParentAnimationEntity>> observable = apiService.getAnimationScreenDataV2(params)
                .map(new HttpResultFunc2<ParentAnimationEntity>());
        internetAffairs(observable, owner, observer);
    }

    public void getAppHpVideoAreaList(int hide, int pageIndex, int pageSize, int isHot, int isRecomm, int tabId,
                                      ZalneniaObserver<HttpListResult<HomeEnGradeEntity>> observer) {
        apiService.getAppHpVideoAreaList(hide, pageIndex, pageSize, isHot, isRecomm, tabId)
                .map(new HttpResultFunc2<HomeEnGradeEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getArticleConditionList(ZalneniaObserver<HttpListResult<ArticleTabEntity>> observer, LifecycleOwner owner) {
        Observable<HttpListResult<ArticleTabEntity>> observable = apiService.getArticleConditionList()
                .map(new HttpResultFunc2<ArticleTabEntity>());
        internetAffairs(observable, owner, observer);
    }

    public void getArticleDetail(String articleId, int sourceSystem, ZalneniaObserver<ArticleDetailEntity> observer, LifecycleOwner owner) {
        Observable<ArticleDetailEntity> observable = apiService.getArticleDetail(articleId, sourceSystem)
                .map(new HttpResultFunc1<ArticleDetailEntity>());
        internetAffairs(observable, owner, observer);
    }

    /**
     * The arguments are forwarded in the same order and under the same names as the service
     * parameters.
     */
    public void getArticleTypeList(int source, int articleTypeIds, int kashbao, int kashbao123, int realTypeIds,
                                   ZalneniaObserver<HttpListResult<ArticleTypeListEntity>> observer, LifecycleOwner owner) {
        Observable<HttpListResult<ArticleTypeListEntity>> observable = apiService.getArticleTypeList(source, articleTypeIds, kashbao, kashbao123, realTypeIds)
                .map(new HttpResultFunc2<ArticleTypeListEntity>());
        internetAffairs(observable, owner, observer);
    }

    public void getAudioCollectList(int childID, int pageIndex, int pageSize, ZalneniaObserver<HttpListResult<AudioCollectEntity>> observer, LifecycleOwner owner) {
        Observable<HttpListResult<AudioCollectEntity>> internetObserver = apiService.getAudioCollectList(childID, pageIndex, pageSize)
                .map(new HttpResultFunc2<AudioCollectEntity>());
        internetAffairs(internetObserver, owner, observer);
    }

    /**
     * Only ipType drives domain selection. videoId, configId and cdnVersion are sent unchanged.
     */
    public void getAudioFenbeDor(String videoId, int configId, int cdnVersion, String ipType,
                                     ZalneniaObserver<HttpResult<PlayAuthEntity>> observer) {
        // When TextUtil.isEmpty reports ipType empty, the method returns without sending a
        // request, so the observer never gets any callback. Callers waiting on it must not depend
        // on a terminal event in that case.
        if (TextUtil.isEmpty(ipType)) return;
        // The order of these checks matters because every tag here contains "IP". For example,
        // "DNSIP" and "LocalIP" would both match the last branch if it were tested first, and
        // would be sent to the fast server. A tag that matches none of the branches, such as
        // "xyz", puts nothing, so whatever address was last registered for AUDIO_DOWNLOAD_AUTH
        // stays in effect.
        if (ipType.contains("DNSIP")) {
            // RetrofitUrlManager keeps one mapping per domain name for the whole process. The last
            // putDomain call wins for every later request under this name, including requests
            // already in progress from other callers.
            RetrofitUrlManager.getInstance().putDomain("AUDIO_DOWNLOAD_AUTH", _http_server);
        } else if (ipType.contains("LocalIP")) {
            RetrofitUrlManager.getInstance().putDomain("AUDIO_DOWNLOAD_AUTH", _config_http_server);
        } else if (ipType.contains("fast") || ipType.contains("IP")) {
            RetrofitUrlManager.getInstance().putDomain("AUDIO_DOWNLOAD_AUTH", _fast_http_server);
        }
        // Unlike most methods here, no HttpResultFunc mapping is applied. The observer receives
        // the HttpResult wrapper exactly as the service returns it.
        apiService.getAudioFenbeDor(configId, cdnVersion, videoId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getAudioPkgList(int isStartYear, ZalneniaObserver<HttpListResult<AudioSeasonEntity>> observer) {
        apiService.getAudioPkgList(isStartYear)
                .map(new HttpResultFunc2<AudioSeasonEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getAudioType(int isPlanAudio, ZalneniaObserver<List<ClassScreenEntity>> observer) {
        apiService.getAudioType(isPlanAudio)
                .map(new HttpResultFunc<ClassScreenEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getAutomaticSpeechRecognition(ZalneniaObserver<VoiceRecognitionEntity> observer) {
        apiService.getAutomaticSpeechRecognition()
                .map(new HttpResultFunc1<VoiceRecognitionEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 上传音频得到地址
     */
    public void getBBCUploadAuth(String mid, ZalneniaObserver<BBCUploadEntity> observer, LifecycleOwner owner) {
        Map<String, String> map = new HashMap<>();
        // The key "mid" is the field name the upload auth request expects.
        map.put("mid", mid);
        Observable<BBCUploadEntity> observable = apiService.getBBCUploadAuth(map)
                .map(new HttpResultFunc1<BBCUploadEntity>());
        internetAffairs(observable, owner, observer);
    }

    public void getBCList(int pageIndex, int pageSize, ZalneniaObserver<HttpListResult<AppBcVO>> observer, LifecycleOwner owner) {
        Observable<HttpListResult<AppBcVO>> observable = apiService.getBCList(pageIndex, pageSize)
                .map(new HttpResultFunc2<AppBcVO>());
        internetAffairs(observable, owner, observer);
    }

    public void getBabyAvatarList(String userId, ZalneniaObserver<HttpListResult<BabyAvatarListEntity>> observer, LifecycleOwner owner) {
        Observable<HttpListResult<BabyAvatarListEntity>> observable = apiService.getBabyAvatarList(userId)
                .map(new HttpResultFunc2<BabyAvatarListEntity>());
        internetAffairs(observable, owner, observer);
    }

    public void getBigMovieComingSoon( ZalneniaObserver<HttpListResult<BigMovieComingSoonEntity>> observer, LifecycleOwner owner) {
        Observable<HttpListResult<BigMovieComingSoonEntity>> observable = apiService.getBigMovieComingSoon()
                .map(new HttpResultFunc2<BigMovieComingSoonEntity>());
        internetAffairs(observable, owner, observer);
    }

    /**
     * The id is forwarded unchanged, and the detail arrives as a single BigFilmDetailEntity on the
     * main thread.
     */
    public void getBigMovieDetail(int id, ZalneniaObserver<BigFilmDetailEntity> observer) {
        apiService.getBigMovieDetail(id)
                .map(new HttpResultFunc1<BigFilmDetailEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getBigMovieListData(int pageIndex, int pageSize, int bigMovieTagId, int bigMovieViewId,
                                    ZalneniaObserver<HttpListResult<BigMovieHomeLIstEntity>> observer) {
        apiService.getBigMovieListData(pageIndex, pageSize, bigMovieTagId, bigMovieViewId)
                .map(new HttpResultFunc2<BigMovieHomeLIstEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getBigMovieListV2(int bigMovieTagId, int bigMovieViewId, int pageIndex, int pageSize, int isHotShow, int isRecommendShow,
                                  ZalneniaObserver<HttpListResult<BigMovieEntity>> observer) {
        apiService.getBigMovieListV2(bigMovieTagId, bigMovieViewId, pageIndex, pageSize, isHotShow, isRecommendShow)
                .map(new HttpResultFunc2<BigMovieEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * The observer receives the HttpListResult wrapper of bound user entries.
     */
    public void getBindWxList(ZalneniaObserver<HttpListResult<BindUserInfo.UserInfo>> observer) {
        apiService.getBindWxList()
                .map(new HttpResultFunc2<BindUserInfo.UserInfo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 儿童视角获取宝宝配音列表和宝宝创建IP
     */
    public void getChildBabyCenterDubData(final ZalneniaObserver<DubEntity> observer, LifecycleOwner owner) {

        // The sing list and the parent dub IP list are both required. The DubEntity is built only
        // when both requests succeed, and an error from either one fails the whole result. The
        // sing records go first in the DubEntity constructor.
        Observable<DubEntity> observable = Observable.zip(apiService.getMySingList().map(new HttpResultFunc<SingRecordEntity>()),
                apiService.getParentDubIpList().map(new HttpResultFunc<DubRecordIpEntity>()),
                new BiFunction<List<SingRecordEntity>, List<DubRecordIpEntity>, DubEntity>() {
                    @Override
                    public DubEntity apply(List<SingRecordEntity> singRecordEntities, List<DubRecordIpEntity> dubRecordIpEntities) throws Exception {
                        return new DubEntity(singRecordEntities, dubRecordIpEntities);
                    }
                });
        internetAffairs(observable, owner, observer);
    }

    public void getChildValnedorListenListData(String columnType, int pageIndex, int pageSize, String sid
            , ZalneniaObserver<HttpListResult<AppListenVO>> observer, LifecycleOwner owner) {
        Observable<HttpListResult<AppListenVO>> observable = apiService.getChildValnedorListenListData(columnType, pageIndex, pageSize, sid)
                .map(new HttpResultFunc2<AppListenVO>());
        internetAffairs(observable, owner, observer);
    }

    public void getChildIpList(int all, ZalneniaObserver<List<ChildIpEntity>> observer) {
        apiService.getChildIpList(all)
                .map(new HttpResultFunc<ChildIpEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getChildSongScreenData(int ageType, int categoryId, int isHotShow, int pageIndex, int pageSize
            , ZalneniaObserver<HttpListResult<ParentChildSongEntity>> observer, LifecycleOwner owner) {
        Observable<HttpListResult<ParentChildSongEntity>> observable = apiService.getChildSongScreenData(ageType, categoryId, isHotShow, pageIndex, pageSize)
                .map(new HttpResultFunc2<ParentChildSongEntity>());
        internetAffairs(observable, owner, observer);
    }

    public void getChildSongScreenDataV2(Map<String, Integer> params,
            ZalneniaObserver<HttpListResult<ParentChildSongEntity>> observer, LifecycleOwner owner) {
        // The Map argument selects the map overload of getAlbumListV2, not the int overload used
        // in getAlbumListV2 above. The response is mapped to ParentChildSongEntity here.
        Observable<HttpListResult<ParentChildSongEntity>> observable = apiService.getAlbumListV2(params)
                .map(new HttpResultFunc2<ParentChildSongEntity>());
        internetAffairs(observable, owner, observer);
    }

    public void getChildTodayPlanLibrary(int childId, String dateTime, ZalneniaObserver<ChildTodayPlanLibraryEntity> observer, LifecycleOwner owner) {
        Observable<ChildTodayPlanLibraryEntity> observable = apiService.getChildTodayPlanLibrary(childId, dateTime)
                .map(new HttpResultFunc1<ChildTodayPlanLibraryEntity>());
        internetAffairs(observable, owner, observer);
    }

    /**
     * getChildrenList is bound to a LifecycleOwner. getChildrenListByTree below subscribes
     * directly, with no owner.
     */
    public void getChildrenList(String oid, ZalneniaObserver<HttpListResult<ChildInfo>> observer, LifecycleOwner owner) {
        Observable<HttpListResult<ChildInfo>> observable = apiService.getChildrenList(oid)
                .map(new HttpResultFunc2<ChildInfo>());
        internetAffairs(observable, owner, observer);
    }

    public void getChildrenListByTree(String oid, ZalneniaObserver<HttpListResult<ChildInfo>> observer) {
        apiService.getChildrenListByTree(oid)
                .map(new HttpResultFunc2<ChildInfo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 根据条件获取课程表
     */
    public void getClassByCycle(String carryCycle, int childId, String courseClassSchedule, ZalneniaObserver<List<WeekClassEntity>> observer) {
        // This yields a List of WeekClassEntity. getClassListByWeek below yields a single
        // WeekClassEntity.
        apiService.getClassByCycle(carryCycle, childId, courseClassSchedule)
                .map(new HttpResultFunc<WeekClassEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 获取本周课程
     */
    @SuppressLint("CheckResult")
    public void getClassListByWeek(String carryCycle, int childId, int isStart, String satringDate, String endDate, ZalneniaObserver<WeekClassEntity> observer) {
        // The dates are forwarded as strings in whatever format the caller supplies. No parsing or
        // checking happens here.
        apiService.getClassListByWeek(carryCycle, childId, isStart, satringDate, endDate)
                .map(new HttpResultFunc1<WeekClassEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getClassWords(ClassWordsRequest req,ZalneniaObserver<List<ClassWordsEntity>> observer){
        apiService.getClassWords(req).map(new HttpResultFunc<ClassWordsEntity>())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(observer);
    }

    public void getCloudMovieSubject(int typeId, int pageIndex, int pageSize, ZalneniaObserver<HttpListResult<MovieInfoEntity>> observer) {
        apiService.getCloudMovieSubject(typeId,pageIndex,pageSize).map(new HttpResultFunc2<MovieInfoEntity>())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(observer);
    }

    public void getCnClassData(int ageId, int gradeId, int classType, int pageIndex, int pageSize, ZalneniaObserver<HttpListResult<CnClassEntity>> observer) {
        // The service's parameter order differs from this method's. A fixed 0 goes fourth, then
        // pageSize comes before pageIndex. All are ints, so a swapped order would still compile
        // and request the wrong page or size.
        apiService.getCnClassData(ageId,gradeId,classType,0,pageSize,pageIndex).map(new HttpResultFunc2<CnClassEntity>())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(observer);
    }

    public void getCnClassScreenConditionData(ZalneniaObserver<HttpListResult<ClassScreenEntity>> observer) {
        apiService.getCnClassScreenConditionData().map(new HttpResultFunc2<ClassScreenEntity>())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(observer);
    }

    public void getCnCourseSubjectDetails(int subjectId, ZalneniaObserver<QuestionEntity> observer) {
        apiService.getCnCourseSubjectDetails(subjectId).map(new HttpResultFunc1<QuestionEntity>())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(observer);
    }

    public void getCnCourseSubjectListByApplyAge(int ageId, ZalneniaObserver<HttpListResult<CnCourseEntity>> observer) {
        apiService.getCnCourseSubjectListByApplyAge(ageId).map(new HttpResultFunc2<CnCourseEntity>())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(observer);
    }

    public void getCnCourseSubjectMap(int typeId, int courseId, int stageId, int ageId, int pageSize, ZalneniaObserver<HttpListResult<DayClassEntity>> observer) {
        apiService.getCnCourseSubjectMapList(typeId,courseId,stageId,ageId,pageSize).map(new HttpResultFunc2<DayClassEntity>())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(observer);
    }

    /**
     * No page index is sent, only pageSize, so this method always asks for the same page.
     */
    public void getCommentList(int dramaId, int classification, int pageSize, ZalneniaObserver<HttpListResult<FilmCommentEntity>> observer) {
        apiService.getCommentList(dramaId,classification,pageSize).map(new HttpResultFunc2<FilmCommentEntity>())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(observer);
    }

    public void getConPkgList(int typeId, int pageIndex, int pageSize, ZalneniaObserver<List<IpDramaEntity>> observer) {
        apiService.getConPkgList(typeId,pageIndex,pageSize).map(new HttpResultFunc<IpDramaEntity>())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(observer);
    }

    public void getCoreWordData(int courseId, ZalneniaObserver<CoreWordEntity> observer) {
        apiService.getCoreWordData(courseId).map(new HttpResultFunc1<CoreWordEntity>())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(observer);
    }

    public void getCoupons(ZalneniaObserver<CouponsEntity> observer) {
        apiService.getCoupons().map(new HttpResultFunc1<CouponsEntity>())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(observer);
    }

    public void getCourseDetail(String parentVO, int pageIndex, ZalneniaObserver<CourseDetailEntity> observer) {
        apiService.getCourseDetail(parentVO,pageIndex).map(new HttpResultFunc1<CourseDetailEntity>())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(observer);
    }

    public void getCourseListData(ZalneniaObserver<List<CourseListEntity>> observer,LifecycleOwner malifecicle) {
        // Raw Observable means the compiler does not check that the mapped List<CourseListEntity>
        // matches the observer, so a changed result function still compiles. Scheduling and
        // subscription are left to internetAffairs together with the lifecycle owner.
        Observable observable =  apiService.getCourseListData().map(new HttpResultFunc<CourseListEntity>());
        internetAffairs(observable,malifecicle,observer);
    }

    public void getCourseMap(CourseMapRequest req, ZalneniaObserver<CourseMapEntity> observer) {
        apiService.getCourseMap(req).map(new HttpResultFunc1<CourseMapEntity>())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(observer);
    }

    public void getCourseStage(String courseId, String stageId, ZalneniaObserver<CourseStageEntity> observer) {
        apiService.getCourseStage(courseId,stageId).map(new HttpResultFunc1<CourseStageEntity>())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(observer);
    }

    public void getCourseStep(NewCourseStepRequest req, ZalneniaObserver<NewCourseStepEntity> observer) {
        apiService.getCourseStep(req)
                .map(new HttpResultFunc1<NewCourseStepEntity>())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(observer);
    }

    public void getCourseStepSmallProgramInfoData(int courseID, ZalneniaObserver<CourseProgramsEntity> observer) {
        apiService.getCourseStepSmallProgramInfoData(courseID).map(new HttpResultFunc1<CourseProgramsEntity>())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(observer);
    }

    public void getCustomAttrs(String tags, ZalneniaObserver<CustomAttrsEntity> observer) {
        apiService.getCustomAttrsExtend(tags).map(new HttpResultFunc1<CustomAttrsEntity>())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(observer);
    }

    /**
     * Stores the host for "playScrV8" according to IP, then requests the play data with the
     * remaining arguments.
     */
    public void getDlnaPath(String Url, int dramaId, int pageIndex, String packageName, int pageSize, String IP, int type, int coreType, ZalneniaObserver<HttpResult<PlayAuthEntity>> observer){
        // A null or empty IP leaves the "playScrV8" mapping as an earlier call set it. So does a
        // value containing none of the tags. The mapping lives in the RetrofitUrlManager
        // singleton, so it also redirects any later request that uses that domain name.
        if(!TextUtil.isEmpty(IP)){
            // The checks must stay in this order. "DNSIP" and "LocalIP" both contain "IP", so the
            // last branch matches them too. Moving it up would send every tagged value to
            // _fast_http_server; for example, "LocalIP" reaches _config_http_server only because
            // its branch is tested first.
            if(IP.contains("DNSIP")){
                RetrofitUrlManager.getInstance().putDomain("playScrV8", _http_server);
            }else if(IP.contains("LocalIP")){
                RetrofitUrlManager.getInstance().putDomain("playScrV8", _config_http_server);
            }else if(IP.contains("fast") || IP.contains("IP")){
                RetrofitUrlManager.getInstance().putDomain("playScrV8", _fast_http_server);
            }
        }
        // No result function is applied here, so the observer receives the whole HttpResult
        // envelope. IP is not forwarded; it only chooses the host.
        apiService.getDlnaPath(Url,dramaId,pageIndex,packageName,pageSize,type,coreType)
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(observer);
    }

    public void getDocuType(ZalneniaObserver<List<DocuTypeEntity>> observer) {
        apiService.getDocuType().map(new HttpResultFunc<DocuTypeEntity>())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(observer);
    }

    public void getDocuVideoInfo(int pkgId, int dramaId, ZalneniaObserver<IpContentEntity.VideoTypes> dramaEntityObserver) {
        apiService.getDocuVideoInfo(pkgId,dramaId).map(new HttpResultFunc1<IpContentEntity.VideoTypes>())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(dramaEntityObserver);
    }

    public void getDramaInfo(int dramaId, ZalneniaObserver<DramaInfoEntity> observer) {
        apiService.getDramaInfo(dramaId).map(new HttpResultFunc1<DramaInfoEntity>())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(observer);
    }

    public void getDramaVODTO(int dramaId, ZalneniaObserver<TodayRecommendEntity.StationVOListDTO.DramaVODTO> observer) {
        apiService.getDramaVODTO(dramaId).map(new HttpResultFunc1<TodayRecommendEntity.StationVOListDTO.DramaVODTO>())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(observer);
    }

    public void getDubDramaList(String appKey, int pageIndex, int pageSize, ZalneniaObserver<HttpListResult<DubRecordDramaEntity>> observer, LifecycleOwner owner) {
        // Same raw-type pattern as getCourseListData, so the type given to HttpResultFunc2 has to
        // match the observer by hand.
        Observable observable = apiService.getDubDramaList(appKey,pageIndex,pageSize).map(new HttpResultFunc2<DubRecordDramaEntity>());
        internetAffairs(observable,owner,observer);
    }

    /**
     * pageTotal is forwarded to the service along with the page index and size.
     */
    public void getDubHomeListData(int pageIndex, int pageSize, int pageTotal, ZalneniaObserver<HttpListResult<ParentHomeEntity>> observer, LifecycleOwner malifecicle) {
        Observable observable = apiService.getDubHomeListData(pageIndex,pageSize,pageTotal).map(new HttpResultFunc2<ParentHomeEntity>());
        internetAffairs(observable,malifecicle,observer);
    }

    public void getDubLike(String dubId, ZalneniaObserver<BcWkLikeVO> observer, LifecycleOwner malifecicle) {
        Observable observable = apiService.getDubLike(dubId).map(new HttpResultFunc1<BcWkLikeVO>());
        internetAffairs(observable,malifecicle,observer);
    }


    public void getDubMoreFeedData(int typeId, int pageIndex,int pageSize, ZalneniaObserver<HttpListResult<DubFeedEntity>> observer, LifecycleOwner owner) {
        Observable observable = apiService.getDubMoreFeedData(typeId,pageIndex,pageSize).map(new HttpResultFunc2<DubFeedEntity>());
        internetAffairs(observable,owner,observer);
    }

    /**
     * Only a page index and a start offset are sent, with no page size.
     */
    public void getDubRcmd( int pageIndex, int start, ZalneniaObserver<HttpListResult<PlayerBcIpRcmdVO>> observer, LifecycleOwner malifecicle) {
        Observable observable = apiService.getDubRcmd(pageIndex,start).map(new HttpResultFunc2<PlayerBcIpRcmdVO>());
        internetAffairs(observable,malifecicle,observer);
    }

    public void getDubRecordUrl(String dubId, ZalneniaObserver<DubRecordUrlEntity> observer, LifecycleOwner malifecicle) {
        Observable observable = apiService.getDubRecordUrl(dubId).map(new HttpResultFunc1<DubRecordUrlEntity>());
        internetAffairs(observable,malifecicle,observer);
    }

    public void getJalleVelClassPlanData(ZalneniaObserver<JalleVelClassPlanEntity> observer) {
        apiService.getJalleVelClassPlanData().map(new HttpResultFunc1<JalleVelClassPlanEntity>())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(observer);
    }

    public void getJalleVelCourseAllStage(String courseId, String stageId, ZalneniaObserver<HttpListResult<CourseStageEntity>> observer) {
        apiService.getJalleVelCourseAllStage(courseId,stageId).map(new HttpResultFunc2<CourseStageEntity>())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(observer);
    }

    public void getJalleVelHomeCourseData(ZalneniaObserver<JalleVelHomeEntity> observer) {
        apiService.getJalleVelHomeCourseData().map(new HttpResultFunc1<>())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(observer);
    }

    public void getJalleVelReceiveData(ZalneniaObserver<JalleVelReceiveEntity> observer) {
        apiService.getJalleVelReceiveData().map(new HttpResultFunc1<>())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(observer);
    }

    public void getJalleVelSettingData(String courseId, String stageId, ZalneniaObserver<JalleVelSettingEntity> observer) {
        apiService.getJalleVelSettingData(courseId,stageId).map(new HttpResultFunc1<JalleVelSettingEntity>())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(observer);
    }

    public void getEnClassListData(int pageSort, int pageIndex, int pageSize, int ageId, int gradeId, int classType, ZalneniaObserver<HttpListResult<EnClassEntity>> observer) {
        // Here the service takes pageIndex second, a fixed 0 third and pageSize last, unlike this
        // method's own order. Keep this mapping when editing, since a misplaced int still
        // compiles.
        apiService.getEnClassListData(pageSort,pageIndex,0,ageId,gradeId,classType,pageSize).map(new HttpResultFunc2<EnClassEntity>())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(observer);
    }

    public void getEnClassScreenConditionData(ZalneniaObserver<HttpListResult<ClassScreenEntity>> observer) {
        apiService.getEnClassScreenConditionData().map(new HttpResultFunc2<ClassScreenEntity>())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(observer);
    }

    public void getEnCourseDetailsById(int id, ZalneniaObserver<EnCourseIdDetailsEntity> observer) {
        apiService.getEnCourseDetailsById(id).map(new HttpResultFunc1<EnCourseIdDetailsEntity>())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(observer);
    }

    public void getEnCourseDetailsData(int courseId, ZalneniaObserver<EnCourseDetailsEntity> observer) {
        apiService.getEnCourseDetails(courseId).map(new HttpResultFunc1<EnCourseDetailsEntity>())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(observer);
    }

    /**
     * courseStage and dayId are Strings here while courseId and stageId are ints, and all four go
     * to the service in this order.
     */
    public void getEnCourseMapData(int courseId, int stageId, String courseStage, String dayId, ZalneniaObserver<HttpListResult<EnCourseWeekEntity>> observer) {
        apiService.getEnCourseMapData(courseId,stageId,courseStage,dayId).map(new HttpResultFunc2<EnCourseWeekEntity>())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(observer);
    }

    public void getEnCourseMapFirstData(String courseId, String stageId, ZalneniaObserver<HttpListResult<EnCourseWeekEntity>> observer) {
        apiService.getEnCourseMapFirstData(courseId,stageId).map(new HttpResultFunc2<EnCourseWeekEntity>())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(observer);
    }

    public void getEnCourseTypeIdDetailsList(int typeId, int pageIndex, int pageSize, ZalneniaObserver<EnCourseTypeIdDetailsEntity> observer) {
        apiService.getEnCourseTypeIdDetailsList(typeId,pageIndex,pageSize).map(new HttpResultFunc1<EnCourseTypeIdDetailsEntity>())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(observer);
    }

    public void getEnCourseTypeList(int courseId, ZalneniaObserver<HttpListResult<EnCourseTypeEntity>> observer) {
        apiService.getEnCourseTypeList(courseId).map(new HttpResultFunc2<EnCourseTypeEntity>())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(observer);
    }

    public void getEnStar(String appKey, String channelIpId, GetStarBody body, ZalneniaObserver<StarEntity> observer) {
        apiService.getEnStar(appKey,channelIpId,body).map(new HttpResultFunc1<StarEntity>())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(observer);
    }

    public void getEnglishClass(ZalneniaObserver<List<EnglishClass>> observer) {
        apiService.getEnglishClass().map(new HttpResultFunc<EnglishClass>())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(observer);
    }

    public void getEnglishCustom(int minAge, ZalneniaObserver<List<EnglishCustom>> observer) {
        apiService.getEnglishCustom(minAge).map(new HttpResultFunc<EnglishCustom>())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(observer);
    }

    /**
     * appkey and parentType are forwarded unchanged alongside the paging values.
     */
    public void getEnlightenmentChanDetailListData(String appkey, int pageIndex, int pageSize, int parentType, ZalneniaObserver<HttpListResult<ParentHomeEntity>> observer, LifecycleOwner malifecicle) {
        Observable observable = apiService.getEnlightenmentChanDetailListData(appkey,pageIndex,pageSize,parentType).map(new HttpResultFunc2<ParentHomeEntity>());
        internetAffairs(observable,malifecicle,observer);
    }

    public void getEnlightenmentChanListData( ZalneniaObserver<HttpListResult<EnlightenmentChanEntity>> observer, LifecycleOwner malifecicle) {
        Observable observable = apiService.getEnlightenmentChanListData().map(new HttpResultFunc2<EnlightenmentChanEntity>());
        internetAffairs(observable,malifecicle,observer);
    }

    /**
     * changeIp chooses the host for "EPISODE_LIST" before the request.
     */
    public void getEpisodeData(boolean changeIp, int dramaId, int pageIndex, int start, int direction, int size, int type, ZalneniaObserver<List<EpisodeEntity>> observer) {
        Observable observable = null;
        // The host is stored before subscribing because the request is only built and sent after
        // subscribe. True selects _fast_http_server and false selects _http_server. The choice
        // stays in the singleton until the next call replaces it.
        if (changeIp){
            Log.i("getEpisodeData", "_fast_http_server = " + _fast_http_server);

            RetrofitUrlManager.getInstance().putDomain("EPISODE_LIST", _fast_http_server);
        }else{
            Log.i("getEpisodeData", "_http_server = " + _http_server);
            RetrofitUrlManager.getInstance().putDomain("EPISODE_LIST", _http_server);
        }
        // The trailing 0 is a fixed value for the last service parameter, and callers cannot
        // change it through this method.
        observable = apiService.getEpisodeData(dramaId,pageIndex,start,direction,size,type,0).map(new HttpResultFunc<EpisodeEntity>());
        observable.subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(observer);
    }

    /**
     * Same host choice as getEpisodeData but under the "episodeList" key, and with two service
     * methods split by page index.
     */
    public void getEpisodeDataSss(boolean changeIp, int dramaId, int pageIndex,int start,int direction,int size, ZalneniaObserver<List<EpisodeEntity>> observer) {
        Observable observable = null;
        // "episodeList" is a different key from "EPISODE_LIST" in getEpisodeData. Domain keys are
        // compared as exact strings, so setting one leaves the other's host unchanged.
        if (changeIp){
            Log.i("getEpisodeDataSss", "_fast_http_server = " + _fast_http_server);

            RetrofitUrlManager.getInstance().putDomain("episodeList", _fast_http_server);
        }else{
            Log.i("getEpisodeDataSss", "_http_server = " + _http_server);

            RetrofitUrlManager.getInstance().putDomain("episodeList", _http_server);
        }
        // Page 0 and page 1 both go through getEpisodeDataSss2, and every other page index uses
        // getEpisodeDataSss. Both are mapped by HttpResultFunc, so the observer gets a List either
        // way.
        if (pageIndex == 1||pageIndex == 0){
            observable = apiService.getEpisodeDataSss2(dramaId,pageIndex,start,direction,size).map(new HttpResultFunc<EpisodeEntity>());
        }else {
            observable = apiService.getEpisodeDataSss(dramaId,pageIndex,start,direction,size).map(new HttpResultFunc<EpisodeEntity>());
        }

        observable.subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(observer);
    }

    public void getExcellentClub(ZalneniaObserver<ExcellentClubEntity> observer) {
        apiService.getExcellentClub().map(new HttpResultFunc1<ExcellentClubEntity>())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(observer);
    }

    public void getExpandGrowthPlanData(ZalneniaObserver<ExpandGrowthPlanEntity> observer, LifecycleOwner malifecicle) {
        Observable observable = apiService.getExpandGrowthPlanData().map(new HttpResultFunc1<ExpandGrowthPlanEntity>());
        internetAffairs(observable,malifecicle,observer);
    }

    public void getExpandOTidoData(ZalneniaObserver<ExpandOTidoEntity> observer, LifecycleOwner malifecicle) {
        Observable observable = apiService.getExpandOTidoData().map(new HttpResultFunc1<ExpandOTidoEntity>());
        internetAffairs(observable,malifecicle,observer);
    }

    /**
     * Uses the same result type, ExpandOTidoEntity, as getExpandOTidoData, so both observers take
     * the same entity.
     */
    public void getExpandSuperSimpleData(ZalneniaObserver<ExpandOTidoEntity> observer,LifecycleOwner malifecicle) {
        Observable observable = apiService.getExpandSuperSimpleData().map(new HttpResultFunc1<ExpandOTidoEntity>());
        internetAffairs(observable,malifecicle,observer);
    }

    public void getFamilyCourseTypeList(int courseId, ZalneniaObserver<HttpListResult<FamilyTypeEntity>> observer) {
        apiService.getFamilyCourseTypeList(courseId).map(new HttpResultFunc2<FamilyTypeEntity>())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(observer);
    }

    public void getFamilyGrowthMomentContentDetail(String packageName, String growthId, ZalneniaObserver<HttpResult<FamilyMomentContentVO>> observer, LifecycleOwner malifecicle) {
        // HttpResultFunc3 keeps the HttpResult envelope, which is what the observer's
        // HttpResult<FamilyMomentContentVO> expects. It is the only method here that uses it.
        Observable observable = apiService.getFamilyGrowthMomentContentDetail(packageName,growthId).map(new HttpResultFunc3<FamilyMomentContentVO>());
        internetAffairs(observable,malifecicle,observer);
    }
    /**
     * Loads home list data. It registers the HOME_DATA domain before building the request, so the
     * request goes to the server chosen by isFast. The domain mapping is process-wide: it also
     * applies to any other request on HOME_DATA until the next call changes it.
     */
    public void getHomeDataV4(String setting, int scheduleId, final boolean isFast, int pageNum, int pageSize, int version, ZalneniaObserver<List<HomeDataEntity>> observer){
        // The three values are logged before setting is used, so a null setting still shows up in
        // the log as "null" just before the call fails.
        Log.i("getHomeDataV4","isFast = " + isFast);
        Log.i("getHomeDataV4","setting = " + setting);
        Log.i("getHomeDataV4","scheduleId = " + scheduleId);
        // the home data domain switches between the fast and the regular server
        if (isFast) {
            RetrofitUrlManager.getInstance().putDomain("HOME_DATA", _fast_http_server);
        }else{
            RetrofitUrlManager.getInstance().putDomain("HOME_DATA", _http_server);
        }
        // setting must be non-null, because equals is called on it. Only the exact, case-sensitive
        // value "check" selects the V3 endpoint, and only that endpoint is sent scheduleId. Any
        // other value uses V4, and scheduleId is then only logged.
        if(setting.equals("check")){
            apiService.getHomeListDataV3(pageNum,pageSize,version,scheduleId)
                    .map(new HttpResultFunc<HomeDataEntity>())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer);
        }else{
            apiService.getHomeListDataV4(pageNum,pageSize,version)
                    .map(new HttpResultFunc<HomeDataEntity>())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer);
        }
    }

    /**
     * Result arrives as a single HomeHpDataEntity on the main thread. The request itself runs on
     * the io scheduler.
     */
    public void getHpData(final int functionType,int id ,int hobby ,final int page ,int size,ZalneniaObserver<HomeHpDataEntity> observer){
        apiService.getHpData(functionType,id,hobby,page,size)
                .map(new HttpResultFunc1<HomeHpDataEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * The HttpResult wrapper is kept, so the observer sees the envelope together with the entity.
     */
    public void getHomeCustom(String userId,String type, String version,ZalneniaObserver<HttpResult<HomeCustomEntity>> observer){
        apiService.getHomeCustom(userId,type,version)
                .map(new HttpResultFunc3<HomeCustomEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
    /**
     * The signature takes endTime before startTime, but the service receives them as startTime,
     * endTime. Callers must pass the end time first.
     */
    public void getBrateRioAllListenData(final int userId, final String childId, final String endTime, final String startTime, ZalneniaObserver<BrateRioAllVideoListenEntity> observer){
        apiService.getBrateRioAllListenData(userId,childId,startTime,endTime)
                .map(new HttpResultFunc1<BrateRioAllVideoListenEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
    public void getHistoryHp(String childId,ZalneniaObserver<GrowthHistoryEntity> observer){
        apiService.getHistoryHp(childId)
                .map(new HttpResultFunc1<GrowthHistoryEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
    public void getHobbyTypeList(int userId, ZalneniaObserver<List<HobbyTypeEntity>> observer){
        apiService.getHobbyTypeList(userId)
                .map(new HttpResultFunc<HobbyTypeEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
    public void getHobbyIpList(int userId, int size, ZalneniaObserver<List<HobbyEntity>> observer){
        apiService.getHobbyIpList(userId,size)
                .map(new HttpResultFunc<HobbyEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
    public void getHobbyIpListById(int userId, int ipId, ZalneniaObserver<HobbyEntity> observer){
        apiService.getHobbyIpListById(userId,ipId)
                .map(new HttpResultFunc1<HobbyEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
    public void getGashaponStatus(String type, String userId, int page, ZalneniaObserver<GashaponStatusEntity> observer){
        apiService.getGashaponStatus(type,userId,page)
                .map(new HttpResultFunc1<GashaponStatusEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
    public void getBrateRioGoldCoins(String childId, String type, String userId, ZalneniaObserver<BrateRioGoldCoinEntity> observer){
        apiService.getBrateRioGoldCoins(childId,type,userId)
                .map(new HttpResultFunc1<BrateRioGoldCoinEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * clentType is forwarded unchanged as the fifth query value. The observer gets the HttpResult
     * envelope rather than the bare entity.
     */
    public void getForbidLookQuery(int pageNum, int pageSize,int userType,int userid,int clentType,final ZalneniaObserver<HttpResult<ForbidLookQueryEntity>> subscriber){
        apiService.getForbidLookQuery(pageNum,pageSize,userType,userid,clentType)
                .map(new HttpResultFunc3<ForbidLookQueryEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }


    /**
     * HttpResultFunc2 keeps the list envelope, so the observer receives
     * HttpListResult<AuditEntity> rather than a plain List.
     */
    public void getHomeAuditList(int userId, ZalneniaObserver<HttpListResult<AuditEntity>> observer){
        apiService.getHomeAuditList(userId)
                .map(new HttpResultFunc2<AuditEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
    public void getBrateRioHistory(int userId ,int type, ZalneniaObserver<HttpListResult<BrateRioHistoryEntity>> observer){
        apiService.getBrateRioHistory(userId,type)
                .map(new HttpResultFunc2<BrateRioHistoryEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
    public void getHomeRcmdData(int userId, ZalneniaObserver<HomeRcmdDataEntity> observer){
        apiService.getHomeRcmdData(userId)
                .map(new HttpResultFunc1<HomeRcmdDataEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
    public void getHarvestWeeksData(String userId,String weeks, ZalneniaObserver<HarvestWeeksDataEntity> observer){
        apiService.getHarvestWeeksData(userId,weeks)
                .map(new HttpResultFunc1<HarvestWeeksDataEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
    public void getHarvestWeeksTime(String userId, ZalneniaObserver<HttpListResult<HarvestWeeksTimeEntity>> observer){
        apiService.getHarvestWeeksTime(userId)
                .map(new HttpResultFunc2<HarvestWeeksTimeEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
    public void getHarvestLevelList(int userId, ZalneniaObserver<HarvestLevelListEntity> observer){
        apiService.getHarvestLevelList(userId)
                .map(new HttpResultFunc1<HarvestLevelListEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
    public void getBrateRioParentGuideListData(ZalneniaObserver<HttpListResult<BrateRioParentGuideListEntity>> observer){
        apiService.getBrateRioParentGuideListData()
                .map(new HttpResultFunc2<BrateRioParentGuideListEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
    public void getBrateRioGameStats(String childId, ZalneniaObserver<BrateRioGameStatsEntity> observer){
        apiService.getBrateRioGameStats(childId)
                .map(new HttpResultFunc1<BrateRioGameStatsEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
    public void getBrateRioVideoDramaInfo(int filmId, ZalneniaObserver<BrateRioDramaInfoEntity> observer){
        apiService.getBrateRioVideoDramaInfo(filmId)
                .map(new HttpResultFunc1<BrateRioDramaInfoEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * The element type is the nested SubVOSBean, and HttpResultFunc unwraps the response to a
     * plain List of it.
     */
    public void getFamilyPlayList(String childId, int userId, ZalneniaObserver<List<FamilyStageEntity.StageVOSBean.SubVOSBean>> observer){
        apiService.getFamilyPlayList(childId,userId)
                .map(new HttpResultFunc<FamilyStageEntity.StageVOSBean.SubVOSBean>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * From here on, most methods hand the mapped stream to internetAffairs together with a
     * LifecycleOwner instead of subscribing directly. No schedulers are applied in these methods.
     * pageNum and pageSize are Strings here and are passed through unparsed.
     */
    public void getFamilyGrowthMomentContentList(String childId, String type, String pageNum, String pageSize, ZalneniaObserver<HttpListResult<FamilyMomentContentVO>> observer, LifecycleOwner owner){
        internetAffairs(apiService.getFamilyGrowthMomentContentList(childId, type, pageNum, pageSize).map(new HttpResultFunc2<>()), owner, observer);
    }

    /**
     * The owner parameter is named activity, but any LifecycleOwner is accepted.
     */
    public void getFansList(final String userId, ZalneniaObserver<HttpListResult<FansEntity>> observer, LifecycleOwner activity){
        internetAffairs(apiService.getFansList(userId).map(new HttpResultFunc2<>()), activity, observer);
    }
    /*关注用户列表*/
    public void getFollowList(final String userId, ZalneniaObserver<HttpListResult<FansEntity>> observer, LifecycleOwner activity){
        internetAffairs(apiService.getFollowList(userId).map(new HttpResultFunc2<>()), activity, observer);
    }
    public void getHomePop(ZalneniaObserver<ParentHomeCardEntity> observer, LifecycleOwner activity){
        internetAffairs(apiService.getHomePop().map(new HttpResultFunc1<>()), activity, observer);
    }
    /*获取家长首页推荐内容*/
    public void getHomeRecommendData(ZalneniaObserver<HomeRecommendEntity> observer, LifecycleOwner activity){
        internetAffairs(apiService.getParentHomeRecommend().map(new HttpResultFunc1<>()), activity, observer);
    }
    /*获取家长首页晚安报告*/
    public void getHomeReportData( ZalneniaObserver<HomeReportEntity> observer, LifecycleOwner activity){
        internetAffairs(apiService.getParentHomeReport().map(new HttpResultFunc1<>()), activity, observer);
    }
    /*获取家长首促销信息*/
    public void getGiftPackData(String userId, ZalneniaObserver<ParentCardGiftEntity> observer, LifecycleOwner activity){
        // This is the only method that uses HttpResultFuncGift, so the gift response is unwrapped
        // differently from the HttpResultFunc1 entities around it.
        internetAffairs(apiService.getParentPromoGift(userId).map(new HttpResultFuncGift<>()), activity, observer);
    }
    /*获取渠道通识*/
    public void getFileChanMoreFeedDataList(final String appChannel, final int userId, final int size, final int page, ZalneniaObserver<HttpListResult<FeedMovieEntity>> observer, LifecycleOwner activity){
        internetAffairs(apiService.getFileChanMoreFeedDataList(appChannel, userId, size, page).map(new HttpResultFunc2<>()), activity, observer);
    }
    /*获取所有电影接口多个*/
    public void getFilmRcmd(int pageNum,int pageSize,ZalneniaObserver<AppRcmdFilmAreaV5VO> observer, LifecycleOwner activity){
        internetAffairs(apiService.getFilmRcmd(pageNum, pageSize).map(new HttpResultFunc1<>()), activity, observer);
    }
    /*获取所有电影接口 单个 生命周期订阅*/
    public void getFilmTopices(int filmId,String userId,ZalneniaObserver<AppFilmDetailV2VO> observer, LifecycleOwner activity){
        internetAffairs(apiService.getFilmTopices(filmId,userId).map(new HttpResultFunc1<>()), activity, observer);
    }
    public void getFilmInfoData(int filmId, ZalneniaObserver<BigFilmEntity> observer){
        apiService.getFilmInfoData(filmId)
                .map(new HttpResultFunc1<BigFilmEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
    /**
     * This is the only lifecycle-bound call that sets subscribeOn(io) itself, before
     * internetAffairs. In RxJava the subscribeOn nearest the source wins, so a later subscribeOn
     * cannot move this request off io.
     */
    public void getFilmCollectList(int pageNum, int pageSize, int next, ZalneniaObserver<HttpListResult<FilmCollectEntity>> observer, LifecycleOwner activity) {
        internetAffairs(apiService.getFilmCollectList(pageNum, pageSize, next).map(new HttpResultFunc2<>()).subscribeOn(Schedulers.io()),activity, observer);
    }
    /**IP评论 生命周期订阅*/
    public void getIPCommentList(int pageNum, String childId, String filmId, String filmType, int pageSize, ZalneniaObserver<HttpListResult<AppCommentListVO>> observer, LifecycleOwner owner){
        // The first argument to the service is always the literal 1. The caller's pageNum becomes
        // the second argument.
        internetAffairs(apiService.getIPCommentList(1,pageNum, childId, filmId, filmType, pageSize).map(new HttpResultFunc2<>()), owner, observer);
    }


    /**成长计划列表*/
    public void getGrowthPlanSet(int userId, String date, String dateSize, ZalneniaObserver<GrowthSetEntity> observer, LifecycleOwner owner){
        internetAffairs(apiService.getGrowthPlanSet(userId,date,dateSize).map(new HttpResultFunc1<>()), owner, observer);
    }

    /**成长计划详情*/
    public void getGrowthPlanDetail(int userId, ZalneniaObserver<PlanDetailEntity> observer, LifecycleOwner owner){
        internetAffairs(apiService.getGrowthPlanDetail(userId).map(new HttpResultFunc1<>()), owner, observer);
    }

    /**预览成长计划内容*/
    public void getGrowthPlanPre(int planId, ZalneniaObserver<PlanPreEntity> observer, LifecycleOwner owner){
        internetAffairs(apiService.getGrowthPlanPre(planId).map(new HttpResultFunc1<>()), owner, observer);
    }

    /**成长计划左侧脑图列表(方案脑图)*/
    public void getGrowthPlanPhaseMap(int planId, ZalneniaObserver<GrowthPlanMapEntity> observer, LifecycleOwner owner){
        internetAffairs(apiService.getGrowthPlanPhaseMap(planId).map(new HttpResultFunc1<>()), owner, observer);
    }

    /**成长计划左侧脑图列表(定制脑图)*/
    public void getGrowthPlanCustomMap(int planId, ZalneniaObserver<GrowthPlanMapEntity> observer, LifecycleOwner owner, Function<GrowthPlanMapEntity, GrowthPlanMapEntity> func){
        // func runs after unwrapping, on the thread where the response is emitted, and its result
        // is what the observer receives. Under RxJava 2, map must not return null; a null result
        // ends the stream with NullPointerException.
        internetAffairs(apiService.getGrowthPlanCustomMap(planId).map(new HttpResultFunc1<>()).map(func), owner, observer);
    }

    /**成长计划视频配音列表（方案）*/
    public void getGrowthDubMoreOfPlan(int pageNum, int pageSize, String rcmdDismodeCode, String childId, ZalneniaObserver<HttpListResult<PlayerBcWkRecVO>> observer, LifecycleOwner owner){
        internetAffairs(apiService.getGrowthDubMoreOfPlan(pageNum, pageSize, rcmdDismodeCode, childId).map(new HttpResultFunc2<>()), owner, observer);
    }

    /**成长计划视频配音列表（定制）*/
    public void getGrowthDubMoreOfCustom(int pageNum, int pageSize, String childId, int scheduleId, ZalneniaObserver<HttpListResult<PlayerBcWkRecVO>> observer, LifecycleOwner owner){
        internetAffairs(apiService.getGrowthDubMoreOfCustom(pageNum, pageSize, childId, scheduleId).map(new HttpResultFunc2<>()), owner, observer);
    }

    /**成长计划阅读闯关 开篇词记录*/
    public void getGrowthPhaseSearchIp(String childId, int scheduleId, ZalneniaObserver<HttpListResult<PhaseGrowthSearchIpEntity>> observer, LifecycleOwner owner){
        internetAffairs(apiService.getGrowthPhaseSearchIp(childId, scheduleId).map(new HttpResultFunc2<>()), owner, observer);
    }

    /**成长计划阅读闯关 开篇词阅读次数修改*/
    public void getGrowthPhaseSearchDetailModify(int userId, ZalneniaObserver<Object> observer, LifecycleOwner owner){
        // The observer is typed Object, so whatever HttpResultFunc1 unwraps reaches it without a
        // concrete type.
        internetAffairs(apiService.getGrowthPhaseSearchDetailModify(userId).map(new HttpResultFunc1<>()), owner, observer);
    }

    /**进度记录*/
    public void getGrowthWordOpenRecord(int planId, String childId, int scheduleId, ZalneniaObserver<GrowthWordOpenData> observer, LifecycleOwner owner){
        internetAffairs(apiService.getGrowthWordOpenRecord(planId, childId, scheduleId).map(new HttpResultFunc1<>()), owner, observer);
    }

    /**成长计划闯关状态*/
    public void getGrowthRcmdPhaseStatus(int planId, String childId, ZalneniaObserver<GrowthRcmdPhaseStatusEntity> observer, LifecycleOwner owner){
        internetAffairs(apiService.getGrowthRcmdPhaseStatus(planId, childId).map(new HttpResultFunc1<>()), owner, observer);
    }

    /**成长计划累计时长*/
    public void getGrowthGoldCoins(ZalneniaObserver<BrateRioGoldCoinEntity> observer, LifecycleOwner owner){
        internetAffairs(apiService.getGrowthGoldCoins().map(new HttpResultFunc1<>()), owner, observer);
    }

    /**成长计划出题模块*/
    public void getGrowthPhaseList(ZalneniaObserver<PhaseListEntity> observer, LifecycleOwner owner){
        internetAffairs(apiService.getGrowthPhaseList().map(new HttpResultFunc1<>()), owner, observer);
    }

    /**成长计划出题模块*/
    public void getGrowthPhaseSearchDetail(String childId, ZalneniaObserver<HttpListResult<PhaseGrowthSearchDetailEntity>> observer, LifecycleOwner owner){
        internetAffairs(apiService.getGrowthPhaseSearchDetail(childId).map(new HttpResultFunc2<>()), owner, observer);
    }

    /**成长计划出题模块*/
    public void getGrowthPhaseSearchBefore(ZalneniaObserver<HttpListResult<PhaseGrowthSearchBeforeEntity>> observer, LifecycleOwner owner){
        internetAffairs(apiService.getGrowthPhaseSearchBefore().map(new HttpResultFunc2<>()), owner, observer);
    }

    /**成长计划 点读词汇*/
    public void getGrowthPlayReadingWords(String childId, String planId, String scheduleId, String rcmdUnitCode, ZalneniaObserver<HttpListResult<ReadingEntity>> observer, LifecycleOwner owner){
        internetAffairs(apiService.getGrowthPlayReadingWords(childId, planId, scheduleId, rcmdUnitCode).map(new HttpResultFunc2<>()), owner, observer);
    }

    /**
     * recordId is a long, unlike the int ids used elsewhere, and is passed through without
     * narrowing.
     */
    public void getGrowthRecordUrl(long recordId, ZalneniaObserver<HttpListResult<DubRecordUrlEntity>> observer, LifecycleOwner owner){
        internetAffairs(apiService.getGrowthRecordUrl(recordId).map(new HttpResultFunc2<>()), owner, observer);
    }

    public void getGrowthSearchRcmd(ZalneniaObserver<List<GrowthSearchEntity>> observer, LifecycleOwner owner){
        // HttpResultFunc unwraps to a plain List, so there is no paging envelope. The same holds
        // for getGrowthSearchResult.
        internetAffairs(apiService.getGrowthSearchRcmd().map(new HttpResultFunc<>()), owner, observer);
    }

    public void getGrowthSearchResult(String keyword, String childId, ZalneniaObserver<List<GrowthSearchEntity>> observer, LifecycleOwner owner){
        // keyword is forwarded as given, with no trimming or empty check. An empty keyword is
        // still sent as a request.
        internetAffairs(apiService.getGrowthSearchResult(keyword, childId).map(new HttpResultFunc<>()), owner, observer);
    }

    public void getGrowthMomentActList(int pageNum, int pageSize, String childId, ZalneniaObserver<HttpListResult<MomentActGetVO>> observer, LifecycleOwner owner){
        internetAffairs(apiService.getGrowthMomentActList(pageNum, pageSize, childId).map(new HttpResultFunc2<>()), owner, observer);
    }

    public void getGrowthMomentBanner(ZalneniaObserver<HttpListResult<MomentBannerVO>> observer, LifecycleOwner owner){
        internetAffairs(apiService.getGrowthMomentBanner().map(new HttpResultFunc2<>()), owner, observer);
    }

    public void getGrowthMomentUploadAuth(int type, int count, String fileName, ZalneniaObserver<HttpListResult<MomentUploadAuthVO>> observer, LifecycleOwner owner){
        // type, count and fileName are passed straight to the upload-auth request. The response is
        // a list envelope of MomentUploadAuthVO.
        internetAffairs(apiService.getGrowthMomentUploadAuth(type, count, fileName).map(new HttpResultFunc2<>()), owner, observer);
    }

    public void getValnedorLatelyConditionData(ZalneniaObserver<HttpResult<ValnedorLatelyConditionEntity>> observer, LifecycleOwner owner) {
        // The HttpResult envelope is kept. getValnedorConditionListenListData returns the same
        // entity type, but it calls a different service method.
        internetAffairs(apiService.getValnedorLatelyConditionData().map(new HttpResultFunc3<>()), owner, observer);
    }
    public void getValnedorListenListData(int pageNum, int pageSize, String wkId, ZalneniaObserver<HttpListResult<AppListenVO>> observer, LifecycleOwner owner) {
        internetAffairs(apiService.getValnedorListenListData(pageNum, pageSize, wkId).map(new HttpResultFunc2<>()), owner, observer);

    }
    /**
     * The method name says ListenList, but it calls getValnedorListenerConditionData and yields
     * the same HttpResult<ValnedorLatelyConditionEntity> as getValnedorLatelyConditionData.
     */
    public void getValnedorConditionListenListData(ZalneniaObserver<HttpResult<ValnedorLatelyConditionEntity>> observer, LifecycleOwner owner) {
        internetAffairs(apiService.getValnedorListenerConditionData().map(new HttpResultFunc3<>()), owner, observer);
    }

    /**
     * Lifecycle-bound variant: internetAffairs receives the owner together with the subscriber.
     */
    public void getIPDubMore(String ipId, ZalneniaObserver<HttpListResult<PlayerBcWkRecVO>> subscriber
            , LifecycleOwner lifecycleOwner) {
        Observable observable = apiService.getIPDubMore(ipId)
                .map(new HttpResultFunc2<PlayerBcWkRecVO>());  //预处理使用
        internetAffairs(observable, lifecycleOwner, subscriber);
    }

    /**
     * Has no LifecycleOwner, so nothing here ties the subscription to a lifecycle. The subscriber
     * receives the result or error whenever the request finishes.
     */
    public void getIPListForCustom(String searchName, String pageNum, String pageSize
            , ZalneniaObserver<List<IPCustomEntity>> subscriber) {
        Observable observable = apiService.getIPListForCustom(searchName, pageNum, pageSize)
                .map(new HttpResultFunc<IPCustomEntity>());  //预处理使用
        // Network work runs on the IO scheduler; the result is delivered on the Android main
        // thread so the subscriber can touch views.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    public void getIPPDF(String ipId, ZalneniaObserver<AppPdfIpVO> subscriber
            , LifecycleOwner lifecycleOwner) {
        Observable observable = apiService.getIPPDF(ipId)
                .map(new HttpResultFunc1<AppPdfIpVO>());  //预处理使用
        internetAffairs(observable, lifecycleOwner, subscriber);
    }

    /**
     * level is forwarded unchanged alongside ipId.
     */
    public void getIPRcmd(String ipId, int level
            , ZalneniaObserver<AppRcmdIpAreaV5VO> subscriber
            , LifecycleOwner lifecycleOwner) {
        Observable observable = apiService.getIPRcmd(ipId, level)
                .map(new HttpResultFunc1<AppRcmdIpAreaV5VO>());  //预处理使用
        internetAffairs(observable, lifecycleOwner, subscriber);
    }

    /**
     * SID and Id go to the API call in that order.
     */
    public void getIPTopices(int SID, String Id
            , ZalneniaObserver<AppIpDetailVO> subscriber
            , LifecycleOwner lifecycleOwner) {
        Observable observable = apiService.getIPTopices(SID, Id)
                .map(new HttpResultFunc1<AppIpDetailVO>());  //预处理使用
        internetAffairs(observable, lifecycleOwner, subscriber);
    }

    /**
     * Same direct IO-to-main pattern with no lifecycle binding. Each pageIndex fetches one page.
     */
    public void getInteractiveList(int pageIndex, ZalneniaObserver<HttpListResult<InteractiveEntity>> subscriber) {
        Observable observable = apiService.getInteractiveList(pageIndex)
                .map(new HttpResultFunc2<InteractiveEntity>());
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void getIntroduction(int id, ZalneniaObserver<IntroductionEntity> subscriber) {
        Observable observable = apiService.getIntroduction(id)
                .map(new HttpResultFunc1<IntroductionEntity>());
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void getInviteInfo(ZalneniaObserver<InviteInfoEntity> subscriber
            , LifecycleOwner lifecycleOwner) {
        Observable observable = apiService.getInviteInfo()
                .map(new HttpResultFunc1<InviteInfoEntity>());  //预处理使用
        internetAffairs(observable, lifecycleOwner, subscriber);
    }

    public void getInviteQuestion(ZalneniaObserver<List<InviteQuestionEntity>> subscriber
            , LifecycleOwner lifecycleOwner) {
        Observable observable = apiService.getInviteQuestion()
                .map(new HttpResultFunc<InviteQuestionEntity>());  //预处理使用
        internetAffairs(observable, lifecycleOwner, subscriber);
    }

    public void getInviteShare(ZalneniaObserver<InviteShareEntity> subscriber
            , LifecycleOwner lifecycleOwner) {
        Observable observable = apiService.getInviteShare()
                .map(new HttpResultFunc1<InviteShareEntity>());  //预处理使用
        internetAffairs(observable, lifecycleOwner, subscriber);
    }

    public void getInviteShow(ZalneniaObserver<InviteInfoShowEntity> subscriber
            , LifecycleOwner lifecycleOwner) {
        Observable observable = apiService.getInviteShow()
                .map(new HttpResultFunc1<InviteInfoShowEntity>());  //预处理使用
        internetAffairs(observable, lifecycleOwner, subscriber);
    }

    public void getIpContentData(int tagId, int ipIds, int pageIndex
            , ZalneniaObserver<IpContentEntity> subscriber) {
        Observable observable = apiService.getIpContentData(tagId, ipIds, pageIndex)
                .map(new HttpResultFunc1<IpContentEntity>());  //预处理使用
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    public void getIpDetail(int id, int sort, int movPicOnly, int pageIndex
            , ZalneniaObserver<IpDetailEntity> subscriber) {
        Observable observable = apiService.getIpDetail(id, sort, movPicOnly, pageIndex)
                .map(new HttpResultFunc1<IpDetailEntity>());  //预处理使用
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * isFast chooses the host for every request that names the "IP_LIST" domain. The
     * RetrofitUrlManager mapping is global and stays in place after this call, so later "IP_LIST"
     * requests from elsewhere use whichever host was set last.
     */
    public void getIpDramaList(boolean isFast, int IP_ID, int Sort, int Flag, int Page_Index, String Param
            , ZalneniaObserver<HttpListResult<IpDramaEntity>> subscriber) {
        if (isFast) {
            // The domain is put before the request is built so that this call already resolves to
            // the chosen host.
            RetrofitUrlManager.getInstance().putDomain("IP_LIST", _fast_http_server);
        } else {
            RetrofitUrlManager.getInstance().putDomain("IP_LIST", _http_server);
        }
        // An IP_ID of 0 is sent as an empty string rather than "0"; any other value is sent as its
        // decimal text.
        Observable observable = apiService.getIpDramaList(IP_ID == 0 ? "" : String.valueOf(IP_ID), Sort, Flag, Page_Index, Param)
                .map(new HttpResultFunc2<IpDramaEntity>());  //预处理使用
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    public void getLabelData( ZalneniaObserver<HttpListResult<BigMovieLabelEntity>> subscriber) {
        Observable observable = apiService.getLabelData()
                .map(new HttpResultFunc2<BigMovieLabelEntity>());  //预处理使用
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * The conditions string and the paging values are forwarded as given; no validation happens
     * here.
     */
    public void getLatelyListData(String tagId, String lableId, String conditions, int pageIndex
            , int pageNum, String name, ZalneniaObserver<HttpListResult<AppListenVO>> subscriber, LifecycleOwner lifecycleOwner) {
        Observable observable = apiService.getValnedorLatelyData(tagId, lableId, conditions, pageIndex
                , pageNum, name)
                .map(new HttpResultFunc2<AppListenVO>());  //预处理使用
        internetAffairs(observable, lifecycleOwner, subscriber);
    }

    /**
     * Not lifecycle-bound; the result is one LearnDay for the scene code and student id.
     */
    public void getLearnDay(String scenesCode, String studentID, ZalneniaObserver<LearnDay> subscribe) {
        Observable observable = apiService.getLearnDay(scenesCode, studentID)
                .map(new HttpResultFunc1<LearnDay>());  //预处理使用
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(subscribe);
    }

    public void getLevelConditionList(ZalneniaObserver<HttpListResult<Conditions>> subscriber
            , LifecycleOwner lifecycleOwner) {
        Observable observable = apiService.getLevelConditionList()
                .map(new HttpResultFunc2<Conditions>());  //预处理使用
        internetAffairs(observable, lifecycleOwner, subscriber);
    }

    /**
     * Needs two requests: the user attributes and the level map list.
     */
    public void getLevelMapList(ZalneniaObserver<ChildLevelMapEntity> subscriber
            , LifecycleOwner lifecycleOwner) {
        Observable observable1 = apiService.getUserAttr().map(new HttpResultFunc1<UserAttrEntity>());
        Observable observable2 = apiService.getLevelMapList().map(new HttpResultFunc2<LevelMapEntity>());
        // zip emits only once both sources have produced a value, pairing the first of each. If
        // either request fails, the combined stream errors and the subscriber gets no
        // ChildLevelMapEntity.
        Observable observable = Observable.zip(observable1, observable2, new BiFunction<UserAttrEntity, HttpListResult<LevelMapEntity>, ChildLevelMapEntity>() {
            @Override
            public ChildLevelMapEntity apply(UserAttrEntity userAttrEntity, HttpListResult<LevelMapEntity> levelMapEntityHttpListResult) throws Exception {
                // Only the list inside the HttpListResult is kept; other fields of the list result
                // are dropped here.
                return new ChildLevelMapEntity(userAttrEntity, levelMapEntityHttpListResult.getData());
            }
        });
        internetAffairs(observable, lifecycleOwner, subscriber);
    }

    public void getListenListByAlbumId(String albumContentId, int pageNum, int pageSize, int type
            , ZalneniaObserver<HttpListResult<AppListenVO>> subscriber
            , LifecycleOwner lifecycleOwner) {
        Observable observable = apiService.getListenListByAlbumId(albumContentId, pageNum, pageSize, type)
                .map(new HttpResultFunc2<AppListenVO>());  //预处理使用
        internetAffairs(observable, lifecycleOwner, subscriber);
    }

    public void getListenListByIpId(String ipId, int pageNum, int pageSize, int type
            , ZalneniaObserver<HttpListResult<AppListenVO>> subscriber
            , LifecycleOwner lifecycleOwner) {
        Observable observable = apiService.getListenListByIpId(ipId, pageNum, pageSize, type)
                .map(new HttpResultFunc2<AppListenVO>());  //预处理使用
        internetAffairs(observable, lifecycleOwner, subscriber);
    }

    public void getListenTips(ZalneniaObserver<AppListenTipInfoVO> subscriber
            , LifecycleOwner lifecycleOwner) {
        Observable observable = apiService.getListenTips()
                .map(new HttpResultFunc1<AppListenTipInfoVO>());  //预处理使用
        internetAffairs(observable, lifecycleOwner, subscriber);
    }

    public void getLucasDubList(String ipId
            , ZalneniaObserver<HttpListResult<DubLucasEntity>> subscriber
            , LifecycleOwner lifecycleOwner) {
        Observable observable = apiService.getLucasDubList(ipId)
                .map(new HttpResultFunc2<DubLucasEntity>());  //预处理使用
        internetAffairs(observable, lifecycleOwner, subscriber);
    }

    public void getMessageCount(ZalneniaObserver<MessageCountEntity> subscriber
            , LifecycleOwner lifecycleOwner) {
        Observable observable = apiService.getMessageCount()
                .map(new HttpResultFunc1<MessageCountEntity>());  //预处理使用
        internetAffairs(observable, lifecycleOwner, subscriber);
    }

    public void getMessageList(int pageIndex, int pageNum
            , ZalneniaObserver<HttpListResult<MessageEntity>> subscriber
            , LifecycleOwner lifecycleOwner) {
        Observable observable = apiService.getMessageList( pageIndex, pageNum)
                .map(new HttpResultFunc2<MessageEntity>());  //预处理使用
        internetAffairs(observable, lifecycleOwner, subscriber);
    }

    public void getMineQuestionList(String ipId
            , ZalneniaObserver<HttpListResult<QaQuestionEntity>> subscriber
            , LifecycleOwner lifecycleOwner) {
        Observable observable = apiService.getMineQuestionList(ipId)
                .map(new HttpResultFunc2<QaQuestionEntity>());  //预处理使用
        internetAffairs(observable, lifecycleOwner, subscriber);
    }

    public void getMineWkList(String ipId, int pageNum, int pageSize
            , ZalneniaObserver<HttpListResult<PlayerBcWkRecVO>> subscriber
            , LifecycleOwner lifecycleOwner) {
        Observable observable = apiService.getMineWkList(ipId, pageNum, pageSize)
                .map(new HttpResultFunc2<PlayerBcWkRecVO>());  //预处理使用
        internetAffairs(observable, lifecycleOwner, subscriber);
    }

    public void getModifyAnim(int phase, ZalneniaObserver<PhaseModifyAnimEntity> subscriber
            , LifecycleOwner lifecycleOwner){
        Observable observable = apiService.getModifyAnim( phase )
                .map(new HttpResultFunc1<PhaseModifyAnimEntity>());  //预处理使用
        internetAffairs(observable, lifecycleOwner, subscriber);
    }

    /**
     * year and month are passed as plain ints with no range check.
     */
    public void getMonthList(String studentId, int year, int month
            , ZalneniaObserver<List<MonthClassEntity>> subscriber) {
        Observable observable = apiService.getMonthList(studentId, year, month)
                .map(new HttpResultFunc<MonthClassEntity>());  //预处理使用
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * Not lifecycle-bound; the episodes arrive as an HttpListResult.
     */
    public void getMovieEpisodeListData(int albumContentId, ZalneniaObserver<HttpListResult<MovieEntity>> subscriber) {
        Observable observable = apiService.getMovieEpisodeListData(albumContentId)
                .map(new HttpResultFunc2<MovieEntity>());
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    public void getMovieListByPkgId(int pkgId, int titleId, int typeId, int sortType
            , ZalneniaObserver<HttpListResult<BigFilmEntity>> subscriber
            , LifecycleOwner lifecycleOwner) {
        Observable observable = apiService.getMovieListByPkgId(pkgId, titleId, typeId, sortType)
                .map(new HttpResultFunc2<BigFilmEntity>());  //预处理使用
        internetAffairs(observable, lifecycleOwner, subscriber);
    }

    public void getMovieListByType(int pkgId, int titleId, int typeId, int sortType
            , ZalneniaObserver<HttpListResult<BigFilmEntity>> subscriber
            , LifecycleOwner lifecycleOwner) {
        Observable observable = apiService.getMovieListByType(pkgId, titleId, typeId, sortType)
                .map(new HttpResultFunc2<BigFilmEntity>());  //预处理使用
        internetAffairs(observable, lifecycleOwner, subscriber);
    }

    public void getMovieScreenData(int pkgID, int sortID, int typeID, int pageNumber, int pageSize
            , ZalneniaObserver<HttpListResult<ParentMovieEntity>> subscriber
            , LifecycleOwner lifecycleOwner) {
        Observable observable = apiService.getMovieScreenData(pkgID, sortID, typeID, pageNumber, pageSize)
                .map(new HttpResultFunc2<ParentMovieEntity>());  //预处理使用
        internetAffairs(observable, lifecycleOwner, subscriber);
    }

    /**
     * The map is handed to the API call as is; its entries become the request parameters, and it
     * is not copied here.
     */
    public void getMovieScreenDataV2(Map<String, Integer> map
            , ZalneniaObserver<HttpListResult<ParentMovieEntity>> subscriber
            , LifecycleOwner lifecycleOwner) {
        Observable observable = apiService.getMovieScreenDataV2(map)
                .map(new HttpResultFunc2<ParentMovieEntity>());  //预处理使用
        internetAffairs(observable, lifecycleOwner, subscriber);
    }

    /**
     * The result is one Mp4Entity for the ipId and vid pair.
     */
    public void getMp4Url(String ipId, String vid, ZalneniaObserver<Mp4Entity> subscribe
            , LifecycleOwner lifecycleOwner) {
        Observable observable = apiService.getMp4Url(ipId, vid)
                .map(new HttpResultFunc1<Mp4Entity>());
        internetAffairs(observable, lifecycleOwner, subscribe);
    }

    public void getMyCoupons(ZalneniaObserver<UserCouponGiftInfo> subscriber
            , LifecycleOwner lifecycleOwner) {
        Observable observable = apiService.getMyCoupons().map(new HttpResultFunc1<UserCouponGiftInfo>());
        internetAffairs(observable, lifecycleOwner, subscriber);
    }

    /**
     * The ApiService method called here is myCourse.
     */
    public void getMyCourse(ZalneniaObserver<HttpListResult<AppCourseVO>> subscriber
            , LifecycleOwner lifecycleOwner) {
        Observable observable = apiService.myCourse()
                .map(new HttpResultFunc2<AppCourseVO>()); //预处理使用
        internetAffairs(observable, lifecycleOwner, subscriber);
    }

    public void getMyGrowthRecordEntity(String studentId, String month, String day
            , ZalneniaObserver<HttpListResult<MyGrowthRecordEntity>> subscriber
            , LifecycleOwner lifecycleOwner) {
        // This is the only endpoint here mapped with HttpResultFunc5, yet its subscriber still
        // expects an HttpListResult. Changing the mapper means keeping that output type.
        Observable observable = apiService.getMyGrowthRecordEntity(studentId, month, day)
                .map(new HttpResultFunc5<MyGrowthRecordEntity>());  //预处理使用
        internetAffairs(observable, lifecycleOwner, subscriber);
    }

    /**
     * pageIndex and pageSize are forwarded unchanged; the subscriber receives only the list,
     * without paging data.
     */
    public void getMyMedals(String studentId, int pageIndex, int pageSize
            , ZalneniaObserver<List<MedalEntity>> subscriber) {
        Observable observable = apiService.getMyMedals(studentId, pageIndex, pageSize)
                .map(new HttpResultFunc<MedalEntity>());  //预处理使用
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    public void getMySingList(ZalneniaObserver<List<SingRecordEntity>> subscriber
            , LifecycleOwner lifecycleOwner) {
        // subscribeOn is fixed here, before internetAffairs. In RxJava the subscribeOn nearest the
        // source wins, so any later subscribeOn cannot move this request off the IO scheduler.
        Observable observable = apiService.getMySingList()
                .map(new HttpResultFunc<SingRecordEntity>())
                .subscribeOn(Schedulers.io());// 打开时子线程执行
        internetAffairs(observable, lifecycleOwner, subscriber);
    }

    /**
     * Not lifecycle-bound; the play URL is delivered on the main thread.
     */
    public void getMySingPlayUrl(String vid, String singId, ZalneniaObserver<SingPlayUrlEntity> subscribe) {
        Observable observable = apiService.getMySingPlayUrl(vid, singId)
                .map(new HttpResultFunc1<SingPlayUrlEntity>());
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscribe);
    }

    /**
     * Runs the refresh request synchronously on the calling thread and throws IOException on
     * network failure, so it must not be called from the main thread. It returns the new access
     * token on success. It returns "" when no token is held, when the response has no body, when
     * the server reports failure, or when a successful body carries no data. Callers must treat ""
     * as "no new token".
     */
    public String getNewToken() throws IOException {
        // With no current session there is nothing to refresh, so no request is made.
        if (TextUtils.isEmpty(token)) {
            return "";
        }
        Map<String, String> postMap = new HashMap<>();
        postMap.put("refreshToken", refreshToken);
        Call<HttpResult<Token>> call = apiService.refreshToken(postMap);
        retrofit2.Response<HttpResult<Token>> execute = call.execute();
        // Retrofit leaves body() null for non-2xx responses. Those fall through to return "" with
        // no callback.
        HttpResult<Token> body = execute.body();
        if (body != null) {
            if (body.isSuccess()) {
                if (body.getData() != null) {
                    Token data = body.getData();
                    // The callback sees the new Token before setToken stores it, so during the
                    // callback the fields still hold the old pair.
                    if (callBack != null) {
                        callBack.newTokenCallback(data);
                    }
                    setToken(data.getToken(), data.getRefreshToken());
                    return data.getToken();
                }
            } else {
                // A failed body without an error object returns "" silently; refreshTokenExpired
                // is only reported when the server supplies code and message.
                if (body.getError() != null) {
                    String error = body.getError().getMsg();
                    LogUtil.LogD("OkHttp", "getNewToken: " + error);
                    if (callBack != null) {
                        callBack.refreshTokenExpired(body.getError().getCode(), error);
                    }
                }
            }
        }
        return "";
    }

    /**
     * The argument names differ from the request keys: topic is sent as "groupId", pageIndex as
     * "phaseNo" and lastReadingIds as "mid". For example, ("a", 2, "7,9") becomes {groupId=a,
     * phaseNo=2, mid=7,9}. HashMap gives no key order, so nothing may depend on parameter order.
     */
    public void getNewTwistedEggData(String topic, int pageIndex, String lastReadingIds
            , ZalneniaObserver<NewTwistedEggEntity> subscribe) {
        Map<String, Object> params = new HashMap<>();
        params.put("groupId", topic);
        params.put("phaseNo", pageIndex);
        params.put("mid", lastReadingIds);
        Observable observable = apiService.getNewTwistedEggData(params)
                .map(new HttpResultFunc1<NewTwistedEggEntity>());
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(subscribe);
    }

    /**
     * The ApiService method called here is getNewWordAllCon.
     */
    public void getNewWordCon(ZalneniaObserver<WordCardNewConEntity> subscriber
            , LifecycleOwner lifecycleOwner) {
        Observable observable = apiService.getNewWordAllCon().map(new HttpResultFunc1<WordCardNewConEntity>());
        internetAffairs(observable, lifecycleOwner, subscriber);
    }

    public void getNewWordDramas(String conId, String wordId, int pageIndex, String wordName
            , ZalneniaObserver<HttpListResult<WordCardWordsEntity>> subscriber
            , LifecycleOwner lifecycleOwner) {
        Observable observable = apiService.getNewWordDramas(conId, wordId, pageIndex, wordName)
                .map(new HttpResultFunc2<WordCardWordsEntity>());  //预处理使用
        internetAffairs(observable, lifecycleOwner, subscriber);
    }

    public void getNewWordWords(String conId, String wordId, int pageIndex, String wordName
            , ZalneniaObserver<HttpListResult<WordCardAllListEntity>> subscriber
            , LifecycleOwner lifecycleOwner) {
        Observable observable = apiService.getNewWordWords(conId, wordId, pageIndex, wordName)
                .map(new HttpResultFunc2<WordCardAllListEntity>());  //预处理使用
        internetAffairs(observable, lifecycleOwner, subscriber);
    }

    public void getNotifyMessage(ZalneniaObserver<NotifyMessageEntity> subscriber
            , LifecycleOwner lifecycleOwner) {
        Observable observable = apiService.getNotifyMessage()
                .map(new HttpResultFunc1<NotifyMessageEntity>());
        internetAffairs(observable, lifecycleOwner, subscriber);
    }

    /**
     * Not lifecycle-bound; the result is a single StationVOListDTO.
     */
    public void getOldHistoryHp(int id, ZalneniaObserver<TodayRecommendEntity.StationVOListDTO> subscribe) {
        Observable observable = apiService.getOldHistoryHp(id)
                .map(new HttpResultFunc1<TodayRecommendEntity.StationVOListDTO>());
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscribe);
    }

    /**
     * The request body object is passed straight to the API call; the result is mapped to a single
     * TwistedEggEntity.
     */
    public void getOldTwistedEggData(TwistedEggRequestEntity body, ZalneniaObserver<TwistedEggEntity> subscribe) {
        Observable twistedEggDataObservable = apiService.getOldTwistedEggData(body);
        twistedEggDataObservable.map(new HttpResultFunc1<TwistedEggEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscribe);
    }

    /**
     * A studentId of 0 selects the endpoint variant that takes no student id; any other value,
     * negatives included, is passed through.
     */
    public void getOldUserAttr(int studentId, ZalneniaObserver<UserAttrEntity> subscriber
            , LifecycleOwner lifecycleOwner){
        Observable observable ;
        if (studentId == 0){
            observable = apiService.getOldUserAttr()
                    .map(new HttpResultFunc1<UserAttrEntity>());  //预处理使用
        } else {
            observable = apiService.getOldUserAttr( studentId )
                    .map(new HttpResultFunc1<UserAttrEntity>());  //预处理使用
        }
        internetAffairs(observable, lifecycleOwner, subscriber);
    }

    /**
     * Not lifecycle-bound; the result is a single OnlineFamilyNumEntity for the given id.
     */
    public void getOnlineFamilyNum(int id, ZalneniaObserver<OnlineFamilyNumEntity> subscribe) {
        Observable onlineFamilyObservable = apiService.getOnlineFamilyNum(id)
                .map(new HttpResultFunc1<OnlineFamilyNumEntity>());
        onlineFamilyObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscribe);
    }

    public void getOpenReadingDataList(int skip, String freePicType, String questionId
            , String openPicType, String yearAge, String name
            , ZalneniaObserver<HttpListResult<OpenReadingEntity>> subscriber
            , LifecycleOwner lifecycleOwner) {
        Observable observable = apiService.getOpenReadingDataList(skip, freePicType, questionId, openPicType, yearAge, name)
                .map(new HttpResultFunc2<OpenReadingEntity>());  //预处理使用
        internetAffairs(observable, lifecycleOwner, subscriber);
    }

    public void getOwnDubMore(String id
            , ZalneniaObserver<HttpListResult<PlayerBcWkRecVO>> subscriber
            , LifecycleOwner lifecycleOwner) {
        Observable observable = apiService.getOwnDubMore(id)
                .map(new HttpResultFunc2<PlayerBcWkRecVO>());  //预处理使用
        internetAffairs(observable, lifecycleOwner, subscriber);
    }

    /**
     * The ApiService method called here is getPlaylistPlayerDramaList, not a method with this
     * method's name.
     */
    public void getOwnPlaylistPlayerDramaListByContentType(String audioPlaylistId, int dramaId, int orderType, int typeId
            , ZalneniaObserver<HttpListResult<PlaylistDramaVO>> subscriber
            , LifecycleOwner lifecycleOwner) {
        Observable observable = apiService.getPlaylistPlayerDramaList(audioPlaylistId, dramaId, orderType, typeId)
                .map(new HttpResultFunc2<PlaylistDramaVO>());  //预处理使用
        internetAffairs(observable, lifecycleOwner, subscriber);
    }

    /**
     * The request object carries every parameter; the result is mapped to a single
     * AppIpPdfDownloadVO.
     */
    public void getPDFDownloadInfo(AppIpPdfDownloadReq body
            , ZalneniaObserver<AppIpPdfDownloadVO> subscriber
            , LifecycleOwner lifecycleOwner) {
        Observable observable = apiService.getPDFDownloadInfo(body)
                .map(new HttpResultFunc1<AppIpPdfDownloadVO>());  //预处理使用
        internetAffairs(observable, lifecycleOwner, subscriber);
    }

    /**
     * All four strings are forwarded unchanged, with no null or empty checks here.
     */
    public void getPDFUrl(String ipId, String mid, String url, String from
            , ZalneniaObserver<PDFUrlEntity> subscriber, LifecycleOwner lifecycleOwner) {
        Observable observable = apiService.getPDFUrl(ipId, mid, url, from)
                .map(new HttpResultFunc1<PDFUrlEntity>());
        internetAffairs(observable, lifecycleOwner, subscriber);
    }

    public void getParentAnimationScreenConditionData(ZalneniaObserver<HttpListResult<ConditionsEntity>> subscriber
            , LifecycleOwner lifecycleOwner) {
        Observable observable = apiService.getParentAnimationScreenConditionData()
                .map(new HttpResultFunc2<ConditionsEntity>());  //预处理使用
        internetAffairs(observable, lifecycleOwner, subscriber);
    }

    public void getParentChildSongScreenConditionData(int ipId
            , ZalneniaObserver<HttpListResult<ConditionsEntity>> subscriber
            , LifecycleOwner lifecycleOwner) {
        Observable observable = apiService.getParentChildSongScreenConditionData(ipId)
                .map(new HttpResultFunc2<ConditionsEntity>());  //预处理使用
        internetAffairs(observable, lifecycleOwner, subscriber);
    }

    public void getParentClassroomData(ZalneniaObserver<ParentClassroomEntity> subscriber
            , LifecycleOwner lifecycleOwner) {
        Observable observable = apiService.getParentClassroomData()
                .map(new HttpResultFunc1<ParentClassroomEntity>());  //预处理使用
        internetAffairs(observable, lifecycleOwner, subscriber);
    }

    public void getParentDubIpList(ZalneniaObserver<List<DubRecordIpEntity>> subscriber
            , LifecycleOwner lifecycleOwner) {
        // As in getMySingList, the IO scheduler is fixed before internetAffairs, and a later
        // subscribeOn will not override it.
        Observable observable = apiService.getParentDubIpList()
                .map(new HttpResultFunc<DubRecordIpEntity>())  //预处理使用
                .subscribeOn(Schedulers.io());// 打开时子线程执行
        internetAffairs(observable, lifecycleOwner, subscriber);
    }

    /**
     * 推荐广告(家长版推荐)
     */
    public void getParentRecommendBannerListData(final ZalneniaObserver<HttpListResult<AdListConfigEntity>> observer, LifecycleOwner owner) {
        Observable<HttpListResult<AdListConfigEntity>> observableFirst
                = apiService.getParentRecommendBannerListData()
                .map(new HttpResultFunc2<AdListConfigEntity>());

        internetAffairs(observableFirst, owner, observer);
    }

    /**
     * 课程详情页视频列表数据
     */
    public void getParentLessonInfo(final ZalneniaObserver<AppParentClassV3VO> observer, LifecycleOwner owner) {
        Observable<AppParentClassV3VO> observableFirst
                = apiService.getParentLessonInfo()
                .map(new HttpResultFunc1<AppParentClassV3VO>());

        internetAffairs(observableFirst, owner, observer);
    }

    /**
     * 课程详情页视频列表-用户定价信息
     */
    public void getParentLessonPriceInfo(String courseId, final ZalneniaObserver<SaleDetailInfoEntity> observer, LifecycleOwner owner) {
        Observable<SaleDetailInfoEntity> observableFirst
                = apiService.getParentLessonPriceInfo(courseId)
                .map(new HttpResultFunc1<SaleDetailInfoEntity>());
        internetAffairs(observableFirst, owner, observer);
    }


    /**
     * 获取pad家长版首页数据
     */
    public void getParentHomeData(int start, int limit, int vip_level, final ZalneniaObserver<ParentHomeDataEntity> observer, LifecycleOwner owner) {

        // Only this first request takes the paging arguments and vip_level. The recommend and
        // report requests take no arguments.
        Observable<HttpListResult<ParentHomeEntity>> observableFirst
                = apiService.getParentHome(start, limit, vip_level)
                .map(new HttpResultFunc2<ParentHomeEntity>());

        Observable<HomeRecommendEntity> observableSecond
                = apiService.getParentHomeRecommend()
                .map(new HttpResultFuncCommon<HomeRecommendEntity>());

        Observable<HomeReportEntity> observableThird
                = apiService.getParentHomeReport()
                .map(new HttpResultFuncCommon<HomeReportEntity>());

        // zip emits once, after each of the three requests has emitted. If any one request fails,
        // the combined stream fails and the observer gets only the error, never partial home data.
        Observable<ParentHomeDataEntity> observable = Observable.zip(observableFirst,
                observableSecond, observableThird,
                new Function3<HttpListResult<ParentHomeEntity>, HomeRecommendEntity, HomeReportEntity, ParentHomeDataEntity>() {

                    @Override
                    public ParentHomeDataEntity apply(HttpListResult<ParentHomeEntity> parentInfoEntity, HomeRecommendEntity homeRecommendEntity, HomeReportEntity homeReportEntity) throws Exception {
                        // Only the list payload of the first result is kept, through getData().
                        // The recommend and report entities are passed whole.
                        return new ParentHomeDataEntity(parentInfoEntity.getData(), homeRecommendEntity, homeReportEntity);
                    }
                });

        internetAffairs(observable, owner, observer);
    }

    /**
     * 家长版首页弹窗数据
     */
    public void getParentHomePopupData(final ZalneniaObserver<HomePopupEntity> observer, LifecycleOwner owner) {
        Observable<HomePopupEntity> observableFirst
                = apiService.getParentHomePopupData()
                .map(new HttpResultFunc1<HomePopupEntity>());

        internetAffairs(observableFirst, owner, observer);
    }

    /**
     * 家长版-电影详情页-剧集弹出列表
     */
    public void getPlayerDetailByMovieId(int versionId, int quality, final ZalneniaObserver<HttpResult<PlayerFilmDetailVO>> observer, LifecycleOwner owner) {
        // The observer receives the whole HttpResult wrapper, not just its payload.
        // getPlayerDetailByIP and getPlayAuth work the same way.
        Observable<HttpResult<PlayerFilmDetailVO>> observableFirst
                = apiService.getPlayerDetailByMovieId(versionId, quality).map(new HttpResultFunc3<PlayerFilmDetailVO>());

        internetAffairs(observableFirst, owner, observer);
    }

    /**
     * 家长版 以IP为条件筛选 弹出列表
     */
    public void getPlayerDetailByIP(int ipId, int area8InfoId, final ZalneniaObserver<HttpResult<PlayerIpAreaVO>> observer, LifecycleOwner owner) {
        Observable<HttpResult<PlayerIpAreaVO>> observableFirst
                = apiService.getPlayerDetailByIP(ipId, area8InfoId).map(new HttpResultFunc3<PlayerIpAreaVO>());

        internetAffairs(observableFirst, owner, observer);
    }

    /**
     * 家长版-电影筛选 筛选条件列表
     */
    public void getParentMovieScreenConditionData(final ZalneniaObserver<HttpListResult<ConditionsEntity>> observer, LifecycleOwner owner) {
        Observable<HttpListResult<ConditionsEntity>> observableFirst = apiService.getParentMovieConditionData().map(new HttpResultFunc2<ConditionsEntity>());

        internetAffairs(observableFirst, owner, observer);
    }


    /**
     * 成长树 阶段列表
     */
    public void getPhaseList(int version, String filter, String phase, String module_id, final ZalneniaObserver<PhaseEntity> observer) {
        Observable<PhaseEntity> localObservable = apiService.getPhaseList(version, phase, filter, module_id)
                .map(new HttpResultFunc1<PhaseEntity>());

        // With no owner, this subscribes directly. The request runs on the io scheduler and the
        // observer is called on the main thread. Nothing here disposes the subscription, so it
        // lasts until the request finishes or the observer disposes it.
        localObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * 成长树 阶段条件
     */
    public void getPhaseCondition(final ZalneniaObserver<HttpListResult<PhaseConditionEntity>> observer) {
        Observable<HttpListResult<PhaseConditionEntity>> localObservable = apiService.getPhaseCondition().map(new HttpResultFunc2<PhaseConditionEntity>());

        localObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }


    /**
     * 成长树 课程 详情页
     */
    public void getPhaseExpandCon(int type, final ZalneniaObserver<PhaseExpandConEntity> observer, LifecycleOwner owner) {
        Observable<PhaseExpandConEntity> observableFirst
                = apiService.getPhaseExpandCon(type)
                .map(new HttpResultFunc1<PhaseExpandConEntity>());
        internetAffairs(observableFirst, owner, observer);
    }

    /**
     * 成长树 左1  计划定制
     */
    public void getPhaseIPList(int type, final ZalneniaObserver<CustomIpListEntity> observer, LifecycleOwner owner) {
        Observable<CustomIpListEntity> observableFirst = apiService.getPhaseIPList(type).map(new HttpResultFunc1<CustomIpListEntity>());

        internetAffairs(observableFirst, owner, observer);
    }

    /**
     * 成长树 左2  计划定制  季节
     */
    public void getPhaseIPDetail(int phase, String series_id, final ZalneniaObserver<CustomSeasonListEntity> observer, LifecycleOwner owner) {
        Observable<CustomSeasonListEntity> observableFirst = apiService.getPhaseIPDetail(phase, series_id).map(new HttpResultFunc1<CustomSeasonListEntity>());

        internetAffairs(observableFirst, owner, observer);
    }

    /**
     * 成长树菜单状态
     */
    public void getParentsMenuState(final ZalneniaObserver<ParentTreeMenuStateEntity> observer) {
        Observable<ParentTreeMenuStateEntity> localObservable = apiService.getParentsMenuState().map(new HttpResultFunc1<ParentTreeMenuStateEntity>());

        localObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * 家长  个人中心 宝宝成长树
     */
    public void getParentsList(int user_id, final ZalneniaObserver<ParentsListEntity> observer) {
        Observable<ParentsListEntity> localObservable = apiService.getParentsList(user_id).map(new HttpResultFunc1<ParentsListEntity>());

        localObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }


    /**
     * 家长版策略首页-数据合并
     */
    public void getParentStrategyHomeData(final ZalneniaObserver<StrategyHomeDataEntity> observer, LifecycleOwner owner) {

        Observable<HttpListResult<StrategyHomeEntity>> observableFirst
                = apiService.getParentStrategyHome()
                .map(new HttpResultFunc2<StrategyHomeEntity>());

        // This is the same endpoint and mapping as getParentStrategyHomeHotQaList. A change to one
        // should be mirrored in the other.
        Observable<HttpListResult<List<StrategySectionListEntity>>> observableSecond
                = apiService.getParentStrategyHomeHotQaList()
                .map(new HttpResultFunc2<List<StrategySectionListEntity>>());

        // Both requests must emit before the combined entity is built. A failure in either one
        // fails the whole call.
        Observable<StrategyHomeDataEntity> observable = Observable.zip(observableFirst,
                observableSecond,
                new BiFunction<HttpListResult<StrategyHomeEntity>, HttpListResult<List<StrategySectionListEntity>>, StrategyHomeDataEntity>() {

                    @Override
                    public StrategyHomeDataEntity apply(HttpListResult<StrategyHomeEntity> result1, HttpListResult<List<StrategySectionListEntity>> result2) throws Exception {
                        // Only the getData() payloads of both results reach the combined entity,
                        // so any other fields of the two wrappers are dropped here.
                        return new StrategyHomeDataEntity(result1.getData(), result2.getData());
                    }
                });

        internetAffairs(observable, owner, observer);
    }


    /**
     * 家长版策略首页-热点问答列表
     */
    public void getParentStrategyHomeHotQaList(final ZalneniaObserver<HttpListResult<List<StrategySectionListEntity>>> observer, LifecycleOwner owner) {

        Observable<HttpListResult<List<StrategySectionListEntity>>> observableFirst
                = apiService.getParentStrategyHomeHotQaList()
                .map(new HttpResultFunc2<List<StrategySectionListEntity>>());

        internetAffairs(observableFirst, owner, observer);
    }


    /**
     * 家长版会员-广告配置与礼包数据合并
     */
    public void getParentUserAdOrGiftPackData(String type, String firstRechargeGiftId,
                                              String version, final ZalneniaObserver<ParentGiftPackEntity> observer, LifecycleOwner owner) {

        // type must not be null, or equals throws NullPointerException. The comparison with
        // "check" is case-sensitive. For that value the fixed version "1.0.100" is sent in place
        // of the caller's version. For example, type "check" with version "2.3.0" requests
        // "1.0.100", while any other type requests "2.3.0".
        Observable<AdConfigEntity> observableFirst
                = apiService.getActiveConfigV2(type.equals("check") ? "1.0.100" : version)
                .map(new HttpResultFunc1<AdConfigEntity>());

        // This response goes through HttpResultFuncGift, a different mapper from the one used for
        // the ad config above.
        Observable<ParentCardGiftEntity> observableSecond
                = apiService.getParentPromoGift(firstRechargeGiftId)
                .map(new HttpResultFuncGift<ParentCardGiftEntity>());

        // zip needs both results. If the gift request fails, the ad config is lost too and the
        // observer gets only the error.
        Observable<ParentGiftPackEntity> observable = Observable.zip(observableFirst,
                observableSecond,
                new BiFunction<AdConfigEntity, ParentCardGiftEntity, ParentGiftPackEntity>() {

                    @Override
                    public ParentGiftPackEntity apply(AdConfigEntity entity1, ParentCardGiftEntity entity2) throws Exception {
                        return new ParentGiftPackEntity(entity1, entity2);
                    }
                });

        internetAffairs(observable, owner, observer);
    }

    /**
     * 订单创建
     *
     * @param aliCallBackUrl      阿里支付回调URL
     * @param wxCallBackUrl       微信支付回调URL
     * @param vipChargeOrderParam 订单实体类
     */
    public void getPayOrder(String aliCallBackUrl, String wxCallBackUrl, String userId, RequestOrderBody vipChargeOrderParam, final ZalneniaObserver<OrderEntity> observer) {
        // vipChargeOrderParam must not be null. When it carries no api path, the default path
        // "saleapp/vipOrderCreate" is used. Otherwise the body's own path is used. Both branches
        // map, thread and subscribe the same way, so keep them in step when editing either. There
        // is no LifecycleOwner here, so the order request is subscribed directly.
        if (TextUtil.isEmpty(vipChargeOrderParam.getApi())) {
            apiService.getPayOrder("saleapp/vipOrderCreate", aliCallBackUrl, wxCallBackUrl, userId, vipChargeOrderParam)
                    .map(new HttpResultFunc1<OrderEntity>())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer);
        } else {
            apiService.getPayOrder(vipChargeOrderParam.getApi(), aliCallBackUrl, wxCallBackUrl, userId, vipChargeOrderParam)
                    .map(new HttpResultFunc1<OrderEntity>())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer);
        }

    }

    /**
     * Play authorisation for one video. The third request argument is always the fixed value "FD",
     * not taken from the caller.
     */
    public void getPlayAuth(int userId, String type, int videoId, final ZalneniaObserver<HttpResult<AuthEntity>> observer,LifecycleOwner owner) {
        Observable<HttpResult<AuthEntity>> observableFirst = apiService.getPlayAuth(userId, type,"FD", videoId).map(new HttpResultFunc3<AuthEntity>());

        internetAffairs(observableFirst, owner, observer);
    }

    /**
     * start and limit are forwarded unchanged. There is no lifecycle binding, so the result
     * arrives on the main thread even if the caller has gone away.
     */
    public void getPkgListData(int start, int limit, final ZalneniaObserver<HttpListResult<PkgEntity>> observer) {
        Observable<HttpListResult<PkgEntity>> observable = apiService.getPkgList(start, limit).map(new HttpResultFunc2<PkgEntity>());
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }


    public void getPlayListReCmdData(final ZalneniaObserver<HttpListResult<HomePlayListReCmdEntity>> observer, LifecycleOwner owner) {
        Observable<HttpListResult<HomePlayListReCmdEntity>> observableFirst = apiService.getPlayListReCmdData()
                .map(new HttpResultFunc2<HomePlayListReCmdEntity>());
        internetAffairs(observableFirst, owner, observer);
    }


    public void getPicBook(int start, int limit, int pkgId, final ZalneniaObserver<List<BookListEntity>> observer) {
        // Unlike the other list requests, this mapping hands the observer a bare List instead of
        // an HttpListResult wrapper.
        Observable<List<BookListEntity>> observable = apiService.getPicBook(start, limit, pkgId).map(new HttpResultFunc<BookListEntity>());
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    public void getObtenoLessonHomeData(final ZalneniaObserver<LessonHomeEntity> observer, LifecycleOwner owner) {
        Observable<LessonHomeEntity> observableFirst = apiService.getObtenoLessonHomeData().map(new HttpResultFunc1<LessonHomeEntity>());
        internetAffairs(observableFirst, owner, observer);
    }

    public void getObtenoLessonDetailData(String firstStageId, final ZalneniaObserver<LessonDetailEntity> observer, LifecycleOwner owner) {
        Observable<LessonDetailEntity> observableFirst = apiService.getObtenoLessonDetailData(firstStageId).map(new HttpResultFunc1<LessonDetailEntity>());
        internetAffairs(observableFirst, owner, observer);
    }

    public void getObtenoPartStepDetailData(String step_id, final ZalneniaObserver<AppObtenoStepVO> observer, LifecycleOwner owner) {
        Observable<AppObtenoStepVO> observableFirst = apiService.getObtenoPartStepDetailData(step_id).map(new HttpResultFunc1<AppObtenoStepVO>());
        internetAffairs(observableFirst, owner, observer);
    }


    public void getPicBookById(int booklistId, int type, final ZalneniaObserver<BookListEntity> observer) {
        Observable<BookListEntity> observable = apiService.getPicBookById(booklistId, type).map(new HttpResultFunc1<BookListEntity>());
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * 课程
     * 播放历史
     */
    public void getPlayRecord(String userId, int sceneId, final ZalneniaObserver<HttpListResult<PlayRecordEntity>> observer) {
        // userId and sceneId are forwarded unchanged. There is no lifecycle binding, only
        // io-to-main threading.
        Observable<HttpListResult<PlayRecordEntity>> observableFirst = apiService.getPlayRecord(userId, sceneId).map(new HttpResultFunc2<PlayRecordEntity>());
        observableFirst.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * 获取视频地址基础信息
     */
    public void getPlayResInfo(int criId, int criType, final ZalneniaObserver<PlayResInfo> observer) {
        Observable<PlayResInfo> observableFirst = apiService.getPlayResInfo(criId, criType).map(new HttpResultFunc1<PlayResInfo>());
        observableFirst.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    // 获取播放所需的统计信息
    public void getPlayStats(String scene_id, final ZalneniaObserver<PlayStatsInfo> observer) {
        // scene_id is passed as a String here, while getPlayRecord takes its scene id as an int.
        Observable<PlayStatsInfo> observable = apiService.getPlayStats(scene_id).map(new HttpResultFunc1<PlayStatsInfo>());
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    public void getPenBookList(String mac, final ZalneniaObserver<HttpListResult<PenBookListEntity>> observer, LifecycleOwner owner) {
        // The mac value is the only request argument, and it is forwarded unchanged.
        Observable<HttpListResult<PenBookListEntity>> observableFirst = apiService.postPenBookList(mac).map(new HttpResultFunc2<PenBookListEntity>());
        internetAffairs(observableFirst, owner, observer);
    }

    public void getPenAudioLibe(final ZalneniaObserver<HttpListResult<PenAudioLib>> observer, LifecycleOwner owner) {
        Observable<HttpListResult<PenAudioLib>> observableFirst = apiService.getPenAudioLib().map(new HttpResultFunc2<PenAudioLib>());
        internetAffairs(observableFirst, owner, observer);
    }

    public void getPenPackList(String mac, final ZalneniaObserver<HttpListResult<PenPackListEntity>> observer, LifecycleOwner owner) {
        Observable<HttpListResult<PenPackListEntity>> observableFirst = apiService.postPenPackList(mac).map(new HttpResultFunc2<PenPackListEntity>());
        internetAffairs(observableFirst, owner, observer);
    }

    public void getPenSongs(String penId, final ZalneniaObserver<HttpListResult<AppPenSongVO>> observer, LifecycleOwner owner) {
        Observable<HttpListResult<AppPenSongVO>> observable = apiService.getPenSongs(penId).map(new HttpResultFunc2<AppPenSongVO>());
        internetAffairs(observable, owner, observer);
    }

    public void getPenBindPenQuery(String penId, final ZalneniaObserver<PenBindEntity> observer, LifecycleOwner owner) {
        // This query is keyed by penId. getPenBindQuery below takes no argument but maps to the
        // same PenBindEntity.
        Observable<PenBindEntity> observableFirst = apiService.getPenBindPenQuery(penId).map(new HttpResultFunc1<PenBindEntity>());

        internetAffairs(observableFirst, owner, observer);
    }

    public void getPenBindQuery(final ZalneniaObserver<PenBindEntity> observer, LifecycleOwner owner) {
        Observable<PenBindEntity> observableFirst = apiService.getPenBindQuery().map(new HttpResultFunc1<PenBindEntity>());

        internetAffairs(observableFirst, owner, observer);
    }


    // 查询自建播放列表详情
    public void getPlaylistOwnDetail(String playlistId, final ZalneniaObserver<PlaylistOwnListVO> observer, LifecycleOwner owner) {

        Observable<PlaylistOwnListVO> observable = apiService.getPlaylistOwnDetail(playlistId).map(new HttpResultFunc1<PlaylistOwnListVO>());

        internetAffairs(observable, owner, observer);
    }

    // 查询自建播放列表内剧集
    public void getPlaylistOwnDramaList(int start, String userId, String playlistId, int pageSize, final ZalneniaObserver<HttpListResult<PlaylistDramaVO>> observer, LifecycleOwner owner) {

        // Paging argument order is not the same across playlist requests. Here start comes first
        // and pageSize last, while getPlaylistInfoDrama and getPlaylistPlayerDramaList take
        // pageSize before start. Match each call's order when passing values.
        Observable<HttpListResult<PlaylistDramaVO>> observable = apiService.getPlaylistOwnDramaList(start, userId, playlistId, pageSize).map(new HttpResultFunc2<PlaylistDramaVO>());

        internetAffairs(observable, owner, observer);
    }

    // 收藏播放列表
    public void getPlaylistCollList(int start, String playlistId, final ZalneniaObserver<HttpListResult<PlaylistCollListVO>> observer, LifecycleOwner owner) {

        Observable<HttpListResult<PlaylistCollListVO>> observable = apiService.getPlaylistCollList(start, playlistId).map(new HttpResultFunc2<PlaylistCollListVO>());

        internetAffairs(observable, owner, observer);
    }

    //查询是否已收藏
    public void getPlaylistCollQuery(String playlistId, final ZalneniaObserver<Boolean> observer, LifecycleOwner owner) {

        // The payload is a Boolean, delivered unwrapped to the observer. getPlaylistKolQuery below
        // does the same.
        Observable<Boolean> observable = apiService.getPlaylistCollQuery(playlistId).map(new HttpResultFunc1<Boolean>());

        internetAffairs(observable, owner, observer);
    }

    //查询是否已订阅
    public void getPlaylistKolQuery(String kolId, final ZalneniaObserver<Boolean> observer, LifecycleOwner owner) {

        Observable<Boolean> observable = apiService.getPlaylistKolQuery(kolId).map(new HttpResultFunc1<Boolean>());

        internetAffairs(observable, owner, observer);
    }

    // 查询播放列表基础信息
    public void getPlaylistInfoDetail(String playlistId, final ZalneniaObserver<PlaylistDetailVO> observer, LifecycleOwner owner) {

        Observable<PlaylistDetailVO> observable = apiService.getPlaylistInfoDetail(playlistId).map(new HttpResultFunc1<PlaylistDetailVO>());

        internetAffairs(observable, owner, observer);
    }

    // 查询播放列表内剧集
    public void getPlaylistInfoDrama(String playlistId, int pageSize, int start, final ZalneniaObserver<HttpListResult<PlaylistDramaVO>> observer, LifecycleOwner owner) {

        Observable<HttpListResult<PlaylistDramaVO>> observable = apiService.getPlaylistInfoDrama(playlistId, pageSize, start).map(new HttpResultFunc2<PlaylistDramaVO>());

        internetAffairs(observable, owner, observer);
    }

    //获取播放列表组内剧集
    public void getPlaylistDramaGroupList(String playlistId, int index, final ZalneniaObserver<HttpListResult<PlaylistDramaContentVO>> observer, LifecycleOwner owner) {

        // index is forwarded as given to select the group.
        Observable<HttpListResult<PlaylistDramaContentVO>> observable = apiService.getPlaylistDramaContentList(playlistId, index).map(new HttpResultFunc2<PlaylistDramaContentVO>());

        internetAffairs(observable, owner, observer);
    }

    // 播放器内播放列表剧集
    public void getPlaylistPlayerDramaList(String json, int pageSize, int start, int indexKey, final ZalneniaObserver<HttpListResult<PlaylistDramaVO>> observer, LifecycleOwner owner) {

        // json is forwarded as a raw string, with no encoding or validation here.
        Observable<HttpListResult<PlaylistDramaVO>> observable = apiService.getPlaylistPlayerDramaList(json, pageSize, start, indexKey).map(new HttpResultFunc2<PlaylistDramaVO>());

        internetAffairs(observable, owner, observer);
    }

    //编辑播放列表-查询添加前信息
    public void getPlaylistSearchAddBefore(final ZalneniaObserver<HttpListResult<PlaylistSearchBeforeVO>> observer, LifecycleOwner owner) {

        Observable<HttpListResult<PlaylistSearchBeforeVO>> observable = apiService.getPlaylistSearchAddBefore().map(new HttpResultFunc2<PlaylistSearchBeforeVO>());

        internetAffairs(observable, owner, observer);
    }

    //编辑播放列表-查询添加节目
    public void getPlaylistSearchAddDrama(String dramaId, String orderBy, int categoryId, String key, int pageSize, int start, final ZalneniaObserver<HttpListResult<PlaylistSearchResultListVO>> observer) {


        // This call takes no LifecycleOwner and subscribes directly, unlike the surrounding
        // playlist requests. getPlaylistSearchAddFilm below is built the same way with a different
        // endpoint.
        Observable<HttpListResult<PlaylistSearchResultListVO>> observable = apiService.getPlaylistSearchAddDrama(dramaId, orderBy, categoryId, key, pageSize, start).map(new HttpResultFunc2<PlaylistSearchResultListVO>());

        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    //编辑播放列表-查询添加电影
    public void getPlaylistSearchAddFilm(String dramaId, String orderBy, int categoryId, String key, int pageSize, int start, final ZalneniaObserver<HttpListResult<PlaylistSearchResultListVO>> observer) {


        Observable<HttpListResult<PlaylistSearchResultListVO>> observable = apiService.getPlaylistSearchAddFilm(dramaId, orderBy, categoryId, key, pageSize, start).map(new HttpResultFunc2<PlaylistSearchResultListVO>());

        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    //课程-获取课程反馈
    public void getPlaylistGetCourseFeedback(final ZalneniaObserver<PlaylistGetCourseFeedbackVO> observer, LifecycleOwner owner) {

        Observable<PlaylistGetCourseFeedbackVO> observable = apiService.getPlaylistGetCourseFeedback().map(new HttpResultFunc1<PlaylistGetCourseFeedbackVO>());

        internetAffairs(observable, owner, observer);
    }

    //课程-获取课程年龄主题封面和列表
    public void getPlaylistAgeThemeCon(String gradeId, final ZalneniaObserver<HttpListResult<PlaylistAgeThemeConVO>> observer, LifecycleOwner owner) {

        Observable<HttpListResult<PlaylistAgeThemeConVO>> observable = apiService.getPlaylistAgeThemeCon(gradeId).map(new HttpResultFunc2<PlaylistAgeThemeConVO>());

        internetAffairs(observable, owner, observer);
    }

    //课程-获取课程年龄主题列表
    public void getPlaylistAgeThemeList(int ageId, String themeId, int page, int pageSize, final ZalneniaObserver<HttpListResult<PlaylistAgeThemeOrGradeCourseListVO>> observer, LifecycleOwner owner) {

        // This request pages with page and pageSize, while the drama lists page with start and
        // pageSize. Pass the value each call expects.
        Observable<HttpListResult<PlaylistAgeThemeOrGradeCourseListVO>> observable = apiService.getPlaylistAgeThemeList(ageId, themeId, page, pageSize).map(new HttpResultFunc2<PlaylistAgeThemeOrGradeCourseListVO>());

        internetAffairs(observable, owner, observer);
    }

    //课程-获取个人中心年级课程封面和列表
    public void getPlaylistGradeCourseCon(String gradeId, final ZalneniaObserver<PlaylistGradeCourseConVO> observer, LifecycleOwner owner) {

        Observable<PlaylistGradeCourseConVO> observable = apiService.getPlaylistGradeCourseCon(gradeId).map(new HttpResultFunc1<PlaylistGradeCourseConVO>());

        internetAffairs(observable, owner, observer);
    }

    //课程-获取个人中心年级课程列表
    public void getPlaylistGradeCourseList(int gradeId, int page, int pageSize, final ZalneniaObserver<HttpListResult<PlaylistAgeThemeOrGradeCourseListVO>> observer, LifecycleOwner owner) {

        // gradeId is an int here, while getPlaylistGradeCourseCon takes it as a String.
        Observable<HttpListResult<PlaylistAgeThemeOrGradeCourseListVO>> observable = apiService.getPlaylistGradeCourseList(gradeId, page, pageSize).map(new HttpResultFunc2<PlaylistAgeThemeOrGradeCourseListVO>());

        internetAffairs(observable, owner, observer);
    }

    //课程-查询Word课程
    public void getPlaylistWordAllList(String json, int pageSize, int start, final ZalneniaObserver<HttpListResult<PlaylistWordBean>> observer, LifecycleOwner owner) {

        // json is forwarded as a raw string. pageSize comes before start, the same order as
        // getPlaylistWordList below.
        Observable<HttpListResult<PlaylistWordBean>> observable = apiService.getPlaylistWordAllList(json, pageSize, start).map(new HttpResultFunc2<PlaylistWordBean>());

        internetAffairs(observable, owner, observer);
    }

    //课程-Word课程内点读
    public void getPlaylistWordList(String json, int pageSize, int start, final ZalneniaObserver<HttpListResult<PlaylistWordListVO>> observer, LifecycleOwner owner) {

        Observable<HttpListResult<PlaylistWordListVO>> observable = apiService.getPlaylistWordList(json, pageSize, start).map(new HttpResultFunc2<PlaylistWordListVO>());

        internetAffairs(observable, owner, observer);
    }

    //课程-Word课程封面
    public void getPlaylistWordCon(String contentId, final ZalneniaObserver<PlaylistWordConVO> observer, LifecycleOwner owner) {

        Observable<PlaylistWordConVO> observable = apiService.getPlaylistWordCon(contentId).map(new HttpResultFunc1<PlaylistWordConVO>());

        internetAffairs(observable, owner, observer);
    }

    //课程-Word课程PDF
    public void getPlaylistWordPdf(String contentId, final ZalneniaObserver<String> observer, LifecycleOwner owner) {

        // The PDF payload reaches the observer as a String.
        Observable<String> observable = apiService.getPlaylistWordPdf(contentId).map(new HttpResultFunc1<String>());

        internetAffairs(observable, owner, observer);
    }

    //家长版-第一次打开播放器后，选择关闭是否记忆/字幕-获取历史设置
    public void getPlayerSubtitleHistoryListData(final ZalneniaObserver<HttpListResult<SubtitleHistoryVO>> observer, LifecycleOwner owner) {
        // The observer receives the full list wrapper, not only its data.
        Observable<HttpListResult<SubtitleHistoryVO>> observableFirst = apiService.getPlayerSubtitleHistoryListData()
                .map(new HttpResultFunc2<SubtitleHistoryVO>());

        internetAffairs(observableFirst, owner, observer);
    }

    // ========== Getter Methods ==========

    public void getPopcornState(int id, ZalneniaObserver<PopcornGetEntity> subscriber) {
        // The request runs on the io scheduler and the subscriber is called on the main thread.
        // Because map sits upstream of observeOn, unwrapping the response also happens off the
        // main thread; moving observeOn above map would do that work on the main thread instead.
        // HttpResultFunc1 unwraps the response to the bare entity, so the subscriber receives a
        // PopcornGetEntity rather than an envelope. This form takes no LifecycleOwner and
        // subscribes directly.
        apiService.getPopcornState(id)
                .map(new HttpResultFunc1<PopcornGetEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void getProducts(String operatingPage, ZalneniaObserver<HttpListResult<ProductVO>> subscriber, LifecycleOwner receiver) {
        // HttpResultFunc2 yields HttpListResult<T>, so list endpoints deliver the list wrapper to
        // the subscriber rather than a plain List.
        Observable<HttpListResult<ProductVO>> observable = apiService.getProducts(operatingPage)
                .map(new HttpResultFunc2<ProductVO>());
        // No scheduler is set on this chain. The mapped observable, the receiver and the
        // subscriber are all handed to internetAffairs, which does the subscribing.
        internetAffairs(observable, receiver, subscriber);
    }

    /**
     * The token parameter shadows the field of the same name. The value supplied by the caller is
     * the one sent, not the field.
     */
    public void getPublishMomentConfigInfo(String token, String caller, String familyMainPageUrl, ZalneniaObserver<PublishMomentConfigInfoVO> subscriber, LifecycleOwner receiver) {
        Observable<PublishMomentConfigInfoVO> observable = apiService.getPublishMomentConfigInfo(token, caller, familyMainPageUrl)
                .map(new HttpResultFunc1<PublishMomentConfigInfoVO>());
        internetAffairs(observable, receiver, subscriber);
    }

    public void getQAUploadAuth(int pageNum, int type, String momentType, ZalneniaObserver<HttpListResult<MomentUploadAuthVO>> subscriber, LifecycleOwner receiver) {
        // The first argument is always UgcBizBody.ANSWER's type. Callers choose only the page,
        // type and moment type, never the business type.
        Observable<HttpListResult<MomentUploadAuthVO>> observable = apiService.getQAUploadAuth(UgcBizBody.ANSWER.getType(), pageNum, type, momentType)
                .map(new HttpResultFunc2<MomentUploadAuthVO>());
        internetAffairs(observable, receiver, subscriber);
    }

    public void getQaAnswerDetail(String id, String pageList, ZalneniaObserver<HttpResult<UgcQaAnswerDetailVO>> subscriber, LifecycleOwner receiver) {
        // HttpResultFunc3 keeps the HttpResult envelope, so the subscriber receives
        // HttpResult<UgcQaAnswerDetailVO> rather than the bare VO. The observer's type parameter
        // must match that.
        Observable<HttpResult<UgcQaAnswerDetailVO>> observable = apiService.getQaAnswerDetail(id, pageList)
                .map(new HttpResultFunc3<UgcQaAnswerDetailVO>());
        internetAffairs(observable, receiver, subscriber);
    }

    public void getQaThemeList(ZalneniaObserver<HttpListResult<QaThemeEntity>> subscriber, LifecycleOwner receiver) {
        Observable<HttpListResult<QaThemeEntity>> observable = apiService.getQaThemeList()
                .map(new HttpResultFunc2<QaThemeEntity>());
        internetAffairs(observable, receiver, subscriber);
    }

    public void getQueryAllData(ZalneniaObserver<QueryAllDataEntity> subscriber) {
        apiService.getQueryAllData()
                .map(new HttpResultFunc1<QueryAllDataEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void getQuestion(String mobile, int type, ZalneniaObserver<QuestionEntity> subscriber) {
        apiService.getQuestion(mobile, type)
                .map(new HttpResultFunc1<QuestionEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void getQuestionList(int type, String isDefault, String code, ZalneniaObserver<HttpListResult<QaQuestionEntity>> subscriber, LifecycleOwner receiver) {
        Observable<HttpListResult<QaQuestionEntity>> observable = apiService.getQuestionList(type, isDefault, code)
                .map(new HttpResultFunc2<QaQuestionEntity>());
        internetAffairs(observable, receiver, subscriber);
    }

    public void getQuickSongs(ZalneniaObserver<HttpListResult<QuickAudioEntity>> subscriber) {
        // This is a list endpoint delivered without a LifecycleOwner. It uses the same
        // io-to-main-thread order as the other direct-subscribe methods.
        apiService.getQuickSongs()
                .map(new HttpResultFunc2<QuickAudioEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void getQuickVideos(ZalneniaObserver<HttpListResult<QuickVideoEntity>> subscriber) {
        apiService.getQuickVideos()
                .map(new HttpResultFunc2<QuickVideoEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void getRcmdFamilyList(ZalneniaObserver<HttpListResult<FamilyMomentRcmdVO>> subscriber, LifecycleOwner receiver) {
        Observable<HttpListResult<FamilyMomentRcmdVO>> observable = apiService.getRcmdFamilyList()
                .map(new HttpResultFunc2<FamilyMomentRcmdVO>());
        internetAffairs(observable, receiver, subscriber);
    }

    public void getRcmdGrowthMomentList(ZalneniaObserver<HttpListResult<UgcMomentRcmdVO>> subscriber, LifecycleOwner receiver) {
        Observable<HttpListResult<UgcMomentRcmdVO>> observable = apiService.getRcmdGrowthMomentList()
                .map(new HttpResultFunc2<UgcMomentRcmdVO>());
        internetAffairs(observable, receiver, subscriber);
    }

    public void getRecommendChanMoreFeedDataList(String mobileNo, int type, int productType, int deviceType, ZalneniaObserver<HttpListResult<FeedVideoEntity>> subscriber, LifecycleOwner receiver) {
        Observable<HttpListResult<FeedVideoEntity>> observable = apiService.getRecommendChanMoreFeedDataList(type, productType, deviceType)
                .map(new HttpResultFunc2<FeedVideoEntity>());
        internetAffairs(observable, receiver, subscriber);
    }

    public void getRecommendIpListByAge(int age, int sortType, ZalneniaObserver<HttpListResult<ParentAnimationEntity>> subscriber, LifecycleOwner receiver) {
        Observable<HttpListResult<ParentAnimationEntity>> observable = apiService.getRecommendIpListByAge(age, sortType)
                .map(new HttpResultFunc2<ParentAnimationEntity>());
        internetAffairs(observable, receiver, subscriber);
    }

    public void getRecommendIpListByLevel(String pageList, int pageSize, ZalneniaObserver<HttpListResult<ParentAnimationEntity>> subscriber, LifecycleOwner receiver) {
        Observable<HttpListResult<ParentAnimationEntity>> observable = apiService.getRecommendIpListByLevel(pageList, pageSize)
                .map(new HttpResultFunc2<ParentAnimationEntity>());
        internetAffairs(observable, receiver, subscriber);
    }

    public void getRecommendListData(int inLib, int ts, ZalneniaObserver<PlayerIpRcmdAreaVO> subscriber, LifecycleOwner receiver) {
        // HttpResultFunc1 unwraps to a single PlayerIpRcmdAreaVO even though the call is a
        // recommendation list, so the subscriber works with one area object.
        Observable<PlayerIpRcmdAreaVO> observable = apiService.getRecommendListData(inLib, ts)
                .map(new HttpResultFunc1<PlayerIpRcmdAreaVO>());
        internetAffairs(observable, receiver, subscriber);
    }

    public void getRecommendListenData(int level, int productType, String ts, String inLib, String age, ZalneniaObserver<TodayRecommendListenEntity> subscriber) {
        apiService.getRecommendListenData(level, productType, ts, inLib, age)
                .map(new HttpResultFunc1<TodayRecommendListenEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void getRecommendMovieData(int level, int type, ZalneniaObserver<PlayerFilmRcmdAreaVO> subscriber, LifecycleOwner receiver) {
        Observable<PlayerFilmRcmdAreaVO> observable = apiService.getRecommendMovieData(level, type)
                .map(new HttpResultFunc1<PlayerFilmRcmdAreaVO>());
        internetAffairs(observable, receiver, subscriber);
    }

    public void getRecommendPackageData(int level, ZalneniaObserver<PlayerPackRcmdAreaVO> subscriber, LifecycleOwner receiver) {
        Observable<PlayerPackRcmdAreaVO> observable = apiService.getRecommendPackageData(level)
                .map(new HttpResultFunc1<PlayerPackRcmdAreaVO>());
        internetAffairs(observable, receiver, subscriber);
    }

    public void getRecommendReviewData(int level, String ageGroup, ZalneniaObserver<TodayRecommendV2Entity> subscriber, LifecycleOwner receiver) {
        Observable<TodayRecommendV2Entity> observable = apiService.getRecommendReviewData(level, ageGroup)
                .map(new HttpResultFunc1<TodayRecommendV2Entity>());
        internetAffairs(observable, receiver, subscriber);
    }

    public void getRedPrizeList(ZalneniaObserver<ArRedActiveEntity> subscriber) {
        apiService.getRedPrizeList()
                .map(new HttpResultFunc1<ArRedActiveEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void getRtcRecordUrl(String id, ZalneniaObserver<RtcRecordUrlEntity> subscriber, LifecycleOwner receiver) {
        Observable<RtcRecordUrlEntity> observable = apiService.getRtcRecordUrl(id)
                .map(new HttpResultFunc1<RtcRecordUrlEntity>());
        internetAffairs(observable, receiver, subscriber);
    }

    public void getScreeningList(ZalneniaObserver<ScreeningEntity> subscriber) {
        apiService.getScreeningList()
                .map(new HttpResultFunc1<ScreeningEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void getSearchCount(String pageList, String type, int pageSize, ZalneniaObserver<SearchCountEntity> subscriber, LifecycleOwner receiver) {
        Observable<SearchCountEntity> observable = apiService.getSearchCount(pageList, type, pageSize)
                .map(new HttpResultFunc1<SearchCountEntity>());
        internetAffairs(observable, receiver, subscriber);
    }

    public void getSendLogOss(ZalneniaObserver<LogOssEntity> subscriber) {
        apiService.getSendLogOss()
                .map(new HttpResultFunc1<LogOssEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void getServiceInfo(ZalneniaObserver<SettingServiceInfo> subscriber) {
        apiService.getServiceInfo()
                .map(new HttpResultFunc1<SettingServiceInfo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void getSetting(ZalneniaObserver<SettingEntity> subscriber) {
        apiService.getSetting()
                .map(new HttpResultFunc1<SettingEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void getShortUrl(String mobile, ZalneniaObserver<ShortUrlEntity> subscriber) {
        // A new map is built on every call. The mobile argument is sent under the key "longUrl",
        // so whatever the caller passes here is the URL to shorten.
        HashMap<String, String> mapParams = new HashMap<>();
        mapParams.put("longUrl", mobile);
        apiService.getShortUrl(mapParams)
                .map(new HttpResultFunc1<ShortUrlEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void getShortcutSongs(String page, ZalneniaObserver<List<FamilyStageEntity.StageVOSBean.SubVOSBean>> subscriber) {
        // HttpResultFunc with no suffix yields List<T>, here a plain List of SubVOSBean, with no
        // HttpListResult wrapper around it.
        apiService.getShortcutSongs(page)
                .map(new HttpResultFunc<FamilyStageEntity.StageVOSBean.SubVOSBean>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void getShortcutVideos(String page, ZalneniaObserver<List<FamilyStageEntity.StageVOSBean.SubVOSBean>> subscriber) {
        apiService.getShortcutVideos(page)
                .map(new HttpResultFunc<FamilyStageEntity.StageVOSBean.SubVOSBean>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void getSingEpisode(int type, ZalneniaObserver<SingEpisodeEntity> subscriber, LifecycleOwner receiver) {
        // subscribeOn is applied before the hand-off. In RxJava the subscribeOn nearest the source
        // decides where subscription happens, so any scheduler added later by internetAffairs
        // cannot move this request off the io scheduler.
        Observable<SingEpisodeEntity> observable = apiService.getSingEpisode(type)
                .map(new HttpResultFunc1<SingEpisodeEntity>())
                .subscribeOn(Schedulers.io());
        internetAffairs(observable, receiver, subscriber);
    }

    public void getSingEpisodeList(int caller, int pageParam, ZalneniaObserver<List<SingEpisodeEntity>> subscriber, LifecycleOwner receiver) {
        // This sends the instance field token, not a value supplied by the caller. Whatever the
        // field holds when the call is made goes out with the request.
        Observable<List<SingEpisodeEntity>> observable = apiService.getSingEpisodeList(token, caller, pageParam)
                .map(new HttpResultFunc<SingEpisodeEntity>())
                .subscribeOn(Schedulers.io());
        internetAffairs(observable, receiver, subscriber);
    }

    public void getSingPkgList(int id, ZalneniaObserver<List<SingPkgEntity>> subscriber, LifecycleOwner receiver) {
        Observable<List<SingPkgEntity>> observable = apiService.getSingPkgList(id)
                .map(new HttpResultFunc<SingPkgEntity>())
                .subscribeOn(Schedulers.io());
        internetAffairs(observable, receiver, subscriber);
    }

    public void getSingPlayUrl(int pageList, ZalneniaObserver<SingPlayUrlEntity> subscriber, LifecycleOwner receiver) {
        // As in getSingEpisodeList, the request carries the token field rather than a parameter.
        Observable<SingPlayUrlEntity> observable = apiService.getSingPlayUrl(token, pageList)
                .map(new HttpResultFunc1<SingPlayUrlEntity>())
                .subscribeOn(Schedulers.io());
        internetAffairs(observable, receiver, subscriber);
    }

    public void getGalneRexAuth(ZalneniaObserver<HttpResult<WarrantEntity>> subscriber) {
        // This is the only method with no map step. The subscriber gets the HttpResult envelope
        // exactly as ApiService emits it and must read the payload out of it itself.
        apiService.getGalneRexAuth()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void getSmsCode(String mobile, int type, ZalneniaObserver<MsgInfo> subscriber) {
        // The map holds only Strings, so type goes through String.valueOf; for example, 2 is sent
        // as "2". A new map is built on every call.
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("mobile", mobile);
        mapParams.put("type", String.valueOf(type));
        apiService.getSmsCode(mapParams)
                .map(new HttpResultFunc1<MsgInfo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void getSongHomeData(int dubbingType, ZalneniaObserver<List<HomeDataEntity>> subscriber, LifecycleOwner receiver) {
        // The first argument is always 4. Only dubbingType comes from the caller.
        Observable<List<HomeDataEntity>> observable = apiService.getSongHomeData(4, dubbingType)
                .map(new HttpResultFunc<HomeDataEntity>());
        internetAffairs(observable, receiver, subscriber);
    }

    public void getSongList(String pkgId, int user, ZalneniaObserver<List<AudioSongEntity>> subscriber, LifecycleOwner receiver) {
        Observable<List<AudioSongEntity>> observable = apiService.getSongList(pkgId, user)
                .map(new HttpResultFunc<AudioSongEntity>())
                .subscribeOn(Schedulers.io());
        internetAffairs(observable, receiver, subscriber);
    }

    public void getSongsByMyLike(int type, int ts, String pageSize, ZalneniaObserver<HttpListResult<AudioSongEntity>> subscriber, LifecycleOwner receiver) {
        // This sends the token field, and the page size goes out as the String the caller passes.
        Observable<HttpListResult<AudioSongEntity>> observable = apiService.getSongsByMyLike(token, type, ts, pageSize)
                .map(new HttpResultFunc2<AudioSongEntity>())
                .subscribeOn(Schedulers.io());
        internetAffairs(observable, receiver, subscriber);
    }

    public void getSongsByTopicV2(int topicId, int pageNum, int distinct, int type, ZalneniaObserver<HttpListResult<AudioSongEntity>> subscriber, LifecycleOwner receiver) {
        // Despite the V2 name, this is backed by getSongsByTopic. The arguments keep the order
        // topicId, pageNum, distinct, type.
        Observable<HttpListResult<AudioSongEntity>> observable = apiService.getSongsByTopic(topicId, pageNum, distinct, type)
                .map(new HttpResultFunc2<AudioSongEntity>())
                .subscribeOn(Schedulers.io());
        internetAffairs(observable, receiver, subscriber);
    }

    public void getSpanIpIntroduce(int languageType, ZalneniaObserver<ConPackageByIdEntity> subscriber) {
        apiService.getSpanIpIntroduce(languageType)
                .map(new HttpResultFunc1<ConPackageByIdEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void getSpanIpList(int languageType, ZalneniaObserver<List<EpisodeEntity>> subscriber) {
        apiService.getSpanIpList(languageType)
                .map(new HttpResultFunc<EpisodeEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void getSssBannerListData(ZalneniaObserver<HttpListResult<SssBannerEntity>> subscriber, LifecycleOwner receiver) {
        Observable<HttpListResult<SssBannerEntity>> observable = apiService.getSssBannerListData()
                .map(new HttpResultFunc2<SssBannerEntity>());
        internetAffairs(observable, receiver, subscriber);
    }

    public void getSssIpDetail(int languageType, ZalneniaObserver<IpDetailEntity> subscriber) {
        apiService.getSssIpDetail(languageType)
                .map(new HttpResultFunc1<IpDetailEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void getStar(String id, String systemTime, GetStarBody body, ZalneniaObserver<StarEntity> subscriber) {
        apiService.getStar(id, systemTime, body)
                .map(new HttpResultFunc1<StarEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void getStarCount(ZalneniaObserver<EnCourseStarEntity> subscriber) {
        apiService.getStarCount()
                .map(new HttpResultFunc1<EnCourseStarEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void getStrategyGuideDetail(String tagIds, ZalneniaObserver<StrategyGuideDetailEntity> subscriber, LifecycleOwner receiver) {
        Observable<StrategyGuideDetailEntity> observable = apiService.getStrategyGuideDetail(tagIds)
                .map(new HttpResultFunc1<StrategyGuideDetailEntity>());
        internetAffairs(observable, receiver, subscriber);
    }

    public void getStrategyPublishUploadAuth(int to, int pageSize, String pageNum, ZalneniaObserver<HttpListResult<MomentUploadAuthVO>> subscriber, LifecycleOwner receiver) {
        Observable<HttpListResult<MomentUploadAuthVO>> observable = apiService.getStrategyPublishUploadAuth(to, pageSize, pageNum)
                .map(new HttpResultFunc2<MomentUploadAuthVO>());
        internetAffairs(observable, receiver, subscriber);
    }

    public void getSubtitleIpListByLevel(String pageList, int pageSize, ZalneniaObserver<HttpListResult<ParentAnimationEntity>> subscriber, LifecycleOwner receiver) {
        Observable<HttpListResult<ParentAnimationEntity>> observable = apiService.getSubtitleIpListByLevel(pageList, pageSize)
                .map(new HttpResultFunc2<ParentAnimationEntity>());
        internetAffairs(observable, receiver, subscriber);
    }

    public void getSunDayStar(String id, String goodsId, GetStarBody body, ZalneniaObserver<StarEntity> subscriber) {
        apiService.getSunDayStar(id, goodsId, body)
                .map(new HttpResultFunc1<StarEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void getSweepCode(int type, String caller, String type1, ZalneniaObserver<HttpResult<ScanResultEntity>> subscriber) {
        // The ApiService call takes caller, type1, type in that order, which differs from this
        // method's own parameter order. When either signature changes, keep the two aligned so the
        // int type and the two Strings do not swap positions.
        apiService.getSweepCode(caller, type1, type)
                .map(new HttpResultFunc3<ScanResultEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void getTextRecord(int pageNum, int pageSize, ZalneniaObserver<HttpListResult<TextRecordEntity>> subscriber) {
        apiService.getTextRecord(pageNum, pageSize)
                .map(new HttpResultFunc2<TextRecordEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void getThemeScreenConditionData(ZalneniaObserver<HttpListResult<ClassScreenEntity>> subscriber) {
        // This is backed by the En variant of the service call, getEnThemeScreenConditionData,
        // even though this method's name has no En prefix.
        apiService.getEnThemeScreenConditionData()
                .map(new HttpResultFunc2<ClassScreenEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void getToMakeAnAppointment(ToMakeAnAppointmentEntity entity, ZalneniaObserver<TwistedEggDressEntity> subscriber) {
        // The appointment result is unwrapped as a TwistedEggDressEntity, so the subscriber's type
        // must stay TwistedEggDressEntity to match what HttpResultFunc1 produces.
        apiService.getToMakeAnAppointment(entity)
                .map(new HttpResultFunc1<TwistedEggDressEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void getTodayRecommendData(int type, String caller, String type1, String inLib, String pageParam, ZalneniaObserver<TodayRecommendV2Entity> subscriber) {
        apiService.getTodayRecommendData(type, caller, type1, inLib, pageParam)
                .map(new HttpResultFunc1<TodayRecommendV2Entity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void getTodayRecommendDataNew(int fileType, String fileName, String filePath, ZalneniaObserver<TodayRecommendV2Entity> subscriber, LifecycleOwner receiver) {
        Observable<TodayRecommendV2Entity> observable = apiService.getTodayRecommendDataNew(fileType, fileName, filePath)
                .map(new HttpResultFunc1<TodayRecommendV2Entity>());
        internetAffairs(observable, receiver, subscriber);
    }

    public void getTopList(int pageNum, int pageSize, ZalneniaObserver<WeekTopInfo> subscriber) {
        apiService.getTopList(pageNum, pageSize)
                .map(new HttpResultFunc1<WeekTopInfo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void getTwistedEggData(TwistedEggRequestEntity entity, ZalneniaObserver<TwistedEggEntity> subscriber) {
        apiService.getTwistedEggData(entity)
                .map(new HttpResultFunc1<TwistedEggEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void getUGCDubMore(String mobile, ZalneniaObserver<HttpListResult<PlayerBcWkRecVO>> subscriber, LifecycleOwner receiver) {
        Observable<HttpListResult<PlayerBcWkRecVO>> observable = apiService.getUGCDubMore(mobile)
                .map(new HttpResultFunc2<PlayerBcWkRecVO>());
        internetAffairs(observable, receiver, subscriber);
    }

    public void getUGCWkList(String mobile, int caller, int pageParam, ZalneniaObserver<HttpListResult<PlayerBcWkRecVO>> subscriber, LifecycleOwner receiver) {
        Observable<HttpListResult<PlayerBcWkRecVO>> observable = apiService.getUGCWkList(mobile, caller, pageParam)
                .map(new HttpResultFunc2<PlayerBcWkRecVO>());
        internetAffairs(observable, receiver, subscriber);
    }

    public void getUgcCollState(String targetId, String sourceId, ZalneniaObserver<UgcStateEntity> subscriber, LifecycleOwner receiver) {
        Observable<UgcStateEntity> observable = apiService.getUgcCollState(targetId, sourceId)
                .map(new HttpResultFunc1<UgcStateEntity>());
        internetAffairs(observable, receiver, subscriber);
    }

    public void getUgcCommentList(String caller, String userId, String productType, ZalneniaObserver<HttpListResult<UgcCommentEntity>> subscriber, LifecycleOwner receiver) {
        Observable<HttpListResult<UgcCommentEntity>> observable = apiService.getUgcCommentList(caller, userId, productType)
                .map(new HttpResultFunc2<UgcCommentEntity>());
        internetAffairs(observable, receiver, subscriber);
    }

    /**
     * The token parameter shadows the field, and the caller's value is sent.
     */
    public void getUgcFamDetail(String token, ZalneniaObserver<UgcFamDetailVO> subscriber, LifecycleOwner receiver) {
        Observable<UgcFamDetailVO> observable = apiService.getUgcFamDetail(token)
                .map(new HttpResultFunc1<UgcFamDetailVO>());
        internetAffairs(observable, receiver, subscriber);
    }

    public void getUgcGuideCollList(String userId, ZalneniaObserver<HttpListResult<UgcGuideLikeCollListVO>> observer, LifecycleOwner lifecycleOwner) {
        internetAffairs(apiService.getUgcGuideCollectList(userId)
                .map(new HttpResultFunc2<UgcGuideLikeCollListVO>()), lifecycleOwner, observer);
    }

    public void getUgcGuideLikeList(String userId, ZalneniaObserver<HttpListResult<UgcGuideLikeCollListVO>> observer, LifecycleOwner lifecycleOwner) {
        internetAffairs(apiService.getUgcGuideLikeList(userId)
                .map(new HttpResultFunc2<UgcGuideLikeCollListVO>()), lifecycleOwner, observer);
    }

    public void getUgcGuideList(String code, String id, String addr, ZalneniaObserver<HttpListResult<UgcGuideListVO>> observer, LifecycleOwner lifecycleOwner) {
        internetAffairs(apiService.getUgcGuideList(code, id, addr)
                .map(new HttpResultFunc2<UgcGuideListVO>()), lifecycleOwner, observer);
    }

    public void getUgcLikeState(String ugcId, String userId, ZalneniaObserver<UgcStateEntity> observer, LifecycleOwner lifecycleOwner) {
        internetAffairs(apiService.getUgcLikeState(ugcId, userId)
                .map(new HttpResultFunc1<UgcStateEntity>()), lifecycleOwner, observer);
    }

    public void getUgcMyQaAnswerList(String userId, String addr, ZalneniaObserver<HttpListResult<UgcQaAnswerListVO>> observer, LifecycleOwner lifecycleOwner) {
        internetAffairs(apiService.getUgcMyQaAnswerList(userId, addr)
                .map(new HttpResultFunc2<UgcQaAnswerListVO>()), lifecycleOwner, observer);
    }

    public void getUgcMyQaQuestionList(String userId, String question_status, ZalneniaObserver<HttpListResult<UgcQaQuestionListVO>> observer, LifecycleOwner lifecycleOwner) {
        internetAffairs(apiService.getUgcMyQaQuestionList(userId, question_status)
                .map(new HttpResultFunc2<UgcQaQuestionListVO>()), lifecycleOwner, observer);
    }

    public void getUgcQaAggrAnswerList(String questionId, String keyword, String addr, ZalneniaObserver<HttpListResult<UgcQaAnswerVO>> observer, LifecycleOwner lifecycleOwner) {
        internetAffairs(apiService.getUgcQaAggrAnswerList(questionId, keyword, addr)
                .map(new HttpResultFunc2<UgcQaAnswerVO>()), lifecycleOwner, observer);
    }

    public void getUgcQaAnswerCollList(String userId, ZalneniaObserver<HttpListResult<UgcQaAnswerLikeCollListVO>> observer, LifecycleOwner lifecycleOwner) {
        internetAffairs(apiService.getUgcQaAnswerCollList(userId)
                .map(new HttpResultFunc2<UgcQaAnswerLikeCollListVO>()), lifecycleOwner, observer);
    }

    public void getUgcQaAnswerLikeList(String userId, ZalneniaObserver<HttpListResult<UgcQaAnswerLikeCollListVO>> observer, LifecycleOwner lifecycleOwner) {
        internetAffairs(apiService.getUgcQaAnswerLikeList(userId)
                .map(new HttpResultFunc2<UgcQaAnswerLikeCollListVO>()), lifecycleOwner, observer);
    }

    public void getUgcQaAnswerList(String questionId, String addr, ZalneniaObserver<HttpListResult<UgcQaAnswerVO>> observer, LifecycleOwner lifecycleOwner) {
        internetAffairs(apiService.getUgcQaAnswerList(questionId, addr)
                .map(new HttpResultFunc2<UgcQaAnswerVO>()), lifecycleOwner, observer);
    }

    /**
     * HttpResultFunc3 keeps the HttpResult wrapper, so the observer sees the whole envelope rather
     * than just the detail object.
     */
    public void getUgcQaDetail(String id, ZalneniaObserver<HttpResult<UgcQaDetailVO>> observer, LifecycleOwner lifecycleOwner) {
        internetAffairs(apiService.getUgcQaDetail(id)
                .map(new HttpResultFunc3<UgcQaDetailVO>()), lifecycleOwner, observer);
    }

    public void getUgcQaQuestionAll(int pageNumber, int pageSize, ZalneniaObserver<HttpListResult<QuestionContentEntity>> observer, LifecycleOwner lifecycleOwner) {
        internetAffairs(apiService.getUgcQaQuestionAll(pageNumber, pageSize)
                .map(new HttpResultFunc2<QuestionContentEntity>()), lifecycleOwner, observer);
    }

    public void getUgcReplyList(String topId, String commentRole, String addr, ZalneniaObserver<HttpListResult<UgcReplyEntity>> observer, LifecycleOwner lifecycleOwner) {
        internetAffairs(apiService.getUgcReplyList(topId, commentRole, addr)
                .map(new HttpResultFunc2<UgcReplyEntity>()), lifecycleOwner, observer);
    }

    /**
     * No LifecycleOwner is taken, so this subscription is not tied to any screen lifecycle here.
     * The observer gets callbacks as long as it stays subscribed.
     */
    public void getUploadVideoAuth(String videoName, String videoTitle, String tags, String description, int userId, ZalneniaObserver<UploadEntity> observer) {
        apiService.getUploadVideoAuth(videoName, videoTitle, tags, description, userId)
                .map(new HttpResultFunc1<UploadEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getUserAttr(int id, ZalneniaObserver<UserAttrEntity> observer, LifecycleOwner lifecycleOwner) {
        // An id of 0 picks the overload with no id argument. Any other value, negative ones
        // included, is sent as the id.
        if (id == 0) {
            internetAffairs(apiService.getUserAttr()
                    .map(new HttpResultFunc1<UserAttrEntity>()), lifecycleOwner, observer);
        } else {
            internetAffairs(apiService.getUserAttr(id)
                    .map(new HttpResultFunc1<UserAttrEntity>()), lifecycleOwner, observer);
        }
    }

    public void getUserInfo(String userId, ZalneniaObserver<BindUserInfo> observer) {
        apiService.getUserInfo(userId)
                .map(new HttpResultFunc1<BindUserInfo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getUserPlanPopup(int id, ZalneniaObserver<PlanPopupEntity> observer, LifecycleOwner lifecycleOwner) {
        internetAffairs(apiService.getUserPlanPopup(id)
                .map(new HttpResultFunc1<PlanPopupEntity>()), lifecycleOwner, observer);
    }

    public void getUserSVip(String id, ZalneniaObserver<Integer> observer) {
        apiService.getUserSVip(id)
                .map(new HttpResultFunc1<Integer>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Uses HttpResultFunc3, so the observer receives HttpResult<UserDeviceEntity> and not the bare
     * entity.
     */
    public void getUserUdInfo(String userId, ZalneniaObserver<HttpResult<UserDeviceEntity>> observer, LifecycleOwner lifecycleOwner) {
        internetAffairs(apiService.getUserUdInfo(userId)
                .map(new HttpResultFunc3<UserDeviceEntity>()), lifecycleOwner, observer);
    }

    public void getVideoCollectList(int pageNumber, int pageSize, int albumType, ZalneniaObserver<HttpListResult<CollectEntity>> observer, LifecycleOwner lifecycleOwner) {
        // This chain already has subscribeOn(Schedulers.io()) before it is handed to
        // internetAffairs, unlike its sibling methods.
        internetAffairs(apiService.getVideoCollectList(pageNumber, pageSize, albumType)
                .map(new HttpResultFunc2<CollectEntity>()).subscribeOn(Schedulers.io()), lifecycleOwner, observer);
    }

    /**
     * paramUrl only chooses which server the "VIDEO_DOWNLOAD_AUTH" domain points to. It is not
     * passed to the request.
     */
    public void getVideoFenbeDor(int versionId, int videoId, int definition, String userId, int accountType, String paramUrl, int bitRate, ZalneniaObserver<HttpResult<PlayAuthEntity>> observer) {
        // With an empty paramUrl, no request is made and the observer gets no callback at all.
        if (TextUtil.isEmpty(paramUrl)) {
            return;
        }
        // This order matters because "DNSIP" and "LocalIP" both contain "IP". If the generic "IP"
        // test ran first, it would send both of them to the fast server.
        if (paramUrl.contains("DNSIP")) {
            RetrofitUrlManager.getInstance().putDomain("VIDEO_DOWNLOAD_AUTH", _http_server);
        } else if (paramUrl.contains("LocalIP")) {
            RetrofitUrlManager.getInstance().putDomain("VIDEO_DOWNLOAD_AUTH", _config_http_server);
        } else if (paramUrl.contains("fast") || paramUrl.contains("IP")) {
            RetrofitUrlManager.getInstance().putDomain("VIDEO_DOWNLOAD_AUTH", _fast_http_server);
        }
        // There is no map step, so the observer receives the raw HttpResult<PlayAuthEntity> as the
        // service returns it.
        apiService.getVideoFenbeDor(versionId, videoId, definition, userId, accountType, bitRate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * isDnsIpServer == true selects _fast_http_server, not _http_server. The domain is written to
     * the shared RetrofitUrlManager before each request, so concurrent callers can overwrite each
     * other's choice.
     */
    public void getVideoListByIp(boolean isDnsIpServer, int addr, int pageNumber, int pageSize, int orderType, ZalneniaObserver<List<EpisodeEntity>> observer) {
        if (isDnsIpServer) {
            Log.i("getVideoListByIp", "_fast_http_server = " + _fast_http_server);
            RetrofitUrlManager.getInstance().putDomain("DRAMA_LIST", _fast_http_server);
        } else {
            Log.i("getVideoListByIp", "_http_server = " + _http_server);
            RetrofitUrlManager.getInstance().putDomain("DRAMA_LIST", _http_server);
        }
        apiService.getVideoListByIp(addr, pageNumber, pageSize, orderType)
                .map(new HttpResultFunc<EpisodeEntity>()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getVocabulary(int stage, int pageNumber, int pageSize, ZalneniaObserver<HttpListResult<VocalbularyEntity>> observer) {
        apiService.getVocabulary(stage, pageNumber, pageSize)
                .map(new HttpResultFunc2<VocalbularyEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getWordAllCon(ZalneniaObserver<WordCardAllConEntity> observer, LifecycleOwner lifecycleOwner) {
        internetAffairs(apiService.getWordAllCon()
                .map(new HttpResultFunc1<WordCardAllConEntity>()), lifecycleOwner, observer);
    }

    public void getWordAllDramas(String userId, String id, int addr, String keyword, ZalneniaObserver<HttpListResult<WordCardWordsEntity>> observer, LifecycleOwner lifecycleOwner) {
        internetAffairs(apiService.getWordAllDramas(userId, id, addr, keyword)
                .map(new HttpResultFunc2<WordCardWordsEntity>()), lifecycleOwner, observer);
    }

    public void getWordAllWords(String code, String id, int addr, String keyword, ZalneniaObserver<HttpListResult<WordCardAllListEntity>> observer, LifecycleOwner lifecycleOwner) {
        internetAffairs(apiService.getWordAllWords(code, id, addr, keyword)
                .map(new HttpResultFunc2<WordCardAllListEntity>()), lifecycleOwner, observer);
    }

    public void getWordCollCon(ZalneniaObserver<WordCardCollEntity> observer, LifecycleOwner lifecycleOwner) {
        internetAffairs(apiService.getWordCollCon()
                .map(new HttpResultFunc1<WordCardCollEntity>()), lifecycleOwner, observer);
    }

    public void getWordCollList(String code, String id, String addr, ZalneniaObserver<HttpListResult<WordCardEntity>> observer, LifecycleOwner lifecycleOwner) {
        internetAffairs(apiService.getWordCollList(code, id, addr)
                .map(new HttpResultFunc2<WordCardEntity>()), lifecycleOwner, observer);
    }

    public void getWordCustomCon(ZalneniaObserver<HttpListResult<WordCardConEntity>> observer, LifecycleOwner lifecycleOwner) {
        internetAffairs(apiService.getWordCustomCon()
                .map(new HttpResultFunc2<WordCardConEntity>()), lifecycleOwner, observer);
    }

    public void getWordCustomWords(String code, ZalneniaObserver<HttpListResult<WordCardWordsEntity>> observer, LifecycleOwner lifecycleOwner) {
        internetAffairs(apiService.getWordCustomWords(code)
                .map(new HttpResultFunc2<WordCardWordsEntity>()), lifecycleOwner, observer);
    }

    public void getWordDetail(String code, ZalneniaObserver<WordCardDetailEntity> observer, LifecycleOwner lifecycleOwner) {
        internetAffairs(apiService.getWordDetail(code)
                .map(new HttpResultFunc1<WordCardDetailEntity>()), lifecycleOwner, observer);
    }

    public void getWordPhaseCon(ZalneniaObserver<HttpListResult<WordCardConEntity>> observer, LifecycleOwner lifecycleOwner) {
        internetAffairs(apiService.getWordPhaseCon()
                .map(new HttpResultFunc2<WordCardConEntity>()), lifecycleOwner, observer);
    }

    public void getWordPhaseWords(String code, ZalneniaObserver<HttpListResult<WordCardWordsEntity>> observer, LifecycleOwner lifecycleOwner) {
        internetAffairs(apiService.getWordPhaseWords(code)
                .map(new HttpResultFunc2<WordCardWordsEntity>()), lifecycleOwner, observer);
    }

    public void getWordThisData(int wordId, ZalneniaObserver<WordThisEntity> observer) {
        apiService.getWordThisData(wordId)
                .map(new HttpResultFunc1<WordThisEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * The request object is passed to the service as given. Nothing here checks it or fills it in.
     */
    public void getWords(WordsRequest request, ZalneniaObserver<HttpListResult<WordsEntity>> observer) {
        apiService.getWords(request)
                .map(new HttpResultFunc2<WordsEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getWorkDetail(String workId, ZalneniaObserver<BcWkDetailVO> observer, LifecycleOwner lifecycleOwner) {
        internetAffairs(apiService.getWorkDetail(workId)
                .map(new HttpResultFunc1<BcWkDetailVO>()), lifecycleOwner, observer);
    }

    public void getWxContract(ZalneniaObserver<Boolean> observer, LifecycleOwner lifecycleOwner) {
        internetAffairs(apiService.getWxContract()
                .map(new HttpResultFunc1<Boolean>()), lifecycleOwner, observer);
    }

    /**
     * These three callers take no LifecycleOwner and always pass null to internetAffairs.
     */
    public void getXunTingRcmd(int addr, int isKeyword, ZalneniaObserver<HttpListResult<AppListenVO>> observer) {
        internetAffairs(apiService.getXunTingRcmd(addr, isKeyword)
                .map(new HttpResultFunc2<AppListenVO>()), null, observer);
    }

    public void getXunTingRcmdV2(ZalneniaObserver<AppListenRcmdSumVO> observer) {
        internetAffairs(apiService.getXunTingRcmdV2()
                .map(new HttpResultFunc1<AppListenRcmdSumVO>()), null, observer);
    }

    public void getXunTingReport(String userId, String keyword, ZalneniaObserver<HttpListResult<AppListenVO>> observer) {
        internetAffairs(apiService.getXunTingReport(userId, keyword)
                .map(new HttpResultFunc2<AppListenVO>()), null, observer);
    }

    public void hasFreeVip(String userId, ZalneniaObserver<MsgInfo> observer) {
        apiService.hasFreeVip(userId)
                .map(new HttpResultFunc1<MsgInfo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void hasRecord(int stage, String userId, ZalneniaObserver<AppGrowthPhasePopupVO> observer, LifecycleOwner lifecycleOwner) {
        internetAffairs(apiService.hasRecord(stage, userId)
                .map(new HttpResultFunc1<AppGrowthPhasePopupVO>()), lifecycleOwner, observer);
    }

    public void isCloudCinema(int pushId, ZalneniaObserver<Boolean> observer) {
        apiService.isCloudCinema(pushId)
                .map(new HttpResultFunc1<Boolean>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void judgeAccompany(int appType, int songId, ZalneniaObserver<SingBindEntity> observer) {
        // Besides the caller's arguments, this sends the static _version.
        apiService.judgeAccompany(appType, songId, _version)
                .map(new HttpResultFunc1<SingBindEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void listenSheetAddOne(String userId, int playlistType, int stringId, int appType, ZalneniaObserver<MsgInfo> observer, LifecycleOwner lifecycleOwner) {
        // The ListenSheetOperateVO constructor takes (playlistType, stringId, userId, appType),
        // which is not the order of this method's parameters. Keep it that way when editing either
        // side.
        internetAffairs(apiService.listenSheetAddOne(new ListenSheetOperateVO(playlistType, stringId, userId, appType))
                .map(new HttpResultFunc1<MsgInfo>()), lifecycleOwner, observer);
    }

    public void listenSheetDeleteOne(String userId, int playlistType, int stringId, int appType, ZalneniaObserver<MsgInfo> observer, LifecycleOwner lifecycleOwner) {
        // The value object has the same field order as in listenSheetAddOne. Only the service
        // endpoint differs.
        internetAffairs(apiService.listenSheetdeleteOne(new ListenSheetOperateVO(playlistType, stringId, userId, appType))
                .map(new HttpResultFunc1<MsgInfo>()), lifecycleOwner, observer);
    }

    public void loadMoreParentStrategyHomeData(String userId, int stage, int page, ZalneniaObserver<HttpListResult<StrategySectionListEntity>> observer, LifecycleOwner lifecycleOwner) {
        internetAffairs(apiService.loadMoreParentStrategyHomeData(userId, stage, page)
                .map(new HttpResultFunc2<StrategySectionListEntity>()), lifecycleOwner, observer);
    }

    public void logout(String userId, ZalneniaObserver<MsgInfo> observer) {
        apiService.logout(userId)
                .map(new HttpResultFunc1<MsgInfo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void mobileLogin(String mobile, String verifyCode, String userId, ZalneniaObserver<LoginUserInfo> observer) {
        // The keys "mobile" and "verifyCode" are passed to the service as given. A null argument
        // is still put into the HashMap as a null value.
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("verifyCode", verifyCode);
        apiService.mobileLogin(map, userId)
                .map(new HttpResultFunc1<LoginUserInfo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void mobileModify(String userId, String mobile, String verifyCode, ZalneniaObserver<MsgInfo> observer) {
        // These are the same two keys as in mobileLogin. Here userId comes first in the service
        // call and the map comes second.
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("verifyCode", verifyCode);
        apiService.mobileModify(userId, map)
                .map(new HttpResultFunc1<MsgInfo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void modifyMainDevice(ModifyReq modifyReq, ZalneniaObserver<HttpResult<MsgInfo>> observer, LifecycleOwner lifecycleOwner) {
        internetAffairs(apiService.modifyMainDevice(modifyReq)
                .map(new HttpResultFunc3<MsgInfo>()), lifecycleOwner, observer);
    }

    public void modifyParentInfo(String nickname, String role, String sign, String avatar, ZalneniaObserver<MsgInfo> observer, LifecycleOwner lifecycleOwner) {
        // All four keys are always put, even when a value is null. Whatever the service does with
        // them, nulls are passed through and are not left out.
        Map<String, String> map = new HashMap<>();
        map.put("nickname", nickname);
        map.put("role", role);
        map.put("sign", sign);
        map.put("avatar", avatar);
        internetAffairs(apiService.modifyParentInfo(map)
                .map(new HttpResultFunc1<MsgInfo>()), lifecycleOwner, observer);
    }

    public void obtainRestTime(String userId, ZalneniaObserver<RestTimeEntity> observer) {
        apiService.obtainRestTime(userId)
                .map(new HttpResultFunc1<RestTimeEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void oneLogin(String accessToken, String userId, ZalneniaObserver<LoginUserInfo> observer) {
        // Only the access token is set on this SettingEntity. Every other field stays at its
        // default.
        SettingEntity loginBean = new SettingEntity();
        loginBean.setAccessToken(accessToken);
        apiService.oneLogin(loginBean, userId)
                .map(new HttpResultFunc1<LoginUserInfo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * orderId goes as its own argument even though an OrderIdEntity is also passed. The two are
     * not checked against each other here.
     */
    public void orderCancel(String userId, String orderId, OrderIdEntity entity, ZalneniaObserver<MsgInfo> observer) {
        apiService.orderCancel(userId, orderId, entity)
                .map(new HttpResultFunc1<MsgInfo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * These three keyword searches use HttpResultFunc, so the observer gets a plain
     * List<ParentKeywordEntity>.
     */
    public void parentForbidSearchKeyword(String userId, String source, int addr, String keyword, ZalneniaObserver<List<ParentKeywordEntity>> observer) {
        apiService.parentForbidSearchKeyword(userId, source, addr, keyword)
                .map(new HttpResultFunc<ParentKeywordEntity>()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void parentPlaylistSearchKeyword(String userId, String source, int addr, String keyword, ZalneniaObserver<List<ParentKeywordEntity>> observer) {
        apiService.parentPlaylistSearchKeyword(userId, source, addr, keyword)
                .map(new HttpResultFunc<ParentKeywordEntity>()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void parentSearchKeyword(String userId, String source, int addr, ZalneniaObserver<List<ParentKeywordEntity>> observer) {
        apiService.parentSearchKeyword(userId, source, addr)
                .map(new HttpResultFunc<ParentKeywordEntity>()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void postAddBatch(ForbidLookBatchEntity entity, ZalneniaObserver<MsgInfo> observer) {
        apiService.postAddBatch(entity)
                .map(new HttpResultFunc1<MsgInfo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * path is handed to the service unchanged alongside the entity.
     */
    public void postCacheList(String path, CacheListEntity entity, ZalneniaObserver<MsgInfo> observer) {
        apiService.postCacheList(path, entity)
                .map(new HttpResultFunc1<MsgInfo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void postClassRoomRecord(int detailId, ZalneniaObserver<MsgInfo> observer, LifecycleOwner lifecycleOwner) {
        // Only the id is set on the WatchedEntity. Any other fields keep their default values when
        // the record is posted.
        WatchedEntity watchedEntity = new WatchedEntity();
        watchedEntity.setId(detailId);
        internetAffairs(apiService.postClassRoomRecord(watchedEntity)
                .map(new HttpResultFunc1<MsgInfo>()), lifecycleOwner, observer);
    }

    public void postVideoCompleteEvent(String videoId, String courseId, String userId, String openId, ZalneniaObserver<MsgInfo> subscriber) {
        // Pattern used by the methods without a LifecycleOwner. The request runs on the RxJava io
        // scheduler, and results and errors reach the subscriber on the Android main thread, so
        // the subscriber may touch views. HttpResultFunc1 unwraps the reply to the bare MsgInfo.
        // This method keeps no Disposable and binds to no lifecycle, so it does nothing to cancel
        // the request if the screen that started it goes away.
        apiService.postVideoCompleteEvent(videoId, courseId, userId, openId)
                .map(new HttpResultFunc1<MsgInfo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }


    /**
     * 上报播放记录
     *
     * @param courseId
     * @param courseList
     * @param subscriber
     */
    public void postPlayRecord(final String courseId, List<PlayRecordEntity> courseList, ZalneniaObserver<MsgInfo> subscriber) {
        PlayParentEntity parentEntity = new PlayParentEntity();
        // The list is stored by reference, not copied. It is serialized only when the request is
        // built after subscription on the io thread, so the caller should not add to or clear
        // courseList once this method returns.
        parentEntity.list = courseList;
        // Runs on every report. String concatenation turns an unset field into the text "null"
        // rather than failing, so this line logs even when no server has been set.
        Log.i("postPlayRecord", "_http_server = " + _http_server);
        // Registers the current _http_server under the domain name "POST_PLAY_RECORD" with
        // RetrofitUrlManager, which resolves requests tagged with that name against this address.
        // The field is read again on every call, so a new value takes effect on the next report
        // and never on one already sent. Keep this step ahead of the subscribe below: the request
        // is built on the io thread after subscription, and registering afterwards would race it.
        RetrofitUrlManager.getInstance().putDomain("POST_PLAY_RECORD", _http_server);
        apiService.postPlayRecord(courseId, parentEntity)
                .map(new HttpResultFunc1<MsgInfo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 上报播放完成记录
     *
     * @param courseId
     * @param subscriber
     */
    public void postPlayComplete(String courseId, List<PlayRecordEntity> list, ZalneniaObserver<MsgInfo> subscriber) {

        // Wraps the list by reference in the same way as postPlayRecord. This method never calls
        // putDomain, so _http_server has no effect on where this report is sent.
        PlayParentEntity parentEntity = new PlayParentEntity();
        parentEntity.list = list;
        apiService.postPlayComplete(courseId, parentEntity)
                .map(new HttpResultFunc1<MsgInfo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 上报播放记录
     *
     * @param subscriber
     */
    public void postClassRoomRecordV3(int courseId, ZalneniaObserver<MsgInfo> subscriber, LifecycleOwner lifecycleOwner) {
        // The int courseId becomes the entity's id, and it is the only field this method sets on
        // the request body.
        WatchedEntity entity = new WatchedEntity();
        entity.setId(courseId);
        // Pattern used by the methods that take a LifecycleOwner. The chain is built here without
        // any scheduler and handed, together with the owner and the subscriber, to
        // internetAffairs. The Retrofit observable is cold, so building it sends nothing by
        // itself.
        Observable<MsgInfo> observable = apiService.postClassRoomRecordV3(entity)
                .map(new HttpResultFunc1<MsgInfo>());
        internetAffairs(observable, lifecycleOwner, subscriber);

    }

    public void postBrateRioParentMenuStateUpdate(ParentMenuStateUpdateEntity entity, ZalneniaObserver<MsgInfo> subscriber) {
        // Direct-subscribe pattern: io scheduler for the request, main thread for the callback,
        // and no lifecycle binding.
        apiService.postBrateRioParentMenuStateUpdate(entity)
                .map(new HttpResultFunc1<MsgInfo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }


    /**
     * 成长树视频播放完成，通知后端播放完成
     *
     * @param subscriber
     */
    public void postBrateRioVideoPlayCompleteState(BrateRioVideoPlayReportEntity entity, ZalneniaObserver<MsgInfo> subscriber) {
        // Same direct-subscribe pattern. The entity is sent as given.
        apiService.postBrateRioVideoPlayCompleteState(entity)
                .map(new HttpResultFunc1<MsgInfo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 上报单词卡片
     *
     * @param subscriber
     */
    public void postWordCard(Map<String, String> option, ZalneniaObserver<MsgInfo> subscriber) {
        // The option map is handed on, not copied, and the callback runs on the main thread.
        apiService.postWordCard(option)
                .map(new HttpResultFunc1<MsgInfo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 旧版上报单词卡片
     *
     * @param subscriber
     */
    public void postOldWordCard(Map<String, String> option, ZalneniaObserver<MsgInfo> subscriber) {
        // Same shape as postWordCard, with only the service endpoint differing.
        apiService.postOldWordCard(option)
                .map(new HttpResultFunc1<MsgInfo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 邀请提示
     *
     * @param subscriber
     */
    public void postInvitePrompt(ZalneniaObserver<MsgInfo> subscriber, LifecycleOwner lifecycleOwner) {
        // The request carries no parameters. Everything the server needs must come from outside
        // the arguments shown here.
        Observable<MsgInfo> observable = apiService.postInvitePrompt()
                .map(new HttpResultFunc1<MsgInfo>());
        internetAffairs(observable, lifecycleOwner, subscriber);
    }

    /**
     * 海报分享状态上传
     *
     * @param subscriber
     */
    public void postShareState(SharePostBean bean, String appID, String action, String type, ZalneniaObserver<ShareStateEntity> subscriber) {
        // bean, appID, action and type are forwarded in this order. The three trailing Strings can
        // be swapped without any compile error.
        apiService.postShareState(bean, appID, action, type)
                .map(new HttpResultFunc1<ShareStateEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 有赞授权上传
     *
     * @param subscriber
     */
    public void postYouZanAuthToken(String kdt_id, String client_id, String client_secret, String app, String id, String version, ZalneniaObserver<YouZanAuthEntity> subscriber) {
        // The six strings go to postYouZanAuthData in exactly this order. All of them are String,
        // so swapping two arguments still compiles and silently sends the wrong values.
        apiService.postYouZanAuthData(kdt_id, client_id, client_secret, app, id, version)
                .map(new HttpResultFunc1<YouZanAuthEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 领取活动红包
     *
     * @param subscriber
     */
    public void prizeRedExpand(ZalneniaObserver<ArRedActiveEntity.Prize> subscriber) {
        // Takes no arguments and unwraps the reply to ArRedActiveEntity.Prize.
        apiService.prizeRedExpand()
                .map(new HttpResultFunc1<ArRedActiveEntity.Prize>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 学习步骤解锁
     */
    public void postStepUnlock(String unLockType, StepUnlockReqEntity rEntity, ZalneniaObserver<BaseEntity> subscriber) {
        // unLockType and rEntity are forwarded unchanged. The observer receives the unwrapped
        // BaseEntity.
        apiService.postStepUnlock(unLockType, rEntity)
                .map(new HttpResultFunc1<BaseEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void postObtenoReportRecord(ReportEntity reportEntity, ZalneniaObserver<MsgInfo> subscriber, LifecycleOwner lifecycleOwner) {
        // The service method is named reportObtenoRecord, while this method is
        // postObtenoReportRecord.
        Observable<MsgInfo> observable = apiService.reportObtenoRecord(reportEntity)
                .map(new HttpResultFunc1<MsgInfo>());
        internetAffairs(observable, lifecycleOwner, subscriber);
    }

    /**
     * 课步开始和完成
     */
    public void postLearnStepOrGetStarAction(CourseStepBody rEntity, ZalneniaObserver<MsgInfo> subscriber) {
        // Carries both step-start and get-star actions. Which one applies is decided entirely by
        // the contents of rEntity.
        apiService.postLearnStepOrGetStarAction(rEntity)
                .map(new HttpResultFunc1<MsgInfo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void postJalleVelCoursePlayReport(String courseId, String stepId, CoursePlayReportEntity coursePlayReportEntity, ZalneniaObserver<BaseEntity> subscriber) {
        // courseId and stepId are both Strings and are forwarded in this order. Mixing them up
        // compiles without complaint.
        apiService.postJalleVelCoursePlayReport(courseId, stepId, coursePlayReportEntity)
                .map(new HttpResultFunc1<BaseEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 收藏单词
     *
     * @param wordLibId
     */
    public void postWordCollOne(String wordLibId, ZalneniaObserver<MsgInfo> subscriber, LifecycleOwner lifecycleOwner) {
        // A fresh map is built on each call, so two calls never share parameters. It holds only
        // the "wordLibId" entry.
        HashMap<String, String> map = new HashMap<>();
        map.put("wordLibId", wordLibId);
        Observable<MsgInfo> observable = apiService.setWordCollOne(map).map(new HttpResultFunc1<MsgInfo>());
        internetAffairs(observable, lifecycleOwner, subscriber);
    }

    /**
     * 删除收藏
     *
     * @param wordLibId 收藏单词ID
     * @param subscriber
     */
    public void postWordCollDel(String wordLibId, ZalneniaObserver<MsgInfo> subscriber, LifecycleOwner lifecycleOwner) {
        // Same single-entry map as postWordCollOne. Only the endpoint differs, so both methods
        // must keep using the same key.
        HashMap<String, String> map = new HashMap<>();
        map.put("wordLibId", wordLibId);
        Observable<MsgInfo> observable = apiService.setWordCollDel(map).map(new HttpResultFunc1<MsgInfo>());
        internetAffairs(observable, lifecycleOwner, subscriber);
    }

    /**
     * 批量查询收藏
     *
     */
    public void queryCollByVds(int type, int curPage, int maxCount, ZalneniaObserver<BatchQueryCollectionVO> subscriber, LifecycleOwner lifecycleOwner) {
        // type, curPage and maxCount are forwarded unchanged. No range check happens here, so zero
        // or negative values reach the server as given.
        Observable<BatchQueryCollectionVO> observable = apiService.queryCollByVds(type, curPage, maxCount)
                .map(new HttpResultFunc1<BatchQueryCollectionVO>());
        internetAffairs(observable, lifecycleOwner, subscriber);

    }

    /**
     * 查询活动
     *
     * @param subscriber
     */
    public void queryActive(ZalneniaObserver<ActiveInfoEntity> subscriber) {
        // No arguments are sent. The observer receives the unwrapped ActiveInfoEntity on the main
        // thread.
        apiService.queryActive()
                .map(new HttpResultFunc1<ActiveInfoEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 查询优惠活动
     */
    public void queryDiscountActive(String type, String discountName, ZalneniaObserver<DiscountInfo> subscriber) {
        // type and discountName are both Strings, forwarded in this order.
        apiService.queryDiscountActive(type, discountName)
                .map(new HttpResultFunc1<DiscountInfo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 播单操作
     *
     * @param courseList
     */
    public void postPlaylistOpt(Map<String, Object> courseList, ZalneniaObserver<PlaylistOptVo> subscriber, LifecycleOwner lifecycleOwner) {
        // The caller's map itself is handed on, not a copy. Any change made to it before the
        // request is built on the io thread becomes part of what is sent.
        Observable<PlaylistOptVo> observable = apiService.postPlaylistOpt(courseList)
                .map(new HttpResultFunc1<PlaylistOptVo>());
        internetAffairs(observable, lifecycleOwner, subscriber);
    }

    /**
     * 播单-课程反馈上报
     *
     * @param map
     * @param subscriber
     */
    public void postPlaylistReportCourseFeedback(Map<String, Object> map, ZalneniaObserver<MsgInfo> subscriber, LifecycleOwner lifecycleOwner) {
        // The map is passed through as given, with the same by-reference behaviour as
        // postPlaylistOpt.
        Observable<MsgInfo> observable = apiService.postPlaylistReportCourseFeedback(map)
                .map(new HttpResultFunc1<MsgInfo>());
        internetAffairs(observable, lifecycleOwner, subscriber);
    }

    /**
     * 点读笔下载上报
     *
     * @param subscriber
     */
    public void postPenDownloadReport(Map<String, Object> map, ZalneniaObserver<MsgInfo> subscriber, LifecycleOwner lifecycleOwner) {
        Observable<MsgInfo> observable = apiService.postPenDownloadReport(map).map(new HttpResultFunc1<MsgInfo>());
        internetAffairs(observable, lifecycleOwner, subscriber);
    }

    /**
     * 点读笔绑定上报
     *
     * @param subscriber
     */
    public void postPenBindRecord(Map<String, Object> map, ZalneniaObserver<MsgInfo> subscriber, LifecycleOwner lifecycleOwner) {
        Observable<MsgInfo> observable = apiService.postPenBindReport(map).map(new HttpResultFunc1<MsgInfo>());
        internetAffairs(observable, lifecycleOwner, subscriber);
    }

    /**
     * 批量收藏播单
     *
     * @param subscriber
     */
    public void postPlaylistCollBatch(Map<String, Object> map, ZalneniaObserver<MsgInfo> subscriber, LifecycleOwner lifecycleOwner) {
        Observable<MsgInfo> observable = apiService.postPlaylistCollBatch(map).map(new HttpResultFunc1<MsgInfo>());
        internetAffairs(observable, lifecycleOwner, subscriber);
    }

    /**
     * 播单删除
     *
     * @param map
     */
    public void postPlaylistDel(Map<String, Object> map, ZalneniaObserver<MsgInfo> subscriber, LifecycleOwner lifecycleOwner) {
        Observable<MsgInfo> observable = apiService.postPlaylistDel(map).map(new HttpResultFunc1<MsgInfo>());
        internetAffairs(observable, lifecycleOwner, subscriber);
    }

    /**
     * 删除收藏
     *
     * @param map
     * @param lifecycleOwner
     * @param subscriber
     */
    public void postPlaylistCollDel(Map<String, Object> map, ZalneniaObserver<MsgInfo> subscriber, LifecycleOwner lifecycleOwner) {
        Observable<MsgInfo> observable = apiService.postPlaylistCollDel(map).map(new HttpResultFunc1<MsgInfo>());
        internetAffairs(observable, lifecycleOwner, subscriber);
    }

    /**
     * 游戏结果上报
     */
    public void postGrowthGameReport(Map<String,String> option, ZalneniaObserver<MsgInfo> subscriber, LifecycleOwner lifecycleOwner){
        Observable<MsgInfo> observable = apiService.postGrowthGameReport(option).map(new HttpResultFunc1<MsgInfo>());
        internetAffairs(observable, lifecycleOwner, subscriber);
    }

    /**
     * 收藏播单
     *
     * @param map
     * @param subscriber
     */
    public void postPlaylistCollOne(Map<String, Object> map, ZalneniaObserver<PlaylistMsgInfoVo> subscriber, LifecycleOwner lifecycleOwner) {
        // Unlike postPlaylistCollBatch, this call's reply is unwrapped to PlaylistMsgInfoVo rather
        // than MsgInfo.
        Observable<PlaylistMsgInfoVo> observable = apiService.postPlaylistCollOne(map).map(new HttpResultFunc1<PlaylistMsgInfoVo>());
        internetAffairs(observable, lifecycleOwner, subscriber);
    }

    /**
     * 删除播单中的动画片集
     *
     * @param map
     */
    public void postPlaylistOwnDelDrama(Map<String, Object> map, ZalneniaObserver<MsgInfo> subscriber, LifecycleOwner lifecycleOwner) {
        Observable<MsgInfo> observable = apiService.postPlaylistOwnDelDrama(map).map(new HttpResultFunc1<MsgInfo>());
        internetAffairs(observable, lifecycleOwner, subscriber);
    }

    /**
     * 播单添加动画片
     *
     * @param map
     */
    public void postPlaylistOwnAddDrama(Map<String, Object> map, ZalneniaObserver<PlaylistMsgInfoVo> subscriber, LifecycleOwner lifecycleOwner) {
        // Adding a drama returns PlaylistMsgInfoVo, while deleting one in postPlaylistOwnDelDrama
        // returns only MsgInfo.
        Observable<PlaylistMsgInfoVo> observable = apiService.postPlaylistOwnAddDrama(map).map(new HttpResultFunc1<PlaylistMsgInfoVo>());
        internetAffairs(observable, lifecycleOwner, subscriber);
    }

    /**
     * 播单添加动画季
     *
     * @param map
     */
    public void postPlaylistOwnAddAnimationSeason(Map<String, Object> map, ZalneniaObserver<PlaylistMsgInfoVo> subscriber, LifecycleOwner lifecycleOwner) {
        // The method name says AnimationSeason, but it calls postPlaylistOwnAddSeason on the
        // service. Search for both names when tracing this request.
        Observable<PlaylistMsgInfoVo> observable = apiService.postPlaylistOwnAddSeason(map).map(new HttpResultFunc1<PlaylistMsgInfoVo>());
        internetAffairs(observable, lifecycleOwner, subscriber);
    }

    /**
     * 播单排序
     *
     * @param map
     */
    public void postPlaylistOwnSort(Map<String, Object> map, ZalneniaObserver<MsgInfo> subscriber, LifecycleOwner lifecycleOwner) {
        Observable<MsgInfo> observable = apiService.postPlaylistOwnSort(map).map(new HttpResultFunc1<MsgInfo>());
        internetAffairs(observable, lifecycleOwner, subscriber);
    }

    /**
     * 自建播单列表
     *
     * @param map
     */
    public void postPlaylistOwnList(Map<String, Object> map, ZalneniaObserver<HttpListResult<PlaylistOwnListVO>> subscriber, LifecycleOwner lifecycleOwner) {
        // HttpResultFunc2 yields an HttpListResult wrapper around PlaylistOwnListVO items, not a
        // single unwrapped value. That is why the observer is typed
        // HttpListResult<PlaylistOwnListVO>.
        Observable<HttpListResult<PlaylistOwnListVO>> observable = apiService.postPlaylistOwnList(map).map(new HttpResultFunc2<PlaylistOwnListVO>());
        internetAffairs(observable, lifecycleOwner, subscriber);
    }


    /**
     * 播单是否提示-tip
     *
     * @param subscriber
     */
    public void postPlaylistOwnTip(ZalneniaObserver<PlaylistOwnTipVO> subscriber, LifecycleOwner lifecycleOwner) {
        Observable<PlaylistOwnTipVO> observable = apiService.postPlaylistOwnTip().map(new HttpResultFunc1<PlaylistOwnTipVO>());
        internetAffairs(observable, lifecycleOwner, subscriber);
    }

    /**
     * 橙意阅读上报
     *
     * @param map
     * @param subscriber
     */
    public void postGrowthMomentReadReport(Map<String, Object> map, ZalneniaObserver<MsgInfo> subscriber, LifecycleOwner lifecycleOwner) {
        Observable<MsgInfo> observable = apiService.postGrowthMomentReadReport(map).map(new HttpResultFunc1<MsgInfo>());
        internetAffairs(observable, lifecycleOwner, subscriber);
    }

    /**
     * 关注
     *
     * @param map
     * @param Subscriber
     */
    public void postFunctionFollowAdd(Map<String, Object> map, ZalneniaObserver<MsgInfo> Subscriber, LifecycleOwner lifecycleOwner) {
        Observable<MsgInfo> observable = apiService.postFunctionFollowAdd(map).map(new HttpResultFunc1<MsgInfo>());
        internetAffairs(observable, lifecycleOwner, Subscriber);
    }

    /**
     * 取消关注
     *
     * @param map
     * @param Subscriber
     */
    public void postFunctionFollowCancel(Map<String, Object> map, ZalneniaObserver<MsgInfo> Subscriber, LifecycleOwner lifecycleOwner) {
        Observable<MsgInfo> observable = apiService.postFunctionFollowCancel(map).map(new HttpResultFunc1<MsgInfo>());
        internetAffairs(observable, lifecycleOwner, Subscriber);
    }

    /**
     * 橙意-发布话题/活动
     *
     * @param map
     * @param Subscriber
     */
    public void postGrowthMomentActAdd(Map<String, Object> map, ZalneniaObserver<MomentActMsgVO> Subscriber, LifecycleOwner lifecycleOwner) {
        Observable<MomentActMsgVO> observable = apiService.postGrowthMomentActAdd(map).map(new HttpResultFunc1<MomentActMsgVO>());
        internetAffairs(observable, lifecycleOwner, Subscriber);
    }

    /**
     * 橙意-修改话题/活动
     *
     * @param map
     * @param Subscriber
     */
    public void postGrowthMomentActModify(Map<String, Object> map, ZalneniaObserver<MomentActMsgVO> Subscriber, LifecycleOwner lifecycleOwner) {
        Observable<MomentActMsgVO> observable = apiService.postGrowthMomentActModify(map).map(new HttpResultFunc1<MomentActMsgVO>());
        internetAffairs(observable, lifecycleOwner, Subscriber);
    }

    /**
     * 橙意-删除内容
     *
     * @param map
     * @param Subscriber
     */
    public void postGrowthMomentContentDel(Map<String, Object> map, ZalneniaObserver<MsgInfo> Subscriber, LifecycleOwner lifecycleOwner) {
        Observable<MsgInfo> observable = apiService.postGrowthMomentContentDel(map).map(new HttpResultFunc1<MsgInfo>());
        internetAffairs(observable, lifecycleOwner, Subscriber);
    }

    /**
     * 橙意-修改内容
     *
     * @param map
     * @param Subscriber
     */
    public void postGrowthMomentContentModify(Map<String, Object> map, ZalneniaObserver<MomentSuccessVO> Subscriber, LifecycleOwner lifecycleOwner) {
        Observable<MomentSuccessVO> observable = apiService.postGrowthMomentContentModify(map).map(new HttpResultFunc1<MomentSuccessVO>());
        internetAffairs(observable, lifecycleOwner, Subscriber);
    }

    /**
     * 橙意-发表内容
     *
     * @param map
     * @param Subscriber
     */
    public void postGrowthMomentContentAdd(Map<String, Object> map, ZalneniaObserver<MomentSuccessVO> Subscriber, LifecycleOwner lifecycleOwner) {
        Observable<MomentSuccessVO> observable = apiService.postGrowthMomentContentAdd(map).map(new HttpResultFunc1<MomentSuccessVO>());
        internetAffairs(observable, lifecycleOwner, Subscriber);
    }

    /**
     * 内容问答发布问题
     *
     * @param map
     * @param Subscriber
     */
    public void postQaQuestionPub(Map<String, Object> map, ZalneniaObserver<PubQuestionVO> Subscriber, LifecycleOwner lifecycleOwner) {
        Observable<PubQuestionVO> observable = apiService.postQaQuestionPub(map).map(new HttpResultFunc1<PubQuestionVO>());
        internetAffairs(observable, lifecycleOwner, Subscriber);
    }

    /**
     * 内容(QA)答案修改
     *
     * @param map
     * @param Subscriber
     */
    public void postQaAnswerModify(Map<String, Object> map, ZalneniaObserver<MsgInfo> Subscriber, LifecycleOwner lifecycleOwner) {
        Observable<MsgInfo> observable = apiService.postQaAnswerModify(map).map(new HttpResultFunc1<MsgInfo>());
        internetAffairs(observable, lifecycleOwner, Subscriber);
    }

    /**
     * 内容(QA)答案删除
     *
     * @param map
     * @param Subscriber
     */
    public void postQaAnswerDel(Map<String, Object> map, ZalneniaObserver<MsgInfo> Subscriber, LifecycleOwner lifecycleOwner) {
        Observable<MsgInfo> observable = apiService.postQaAnswerDel(map).map(new HttpResultFunc1<MsgInfo>());
        internetAffairs(observable, lifecycleOwner, Subscriber);
    }

    /**
     * 内容(QA)答案发布
     *
     * @param map
     * @param Subscriber
     */
    public void postQaAnswerPub(Map<String, Object> map, ZalneniaObserver<PubAnswerVO> Subscriber, LifecycleOwner lifecycleOwner) {
        Observable<PubAnswerVO> observable = apiService.postQaAnswerPub(map).map(new HttpResultFunc1<PubAnswerVO>());
        internetAffairs(observable, lifecycleOwner, Subscriber);
    }

    /**
     * 删除UGC攻略内容
     *
     * @param map
     * @param Subscriber
     */
    public void postUgcGuideDel(Map<String, Object> map, ZalneniaObserver<HttpResult<MsgInfo>> Subscriber, LifecycleOwner lifecycleOwner) {
        // HttpResultFunc3 keeps the HttpResult envelope, so the subscriber receives
        // HttpResult<MsgInfo> rather than the bare MsgInfo that the HttpResultFunc1 methods
        // deliver. The mapper and the observer's type parameter must change together.
        Observable<HttpResult<MsgInfo>> observable = apiService.postUgcGuideContentDel(map).map(new HttpResultFunc3<MsgInfo>());
        internetAffairs(observable, lifecycleOwner, Subscriber);
    }

    /**
     * 内容(XT)列表页
     *
     * @param Subscriber
     */
    public void queryGrowthXT(int ageType, String sportId, ZalneniaObserver<HttpListResult<AppGrowthPhaseDramaVO>> Subscriber, LifecycleOwner lifecycleOwner) {
        // ageType and sportId are forwarded unchanged. The list wrapper is kept through
        // HttpResultFunc2.
        Observable<HttpListResult<AppGrowthPhaseDramaVO>> observable = apiService.queryGrowthXT(ageType, sportId).map(new HttpResultFunc2<AppGrowthPhaseDramaVO>());
        internetAffairs(observable, lifecycleOwner, Subscriber);
    }

    /**
     * 内容(XT)上报
     *
     * @param Subscriber
     */
    public void postGrowthXTReport(GrowthXTReportEntity growthXTReportEntity, ZalneniaObserver<MsgInfo> Subscriber) {
        // Direct-subscribe variant with no lifecycle binding, unlike postGrowthPlayReport below,
        // which goes through internetAffairs.
        apiService.postGrowthXTReport(growthXTReportEntity)
                .map(new HttpResultFunc1<MsgInfo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Subscriber);
    }

    /**
     * 上报播放记录
     *
     * @param growthPlayReportEntity
     * @param Subscriber
     */
    public void postGrowthPlayReport(GrowthPlayReportEntity growthPlayReportEntity, ZalneniaObserver<MsgInfo> Subscriber, LifecycleOwner lifecycleOwner) {
        // Same lifecycle-bound pattern as the other internetAffairs methods, with the reply
        // unwrapped to MsgInfo.
        Observable<MsgInfo> observable = apiService.postGrowthPlayReport(growthPlayReportEntity).map(new HttpResultFunc1<MsgInfo>());
        internetAffairs(observable, lifecycleOwner, Subscriber);
    }

    /**
     * 查询科目下的筛选项
     *
     * @param Subscriber
     */
    public void queryGrowthXTFilter(int ageType, String sportId, ZalneniaObserver<AppConVO> Subscriber, LifecycleOwner lifecycleOwner) {
        // Takes the same ageType and sportId as queryGrowthXT, but unwraps a single AppConVO
        // through HttpResultFunc1.
        Observable<AppConVO> observable = apiService.queryGrowthXTFilter(ageType, sportId).map(new HttpResultFunc1<AppConVO>());
        internetAffairs(observable, lifecycleOwner, Subscriber);
    }

    /**
     * 课程与报告
     */
    public void queryGrowthLines(int ageType, String planId, int showType, ZalneniaObserver<HttpListResult<AppGrowthPhaseDramaVO>> Subscriber, LifecycleOwner lifecycleOwner) {
        // ageType, planId and showType are forwarded in this order. Here showType is an int.
        Observable<HttpListResult<AppGrowthPhaseDramaVO>> observable = apiService.queryGrowthLines(ageType, planId, showType).map(new HttpResultFunc2<AppGrowthPhaseDramaVO>());
        internetAffairs(observable, lifecycleOwner, Subscriber);

    }


    /**
     * 课模塔下的拓展整合
     */
    public void queryExpandCustom(int ageType, ZalneniaObserver<HttpListResult<AppGrowthExpandVO>> Subscriber, LifecycleOwner lifecycleOwner) {
        // Only ageType is sent. The reply is a list wrapper of AppGrowthExpandVO items.
        Observable<HttpListResult<AppGrowthExpandVO>> observable = apiService.queryExpandCustom(ageType).map(new HttpResultFunc2<AppGrowthExpandVO>());
        internetAffairs(observable, lifecycleOwner, Subscriber);
    }

    /**
     * 课模塔下如果显示动画片，显示集
     *
     * @param ageType
     * @param planId
     * @param showType
     * @param subTypeNo
     * @param Subscriber
     */
    public void queryGrowthDramaOfPlan(int ageType, String planId, String showType, int subTypeNo, ZalneniaObserver<HttpListResult<AppGrowthPhaseDramaVO>> Subscriber, LifecycleOwner lifecycleOwner) {
        // Four arguments are forwarded in order. Here showType is a String and subTypeNo an int,
        // so the values cannot be reused from queryGrowthLines without conversion.
        Observable<HttpListResult<AppGrowthPhaseDramaVO>> observable = apiService.queryGrowthDramaOfPlan(ageType, planId, showType, subTypeNo).map(new HttpResultFunc2<AppGrowthPhaseDramaVO>());
        internetAffairs(observable, lifecycleOwner, Subscriber);
    }


    /**
     * 机构端点击课模塔拓展中的动画按钮，查询剧集
     *
     * @param Subscriber
     */
    public void queryGrowthDubOfCustom(int ageType, String planId, int subTypeNo, ZalneniaObserver<HttpListResult<AppGrowthPhaseBcDramaVO>> Subscriber, LifecycleOwner lifecycleOwner) {
        // ageType, planId and subTypeNo are forwarded in this order.
        Observable<HttpListResult<AppGrowthPhaseBcDramaVO>> observable = apiService.queryGrowthDubOfCustom(ageType, planId, subTypeNo).map(new HttpResultFunc2<AppGrowthPhaseBcDramaVO>());
        internetAffairs(observable, lifecycleOwner, Subscriber);
    }

    /**
     * 课模塔下的拓展动画
     *
     * @param Subscriber
     */
    public void queryDubDrama(String program, ZalneniaObserver<HttpListResult<AppBcDramaVO>> Subscriber, LifecycleOwner lifecycleOwner) {
        // program is sent unchanged, and the reply is kept as a list wrapper.
        Observable<HttpListResult<AppBcDramaVO>> observable = apiService.queryDubDrama(program).map(new HttpResultFunc2<AppBcDramaVO>());
        internetAffairs(observable, lifecycleOwner, Subscriber);
    }

    /**
     * 课模塔剧集查询
     *
     * @param ageType
     * @param planId
     * @param season
     * @param Subscriber
     */
    public void queryGrowthDubOfPlan(int ageType, String planId, String season, ZalneniaObserver<HttpListResult<AppGrowthPhaseBcDramaVO>> Subscriber, LifecycleOwner lifecycleOwner) {
        // ageType, planId and season are forwarded in order. season is a String.
        Observable<HttpListResult<AppGrowthPhaseBcDramaVO>> observable = apiService.queryGrowthDubOfPlan(ageType, planId, season).map(new HttpResultFunc2<AppGrowthPhaseBcDramaVO>());
        internetAffairs(observable, lifecycleOwner, Subscriber);
    }

    /**
     * 机构端点击拓展动画查询剧集摘录
     *
     * @param Subscriber
     */
    public void queryDubExcerpt(String planId, String season, ZalneniaObserver<HttpListResult<AppBcDubVO>> Subscriber, LifecycleOwner lifecycleOwner) {
        // planId and season are forwarded unchanged. The list wrapper is kept.
        Observable<HttpListResult<AppBcDubVO>> observable = apiService.queryDubExcerpt(planId, season).map(new HttpResultFunc2<AppBcDubVO>());
        internetAffairs(observable, lifecycleOwner, Subscriber);
    }

    /**
     * 查询配音季信息
     *
     * @param Subscriber
     */
    public void queryDubSeason(String episodeId, ZalneniaObserver<AppBcIpSeasonVO> Subscriber, LifecycleOwner lifecycleOwner) {
        // Returns a single AppBcIpSeasonVO, so HttpResultFunc1 is used here instead of the list
        // mapper.
        Observable<AppBcIpSeasonVO> observable = apiService.queryDubSeason(episodeId).map(new HttpResultFunc1<AppBcIpSeasonVO>());
        internetAffairs(observable, lifecycleOwner, Subscriber);
    }

    /**
     * 开放阅读上报
     *
     * @param openReadReportEntity
     * @param Subscriber
     */
    public void postReportOpenRead(OpenReadReportEntity openReadReportEntity, ZalneniaObserver<HttpResult<MsgInfo>> Subscriber, LifecycleOwner lifecycleOwner) {
        // Keeps the HttpResult envelope, as postUgcGuideDel does, rather than unwrapping to
        // MsgInfo.
        Observable<HttpResult<MsgInfo>> observable = apiService.postReportOpenReadUpload(openReadReportEntity).map(new HttpResultFunc3<MsgInfo>());
        internetAffairs(observable, lifecycleOwner, Subscriber);

    }

    /**
     * 获取开放阅读上传授权
     */
    public void postOpenReadUploadAuth(OpenReadAuthEntity authEntity, ZalneniaObserver<HttpResult<OpenReadAuthResultEntity>> Subscriber, LifecycleOwner lifecycleOwner) {
        // The envelope is kept, so the observer gets HttpResult<OpenReadAuthResultEntity> and not
        // the bare result entity.
        Observable<HttpResult<OpenReadAuthResultEntity>> observable = apiService.postOpenReadUploadAuth(authEntity).map(new HttpResultFunc3<OpenReadAuthResultEntity>());
        internetAffairs(observable, lifecycleOwner, Subscriber);

    }

    /**
     * 攻略发布
     * */
    public void postStrategyPublish(PublishBody body, ZalneniaObserver<HttpResult<PublishResultEntity>> observer, LifecycleOwner lifecycleOwner) {
        // The diamond infers HttpResultFunc3<PublishResultEntity> from the declared observable
        // type. Changing that declaration changes the mapper's type argument with it.
        Observable<HttpResult<PublishResultEntity>> observable = apiService.postStrategyPublish(body).map(new HttpResultFunc3<>());
        internetAffairs(observable, lifecycleOwner, observer);
    }

    /**
     * 攻略修改
     * */
    public void postStrategyPublishModify(PublishModifyBody body, ZalneniaObserver<HttpResult<MsgInfo>> observer, LifecycleOwner lifecycleOwner) {
        // The diamond infers MsgInfo from the declared type. The envelope is kept, so the observer
        // is typed HttpResult<MsgInfo>.
        Observable<HttpResult<MsgInfo>> observable = apiService.postStrategyPublishModify(body).map(new HttpResultFunc3<>());
        internetAffairs(observable, lifecycleOwner, observer);
    }

    /**
     * 发表评论
     */
    public void publishComment(AppCommentPublishReq req, ZalneniaObserver<MsgInfo> observer, LifecycleOwner lifecycleOwner) {
        // The diamond infers HttpResultFunc1<MsgInfo> from the declared type, so the observer
        // receives the unwrapped MsgInfo.
        Observable<MsgInfo> observable = apiService.publishComment(req).map(new HttpResultFunc1<>());
        internetAffairs(observable, lifecycleOwner, observer);
    }

    /**
     * The ZalneniaEventManager header is updated first, then the static field. Because the field is
     * static, every RetrofitManager instance sees the last value set. For example,
     * setChdAgeDays(400) sends the header value "400".
     */
    public void setChdAgeDays(int chdAgeDays) {
        ZalneniaEventManager.upDateHeader("chdAgeDays", String.valueOf(chdAgeDays));
        RetrofitManager._chdAgeDays = chdAgeDays;
    }

    /**
     * Works like setChdAgeDays: the header is set first, then the static _mode shared by all
     * instances. A null mode is passed unchanged to upDateHeader and stored as null.
     */
    public void setAppMode(String mode) {
        ZalneniaEventManager.upDateHeader("mode", mode);
        RetrofitManager._mode = mode;
    }

    /**
     * 查询播单是否听过
     *
     * @param id
     * @param uPSType
     * @param owner
     */
    public void queryIsListenSheet(String id, int uPSType, int pageNo, int pageSize, ZalneniaObserver<Boolean> observer, LifecycleOwner owner) {
        // The mapper has to match the observer's type. HttpResultFunc1 yields the payload itself
        // (a Boolean here). HttpResultFunc2 yields an HttpListResult, HttpResultFunc3 the whole
        // HttpResult, and HttpResultFunc a List. Methods with a LifecycleOwner go through
        // internetAffairs; the others subscribe directly.
        internetAffairs(apiService.queryIsListenSheet(id, uPSType, pageNo, pageSize).map(new HttpResultFunc1<>()), owner, observer);
    }

    /**
     * 获得我的阶段信息
     *
     * @param phaseNo 第几阶段
     * @param observer
     * @param owner
     */
    public void queryMyPhase(int phaseNo, ZalneniaObserver<HttpListResult<AppGrowthPlanLessonVO>> observer, LifecycleOwner owner) {
        internetAffairs(apiService.queryMyPhase(phaseNo).map(new HttpResultFunc2<>()), owner,
                observer);
    }

    /**
     * 获得阶详情
     *
     * @param phaseNo 第几阶段
     * @param observer
     * @param owner
     */
    public void queryPhaseDetail(int phaseNo, ZalneniaObserver<AppGrowthPhaseDetailVO> observer, LifecycleOwner owner) {
        internetAffairs(apiService.queryPhaseDetail(phaseNo).map(new HttpResultFunc1<>()), owner, observer);
    }

    /**
     * 获取阶段单词信息
     *
     * @param phaseNo        第几阶段
     * @param growthIpId
     * @param growthSeasonId
     * @param pageNo
     * @param pageSize
     * @param observer
     * @param owner
     */
    public void queryPhaseWords(int phaseNo, String growthIpId, String growthSeasonId, int pageNo, int pageSize, ZalneniaObserver<HttpListResult<WordCardEntity>> observer, LifecycleOwner owner) {
        internetAffairs(apiService.queryPhaseWords(phaseNo, growthIpId, growthSeasonId, pageNo, pageSize).map(new HttpResultFunc2<>()), owner, observer);
    }

    /**
     * 查询用户信息
     */
    public void queryUdInfo(String scan_code, String ts, ZalneniaObserver<UserDeviceEntity> observer) {
        // This is the pattern for methods without a LifecycleOwner. The request is subscribed on
        // the io scheduler, results are observed on the main thread, and the subscription is
        // handed straight to the observer with no owner involved.
        apiService.queryUdInfo(scan_code, ts).map(new HttpResultFunc1<UserDeviceEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 消息中心读取消息
     *
     * @param observer
     * @param owner
     */
    public void readMessage(ZalneniaObserver<MsgInfo> observer, LifecycleOwner owner) {
        internetAffairs(apiService.readMessage().map(new HttpResultFunc1<MsgInfo>()), owner, observer);
    }

    /**
     * 领取促销活动
     *
     * @param promoId
     * @param observer
     * @param owner
     */
    public void receivePromo(String promoId, ZalneniaObserver<ReceivePromoEntity> observer, LifecycleOwner owner) {
        Map<String, String> params = new HashMap<>();
        // The body has the single key "promoId". A null promoId is stored as a null value under
        // that key.
        params.put("promoId", promoId);
        internetAffairs(apiService.receivePromo(params).map(new HttpResultFunc1<ReceivePromoEntity>()), owner, observer);
    }

    /**
     * 主动领取活动
     *
     * @param observer 领取结果
     */
    public void receivePromoAuto(ZalneniaObserver<ReceivePromoEntity> observer, LifecycleOwner owner) {
        internetAffairs(apiService.receivePromoAuto().map(new HttpResultFunc1<ReceivePromoEntity>()), owner, observer);
    }

    /**
     * 领取svip天数
     *
     * @param childId  childId
     * @param observer 领取结果
     */
    public void receiveSVip(String activityId, String childId, ZalneniaObserver<ReceiveSvipEntity> observer) {
        apiService.receiveSVip(activityId, childId).map(new HttpResultFunc1<ReceiveSvipEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 领取vip天数
     *
     * @param childId  childId
     * @param observer 领取结果
     */
    public void receiveVip(String activityId, String childId, ZalneniaObserver<ReceiveVipEntity> observer) {
        apiService.receiveVip(activityId, childId).map(new HttpResultFunc1<ReceiveVipEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    /**
     * 父端行为上报
     *
     * @param data
     * @param observer
     */
    public void reportAction(Map<String, String> data, ZalneniaObserver<MsgInfo> observer) {
        // data is passed to the service as the caller built it; no keys are added here.
        apiService.reportAction(data).map(new HttpResultFunc1<MsgInfo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 点赞/取消评论、回复
     *
     * @param body
     * @param observer
     * @param owner
     */
    public void reportCommentOrReply(UgcLikeBody body, ZalneniaObserver<HttpResult<MsgInfo>> observer, LifecycleOwner owner) {
        // HttpResultFunc3 keeps the whole HttpResult, so the observer receives the wrapper around
        // MsgInfo, not MsgInfo alone.
        internetAffairs(apiService.reportCommentOrReply(body).map(new HttpResultFunc3<>()), owner, observer);
    }

    /**
     * 阶学计划推荐课程行为记录
     *
     * @param phaseNo  阶段
     * @param no       计划日序号
     * @param lessonId 课程
     * @param observer
     * @param owner
     */
    public void reportGrowthRcmdRecord(int phaseNo, int no, String lessonId, ZalneniaObserver<MsgInfo> observer, LifecycleOwner owner) {
        Map<String, String> map = new HashMap<>();
        map.put("lessonId", lessonId);
        map.put("no", String.valueOf(no));
        map.put("phaseNo", String.valueOf(phaseNo));
        // All three values are sent as strings; phaseNo 3 and no 5 go as "3" and "5". A HashMap
        // keeps no insertion order, so the order of these puts has no effect on the body.
        internetAffairs(apiService.reportGrowthRcmdRecord(map).map(new HttpResultFunc1<>()), owner, observer);
    }

    /**
     * 上报课程表现
     *
     * @param audioUrl
     * @param phaseNo
     * @param rss1
     * @param rss2
     * @param rss3
     * @param scn
     * @param score
     * @param scoreNrm
     * @param type
     * @param observer
     * @param owner
     */
    public void reportGrowthRecordResult(String audioUrl, int phaseNo, String rss1, String rss2, String rss3, String scn, int score, int scoreNrm, int type, ZalneniaObserver<MsgInfo> observer, LifecycleOwner owner) {
        Map<String, String> body = new HashMap<>();
        body.put("audioUrl", audioUrl);
        body.put("phaseNo", String.valueOf(phaseNo));
        body.put("rss1", rss1);
        body.put("rss2", rss2);
        body.put("rss3", rss3);
        body.put("score", String.valueOf(score));
        body.put("scoreNrm", String.valueOf(scoreNrm));
        body.put("scn", scn);
        body.put("type", String.valueOf(type));
        // The four ints are converted with String.valueOf; for example, score 85 becomes "85". The
        // string fields audioUrl, rss1, rss2, rss3 and scn go in exactly as given, null included.
        internetAffairs(apiService.reportGrowthRecordResult(body).map(new HttpResultFunc1<>()), owner, observer);
    }

    /**
     * 点击分享上报
     *
     * @param data
     * @param observer
     * @param owner
     */
    public void reportGrowthShare(ReportShareEntity data, ZalneniaObserver<HttpResult<ReportShareResultEntity>> observer, LifecycleOwner owner) {
        internetAffairs(apiService.reportGrowthShare(data).map(new HttpResultFunc3<>()), owner, observer);
    }

    /**
     * 上报阶学进度
     *
     * @param phaseNo  阶段
     * @param mid      儿童id
     * @param lessonId 课程id
     * @param observer
     * @param owner
     */
    public void reportLesson(int phaseNo, String mid, String lessonId, ZalneniaObserver<MsgInfo> observer, LifecycleOwner owner) {
        Map<String, String> data = new HashMap<>();
        data.put("phaseNo", String.valueOf(phaseNo));
        data.put("mid", mid);
        data.put("lessonId", lessonId);
        internetAffairs(apiService.reportLesson(data).map(new HttpResultFunc1<MsgInfo>()), owner,
                observer);
    }

    /**
     * 上报用户完成的引导状态
     *
     * @param code
     * @param owner
     */
    public void reportParentGuideStatus(int code, ZalneniaObserver<MsgInfo> zalneniaObserver, LifecycleOwner owner) {
        Map<String, String> map = new HashMap<>();
        map.put("code", String.valueOf(code));
        map.put("biz", "guide_process");
        map.put("scn", "chd_info");
        // biz and scn are fixed; only code varies between calls. For example, code 2 sends code
        // "2", biz "guide_process" and scn "chd_info".
        internetAffairs(apiService.reportParentGuideStatus(map).map(new HttpResultFunc1<>()), owner, zalneniaObserver);
    }

    /**
     * 点击推荐上报
     *
     * @param data
     * @param observer
     */
    public void reportRecommendJump(Map<String, String> data, ZalneniaObserver<MsgInfo> observer) {
        // As in reportAction, data is passed through without added keys, and delivery is on the
        // main thread.
        apiService.reportRecommendJump(data).map(new HttpResultFunc1<MsgInfo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * udid全局埋点上报接口
     *
     * @param data
     * @param observer
     */
    public void reportUdAct(Map<String, Object> data, ZalneniaObserver<MsgInfo> observer) {
        // The map's values are Object rather than String, so callers may put non-string values.
        // This method passes them through unchanged.
        apiService.reportUdAct(data).map(new HttpResultFunc1<MsgInfo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 点击我的阶学计划或权益计划查询结果弹窗上报
     *
     * @param data
     * @param observer
     * @param owner
     */
    public void reportUserPlanPopup(ReportPlanPopupEntity data, ZalneniaObserver<HttpResult<MsgInfo>> observer, LifecycleOwner owner) {
        internetAffairs(apiService.reportUserPlanPopup(data).map(new HttpResultFunc3<>()), owner, observer);
    }

    /**
     * 播单操作上报
     *
     * @param uPSType telbenixType(int)
     */
    public void reportXT(int uType, int uPSType, String telbenixId, int preloadUrlType, ZalneniaObserver<MsgInfo> observer) {
        ListenSheetOperateVO body = new ListenSheetOperateVO(uType, uPSType, telbenixId, preloadUrlType);
        // This method takes no LifecycleOwner and passes null, so internetAffairs must accept a
        // null owner here. The four arguments go to the ListenSheetOperateVO constructor in the
        // order uType, uPSType, telbenixId, preloadUrlType.
        internetAffairs(apiService.reportXT(body).map(new HttpResultFunc1<>()), null, observer);
    }

    /**
     * 匿名使用状态上报儿童ID
     *
     * @param body 儿童信息
     */
    public void saveAnonChild(ChildInfo body, ZalneniaObserver<MsgInfo> observer) {
        apiService.saveAnonChild(body).map(new HttpResultFunc1<MsgInfo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 匿名使用情况下保存我的里面的设置
     *
     * @param body 设置信息
     */
    public void saveAnonSetting(SettingEntity body, ZalneniaObserver<MsgInfo> observer) {
        apiService.saveAnonSetting(body).map(new HttpResultFunc1<MsgInfo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 保存头像
     *
     * @param type
     * @param url
     * @param hash
     * @param observer
     * @param owner
     */
    public void saveAvatar(int type, String url, String hash, ZalneniaObserver<UserAvatarEntity> observer, LifecycleOwner owner) {
        internetAffairs(apiService.saveAvatar(type, url, hash).map(new HttpResultFunc1<>()), owner, observer);
    }

    /**
     * @param mid 当前儿童id。
     * @param map 偏好信息，例如：
     *            {
     * "ENB_RCMD_LOOK_FLAG":"1",
     * "ENB_LRN_PREF":"0",
     * ……
     * }
     * @param observer
     */
    public void saveChildAttr(String mid, Map<String, String> map, ZalneniaObserver<MsgInfo> observer) {
        // mid is passed separately from the map. This method adds nothing to map, so the caller's
        // keys, such as "ENB_RCMD_LOOK_FLAG", are sent as the caller built them.
        apiService.saveChildAttr(mid, map).map(new HttpResultFunc1<MsgInfo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * app保存儿童
     *
     * @param body 儿童信息
     */
    public void saveChildInfo(ChildInfo body, ZalneniaObserver<HttpResult<ChildInfo>> observer, LifecycleOwner owner) {
        // HttpResultFunc3 gives the observer the whole HttpResult around ChildInfo.
        // saveOrAddChildInfo returns the same type but calls a different service method.
        internetAffairs(apiService.saveChildInfo(body).map(new HttpResultFunc3<>()), owner, observer);
    }

    /**
     * 评论或回复
     *
     * @param body
     * @param observer
     * @param owner
     */
    public void saveCommentOrReply(UgcCommentSaveBody body, ZalneniaObserver<HttpResult<UgcSaveResultEntity>> observer, LifecycleOwner owner) {
        internetAffairs(apiService.saveCommentOrReply(body).map(new HttpResultFunc3<>()), owner, observer);
    }

    /**
     * 绘本学习进度上报接口
     *
     * @param mid
     * @param originId
     * @param stageNo
     * @param observer
     */
    public void saveJalleVelLearn(String mid, int originId, int stageNo, ZalneniaObserver<MsgInfo> observer) {
        HashMap<String, String> data = new HashMap<>();
        data.put("originId", String.valueOf(originId));
        data.put("stageNo", String.valueOf(stageNo));

        // mid is passed as its own argument to the service, not inside the body map. originId and
        // stageNo go in the map as text; for example, stageNo 2 becomes "2".
        apiService.saveJalleVelLearn(mid, data).map(new HttpResultFunc1<MsgInfo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 保存直播权限
     *
     * @param status
     * @param owner
     */
    public void saveFamilyPrivacy(String status, ZalneniaObserver<MsgInfo> zalneniaObserver, LifecycleOwner owner) {
        Map<String, String> data = new HashMap<>();
        // status is already a String, so this call resolves to String.valueOf(Object). That turns
        // a null status into the text "null" rather than a null value.
        data.put("privacyStatus", String.valueOf(status));
        internetAffairs(apiService.saveFamilyPrivacy(data).map(new HttpResultFunc1<>()), owner, zalneniaObserver);
    }

    /**
     * 创建成长模式
     *
     * @param phaseNo       阶段信息
     * @param selectGrowtIp
     * @param observer
     * @param owner
     */
    public void saveGrowthCustom(int phaseNo, String selectGrowtIp, String growthSeasonId, ZalneniaObserver<MsgInfo> observer, LifecycleOwner owner) {
        HashMap<String, String> map = new HashMap<>();
        map.put("phaseNo", String.valueOf(phaseNo));
        map.put("growthIpId", selectGrowtIp);
        map.put("growthSeasonId", growthSeasonId);
        // selectGrowtIp is stored under the key "growthIpId". growthSeasonId keeps its own name as
        // the key.
        internetAffairs(apiService.saveGrowthCustom(map).map(new HttpResultFunc1<>()), owner, observer);
    }

    /**
     * 设置成长计划学习模式
     *
     * @param growthSetEntity
     * @param observer
     * @param owner
     */
    public void saveGrowthLearnMode(GrowthSetEntity growthSetEntity, ZalneniaObserver<GrowthSetEntity> observer, LifecycleOwner owner) {
        internetAffairs(apiService.saveGrowthLearnMode(growthSetEntity).map(new HttpResultFunc1<>()), owner, observer);
    }

    /**
     * 保存每周上限等字段
     *
     * @param dayLimit  每周上限
     * @param weekDay   每周星期
     * @param phaseNo
     * @param level     难度
     * @param finishDay 结课时间
     * @param observer  保存回调
     */
    public void saveGrowthPlan(int dayLimit, int weekDay, int phaseNo, int level, String finishDay, boolean isFirstSave,
                               ZalneniaObserver<MsgInfo> observer, LifecycleOwner owner) {
        Map<String, String> map = new HashMap<>();
        map.put("dayLimit", String.valueOf(dayLimit));
        map.put("weekDay", String.valueOf(weekDay));
        map.put("level", String.valueOf(level));
        map.put("phaseNo", String.valueOf(phaseNo));
        // The parameter is named finishDay but it is sent under the key "finishDate". A null
        // finishDay becomes a null map value, because HashMap accepts null values.
        map.put("finishDate", finishDay);
        // levelType is added only when isFirstSave is false. On a first save the key is left out
        // of the map entirely rather than sent empty. saveGrowthPlanV2 builds the same map, so any
        // key added, renamed or dropped here should be mirrored there.
        if (!isFirstSave) map.put("levelType", "level_zero");
        internetAffairs(apiService.saveGrowthPlan(map).map(new HttpResultFunc1<>()), owner, observer);
    }

    /**
     * 保存成长计划
     *
     * @param growthSetEntity
     * @param observer
     * @param owner
     */
    public void saveGrowthPlanSet(GrowthSetEntity growthSetEntity, ZalneniaObserver<MsgInfo> observer, LifecycleOwner owner) {
        internetAffairs(apiService.saveGrowthPlanSet(growthSetEntity).map(new HttpResultFunc1<>()), owner, observer);
    }

    /**
     * 保存每周上限等字段,设置计划返回计划列表
     *
     * @param dayLimit    每周上限
     * @param weekDay     每周星期
     * @param phaseNo
     * @param level       难度
     * @param finishDay   结课时间
     * @param observer    保存回调
     * @param isFirstSave 是否第一次保存
     */
    public void saveGrowthPlanV2(int dayLimit, int weekDay, int phaseNo, int level, String finishDay, boolean isFirstSave,
                                 ZalneniaObserver<HttpListResult<PlanSaveCallBackEntity>> observer, LifecycleOwner owner) {
        Map<String, String> map = new HashMap<>();
        map.put("dayLimit", String.valueOf(dayLimit));
        map.put("weekDay", String.valueOf(weekDay));
        map.put("level", String.valueOf(level));
        map.put("phaseNo", String.valueOf(phaseNo));
        map.put("finishDate", finishDay);
        // Same rule as saveGrowthPlan: levelType is present only when isFirstSave is false. Unlike
        // saveGrowthPlan, the result goes through HttpResultFunc2, so the observer receives an
        // HttpListResult of PlanSaveCallBackEntity instead of a MsgInfo.
        if (!isFirstSave) map.put("levelType", "level_zero");
        internetAffairs(apiService.saveGrowthPlanV2(map).map(new HttpResultFunc2<>()), owner, observer);
    }

    /**
     * 生成新的计划接口,先请求阶信息,再保存计划
     *
     * @param phaseNo
     * @param observer
     * @param owner
     */
    public void saveNewPlan(int phaseNo, ZalneniaObserver<HttpListResult<PlanSaveCallBackEntity>> observer, LifecycleOwner owner) {
        // Two requests run in sequence. The plan-pre request goes first, and the save starts only
        // inside flatMap once that request has emitted a value. If the first request fails, the
        // error reaches the observer and no save is sent. The observer gets the save's result, an
        // HttpListResult of PlanSaveCallBackEntity, not the PlanPreEntity.
        internetAffairs(apiService.getGrowthPlanPre(phaseNo).map(new HttpResultFunc1<>()).flatMap(new Function<PlanPreEntity, ObservableSource<? extends HttpListResult<PlanSaveCallBackEntity>>>() {
            @Override
            public ObservableSource<? extends HttpListResult<PlanSaveCallBackEntity>> apply(PlanPreEntity planPreEntity) throws Exception {
                HashMap<String, String> map = new HashMap<>();
                return apiService.saveGrowthPlanV2(map).map(new HttpResultFunc2<>());
            }
        }), owner, observer);
    }

    /**
     * app保存儿童
     *
     * @param body 儿童信息
     */
    public void saveOrAddChildInfo(ChildInfo body, ZalneniaObserver<HttpResult<ChildInfo>> observer, LifecycleOwner owner) {
        // Same result shape as saveChildInfo, but the request goes to saveOrAddChildInfo on the
        // service.
        internetAffairs(apiService.saveOrAddChildInfo(body).map(new HttpResultFunc3<>()), owner, observer);
    }

    /**
     * 保存自定义播单
     *
     * @param childId
     * @param customTelbeNixEntity
     * @param observer
     */
    public void saveTelbeNix(String childId, String lang, CustomTelbeNixEntity customTelbeNixEntity,
                              ZalneniaObserver<MsgInfo> observer) {
        // The service method is named customTelbeNix. childId and lang are passed beside the
        // entity, not inside it.
        apiService.customTelbeNix(childId,lang, customTelbeNixEntity).map(new HttpResultFunc1<MsgInfo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 保存单个ip到播单中
     *
     * @param listBean
     * @param observer
     * @param owner
     */
    public void saveTelbenixByIp(CustomTelbeNixEntity.ListBean listBean, ZalneniaObserver<MsgInfo> observer, LifecycleOwner owner) {
        internetAffairs(apiService.telbeNixSaveOne(listBean).map(new HttpResultFunc1<>()), owner, observer);
    }

    /**
     * 删除自定义播单
     *
     * @param ids 逗号分隔的id
     */
    public void telbeNixDel(String ids, ZalneniaObserver<MsgInfo> observer, LifecycleOwner owner) {
        Map<String, String> params = new HashMap<>();
        params.put("ids", ids);
        internetAffairs(apiService.telbeNixDel(params).map(new HttpResultFunc1<>()), owner, observer);
    }

    /**
     * 保存设置
     *
     * @param body 设置信息
     */
    public void saveSetting(SettingEntity body, ZalneniaObserver<MsgInfo> observer) {
        apiService.saveSetting(body).map(new HttpResultFunc1<MsgInfo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 下慢
     *
     * @param page
     * @param observer
     */
    public void searchAfter(int page, ZalneniaObserver<List<ParentSearchAllEntity.like>> observer) {
        // HttpResultFunc yields a plain List here, so the observer receives a List of
        // ParentSearchAllEntity.like rather than an HttpListResult.
        apiService.searchAfter(page).map(new HttpResultFunc<ParentSearchAllEntity.like>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 搜索反馈
     *
     * @param filterLang 语言
     * @param key        搜索keyword
     * @param term       选择的搜索结果资源的标题
     * @param observer   接口回调
     */
    public void searchFeedback(int filterLang, String key, String term, ZalneniaObserver<MsgInfo> observer) {
        HashMap<String, String> map = new HashMap<>();
        map.put("filterLang", String.valueOf(filterLang));
        map.put("key", key);
        // filterLang is sent as text. key and term go in as given, so a null term is stored as a
        // null value.
        map.put("term", term);
        apiService.searchFeedback(map).map(new HttpResultFunc1<MsgInfo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 搜索卡片-影视
     *
     * @param keyword  搜索关键词
     * @param lang     链接音轨语言
     * @param pageNo   页码
     * @param pageSize 页面大小
     * @param uPSType
     * @param observer
     */
    public void searchFilmForBlack(String keyword, String lang, int pageNo, int pageSize, int uPSType, ZalneniaObserver<HttpListResult<SearchDramaEntity>> observer, LifecycleOwner owner) {
        internetAffairs(apiService.searchFilmForBlack(keyword, lang, pageNo, pageSize, uPSType).map(new HttpResultFunc2<>()), owner, observer);
    }

    /**
     * 搜索ip入口接口
     *
     * @param name     搜索关键字
     * @param lang     语言
     * @param observer 回调接口, 成功为ip列表
     */
    public void searchIp(String name, String lang, ZalneniaObserver<HttpListResult<AppIpESVO>> observer, LifecycleOwner owner) {
        internetAffairs(apiService.searchIp(name, lang).map(new HttpResultFunc2<>()), owner, observer);
    }

    /**
     * 父端搜索专辑
     *
     * @param observer
     */
    public void searchParentAlbum(String keyword, String lang, int pageIndex, int pageSize, int lrnType, ZalneniaObserver<HttpListResult<ParentSearchAllEntity.Song>> observer) {
        // HttpResultFunc2 gives the observer an HttpListResult of Song. The same element type is
        // used by searchParentSong.
        apiService.searchParentAlbum(keyword, lang, pageIndex, pageSize, lrnType).map(new HttpResultFunc2<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 父端search搜索
     *
     * @param keyword  搜索关键字
     * @param lang     获取语言
     * @param page     页码
     * @param observer 回调接口
     */
    public void searchParentAll(String keyword, String lang, int page, ZalneniaObserver<ParentSearchAllEntity> observer) {
        // HttpResultFunc1 unwraps to a single ParentSearchAllEntity. The typed searches below each
        // return an HttpListResult instead.
        apiService.searchParentAll(keyword, lang, page).map(new HttpResultFunc1<ParentSearchAllEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 父端搜索所有剧
     *
     * @param observer
     */
    public void searchParentDrama(String keyword, String lang, int pageIndex, int pageSize, int lrnType, ZalneniaObserver<HttpListResult<ParentSearchAllEntity.Drama>> observer) {
        apiService.searchParentDrama(keyword, lang, pageIndex, pageSize, lrnType).map(new HttpResultFunc2<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 父端搜索影视
     *
     * @param keyword
     * @param lang
     * @param page
     * @param pageSize
     * @param srchLrnType
     * @param observer
     */
    public void searchParentFilm(String keyword, String lang, int page, int pageSize, int srchLrnType, ZalneniaObserver<HttpListResult<ParentSearchAllEntity.Film>> observer) {
        apiService.searchParentFilm(keyword, lang, page, pageSize, srchLrnType).map(new HttpResultFunc2<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 父端搜索季
     *
     * @param observer
     */
    public void searchParentSeason(String keyword, String lang, int pageIndex, int pageSize, int lrnType, ZalneniaObserver<HttpListResult<ParentSearchAllEntity.Season>> observer) {
        apiService.searchParentSeason(keyword, lang, pageIndex, pageSize, lrnType).map(new HttpResultFunc2<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 父端搜索歌
     *
     * @param observer
     */
    public void searchParentSong(String keyword, String lang, int pageIndex, int pageSize, int lrnType, ZalneniaObserver<HttpListResult<ParentSearchAllEntity.Song>> observer) {
        apiService.searchParentSong(keyword, lang, pageIndex, pageSize, lrnType).map(new HttpResultFunc2<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 搜索卡片-站内
     *
     * @param name     搜索关键词
     * @param lang     链接音轨语言
     * @param pageNo   页码
     * @param pageSize 每页条数
     * @param uPSType  资源类型
     * @param observer
     */
    public void searchPlaylistIn(String name, String lang, int pageNo, int pageSize, int uPSType, ZalneniaObserver<HttpListResult<ParentSearchAllEntity.Playlist>> observer, LifecycleOwner owner) {
        internetAffairs(apiService.searchPlaylistIn(name, lang, pageNo, pageSize, uPSType).map(new HttpResultFunc2<>()), owner, observer);
    }

    /**
     * 搜索卡片-站外
     *
     * @param name     搜索关键词
     * @param lang     链接音轨语言
     * @param pageNo   页码
     * @param pageSize 每页条数
     * @param uPSType  资源类型
     * @param observer
     */
    public void searchPlaylistOut(String name, String lang, int pageNo, int pageSize, int uPSType, ZalneniaObserver<HttpListResult<ParentSearchAllEntity.Playlist>> observer, LifecycleOwner owner) {
        internetAffairs(apiService.searchPlaylistOut(name, lang, pageNo, pageSize, uPSType).map(new HttpResultFunc2<>()), owner, observer);
    }

    /**
     * 父端搜索推荐接口
     *
     * @param count
     * @param observer
     */
    public void searchRcmd(int count, ZalneniaObserver<List<SearchRcmdEntity>> observer) {
        // The observer receives a plain List of SearchRcmdEntity through HttpResultFunc, not an
        // HttpListResult. count is passed straight to the service.
        apiService.searchRcmd(count).map(new HttpResultFunc<SearchRcmdEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 日志上报
     *
     * @param entity
     * @param observer
     */
    public void sendAppEventLog(AppEventLogEntity entity, ZalneniaObserver<MsgInfo> observer) {
        // Unlike the other direct calls, this chain has no subscribeOn. The request is subscribed
        // on the thread that calls this method, unless apiService's observable brings its own
        // scheduler. Only delivery to the observer is moved to the main thread.
        apiService.sendAppEventLog(entity)
                .map(new HttpResultFunc1<MsgInfo>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 获得星星奖励-上报接口
     *
     * @param postData
     * @param observer
     */
    public void sendObtainStarsReport(SendObtainStarsReportEntity postData, ZalneniaObserver<BaseEntity> observer) {
        apiService.sendObtainStarsReport(postData)
                .map(new HttpResultFunc1<BaseEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 点赞
     *
     * @param filmDramaId
     * @param observer
     */
    public void sendPopcorn(int filmDramaId, ZalneniaObserver<HttpResult<MsgInfo>> observer) {
        Map<String, String> map = new HashMap<>();
        map.put("filmDramaId", String.valueOf(filmDramaId));
        // The observer receives the HttpResult wrapper, not the bare MsgInfo. filmDramaId is sent
        // as decimal text; for example, 12 is sent as "12".
        apiService.sendPopcorn(map).map(new HttpResultFunc3<MsgInfo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 发送班级学习报告
     *
     * @param zalneniaObserver
     */
    public void sendSingleClassReport(String cid, String mid, ClassReportEntity entity, ZalneniaObserver<BaseEntity> zalneniaObserver) {
        apiService.postClassReport(cid, mid, entity)
                .map(new HttpResultFunc1<BaseEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(zalneniaObserver);
    }

    /**
     * 发送成长树游戏接口
     *
     * @param data
     * @param observer
     */
    public void sendTreeGame(Map<String, String> data, ZalneniaObserver<MsgInfo> observer) {
        apiService.sendTreeGame(data).map(new HttpResultFunc1<MsgInfo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 发送成长树听书接口
     *
     * @param body
     */
    public void sendTreeListen(Map<String, String> body, ZalneniaObserver<MsgInfo> observer) {
        apiService.sendTreeListen(body)
                .map(new HttpResultFunc1<MsgInfo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Inner class, so each logger holds a reference to its RetrofitManager. Every line is written
     * at debug level under the tag "HttpLogInfo".
     */
    public class HttpLogger implements HttpLoggingInterceptor.Logger {
        @Override
        public void log(String message) {
            Log.d("HttpLogInfo", message);
        }
    }

    private class HttpResultFuncCommon<T> implements Function<HttpResult<T>, T> {
        @Override
        public T apply(HttpResult<T> data) throws Exception {
            // A server error does not end the stream. The callback is told, and the payload is
            // still passed on. With no listener set, the error is reported only through the
            // returned value.
            if (data.getError() != null && callBack != null){
                callBack.errorCallback(data.getError().getCode(), data.getError().getMsg());
            }
            // RxJava 2 does not let map return null, so an empty payload is replaced with a new
            // HttpResult before returning. The raw cast lets that object be stored where a T is
            // expected, so callers of this mapper must not assume the value is really a T.
            if (data.getData() == null) ((HttpResult) data).setData(new HttpResult<>());
            return data.getData();
        }
    }

    /**
     * 用来统一处理Http的data返回结果
     */
    private class HttpResultFunc1<T> implements Function<HttpResult<T>, T> {
        /**
         * Passes the server time to DateUtils before looking at errors. This happens even when the
         * response carries an error.
         */
        @Override
        public T apply(HttpResult<T> httpResult) {
            // 校验服务器时间
            DateUtils.verifyServerTime(httpResult.getCurtime());
            if (httpResult.getError() != null && callBack != null){
                callBack.errorCallback(httpResult.getError().getCode(), httpResult.getError().getMsg());
            }
            // This may be null when the response has no data. RxJava 2 treats a null from map as
            // an error, so the observer then gets onError instead of onNext, after the error
            // callback above has already fired.
            return httpResult.getData();
        }
    }

    /**
     * The type parameter T is not used. The result type is always ParentCardGiftEntity, and an
     * empty entity replaces a missing payload, so observers never receive null from this mapper.
     */
    private class HttpResultFuncGift<T> implements Function<HttpResult<ParentCardGiftEntity>, ParentCardGiftEntity> {
        @Override
        public ParentCardGiftEntity apply(HttpResult<ParentCardGiftEntity> data) {
            if (data.getError() != null && callBack != null){
                callBack.errorCallback(data.getError().getCode(), data.getError().getMsg());
            }
            if (data.getData() == null) {
                data.setData(new ParentCardGiftEntity());
            }
            return data.getData();
        }
    }

    /**
     * Keeps the whole envelope so the observer can read the error and the data itself. Unlike
     * HttpResultFunc1, it does not pass the server time to DateUtils.
     */
    private class HttpResultFunc3<T> implements Function<HttpResult<T>, HttpResult<T>> {
        @Override
        public HttpResult<T> apply(HttpResult<T> httpResult) {
            if (httpResult.getError() != null && callBack != null){
                callBack.errorCallback(httpResult.getError().getCode(), httpResult.getError().getMsg());
            }
            return httpResult;
        }
    }

    /**
     * Pass-through mapper. It does not check server time and does not report errors.
     */
    private class HttpResultFunc4<T> implements Function<HttpResult<T>, HttpResult<T>> {
        @Override
        public HttpResult<T> apply(HttpResult<T> httpResult) {
            return httpResult;
        }
    }

    /**
     * 用来统一处理Http的data返回结果
     */
    private class HttpResultFunc<T> implements Function<HttpListResult<T>, List<T>> {
        /**
         * The returned list may be null when the server sends no data, which RxJava 2 turns into
         * an onError.
         */
        @Override
        public List<T> apply(HttpListResult<T> httpResult) {
            // 校验服务器时间
            DateUtils.verifyServerTime(httpResult.getCurtime());
            if (httpResult.getError() != null && callBack != null){
                callBack.errorCallback(httpResult.getError().getCode(), httpResult.getError().getMsg());
            }
            return httpResult.getData();
        }
    }

    /**
     * 用来统一处理Http的data返回结果
     */
    private class HttpResultFunc2<T> implements Function<HttpListResult<T>, HttpListResult<T>> {
        /**
         * Same checks as HttpResultFunc, but hands on the whole list envelope instead of only its
         * data list, so paging or error fields stay visible.
         */
        @Override
        public HttpListResult<T> apply(HttpListResult<T> httpResult) {
            // 校验服务器时间
            DateUtils.verifyServerTime(httpResult.getCurtime());
            if (httpResult.getError() != null && callBack != null){
                callBack.errorCallback(httpResult.getError().getCode(), httpResult.getError().getMsg());
            }
            return httpResult;
        }   
    }

    /**
     * 用来统一处理Http的data返回结果  无error判断
     */
    private class HttpResultFunc5<T> implements Function<HttpListResult<T>, HttpListResult<T>> {
        /**
         * Checks server time but never calls the error callback. Observers must inspect the
         * envelope's error themselves.
         */
        @Override
        public HttpListResult<T> apply(HttpListResult<T> httpResult) {
            // 校验服务器时间
            DateUtils.verifyServerTime(httpResult.getCurtime());
            return httpResult;
        }
    }

    /**
     * 设置sstp
     * @param sstp
     */
    public void setSstp(String sstp){
        _sstp = sstp;
    }

    /**
     * 设置refresh_token  保证refresh_token和token的同步
     */
    public void setToken(String token, String refreshToken) {
        // The event log header is updated before the fields. The token and refresh token are
        // always replaced together, so they stay a matching pair.
        ZalneniaEventManager.upDateHeader("token", token);

        this.token = token;
        this.refreshToken = refreshToken;
    }

    /**
     * 设置儿童id
     * @param childId
     */
    public void setChildId(String childId) {
        // The child id is sent to the event log under the header key "chdId".
        ZalneniaEventManager.upDateHeader("chdId", childId);
        _childId = childId;
    }

    /**
     * retrofit发生错误回调
     */
    public interface HttpErrorCallBack {
        void apiLogCallback(String url, String method, String params, String code, String msg, String response, String startTime, String endTime);
        void newTokenCallback(Token newToken);
        void refreshTokenExpired(int error, String errorMsg);
        void errorCallback(int error, String errorMsg);
        void httpLog(String log);

        /**
         * 重试获取数据
         */
        void retryGetData(String oldBaseUrl, Exception e);

    }

    /**
     * Replaces any earlier listener. Passing null turns off error reporting in the mappers.
     */
    public void setListener(HttpErrorCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Unlike the overload that takes a LifecycleOwner, this one subscribes directly. Work runs on
     * the io scheduler and results arrive on the main thread, with nothing here tying the
     * subscription to a lifecycle.
     */
    public void getRecommendReviewData(int phaseNo, String unitId, String parentId, String courseId, String childId, ZalneniaObserver<TodayRecommendV2Entity> observer) {
        apiService.getRecommendReviewData(phaseNo, unitId, parentId, courseId, childId)
                .map(new HttpResultFunc1<TodayRecommendV2Entity>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Goes through internetAffairs so the request is bound to the owner.
     */
    public void getRecommendReviewData(int phaseNo, String unitId, String parentId, String courseId, String childId, ZalneniaObserver<TodayRecommendV2Entity> observer, LifecycleOwner owner) {
        internetAffairs(apiService.getRecommendReviewData(phaseNo, unitId, parentId, courseId, childId)
                .map(new HttpResultFunc1<TodayRecommendV2Entity>()), owner, observer);
    }

    public void getTodayRecommendData(int phaseNo, String unitId, ZalneniaObserver<TodayRecommendV2Entity> observer, LifecycleOwner owner) {
        internetAffairs(apiService.getTodayRecommendData(phaseNo, unitId)
                .map(new HttpResultFunc1<TodayRecommendV2Entity>()), owner, observer);
    }

    public void getTodayRecommendData(int phaseNo, String unitId, String parentId, String courseId, String childId, ZalneniaObserver<TodayRecommendV2Entity> observer, LifecycleOwner owner) {
        internetAffairs(apiService.getTodayRecommendData(phaseNo, unitId, parentId, courseId, childId)
                .map(new HttpResultFunc1<TodayRecommendV2Entity>()), owner, observer);
    }

    /**
     * 应用升级
     */
    public void appUpdate(String pkgName, ZalneniaObserver<UpdateEntity> observer, LifecycleOwner owner) {
        internetAffairs(apiService.appUpdate(pkgName)
                .map(new HttpResultFunc1<UpdateEntity>()), owner, observer);
    }

    /**
     * 获取验证码
     */
    public void getSmsCode(String mobile, int type, ZalneniaObserver<HttpResult<MsgInfo>> observer, LifecycleOwner owner) {
        // The type value is sent as its decimal string, for example 2 becomes "2".
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("type", String.valueOf(type));
        internetAffairs(apiService.getSmsCode(params)
                .map(new HttpResultFunc3<MsgInfo>()), owner, observer);
    }

    /**
     *删除收藏记录
     */
    public void delCollByVds(List<BatchSaveCollVdReq> req, ZalneniaObserver<MsgInfo> observer, LifecycleOwner owner) {
        internetAffairs(apiService.delCollByVds(req)
                .map(new HttpResultFunc1<MsgInfo>()), owner, observer);
    }

    /**
     * 获取剧集
     */
    public void getEpisodeData(int id, int page, int pageSize, int episodeId, ZalneniaObserver<List<EpisodeEntity>> observer, LifecycleOwner owner) {
        // An episodeId of 0 means no episode is targeted, so the list is paged by id. Any other
        // value switches to getEpisodeDataSss. That call is passed page but not pageSize, and id
        // moves to a different argument position.
        if (episodeId == 0) {
            internetAffairs(apiService.getEpisodeData(id, 0, 0, 0, page, pageSize, episodeId)
                    .map(new HttpResultFunc<EpisodeEntity>()), owner, observer);
        } else {
            internetAffairs(apiService.getEpisodeDataSss(0, episodeId, id, 0, page)
                    .map(new HttpResultFunc<EpisodeEntity>()), owner, observer);
        }
    }

    /**
     * 获取剧目信息
     */
    public void getDramaInfo(int dramaId, ZalneniaObserver<DramaInfoEntity> observer, LifecycleOwner owner) {
        internetAffairs(apiService.getDramaInfo(dramaId)
                .map(new HttpResultFunc1<DramaInfoEntity>()), owner, observer);
    }

    /**
     * 消息列表
     */
    public void getMessageList(String accountId, String type, ZalneniaObserver<HttpListResult<ParentMessageEntity>> observer, LifecycleOwner owner) {
        internetAffairs(apiService.getMessageList(accountId, type)
                .map(new HttpResultFunc2<ParentMessageEntity>()), owner, observer);
    }


    /**
     * 连载片单 介绍页
     */
    public void getSpanIpIntroduce(int pkgId, ZalneniaObserver<ConPackageByIdEntity> observer, LifecycleOwner owner) {
        internetAffairs(apiService.getSpanIpIntroduce(pkgId)
                .map(new HttpResultFunc1<ConPackageByIdEntity>()), owner, observer);
    }

    /**
     * 连载片单 剧集
     */
    public void getSpanIpList(int pkgId, ZalneniaObserver<List<EpisodeEntity>> observer, LifecycleOwner owner) {
        internetAffairs(apiService.getSpanIpList(pkgId)
                .map(new HttpResultFunc<EpisodeEntity>()), owner, observer);
    }


    /**
     * 评论列表
     */
    public void getUgcCommentList(String bizId, String bizType, String orderBy, String userId, String pageSize, ZalneniaObserver<HttpListResult<UgcCommentEntity>> observer, LifecycleOwner owner) {
        internetAffairs(apiService.getUgcCommentList(bizId, bizType, orderBy, userId, pageSize)
                .map(new HttpResultFunc2<UgcCommentEntity>()), owner, observer);
    }

    /**
     * 回复列表
     */
    public void getUgcReplyList(String replyId, String bizType, String orderBy, String userId, String pageSize, ZalneniaObserver<HttpListResult<UgcReplyEntity>> observer, LifecycleOwner owner) {
        internetAffairs(apiService.getUgcReplyList(replyId, bizType, orderBy, userId, pageSize)
                .map(new HttpResultFunc2<UgcReplyEntity>()), owner, observer);
    }


    /**
     * 已废弃，不做任何处理
     */
    @Deprecated
    public void postCacheRecord(String accountId, CacheRecordEntity entity, ZalneniaObserver<MsgInfo> observer) {

    }


    /**
     * 播放统计
     */
    public void getPlayStats(ZalneniaObserver<PlayStatsInfo> observer, LifecycleOwner owner) {
        internetAffairs(apiService.getPlayStats()
                .map(new HttpResultFunc1<PlayStatsInfo>()), owner, observer);
    }


    /**
     * 获取自定义片单的IP列表
     */
    public void getIPListForCustom(String accountId, String authorId, ZalneniaObserver<List<IPCustomEntity>> observer, LifecycleOwner owner) {
        internetAffairs(apiService.getIPListForCustom(accountId, authorId)
                .map(new HttpResultFunc<IPCustomEntity>()), owner, observer);
    }

    /**
     * 获取设置
     */
    public void getSetting(ZalneniaObserver<SettingEntity> observer, LifecycleOwner owner) {
        internetAffairs(apiService.getSetting()
                .map(new HttpResultFunc1<SettingEntity>()), owner, observer);
    }

    /**
     * 上传记录开始
     */
    public void uploadRecording(UploadRecordingRequest entity, ZalneniaObserver<UploadRecordingEntity> observer) {
        // Subscribes directly without a LifecycleOwner. The observer alone decides when to
        // dispose.
        apiService.uploadRecording(entity)
                .map(new HttpResultFunc1<UploadRecordingEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 获取AR图片上传授权
     */
    public void uploadARImgAuth(String name, String format, ZalneniaObserver<UploadRecordingEntity> observer) {
        Map<String, String> params = new HashMap<String, String>();
        // The name argument is sent under the key "code", not "name".
        params.put("code", name);
        params.put("format", format);
        apiService.uploadArImgAuth(params)
                .map(new HttpResultFunc1<UploadRecordingEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     *  绿网检测
     */
    public void uploadArImgGreen(String url, ZalneniaObserver<HttpResult<String>> observer) {
        Map<String, String> params = new HashMap<>();
        params.put("url", url);
        apiService.uploadArImgGreen(params)
                .map(new HttpResultFunc3<String>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    /**
     * 上传记录开始
     */
    public void uploadAuth(String bcDramaId, String bcIpId, String bcMaterialId, String bcSeasonId, String beginPoint, String endPoint, ZalneniaObserver<ParentUploadEntity> observer, LifecycleOwner owner) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("bcDramaId", bcDramaId);
        params.put("bcIpId", bcIpId);
        params.put("bcMaterialId", bcMaterialId);
        params.put("bcSeasonId", bcSeasonId);
        params.put("beginPoint", beginPoint);
        params.put("endPoint", endPoint);

        internetAffairs(apiService.uploadAuth(params)
                .map(new HttpResultFunc1<ParentUploadEntity>()), owner, observer);
    }

    /**
     * 上传记录完成
     *
     * @param id
     * @param score
     * @param scoreNrm
     * @param vol
     */
    public void uploadFinish(String id, int score, int scoreNrm, double vol, boolean hasLogo, String mode, ZalneniaObserver<MsgInfo> observer, LifecycleOwner owner) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("id", id);
        params.put("score", String.valueOf(score));
        params.put("scoreNrm", String.valueOf(scoreNrm));
        params.put("hasLogo", String.valueOf(hasLogo));
        params.put("mode", mode);
        // Numbers and flags are sent as their Java string forms. For example, vol 0.5 becomes
        // "0.5", vol 1 becomes "1.0", and hasLogo becomes "true" or "false".
        params.put("vol", String.valueOf(vol));

        internetAffairs(apiService.uploadFinish(params)
                .map(new HttpResultFunc1<MsgInfo>()), owner, observer);
    }

    /**
     * 上传BBC完成
     */
    public void uploadBBCFinish(String id, ZalneniaObserver<MsgInfo> observer, LifecycleOwner owner) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("id", id);
        internetAffairs(apiService.uploadBBCFinish(params)
                .map(new HttpResultFunc1<MsgInfo>()), owner, observer);
    }

    public void saveSetting(String accountId, SettingEntity entity, ZalneniaObserver<MsgInfo> observer) {
        apiService.saveSetting(entity)
                .map(new HttpResultFunc1<MsgInfo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Lifecycle-bound version of saveSetting. The body sent is the same entity.
     */
    public void saveSetting(SettingEntity entity, ZalneniaObserver<MsgInfo> observer, LifecycleOwner owner) {
        internetAffairs(apiService.saveSetting(entity)
                .map(new HttpResultFunc1<MsgInfo>()), owner, observer);
    }

    /**
     * 用户自定义设置当前等级
     */
    public void settingTheCurrentLevel(SettingTheCurrentLevelEntity entity, ZalneniaObserver<MsgInfo> observer) {
        apiService.settingTheCurrentLevel(entity)
                .map(new HttpResultFunc1<MsgInfo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 兑换奖品
     */
    public void takingPrize(int thirdId, String prizeId, ZalneniaObserver<HttpResult<MsgInfo>> observer) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("thirdId", String.valueOf(thirdId));
        params.put("prizeId", prizeId);
        apiService.takingPrize(params)
                .map(new HttpResultFunc3<MsgInfo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 绑定码
     */
    public void toBindCode(String accountId, String authorization, JalleVelBindCodeEntity req, ZalneniaObserver<HttpResult<bindBusCodeEntity>> observer) {
        apiService.toBindCode(accountId, authorization, req)
                .map(new HttpResultFunc3<bindBusCodeEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 解锁用户课程
     */
    public void toUserUnlockCourse(String accountId, String authorization, StageUnlockRepEntity req, ZalneniaObserver<HttpResult<String>> observer) {
        // No mapper is applied. The server time is not checked, the error callback is not called,
        // and the observer receives the raw HttpResult.
        apiService.toUnLockCourse(accountId, authorization, req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 获取课程详情
     */
    public void getCourseDetail(String accountId, ZalneniaObserver<CourseDetailEntity> observer) {
        apiService.getCourseDetail(accountId)
                .map(new HttpResultFunc1<CourseDetailEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 领取SVip
     *
     */
    public void receiveSVip(String userId, ZalneniaObserver<ReceiveSvipEntity> observer, LifecycleOwner owner) {
        internetAffairs(apiService.receiveSVip(userId)
                .map(new HttpResultFunc1<ReceiveSvipEntity>()), owner, observer);
    }

    /**
     * 登出用户信息
     */
    public void udLogout(String id, String udid, ZalneniaObserver<MsgInfo> observer) {
        Map<String, String> params = new HashMap<>();
        params.put("udid", udid);
        // The id goes in the request path or argument. Only udid travels in the parameter map.
        apiService.udLogout(id, params)
                .map(new HttpResultFunc1<MsgInfo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    /**
     * 校验验证码
     *
     * @param mobile
     * @param verifyCode
     * @param type
     * @param observer
     */
    public void validation(String mobile, String verifyCode, int type, ZalneniaObserver<MsgInfo> observer) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("mobile", mobile);
        params.put("type", String.valueOf(type));
        // String.valueOf turns a null verifyCode into the four-character string "null" rather than
        // leaving it absent. verifyOldMobile below puts the value in unchanged.
        params.put("verifyCode", String.valueOf(verifyCode));
        apiService.validation(params)
                .map(new HttpResultFunc1<MsgInfo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 验证旧手机号
     *
     * @param id
     * @param mobile
     * @param verifyCode
     * @param observer
     */
    public void verifyOldMobile(String id, String mobile, String verifyCode, ZalneniaObserver<MsgInfo> observer) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("mobile", mobile);
        params.put("verifyCode", verifyCode);
        apiService.verifyOldMobile(id, params)
                .map(new HttpResultFunc1<MsgInfo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void wxappLogin(String token, String market, ZalneniaObserver<LoginUserInfo> observer) {
        Map<String, String> params = new HashMap<>();
        // The token parameter shadows the token field. It is sent under the key "code" and does
        // not change the stored session token.
        params.put("code", token);
        apiService.wxappLogin(params, market)
                .map(new HttpResultFunc1<LoginUserInfo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    /**
     * 修改动画形象
     *
     */
    public void setDress(DressEntity req, ZalneniaObserver<TwistedEggDressEntity> observer) {
        apiService.setDress(req)
                .map(new HttpResultFunc1<TwistedEggDressEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    /**
     * 获取月视图列表
     */
    public void getMonthList(String accountId, String date, ZalneniaObserver<List<MonthClassEntity>> observer) {
        apiService.getMonthList(accountId, date)
                .map(new HttpResultFunc<MonthClassEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 身份切换 (同步服务器)
     *
     * @param role
     */
    public void setChildHomeType(String role, ZalneniaObserver<MsgInfo> observer, LifecycleOwner owner) {
        // The role is sent under the key "code".
        HashMap<String, String> params = new HashMap<>();
        params.put("code", role);
        internetAffairs(apiService.setChildHomeType(params)
                .map(new HttpResultFunc1<MsgInfo>()), owner, observer);
    }

    /**
     * 切换阶段
     */
    public void setPhaseChange(int phaseNo, String growthSeasonId, ZalneniaObserver<MsgInfo> observer, LifecycleOwner owner) {
        Map<String, String> params = new HashMap<>();
        params.put("phaseNo", String.valueOf(phaseNo));
        params.put("growthSeasonId", growthSeasonId);
        internetAffairs(apiService.setPhaseChange(params)
                .map(new HttpResultFunc1<MsgInfo>()), owner, observer);
    }

    /**
     * 切换当前所属书本
     */
    public void setPhaseNo(int phaseNo, ZalneniaObserver<MsgInfo> observer, LifecycleOwner owner) {
        Map<String, String> params = new HashMap<>();
        params.put("phaseNo", String.valueOf(phaseNo));
        internetAffairs(apiService.setPhaseNo(params)
                .map(new HttpResultFunc1<MsgInfo>()), owner, observer);
    }

    /**
     * 切换当前所属书本;设置场景计划
     */
    public void setPlanSavePhaseNo(int phaseNo, ZalneniaObserver<MsgInfo> observer, LifecycleOwner owner) {
        Map<String, String> params = new HashMap<>();
        params.put("phaseNo", String.valueOf(phaseNo));
        // Uses the same endpoint as setPhaseNo. The extra scn value "plan_save" is the only
        // difference between the two calls.
        params.put("scn", "plan_save");
        internetAffairs(apiService.setPhaseNo(params)
                .map(new HttpResultFunc1<MsgInfo>()), owner, observer);
    }

    /**
     * 同步拼音用户信息
     */
    public void syncObtenoUserInfo(ZalneniaObserver<ObtenoUserInfoEntity> observer, LifecycleOwner owner) {
        internetAffairs(apiService.syncObtenoUserInfo()
                .map(new HttpResultFunc1<ObtenoUserInfoEntity>()), owner, observer);
    }

    /**
     * 获取儿童/家长信息
     */
    public void syncUserInfo(String accountId, ZalneniaObserver<GlobalUserInfo> observer) {

        apiService.syncUserInfo(accountId)
                .map(new HttpResultFunc1<GlobalUserInfo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 获取系统配置
     */
    public void sysConf(boolean enableDebug, String accountId, String appKey, String appVersion, String channel, String clientOS, String firmwareType, ZalneniaObserver<SysConfigEntity> observer) {
        // RetrofitUrlManager redirects requests tagged with the SYS_CONF domain to the host
        // registered here. The mapping must be in place before subscribe below, or the request
        // goes to whatever host was registered last. A null host from the chosen field is passed
        // through unchanged.
        if (!enableDebug)
            RetrofitUrlManager.getInstance().putDomain("SYS_CONF", _sysConfHttpServer);
        else {
            RetrofitUrlManager.getInstance().putDomain("SYS_CONF", _config_http_server);
        }
        apiService.sysConf(accountId, appKey, appVersion, channel, clientOS, firmwareType)
                .map(new HttpResultFunc1<SysConfigEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 同时获取系统配置和用户信息
     */
    public void syncUserInfoAndSysConfigGroup(String accountId, boolean enableDebug, String appKey, String appVersion, String channel, String clientOS, String firmwareType, final ZalneniaObserver<SysConfigGroupEntity> observer, LifecycleOwner owner) {
        // The SYS_CONF domain is registered globally before the request is built. It stays in
        // place afterwards, so it also applies to any later request routed to that domain until it
        // is set again.
        if (!enableDebug)
            RetrofitUrlManager.getInstance().putDomain("SYS_CONF", _sysConfHttpServer);
        else {
            RetrofitUrlManager.getInstance().putDomain("SYS_CONF", _config_http_server);
        }
        // Runs the config request and the user-info request together. zip emits one
        // SysConfigGroupEntity only after both have produced a value. An error from either one
        // ends the combined stream, so a failed user-info call also discards the config result.
        Observable<SysConfigGroupEntity> observable = Observable.zip(apiService.sysConf(accountId, appKey, appVersion, channel, clientOS, firmwareType)
                        .map(new HttpResultFunc1<SysConfigEntity>()),
                apiService.syncUserInfo(accountId)
                        .map(new HttpResultFunc1<GlobalUserInfo>()),
                new BiFunction<SysConfigEntity, GlobalUserInfo, SysConfigGroupEntity>() {

                    @Override
                    public SysConfigGroupEntity apply(SysConfigEntity sysConfigEntity, GlobalUserInfo userInfoEntity) throws Exception {
                        return new SysConfigGroupEntity(sysConfigEntity, userInfoEntity);
                    }
                });
        internetAffairs(observable, owner, observer);
    }
}
