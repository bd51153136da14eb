/*
 * Declares the Retrofit contract for the app's HTTP backend. Each abstract method binds one
 * endpoint's verb, path, headers, query values and body to a typed reply: HttpResult for a single
 * object, HttpListResult for a list. A Retrofit instance generates the implementation. Every
 * method except refreshToken returns an RxJava Observable, which sends its request when
 * subscribed; refreshToken returns a Call for blocking execution. Some methods pass identity
 * explicitly through token, xfrom, chdId, udid or xchain headers, and many pass none. Several
 * paths are declared more than once with different parameters or reply types, so editing a path
 * string means checking each twin.
 */
package com.zalnenia.library.http;

import com.zalnenia.library.bean.AnimationEntity;
import com.zalnenia.library.bean.AppGrowthPhasePopupVO;
import com.zalnenia.library.bean.AuditEntity;
import com.zalnenia.library.bean.BaseEntity;
import com.zalnenia.library.bean.BatchQueryCollectionVO;
import com.zalnenia.library.bean.BatchSaveCollVdReq;
import com.zalnenia.library.bean.BigMovieComingSoonEntity;
import com.zalnenia.library.bean.CoreWordEntity;
import com.zalnenia.library.bean.DressEntity;
import com.zalnenia.library.bean.JalleVelReceiveEntity;
import com.zalnenia.library.bean.HarvestLevelListEntity;
import com.zalnenia.library.bean.HarvestWeeksDataEntity;
import com.zalnenia.library.bean.HarvestWeeksTimeEntity;
import com.zalnenia.library.bean.InteractiveEntity;
import com.zalnenia.library.bean.IntroductionEntity;
import com.zalnenia.library.bean.InviteInfoEntity;
import com.zalnenia.library.bean.InviteInfoShowEntity;
import com.zalnenia.library.bean.MessageEntity;
import com.zalnenia.library.bean.Mp4Entity;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.NotifyMessageEntity;
import com.zalnenia.library.bean.OnlineFamilyNumEntity;
import com.zalnenia.library.bean.PDFUrlEntity;
import com.zalnenia.library.bean.ParentCardGiftEntity;
import com.zalnenia.library.bean.ParentHomeCardEntity;
import com.zalnenia.library.bean.ParentsListEntity;
import com.zalnenia.library.bean.PopcornGetEntity;
import com.zalnenia.library.bean.QaQuestionEntity;
import com.zalnenia.library.bean.QaThemeEntity;
import com.zalnenia.library.bean.TextRecordEntity;
import com.zalnenia.library.bean.ToMakeAnAppointmentEntity;
import com.zalnenia.library.bean.Token;
import com.zalnenia.library.bean.TwistedEggRequestEntity;
import com.zalnenia.library.bean.VoiceRecognitionEntity;
import com.zalnenia.library.bean.WarrantEntity;
import com.zalnenia.library.bean.WordThisEntity;
import com.zalnenia.library.bean.active.ActiveInfoEntity;
import com.zalnenia.library.bean.active.DiscountInfo;
import com.zalnenia.library.bean.active.ReceivePromoEntity;
import com.zalnenia.library.bean.active.ReceiveSvipEntity;
import com.zalnenia.library.bean.active.ReceiveVipEntity;
import com.zalnenia.library.bean.active.ad.AdConfigEntity;
import com.zalnenia.library.bean.active.ad.AdListConfigEntity;
import com.zalnenia.library.bean.ar.ArRedActiveEntity;
import com.zalnenia.library.bean.ar.ShortUrlEntity;
import com.zalnenia.library.bean.audio.AgeEntity;
import com.zalnenia.library.bean.audio.AudioSeasonEntity;
import com.zalnenia.library.bean.audio.AudioSongEntity;
import com.zalnenia.library.bean.bindBusCodeEntity;
import com.zalnenia.library.bean.book.BookListEntity;
import com.zalnenia.library.bean.category.DocuTypeEntity;
import com.zalnenia.library.bean.child.ChildInfo;
import com.zalnenia.library.bean.classroom.CourseStepBody;
import com.zalnenia.library.bean.classroom.GetStarBody;
import com.zalnenia.library.bean.classroom.MedalEntity;
import com.zalnenia.library.bean.classroom.StarEntity;
import com.zalnenia.library.bean.classroom.course.CnCourseEntity;
import com.zalnenia.library.bean.classroom.course.DayClassEntity;
import com.zalnenia.library.bean.classroom.course.MonthClassEntity;
import com.zalnenia.library.bean.classroom.course.WeekClassEntity;
import com.zalnenia.library.bean.classroom.en.course.EnCourseDetailsEntity;
import com.zalnenia.library.bean.classroom.en.course.EnCourseIdDetailsEntity;
import com.zalnenia.library.bean.classroom.en.course.EnCourseStarEntity;
import com.zalnenia.library.bean.classroom.en.course.EnCourseTypeEntity;
import com.zalnenia.library.bean.classroom.en.course.EnCourseTypeIdDetailsEntity;
import com.zalnenia.library.bean.classroom.en.course.EnCourseWeekEntity;
import com.zalnenia.library.bean.classroom.en.course.VocalbularyEntity;
import com.zalnenia.library.bean.cn_en_class.ClassScreenEntity;
import com.zalnenia.library.bean.cn_en_class.CnClassEntity;
import com.zalnenia.library.bean.cn_en_class.EnClassEntity;
import com.zalnenia.library.bean.collect.AudioCollectEntity;
import com.zalnenia.library.bean.collect.CollectEntity;
import com.zalnenia.library.bean.collect.FilmCollectEntity;
import com.zalnenia.library.bean.config.SysConfigEntity;
import com.zalnenia.library.bean.custom.ChildIpEntity;
import com.zalnenia.library.bean.custom.CustomAttrsEntity;
import com.zalnenia.library.bean.custom.HobbyTypeEntity;
import com.zalnenia.library.bean.dub.AppBcVO;
import com.zalnenia.library.bean.dub.DubDeleteEntity;
import com.zalnenia.library.bean.dub.DubFeedEntity;
import com.zalnenia.library.bean.dub.DubLucasEntity;
import com.zalnenia.library.bean.dub.DubRecordDramaEntity;
import com.zalnenia.library.bean.dub.DubRecordIpEntity;
import com.zalnenia.library.bean.dub.DubRecordUrlEntity;
import com.zalnenia.library.bean.dub.MyGrowthRecordEntity;
import com.zalnenia.library.bean.dub.RtcRecordUrlEntity;
import com.zalnenia.library.bean.jallevel.ClassReportEntity;
import com.zalnenia.library.bean.jallevel.ClassStepEntity;
import com.zalnenia.library.bean.jallevel.CourseDetailEntity;
import com.zalnenia.library.bean.jallevel.CoursePlayReportEntity;
import com.zalnenia.library.bean.jallevel.CourseProgramsEntity;
import com.zalnenia.library.bean.jallevel.CourseStageEntity;
import com.zalnenia.library.bean.jallevel.JalleVelBindCodeEntity;
import com.zalnenia.library.bean.jallevel.JalleVelSettingEntity;
import com.zalnenia.library.bean.jallevel.FamilyStageEntity;
import com.zalnenia.library.bean.jallevel.FamilyTypeEntity;
import com.zalnenia.library.bean.jallevel.QuickAudioEntity;
import com.zalnenia.library.bean.jallevel.QuickVideoEntity;
import com.zalnenia.library.bean.jallevel.ScanResultEntity;
import com.zalnenia.library.bean.jallevel.StageUnlockRepEntity;
import com.zalnenia.library.bean.jallevel.StepUnlockReqEntity;
import com.zalnenia.library.bean.jallevel.YouZanAuthEntity;
import com.zalnenia.library.bean.jallevel.home.JalleVelClassPlanEntity;
import com.zalnenia.library.bean.jallevel.home.JalleVelHomeEntity;
import com.zalnenia.library.bean.english.EnglishClass;
import com.zalnenia.library.bean.english.EnglishCustom;
import com.zalnenia.library.bean.evaluation.OpenReadAuthEntity;
import com.zalnenia.library.bean.evaluation.OpenReadAuthResultEntity;
import com.zalnenia.library.bean.evaluation.OpenReadReportEntity;
import com.zalnenia.library.bean.evaluation.OpenReadingEntity;
import com.zalnenia.library.bean.evaluation.ReadingEntity;
import com.zalnenia.library.bean.family.FamilyMomentContentVO;
import com.zalnenia.library.bean.family.FamilyMomentRcmdVO;
import com.zalnenia.library.bean.family.MomentBannerVO;
import com.zalnenia.library.bean.family.PubAnswerVO;
import com.zalnenia.library.bean.family.PubQuestionVO;
import com.zalnenia.library.bean.family.PublishMomentConfigInfoVO;
import com.zalnenia.library.bean.family.UgcFamDetailVO;
import com.zalnenia.library.bean.family.UgcGuideLikeCollListVO;
import com.zalnenia.library.bean.family.UgcGuideListVO;
import com.zalnenia.library.bean.family.UgcMomentRcmdVO;
import com.zalnenia.library.bean.family.UgcQaAnswerDetailVO;
import com.zalnenia.library.bean.family.UgcQaAnswerLikeCollListVO;
import com.zalnenia.library.bean.family.UgcQaAnswerListVO;
import com.zalnenia.library.bean.family.UgcQaAnswerVO;
import com.zalnenia.library.bean.family.UgcQaDetailVO;
import com.zalnenia.library.bean.family.UgcQaQuestionListVO;
import com.zalnenia.library.bean.braterio.CustomIpListEntity;
import com.zalnenia.library.bean.braterio.CustomSeasonListEntity;
import com.zalnenia.library.bean.braterio.GashaponStatusEntity;
import com.zalnenia.library.bean.braterio.BrateRioAllVideoListenEntity;
import com.zalnenia.library.bean.braterio.BrateRioGameStatsEntity;
import com.zalnenia.library.bean.braterio.BrateRioGoldCoinEntity;
import com.zalnenia.library.bean.braterio.BrateRioHistoryEntity;
import com.zalnenia.library.bean.braterio.BrateRioParentGuideListEntity;
import com.zalnenia.library.bean.braterio.BrateRioVideoPlayReportEntity;
import com.zalnenia.library.bean.braterio.GrowthHistoryEntity;
import com.zalnenia.library.bean.braterio.GrowthPlayReportEntity;
import com.zalnenia.library.bean.braterio.GrowthSearchEntity;
import com.zalnenia.library.bean.braterio.GrowthXTReportEntity;
import com.zalnenia.library.bean.braterio.NewTwistedEggEntity;
import com.zalnenia.library.bean.braterio.ParentMenuStateUpdateEntity;
import com.zalnenia.library.bean.braterio.ParentTreeMenuStateEntity;
import com.zalnenia.library.bean.braterio.PhaseConditionEntity;
import com.zalnenia.library.bean.braterio.PhaseEntity;
import com.zalnenia.library.bean.braterio.SettingTheCurrentLevelEntity;
import com.zalnenia.library.bean.braterio.SharePostBean;
import com.zalnenia.library.bean.braterio.ShareStateEntity;
import com.zalnenia.library.bean.braterio.TodayRecommendEntity;
import com.zalnenia.library.bean.braterio.TodayRecommendListenEntity;
import com.zalnenia.library.bean.braterio.TodayRecommendV2Entity;
import com.zalnenia.library.bean.braterio.TodayRecommendVideoEntity;
import com.zalnenia.library.bean.braterio.TwistedEggDressEntity;
import com.zalnenia.library.bean.braterio.TwistedEggEntity;
import com.zalnenia.library.bean.braterio.UserAttrEntity;
import com.zalnenia.library.bean.growth_plan.GrowthPlanMapEntity;
import com.zalnenia.library.bean.growth_plan.GrowthRcmdPhaseStatusEntity;
import com.zalnenia.library.bean.growth_plan.GrowthSetEntity;
import com.zalnenia.library.bean.growth_plan.LevelMapEntity;
import com.zalnenia.library.bean.growth_plan.PlanDetailEntity;
import com.zalnenia.library.bean.growth_plan.PlanPopupEntity;
import com.zalnenia.library.bean.growth_plan.PlanPreEntity;
import com.zalnenia.library.bean.growth_plan.PlanSaveCallBackEntity;
import com.zalnenia.library.bean.growth_plan.ReportPlanPopupEntity;
import com.zalnenia.library.bean.growth_plan.ReportShareEntity;
import com.zalnenia.library.bean.growth_plan.ReportShareResultEntity;
import com.zalnenia.library.bean.hardware.AppPenSongVO;
import com.zalnenia.library.bean.hardware.PenAudioLib;
import com.zalnenia.library.bean.home.AppListenTipInfoVO;
import com.zalnenia.library.bean.home.HomeDataEntity;
import com.zalnenia.library.bean.home.HomeEnGradeEntity;
import com.zalnenia.library.bean.home.HomeHpDataEntity;
import com.zalnenia.library.bean.home.HomePlayListReCmdEntity;
import com.zalnenia.library.bean.home.HomeRcmdDataEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.bean.log.AdLogEntity;
import com.zalnenia.library.bean.log.ApiLogEntity;
import com.zalnenia.library.bean.log.AppEventLogEntity;
import com.zalnenia.library.bean.log.ClassroomLogEntity;
import com.zalnenia.library.bean.log.DlnaLogEntity;
import com.zalnenia.library.bean.log.LaunchLogEntity;
import com.zalnenia.library.bean.log.LogConfigEntity;
import com.zalnenia.library.bean.log.PayLogEntity;
import com.zalnenia.library.bean.log.SubtitleLogEntity;
import com.zalnenia.library.bean.main_device.ModifyReq;
import com.zalnenia.library.bean.media.AccompanyExt;
import com.zalnenia.library.bean.media.BBCUploadEntity;
import com.zalnenia.library.bean.media.ParentUploadEntity;
import com.zalnenia.library.bean.media.UploadEntity;
import com.zalnenia.library.bean.moment.MomentActGetVO;
import com.zalnenia.library.bean.moment.MomentActMsgVO;
import com.zalnenia.library.bean.moment.MomentSuccessVO;
import com.zalnenia.library.bean.moment.MomentUploadAuthVO;
import com.zalnenia.library.bean.okido.ClassWordsEntity;
import com.zalnenia.library.bean.okido.ClassWordsRequest;
import com.zalnenia.library.bean.okido.CourseListEntity;
import com.zalnenia.library.bean.okido.CourseMapEntity;
import com.zalnenia.library.bean.okido.CourseMapRequest;
import com.zalnenia.library.bean.okido.NewCourseStepEntity;
import com.zalnenia.library.bean.okido.NewCourseStepRequest;
import com.zalnenia.library.bean.okido.SendObtainStarsReportEntity;
import com.zalnenia.library.bean.okido.UploadRecordingEntity;
import com.zalnenia.library.bean.okido.UploadRecordingRequest;
import com.zalnenia.library.bean.okido.WordsEntity;
import com.zalnenia.library.bean.okido.WordsRequest;
import com.zalnenia.library.bean.parent.AppBcDramaVO;
import com.zalnenia.library.bean.parent.AppBcDubVO;
import com.zalnenia.library.bean.parent.AppBcIpSeasonVO;
import com.zalnenia.library.bean.parent.AppConVO;
import com.zalnenia.library.bean.parent.AppCourseVO;
import com.zalnenia.library.bean.parent.AppGrowthExpandVO;
import com.zalnenia.library.bean.parent.AppGrowthPhaseBcDramaVO;
import com.zalnenia.library.bean.parent.AppGrowthPhaseDetailVO;
import com.zalnenia.library.bean.parent.AppGrowthPhaseDramaVO;
import com.zalnenia.library.bean.parent.AppGrowthPlanLessonVO;
import com.zalnenia.library.bean.parent.AppIpESVO;
import com.zalnenia.library.bean.parent.AppListenRcmdSumVO;
import com.zalnenia.library.bean.parent.AppListenVO;
import com.zalnenia.library.bean.parent.AppParentClassV3VO;
import com.zalnenia.library.bean.parent.BcWkDetailVO;
import com.zalnenia.library.bean.parent.BcWkLikeVO;
import com.zalnenia.library.bean.parent.ChildTodayPlanLibraryEntity;
import com.zalnenia.library.bean.parent.Conditions;
import com.zalnenia.library.bean.parent.ConditionsEntity;
import com.zalnenia.library.bean.parent.EnlightenmentChanEntity;
import com.zalnenia.library.bean.parent.ExpandGrowthPlanEntity;
import com.zalnenia.library.bean.parent.ExpandOTidoEntity;
import com.zalnenia.library.bean.parent.FeedMovieEntity;
import com.zalnenia.library.bean.parent.FeedVideoEntity;
import com.zalnenia.library.bean.parent.ListenSheetOperateVO;
import com.zalnenia.library.bean.parent.ParentAnimationEntity;
import com.zalnenia.library.bean.parent.ParentChildSongEntity;
import com.zalnenia.library.bean.parent.ParentClassroomEntity;
import com.zalnenia.library.bean.parent.ParentHomeEntity;
import com.zalnenia.library.bean.parent.ParentMovieEntity;
import com.zalnenia.library.bean.parent.PlayerBcIpRcmdVO;
import com.zalnenia.library.bean.parent.PlayerBcWkRecVO;
import com.zalnenia.library.bean.parent.PlayerFilmDetailVO;
import com.zalnenia.library.bean.parent.PlayerFilmRcmdAreaVO;
import com.zalnenia.library.bean.parent.PlayerIpAreaVO;
import com.zalnenia.library.bean.parent.PlayerIpRcmdAreaVO;
import com.zalnenia.library.bean.parent.PlayerPackRcmdAreaVO;
import com.zalnenia.library.bean.parent.SaleDetailInfoEntity;
import com.zalnenia.library.bean.parent.SubtitleHistoryVO;
import com.zalnenia.library.bean.parent.all_article.ArticleTabEntity;
import com.zalnenia.library.bean.parent.all_article.ArticleTypeListEntity;
import com.zalnenia.library.bean.parent.article.ArticleDetailEntity;
import com.zalnenia.library.bean.parent.comment.UgcCommentEntity;
import com.zalnenia.library.bean.parent.comment.UgcCommentSaveBody;
import com.zalnenia.library.bean.parent.comment.UgcDeleteBody;
import com.zalnenia.library.bean.parent.comment.UgcReplyEntity;
import com.zalnenia.library.bean.parent.comment.UgcSaveResultEntity;
import com.zalnenia.library.bean.parent.valnedor.CommonDeleteEntity;
import com.zalnenia.library.bean.parent.valnedor.CommonEntity;
import com.zalnenia.library.bean.parent.valnedor.ValnedorLatelyConditionEntity;
import com.zalnenia.library.bean.parent.valnedor.MultiEntity;
import com.zalnenia.library.bean.parent.valnedor.SssBannerEntity;
import com.zalnenia.library.bean.parent.guide.StrategyGuideDetailEntity;
import com.zalnenia.library.bean.parent.home.HomePopupEntity;
import com.zalnenia.library.bean.parent.home.HomeRecommendEntity;
import com.zalnenia.library.bean.parent.home.HomeReportEntity;
import com.zalnenia.library.bean.parent.home.UgcCollectBody;
import com.zalnenia.library.bean.parent.home.UgcLikeBody;
import com.zalnenia.library.bean.parent.home.UgcStateEntity;
import com.zalnenia.library.bean.parent.qa_question.QuestionContentEntity;
import com.zalnenia.library.bean.parent.strategy_home.StrategyHomeEntity;
import com.zalnenia.library.bean.parent.strategy_home.StrategySectionListEntity;
import com.zalnenia.library.bean.parent.strategy_publish.PublishBody;
import com.zalnenia.library.bean.parent.strategy_publish.PublishModifyBody;
import com.zalnenia.library.bean.parent.strategy_publish.PublishResultEntity;
import com.zalnenia.library.bean.parent.topics.AppFilmDetailV2VO;
import com.zalnenia.library.bean.parent.topics.AppIpDetailVO;
import com.zalnenia.library.bean.parent.topics.ProductVO;
import com.zalnenia.library.bean.parent.topics.comment.AppCommentDelReq;
import com.zalnenia.library.bean.parent.topics.comment.AppCommentListVO;
import com.zalnenia.library.bean.parent.topics.comment.AppCommentPublishReq;
import com.zalnenia.library.bean.parent.topics.pdf.AppIpPdfDownloadReq;
import com.zalnenia.library.bean.parent.topics.pdf.AppIpPdfDownloadVO;
import com.zalnenia.library.bean.parent.topics.pdf.AppPdfIpVO;
import com.zalnenia.library.bean.parent.topics.rcmd.AppRcmdFilmAreaV5VO;
import com.zalnenia.library.bean.parent.topics.rcmd.AppRcmdIpAreaV5VO;
import com.zalnenia.library.bean.pay.OrderEntity;
import com.zalnenia.library.bean.pay.OrderIdEntity;
import com.zalnenia.library.bean.pay.PlayStatsInfo;
import com.zalnenia.library.bean.pay.RequestOrderBody;
import com.zalnenia.library.bean.pay.UserCouponGiftInfo;
import com.zalnenia.library.bean.pen.PenBindEntity;
import com.zalnenia.library.bean.pen.PenBookListEntity;
import com.zalnenia.library.bean.pen.PenPackListEntity;
import com.zalnenia.library.bean.phase.PhaseExpandConEntity;
import com.zalnenia.library.bean.phase.PhaseGrowthSearchBeforeEntity;
import com.zalnenia.library.bean.phase.PhaseGrowthSearchDetailEntity;
import com.zalnenia.library.bean.phase.PhaseGrowthSearchIpEntity;
import com.zalnenia.library.bean.phase.PhaseListEntity;
import com.zalnenia.library.bean.phase.PhaseModifyAnimEntity;
import com.zalnenia.library.bean.obteno.AppObtenoStepVO;
import com.zalnenia.library.bean.obteno.LessonDetailEntity;
import com.zalnenia.library.bean.obteno.LessonHomeEntity;
import com.zalnenia.library.bean.obteno.ObtenoUserInfoEntity;
import com.zalnenia.library.bean.obteno.ReportEntity;
import com.zalnenia.library.bean.playlist.PlaylistAgeThemeConVO;
import com.zalnenia.library.bean.playlist.PlaylistAgeThemeOrGradeCourseListVO;
import com.zalnenia.library.bean.playlist.PlaylistCollListVO;
import com.zalnenia.library.bean.playlist.PlaylistDetailVO;
import com.zalnenia.library.bean.playlist.PlaylistDramaContentVO;
import com.zalnenia.library.bean.playlist.PlaylistDramaVO;
import com.zalnenia.library.bean.playlist.PlaylistGetCourseFeedbackVO;
import com.zalnenia.library.bean.playlist.PlaylistGradeCourseConVO;
import com.zalnenia.library.bean.playlist.PlaylistMsgInfoVo;
import com.zalnenia.library.bean.playlist.PlaylistOptVo;
import com.zalnenia.library.bean.playlist.PlaylistOwnListVO;
import com.zalnenia.library.bean.playlist.PlaylistOwnTipVO;
import com.zalnenia.library.bean.playlist.PlaylistSearchBeforeVO;
import com.zalnenia.library.bean.playlist.PlaylistSearchResultListVO;
import com.zalnenia.library.bean.playlist.PlaylistWordBean;
import com.zalnenia.library.bean.playlist.PlaylistWordConVO;
import com.zalnenia.library.bean.playlist.PlaylistWordListVO;
import com.zalnenia.library.bean.telbenix.CustomTelbeNixEntity;
import com.zalnenia.library.bean.telbenix.HomeCustomEntity;
import com.zalnenia.library.bean.telbenix.IPCustomEntity;
import com.zalnenia.library.bean.question.InviteQuestionEntity;
import com.zalnenia.library.bean.question.InviteShareEntity;
import com.zalnenia.library.bean.question.LearnDay;
import com.zalnenia.library.bean.question.QuestionEntity;
import com.zalnenia.library.bean.search.ParentKeywordEntity;
import com.zalnenia.library.bean.search.ParentSearchAllEntity;
import com.zalnenia.library.bean.search.SearchCountEntity;
import com.zalnenia.library.bean.search.SearchDramaEntity;
import com.zalnenia.library.bean.search.SearchRcmdEntity;
import com.zalnenia.library.bean.setting.AddForbidLookEntity;
import com.zalnenia.library.bean.setting.CouponsEntity;
import com.zalnenia.library.bean.setting.ForbidLookBatchEntity;
import com.zalnenia.library.bean.setting.ForbidLookDeleteEntity;
import com.zalnenia.library.bean.setting.ForbidLookQueryEntity;
import com.zalnenia.library.bean.setting.QueryAllDataEntity;
import com.zalnenia.library.bean.setting.SettingEntity;
import com.zalnenia.library.bean.setting.SettingServiceInfo;
import com.zalnenia.library.bean.sing.SingBindEntity;
import com.zalnenia.library.bean.sing.SingEpisodeEntity;
import com.zalnenia.library.bean.sing.SingPkgEntity;
import com.zalnenia.library.bean.sing.SingPlayUrlEntity;
import com.zalnenia.library.bean.sing.SingRecordEntity;
import com.zalnenia.library.bean.update.UpdateEntity;
import com.zalnenia.library.bean.user.BabyAvatarListEntity;
import com.zalnenia.library.bean.user.BindUserInfo;
import com.zalnenia.library.bean.user.FansEntity;
import com.zalnenia.library.bean.user.GlobalUserInfo;
import com.zalnenia.library.bean.user.LogOssEntity;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.bean.user.MessageCountEntity;
import com.zalnenia.library.bean.user.ParentMessageEntity;
import com.zalnenia.library.bean.user.RestTimeEntity;
import com.zalnenia.library.bean.user.SVipCheckEntity;
import com.zalnenia.library.bean.user.UserAvatarEntity;
import com.zalnenia.library.bean.user.UserDeviceEntity;
import com.zalnenia.library.bean.video.AuthEntity;
import com.zalnenia.library.bean.video.BigFilmDetailEntity;
import com.zalnenia.library.bean.video.BigFilmEntity;
import com.zalnenia.library.bean.video.BigMovieEntity;
import com.zalnenia.library.bean.video.BigMovieHomeLIstEntity;
import com.zalnenia.library.bean.video.BigMovieLabelEntity;
import com.zalnenia.library.bean.video.CacheListEntity;
import com.zalnenia.library.bean.video.CacheRecordEntity;
import com.zalnenia.library.bean.video.ConPackageByIdEntity;
import com.zalnenia.library.bean.video.DramaInfoEntity;
import com.zalnenia.library.bean.video.EpisodeEntity;
import com.zalnenia.library.bean.video.ExcellentClubEntity;
import com.zalnenia.library.bean.video.FilmCommentEntity;
import com.zalnenia.library.bean.video.BrateRioDramaInfoEntity;
import com.zalnenia.library.bean.video.HobbyEntity;
import com.zalnenia.library.bean.video.IpContentEntity;
import com.zalnenia.library.bean.video.IpDetailEntity;
import com.zalnenia.library.bean.video.IpDramaEntity;
import com.zalnenia.library.bean.video.MovieEntity;
import com.zalnenia.library.bean.video.MovieInfoEntity;
import com.zalnenia.library.bean.video.PkgEntity;
import com.zalnenia.library.bean.video.PlayAuthEntity;
import com.zalnenia.library.bean.video.PlayDmIdsEntity;
import com.zalnenia.library.bean.video.PlayParentEntity;
import com.zalnenia.library.bean.video.PlayRecordEntity;
import com.zalnenia.library.bean.video.PlayResInfo;
import com.zalnenia.library.bean.video.ScreeningEntity;
import com.zalnenia.library.bean.video.WatchedEntity;
import com.zalnenia.library.bean.video.WeekTopInfo;
import com.zalnenia.library.bean.word_card.GrowthWordOpenData;
import com.zalnenia.library.bean.word_card.WordCardAllConEntity;
import com.zalnenia.library.bean.word_card.WordCardAllListEntity;
import com.zalnenia.library.bean.word_card.WordCardCollEntity;
import com.zalnenia.library.bean.word_card.WordCardConEntity;
import com.zalnenia.library.bean.word_card.WordCardDetailEntity;
import com.zalnenia.library.bean.word_card.WordCardEntity;
import com.zalnenia.library.bean.word_card.WordCardNewConEntity;
import com.zalnenia.library.bean.word_card.WordCardWordsEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit builds a proxy for this interface, so each method needs exactly one HTTP verb
 * annotation and each parameter a Retrofit annotation, or building the call fails at runtime. A
 * path that starts with a slash resolves from the host root of the base URL. A path without one is
 * appended to the base URL's own path. Both forms appear here, so two methods naming the same
 * endpoint in different forms reach the same server path only when the base URL has no path of its
 * own.
 */
public interface ApiService {

    //手机号登陆
    @POST("ucapp/mobileLogin")
    Observable<HttpResult<LoginUserInfo>> mobileLogin(@Body Map<String, String> params, @Header("xchain") String xchain);

    //微信登陆
    @POST("ucapp/wxappLogin")
    Observable<HttpResult<LoginUserInfo>> wxappLogin(@Body Map<String, String> params, @Header("xchain") String xchain);

    //一键登陆
    @POST("/ucapp/oneLogin")
    Observable<HttpResult<LoginUserInfo>> oneLogin(@Body SettingEntity settingEntity, @Header("xchain") String xchain);

    //获取验证码
    @POST("ucapp/sms")
    Observable<HttpResult<MsgInfo>> getSmsCode(@Body Map<String, String> map);

    //验证码校验
    @POST("ucapp/smsVerify")
    Observable<HttpResult<MsgInfo>> validation(@Body Map<String, String> map);

    //绑定手机号
    @POST("ucapp/bindMobile")
    Observable<HttpResult<LoginUserInfo>> bindMobile(@Header("token") String token, @Body Map<String, String> map,
                                                     @Header("xchain") String xchain);

    //绑定第三方账号
    @POST("ucapp/bindThird")
    Observable<HttpResult<LoginUserInfo>> bindThird(@Header("token") String token, @Body Map<String, String> map);

    //华为登陆
    @POST("ucapp/huaweiLogin")
    Observable<HttpResult<LoginUserInfo>> checkBindHuaWei(@Header("xfrom") String xfrom, @Body Map<String, String> params);

    //华为绑定
    @POST("ucapp/huaweiBindMobile")
    Observable<HttpResult<LoginUserInfo>> bindHuaWei(@Header("token") String token, @Body Map<String, String> params);

    //小米登陆
    @POST("ucapp/xiaomiLogin")
    Observable<HttpResult<LoginUserInfo>> checkBindXiaoMi(@Header("xfrom") String xfrom, @Body Map<String, String> params);

    //小米绑定
    @POST("ucapp/xiaomiBindMobile")
    Observable<HttpResult<LoginUserInfo>> bindXiaoMi(@Header("token") String token, @Body Map<String, String> params);

    //刷新token，同步调用
    @Headers("Domain-Name: FAST")
    @POST("ucapp/refreshToken")
    Call<HttpResult<Token>> refreshToken(@Body Map<String, String> map);

    /**
     * Posts the child record with no token argument, unlike saveChildInfo and saveOrAddChildInfo,
     * which send the same ChildInfo type to user paths. A null body makes Retrofit throw before
     * any request is sent.
     */
    @POST("ucapp/saveAnonChild")
    Observable<HttpResult<MsgInfo>> saveAnonChild(@Body ChildInfo childInfo);

    /**
     * Sends the same SettingEntity shape that saveSetting and oneLogin use, again with no token
     * argument. The reply is only a MsgInfo, not the stored settings; those are read through
     * getSetting.
     */
    @POST("ucapp/saveAnonSetting")
    Observable<HttpResult<MsgInfo>> saveAnonSetting(@Body SettingEntity settingEntity);

    /**
     * Identity comes only from the token header. Retrofit leaves out a header whose value is null,
     * so a missing token sends no token header at all rather than an empty one.
     */
    @GET("ucapp/getUser")
    Observable<HttpResult<BindUserInfo>> getUserInfo(@Header("token") String token);

    /**
     * The data is a boxed Integer, so a reply without a value leaves it null, and unboxing that
     * into an int throws NullPointerException. Check for null before comparing.
     */
    @GET("/ucapp/getUserSVip")
    Observable<HttpResult<Integer>> getUserSVip(@Header("token") String token);

    /**
     * Takes token and xfrom as headers and decodes the same UserDeviceEntity that getUserUdInfo
     * returns. getUserUdInfo uses a different path keyed by an scn query value.
     */
    @GET("/ucapp/queryUdInfo")
    Observable<HttpResult<UserDeviceEntity>> queryUdInfo(@Header("token") String token, @Header("xfrom") String xfrom);

    //查询用户扩充信息
    @GET("/ucapp/getAttrsExtend")
    Observable<HttpResult<CustomAttrsEntity>> getCustomAttrsExtend(@Header("token") String token);

    //获取主体信息
    @GET("/ucapp/children/growthTree")
    Observable<HttpListResult<ChildInfo>> getChildrenListByTree(@Header("token") String token);

    //获取主体信息
    @GET("/ucapp/user/chd/info")
    Observable<HttpListResult<ChildInfo>> getChildrenList(@Query("queryUid") String queryUid);

    //获取头像上传授权
    @GET("/ucapp/avater/upload/auth")
    Observable<HttpResult<UserAvatarEntity>> saveAvatar(@Query("uploadType") int uploadType, @Query("queryChdId") String queryChdId,
                                                        @Query("uploadFormat") String uploadFormat);

    //添加用户孩子信息
    @POST("/ucapp/user/chd/save")
    Observable<HttpResult<ChildInfo>> saveChildInfo(@Body ChildInfo childInfo);

    //添加/编辑用户信息
    @POST("/ucapp/user/modify")
    Observable<HttpResult<MsgInfo>> modifyParentInfo(@Body Map<String, String> map);

    //保存主体信息
    @POST("ucapp/childSave")
    Observable<HttpResult<ChildInfo>> saveOrAddChildInfo(@Body ChildInfo childInfo);

    //保存属性信息
    @POST("/ucapp/saveAttr")
    Observable<HttpResult<MsgInfo>> saveChildAttr(@Header("token") String token, @Body Map<String, String> map);

    //同步用户信息
    @GET("ucapp/sync")
    Observable<HttpResult<GlobalUserInfo>> syncUserInfo(@Header("token") String token);

    //修改手机号
    @POST("ucapp/mobileModify")
    Observable<HttpResult<MsgInfo>> mobileModify(@Header("token") String token, @Body Map<String, String> map);

    //验证原手机号
    @POST("ucapp/verifyOldMobile")
    Observable<HttpResult<MsgInfo>> verifyOldMobile(@Header("token") String token, @Body Map<String, String> map);

    //退出
    @POST("/ucapp/logout")
    Observable<HttpResult<MsgInfo>> logout(@Header("token") String token);

    //设备解绑
    @POST("/ucapp/udLogout")
    Observable<HttpResult<MsgInfo>> udLogout(@Header("token") String token, @Body Map<String, String> map);

    //获取绑定的微信列表
    @GET("/ucapp/third/wx/list")
    Observable<HttpListResult<BindUserInfo.UserInfo>> getBindWxList();

    /**
     * Posts with neither body nor parameters, so nothing in the call itself names which device is
     * meant.
     */
    @POST("/ucapp/user/pd/confirm")
    Observable<HttpResult<MsgInfo>> confirmMainDevice();

    /**
     * Sends a ModifyReq body. postDevicesUnblock posts the same type to the unblock path, so
     * fields added to ModifyReq reach both endpoints.
     */
    @POST("/ucapp/user/pd/modify")
    Observable<HttpResult<MsgInfo>> modifyMainDevice(@Body ModifyReq modifyReq);

    /**
     * Shares the ModifyReq body type with modifyMainDevice; only the path differs.
     */
    @POST("/ucapp/user/ud/unblock")
    Observable<HttpResult<MsgInfo>> postDevicesUnblock(@Body ModifyReq modifyReq);

    /**
     * The body is a free-form string map whose keys the caller chooses. A null map makes Retrofit
     * throw before sending.
     */
    @POST("/ucapp/homepage/save")
    Observable<HttpResult<MsgInfo>> setChildHomeType(@Body Map<String, String> map);

    /**
     * applyAge is a primitive int, so it is always sent, zero included; this signature cannot omit
     * it.
     */
    @GET("/coreapp/childIps")
    Observable<HttpListResult<ChildIpEntity>> getChildIpList(@Query("applyAge") int applyAge);

    //获取音频类型
    @GET("/coreapp/v2/audioConV2")
    Observable<HttpListResult<ClassScreenEntity>> getAudioType(@Query("filterLang") int filterLang);

    /**
     * Fetches the filter conditions for the child-song library. It sends only filterLang, while
     * the list calls on the sibling chdSong path take paging and filter values.
     */
    @GET("/coreapp/library/chdSongCon")
    Observable<HttpListResult<ConditionsEntity>> getParentChildSongScreenConditionData(@Query("filterLang") int filterLang);

    /**
     * The Java parameter page is sent as page.offset and size as page.limit. All five ints are
     * always present. getChildSongScreenDataV2 reaches the same path with a caller-built query map
     * instead.
     */
    @GET("/coreapp/library/chdSong")
    Observable<HttpListResult<ParentChildSongEntity>> getChildSongScreenData(@Query("page.offset") int page, @Query("page.limit") int size,
                                                                             @Query("filterLang") int filterLang, @Query("applyAgeN") int applyAgeN, @Query("vip") int vip);

    //查询用户爱好类型
    @GET("/coreapp/initiationIpList")
    Observable<HttpListResult<HobbyEntity>> getHobbyIpList(@Query("applyAge") int applyAge, @Query("lang") int lang);

    //查询用户爱好类型
    @GET("/coreapp/initiationIpListById")
    Observable<HttpResult<HobbyEntity>> getHobbyIpListById(@Query("initiationId") int initiationId, @Query("lang") int lang);

    //查询用户爱好类型
    @GET("/coreapp/queryInitSts")
    Observable<HttpListResult<HobbyTypeEntity>> getHobbyTypeList(@Query("applyAge") int applyAge);

    /**
     * All eight int query values are always sent, zeros included. This path uses the key applyAge,
     * while getAlbumListV2 sends the same Java argument as applyAgeN.
     */
    @GET("/coreapp/v2/audioAreaV2")
    Observable<HttpListResult<AudioSeasonEntity>> getAlbumList(@Query("page.offset") int page, @Query("page.limit") int size,
                                                               @Query("applyAge") int applyAge, @Query("type") int type,
                                                               @Query("audioType") int audioType, @Query("vipType") int vipType,
                                                               @Query("filterLang") int filterLang, @Query("vip") int vip);

    /**
     * The Java parameter applyAge is sent as applyAgeN. The same path is declared again below with
     * a QueryMap and a different reply type, so the two declarations can drift apart
     * independently.
     */
    @GET("/coreapp/library/audioSong/v2")
    Observable<HttpListResult<AudioSeasonEntity>> getAlbumListV2(@Query("page.offset") int page, @Query("page.limit") int size,
                                                                 @Query("applyAgeN") int applyAge, @Query("type") int type,
                                                                 @Query("audioType") int audioType, @Query("vipType") int vipType,
                                                                 @Query("filterLang") int filterLang, @Query("vip") int vip);

    /**
     * Each map entry becomes one query parameter carrying the Integer's string form; for example,
     * an entry page.offset to 20 yields page.offset=20. Retrofit rejects a null map, key or value.
     * This overload decodes ParentChildSongEntity, while the fixed-argument overload on the same
     * path decodes AudioSeasonEntity.
     */
    @GET("/coreapp/library/audioSong/v2")
    Observable<HttpListResult<ParentChildSongEntity>> getAlbumListV2(@QueryMap Map<String, Integer> options);

    /**
     * Only page.offset is sent and no page.limit, so the server decides the page size.
     */
    @GET("/coreapp/ageEnum")
    Observable<HttpListResult<AgeEntity>> getAgeEnum(@Query("page.offset") int offset);

    /**
     * Paged with page.offset and page.limit; both are primitive and always sent.
     */
    @GET("/coreapp/v2/bc/list")
    Observable<HttpListResult<AppBcVO>> getBCList(@Query("page.offset") int page, @Query("page.limit") int size);

    /**
     * Three int query values identify the lookup; the reply is a single BatchQueryCollectionVO,
     * not a list.
     */
    @GET("/coreapp/v2/coll/vd/query")
    Observable<HttpResult<BatchQueryCollectionVO>> queryCollByVds(@Query("collType") int collType,
                                                                  @Query("contentType") int contentType,
                                                                  @Query("vdId") int vdId);

    /**
     * Posts one BatchSaveCollVdReq object, whereas delCollByVds posts a list of the same type, so
     * add and delete bodies differ in shape.
     */
    @POST("/coreapp/v2/addCollByVds")
    Observable<HttpResult<MsgInfo>> addCollByVds(@Body BatchSaveCollVdReq batchSaveVdReq);

    /**
     * The list itself is the body; an empty list still produces a request.
     */
    @POST("/coreapp/v2/delCollByVds")
    Observable<HttpResult<MsgInfo>> delCollByVds(@Body List<BatchSaveCollVdReq> req);

    /**
     * The Java page and size are sent as page.offset and page.limit. type and sortCondition are
     * ints, so they are sent even when zero.
     */
    @GET("/coreapp/library/film")
    Observable<HttpListResult<ParentMovieEntity>> getMovieScreenData(@Query("page.offset") int page,
                                                                     @Query("page.limit") int size, @Query("filterLang") int filterLang,
                                                                     @Query("type") int type, @Query("sortCondition") int sortCondition);

    /**
     * Same film library path as getMovieScreenData, but every query key comes from the map. Paging
     * keys appear only if the caller puts page.offset and page.limit into it.
     */
    @GET("/coreapp/library/film")
    Observable<HttpListResult<ParentMovieEntity>> getMovieScreenDataV2(@QueryMap Map<String, Integer> map);

    /**
     * All eight int filters are always sent on the video library path. getAnimationScreenDataV2
     * uses a separate ip list path but decodes the same type.
     */
    @GET("/coreapp/library/video")
    Observable<HttpListResult<ParentAnimationEntity>> getAnimationScreenData(@Query("page.offset") int page, @Query("page.limit") int size,
                                                                             @Query("filterLang") int filterLang, @Query("applyAgeN") int applyAgeN,
                                                                             @Query("level") int level, @Query("subjectType") int subjectType,
                                                                             @Query("sortCondition") int sortCondition, @Query("vip") int vip);

    /**
     * Query keys come only from the map, so a filter left out is not sent at all, unlike the fixed
     * int signature of getAnimationScreenData.
     */
    @GET("/coreapp/library/ip/list")
    Observable<HttpListResult<ParentAnimationEntity>> getAnimationScreenDataV2(@QueryMap Map<String, Integer> options);

    /**
     * Takes no parameters and returns the condition groups for the IP library filters.
     */
    @GET("/coreapp/library/ip/con")
    Observable<HttpListResult<ConditionsEntity>> getParentAnimationScreenConditionData();

    /**
     * Decodes into Conditions rather than the ConditionsEntity used by the other condition
     * endpoints; getAgeConditionList shares this type.
     */
    @GET("/coreapp/library/level/con")
    Observable<HttpListResult<Conditions>> getLevelConditionList();

    /**
     * age and filterLang are both ints and always sent.
     */
    @GET("/coreapp/library/rcmd/age/ip")
    Observable<HttpListResult<ParentAnimationEntity>> getRecommendIpListByAge(@Query("age") int age, @Query("filterLang") int filterLang);

    /**
     * level is a String, so a null level is left out of the query. getSubtitleIpListByLevel has
     * the same signature on a subtitle path.
     */
    @GET("/coreapp/library/rcmd/level/ip")
    Observable<HttpListResult<ParentAnimationEntity>> getRecommendIpListByLevel(@Query("level") String level, @Query("filterLang") int filterLang);

    /************************* 首页接口 ***********************/

    //查询是否有审核中的版本
    @GET("/coreapp/v3/appHp/approve/list/{ver}")
    Observable<HttpListResult<AuditEntity>> getHomeAuditList(@Path("ver") int ver);

    //获取儿歌首页数据
    @GET("coreapp/v2/appHpSongs")
    Observable<HttpListResult<HomeDataEntity>> getSongHomeData(@Query("ver") int ver, @Query("filterLang") int filterLang);

    //获取首页板块数据
    @GET("/coreapp/v3/appHp")
    @Headers({"Cache-Control: public, max-age=2419200", "Domain-Name: HOME_DATA"})
    Observable<HttpListResult<HomeDataEntity>> getHomeListDataV3(@Query("ver") int ver, @Query("vip") int vip,
                                                                 @Query("filterLang") int filterLang, @Query("scheduleId") int scheduleId);

    //获取首页数据接口CDN
    @GET("coreapp/v2/appHpCdn/{ver}/{vip}/{filterLang}")
    @Headers({"Cache-Control: public, max-age=2419200", "Domain-Name: HOME_DATA"})
    Observable<HttpListResult<HomeDataEntity>> getHomeListDataV4(@Path("ver") int ver, @Path("vip") int vip,
                                                                 @Path("filterLang") int filterLang);

    //获取动画首页数据
    @GET("/coreapp/v2/appHpVideoAreaList")
    Observable<HttpListResult<HomeEnGradeEntity>> getAppHpVideoAreaList(@Query("applyAge") int applyAge, @Query("level") int level,
                                                                        @Query("ver") int ver, @Query("filterLang") int filterLang,
                                                                        @Query("vipType") int vip, @Query("vip") int showVip);

    //获取动画板块
    @GET("/coreapp/v2/appHpDataV2")
    Observable<HttpResult<HomeHpDataEntity>> getHpData(@Query("applyAge") int applyAge, @Query("ver") int ver,
                                                       @Query("filterLang") int filterLang, @Query("vipType") int vip, @Query("vip") int showVip);

    //获取首页推荐视频
    @POST("/coreapp/v2/appHpRcmd")
    Observable<HttpResult<HomeRcmdDataEntity>> getHomeRcmdData(@Query("filterLang") int filterLang);

    /**
     * Sends xfrom and filterLang as query strings, not as a header and an int as most other
     * methods do. Because both are Strings, null values drop out of the URL.
     */
    @GET("/coreapp/v2/appHpCustom")
    Observable<HttpResult<HomeCustomEntity>> getHomeCustom(@Header("token") String token, @Query("xfrom") String xfrom,
                                                           @Query("filterLang") String filterLang);

    /**
     * Overloaded by arity with the three-argument form below; this form sends no token header.
     */
    @GET("/coreapp/v2/ipForCustom")
    Observable<HttpListResult<IPCustomEntity>> getIPListForCustom(@Query("xfrom") String xfrom, @Query("filterLang") String filterLang);

    /**
     * Adds only a token header to the request built by the two-argument overload. With a null
     * token, both overloads send identical requests.
     */
    @GET("/coreapp/v2/ipForCustom")
    Observable<HttpListResult<IPCustomEntity>> getIPListForCustom(@Header("token") String token, @Query("xfrom") String xfrom,
                                                                  @Query("filterLang") String filterLang);

    //查询appHpPlRcmd
    @POST("/coreapp/v2/appHpPlRcmd")
    Observable<HttpListResult<HomePlayListReCmdEntity>> getPlayListReCmdData();

    //获取首页弹窗
    @GET("/saleapp/homePop")
    Observable<HttpResult<ParentHomeCardEntity>> getHomePop();

    /**
     * Takes no parameters and decodes a list of QuickVideoEntity.
     */
    @GET("/coreapp/classJpk/quickVds")
    Observable<HttpListResult<QuickVideoEntity>> getQuickVideos();

    /**
     * Audio counterpart of getQuickVideos, on the sibling quickAds path.
     */
    @GET("/coreapp/classJpk/quickAds")
    Observable<HttpListResult<QuickAudioEntity>> getQuickSongs();

    /**
     * The relative path is appended to the base URL's path. The reply decodes into the nested
     * IpContentEntity.VideoTypes type.
     */
    @GET("coreapp/getDocuByType")
    Observable<HttpResult<IpContentEntity.VideoTypes>> getDocuVideoInfo(@Query("type") int type, @Query("lang") int lang);

    /**
     * Takes no parameters and, like getDocuVideoInfo, uses a relative path.
     */
    @GET("coreapp/getDoucType")
    Observable<HttpListResult<DocuTypeEntity>> getDocuType();

    //获取某个绘本的内容
    @GET("/coreapp/getPicBookById")
    Observable<HttpResult<BookListEntity>> getPicBookById(@Query("ipId") int ipId, @Query("id") int id);

    //获取绘本列表
    @GET("coreapp/getPicBook")
    Observable<HttpListResult<BookListEntity>> getPicBook(@Query("ipId") int ipId, @Query("limit") int limit,
                                                          @Query("offset") int offset);

    //获取IP详情信息
    @GET("/coreapp/v2/ipSpecial")
    Observable<HttpResult<IpDetailEntity>> getIpDetail(@Query("ipId") int ipId, @Query("lang") int lang,
                                                       @Query("filterLang") int filterLang, @Query("vip") int vip);

    /**
     * Same ipSpecial path as getIpDetail but sends only ipId. lang, filterLang and vip are absent
     * from the URL, not sent as zero.
     */
    @GET("/coreapp/v2/ipSpecial")
    Observable<HttpResult<IpDetailEntity>> getSssIpDetail(@Query("ipId") int ipId);

    //获取IP详情信息
    @GET("coreapp/ipInfo/{id}")
    Observable<HttpResult<IpContentEntity>> getIpContentData(@Path("id") int id, @Query("lang") int lang,
                                                             @Query("filterLang") int filterLang);

    //获取ip下剧集
    @GET("/coreapp/batchDramas")
    Observable<HttpListResult<EpisodeEntity>> batchDramasInfo(@Query("sIds") String sIds, @Query("lang") int lang,
                                                              @Query("filterLang") String filterLang);

    //获取动画列表
    @GET("/coreapp/ipList")
    @Headers({"Cache-Control: public, max-age=2419200", "Domain-Name: IP_LIST"})
    Observable<HttpListResult<IpDramaEntity>> getIpDramaList(@Query("applyAge") String applyAge,
                                                             @Query("lang") int lang, @Query("page.offset") int page,
                                                             @Query("page.limit") int size, @Query("initiationId") String initiationId);

    /**
     * Sends only filterLang and decodes a list of MovieEntity.
     */
    @GET("/coreapp/v2/filmVideoV2")
    Observable<HttpListResult<MovieEntity>> getMovieEpisodeListData(@Query("filterLang") int filterLang);

    /**
     * Query-map twin of getChildSongScreenData on the same path. Keys absent from the map are not
     * sent.
     */
    @GET("/coreapp/library/chdSong")
    Observable<HttpListResult<ParentChildSongEntity>> getChildSongScreenDataV2(@QueryMap Map<String, Integer> options);

    //获取ip下剧集
    @GET("coreapp/video")
    @Headers("Domain-Name: EPISODE_LIST")
    Observable<HttpListResult<EpisodeEntity>> getEpisodeData(@Query("id") int ipId, @Query("dramaId") int dramaId,
                                                             @Query("limit") int size, @Query("offset") int offset, @Query("vip") int vip,
                                                             @Query("filterLang") int filterLang, @Query("type") int showColl);

    /**
     * Shares the coreapp/video path and the EPISODE_LIST Domain-Name header with getEpisodeData,
     * but selects by type and customId instead of id and dramaId.
     */
    @GET("coreapp/video")
    @Headers("Domain-Name: EPISODE_LIST")
    Observable<HttpListResult<EpisodeEntity>> getEpisodeDataSss(@Query("limit") int size, @Query("type") int type,
                                                                @Query("customId") int id, @Query("offset") int offset, @Query("vip") int vip);

    /**
     * Identical to getEpisodeDataSss except the int identifier goes under sid rather than
     * customId.
     */
    @GET("coreapp/video")
    @Headers("Domain-Name: EPISODE_LIST")
    Observable<HttpListResult<EpisodeEntity>> getEpisodeDataSss2(@Query("limit") int size, @Query("type") int type,
                                                                 @Query("sid") int id, @Query("offset") int offset, @Query("vip") int vip);

    /**
     * All three int values are always sent. The reply uses IpDramaEntity, the type getIpDramaList
     * also decodes.
     */
    @GET("/coreapp/conPackageList")
    Observable<HttpListResult<IpDramaEntity>> getConPkgList(@Query("applyAge") int applyAge,
                                                            @Query("contentPackageId") int contentPackageId,
                                                            @Query("lang") int lang);

    //获取ip下剧集
    @GET("coreapp/dramaList")
    @Headers("Domain-Name: DRAMA_LIST")
    Observable<HttpListResult<EpisodeEntity>> getVideoListByIp(@Query("ipId") int ipId, @Query("lang") int lang,
                                                               @Query("limit") int limit, @Query("offset") int offset);

    /**
     * type and level are ints and always sent.
     */
    @GET("/coreapp/pastConPackageV2")
    Observable<HttpListResult<PkgEntity>> getPkgList(@Query("type") int type, @Query("level") int level);

    /**
     * Returns Conditions like getLevelConditionList, but for age instead of level.
     */
    @GET("/coreapp/library/age/con")
    Observable<HttpListResult<Conditions>> getAgeConditionList();

    /**
     * The Java argument id is sent under the query key type, not id.
     */
    @GET("/coreapp/songsByTopic")
    Observable<HttpListResult<AudioSongEntity>> getSongsByTopic(@Query("type") int id, @Query("page.offset") int page,
                                                                @Query("page.limit") int size, @Query("filterLang") int filterLang);

    /**
     * Passes token as a header and filterLang as a String, so a null filterLang leaves that key
     * out.
     */
    @GET("/coreapp/v2/like/coll/list")
    Observable<HttpListResult<AudioSongEntity>> getSongsByMyLike(@Header("token") String token, @Query("page.offset") int page,
                                                                 @Query("page.limit") int size, @Query("filterLang") String filterLang);

    /**
     * The Java page and size go under plain offset and limit keys, not the page.offset and
     * page.limit used by the film and video collection lists.
     */
    @GET("/coreapp/v2/audio/coll/list")
    Observable<HttpListResult<AudioCollectEntity>> getAudioCollectList(@Query("offset") int page, @Query("limit") int size,
                                                                       @Query("filterLang") int filterLang);

    /**
     * Paged with page.offset and page.limit; compare getAudioCollectList, which uses plain keys.
     */
    @GET("/coreapp/v2/film/coll/list")
    Observable<HttpListResult<FilmCollectEntity>> getFilmCollectList(@Query("page.offset") int page, @Query("page.limit") int size,
                                                                     @Query("filterLang") int filterLang);

    /**
     * Same paging keys and filterLang as getFilmCollectList, on the videos collection path.
     */
    @GET("/coreapp/v2/videos/coll/list")
    Observable<HttpListResult<CollectEntity>> getVideoCollectList(@Query("page.offset") int page, @Query("page.limit") int size,
                                                                  @Query("filterLang") int filterLang);

    /**
     * audioInfoId is a String and is omitted when null; vip is always sent.
     */
    @GET("/coreapp/songList")
    Observable<HttpListResult<AudioSongEntity>> getSongList(@Query("audioInfoId") String audioInfoId, @Query("vip") int vip);

    //获取儿歌专辑
    @GET("/coreapp/audioConPcgList")
    Observable<HttpListResult<AudioSeasonEntity>> getAudioPkgList(@Query("contentPackageId") int contentPackageId);

    /**
     * Declared as a GET although named like a post. All four values travel as headers, and any
     * null one is left out.
     */
    @GET("/coreapp/playEnd")
    Observable<HttpResult<MsgInfo>> postVideoCompleteEvent(@Header("xfrom") String xfrom,
                                                           @Header("udid") String udid,
                                                           @Header("channel") String channel,
                                                           @Header("token") String token);

    /**
     * type and applyAge are always sent; the reply is one WeekTopInfo.
     */
    @GET("/coreapp/weekTopPlay")
    Observable<HttpResult<WeekTopInfo>> getTopList(@Query("type") int type, @Query("applyAge") int applyAge);

    /**
     * Passes only the token header; the reply is a single UpdateEntity.
     */
    @GET("/coreapp/getVersion")
    Observable<HttpResult<UpdateEntity>> appUpdate(@Header("token") String token);

    //发送应用事件日志
    @POST("/tracking/event/app")
    Observable<HttpResult<MsgInfo>> sendAppEventLog(@Body AppEventLogEntity logEntity);

    /**
     * Batch log upload: the list is the body, and the reply data is a plain String.
     */
    @POST("/log/batchscreenlog")
    Observable<HttpResult<String>> sendScreenLog(@Body List<DlnaLogEntity> dlnaLogEntity);

    //获取屏连点播授权
    @GET("coreapp/play/video/V9/screen")
    @Headers("Domain-Name: DLNA_PATH")
    Observable<HttpResult<PlayAuthEntity>> getDlnaPath(@Header("token") String token, @Query("id") int id, @Query("type") int type,
                                                       @Query("definition") String definition, @Query("pure") int pure,
                                                       @Query("sType") int stype, @Query("lang") int lang);

    //获取视频下载授权
    @GET("coreapp/play/video/V9/down")
    @Headers("Domain-Name: VIDEO_DOWNLOAD_AUTH")
    Observable<HttpResult<PlayAuthEntity>> getVideoFenbeDor(@Query("id") int id, @Query("type") int type,
                                                                @Query("sType") int sType, @Query("definition") String definition,
                                                                @Query("pure") int pure, @Query("lang") int lang);

    //获取音频下载授权
    @GET("coreapp/play/audio/V8/down")
    @Headers("Domain-Name: AUDIO_DOWNLOAD_AUTH")
    Observable<HttpResult<PlayAuthEntity>> getAudioFenbeDor(@Query("id") int id, @Query("type") int type,
                                                                @Query("definition") String definition);

    //获取播放授权
    @GET("/coreapp/play/video/V9/online")
    Observable<HttpResult<AuthEntity>> getPlayAuth(@Query("type") int type, @Query("id") String id,
                                                   @Query("definition") String definition,
                                                   @Query("pure") int pure);

    /**
     * Both int identifiers are always sent.
     */
    @GET("/coreapp/resInfo")
    Observable<HttpResult<PlayResInfo>> getPlayResInfo(@Query("id") int id, @Query("type") int type);

    /**
     * scn and id are both Strings, so either drops out of the URL when null.
     */
    @GET("/coreapp/play/other/mp4")
    Observable<HttpResult<Mp4Entity>> getMp4Url(@Query("scn") String scn, @Query("id") String id);

    /**
     * Relative path with no parameters.
     */
    @GET("coreapp/screeningsList")
    Observable<HttpResult<ScreeningEntity>> getScreeningList();

    /**
     * Single-entry form on the adLog path. The overload below posts a list to the separate
     * batchAdLog path.
     */
    @POST("/log/adLog")
    Observable<HttpResult<String>> sendAdLog(@Body AdLogEntity adLogEntity);

    /**
     * Overloads sendAdLog by parameter type; passing a List selects this batch path rather than
     * adLog.
     */
    @POST("/log/batchAdLog")
    Observable<HttpResult<String>> sendAdLog(@Body List<AdLogEntity> adLogEntity);

    /**
     * Posts a batch of ApiLogEntity; the reply data is a String.
     */
    @POST("/log/batchapilog")
    Observable<HttpResult<String>> sendApiLog(@Body List<ApiLogEntity> apiLogEntities);

    /**
     * Posts a batch of PayLogEntity, despite the batchDurLog path name.
     */
    @POST("/log/batchDurLog")
    Observable<HttpResult<String>> sendPayLog(@Body List<PayLogEntity> payLogEntities);

    /**
     * Posts a batch of LaunchLogEntity; the reply data is a String.
     */
    @POST("/log/batchstartlog")
    Observable<HttpResult<String>> sendLaunchLog(@Body List<LaunchLogEntity> launchLogEntities);

    /**
     * Posts one ClassroomLogEntity rather than a list.
     */
    @POST("/log/classLog")
    Observable<HttpResult<String>> sendClassroomLog(@Body ClassroomLogEntity classroomLog);

    /**
     * Posts one SubtitleLogEntity; the reply data is a String.
     */
    @POST("/log/subtitle")
    Observable<HttpResult<String>> sendSubtitleLog(@Body SubtitleLogEntity subtitleLog);

    /**
     * Requests log settings with the token header only.
     */
    @GET("/log/config")
    Observable<HttpResult<LogConfigEntity>> getLogConfig(@Header("token") String token);

    /**
     * Takes no parameters and decodes a LogOssEntity, under the dcapp namespace rather than log.
     */
    @GET("/dcapp/stsAuth")
    Observable<HttpResult<LogOssEntity>> getSendLogOss();

    /**
     * udid travels as a query value here, not as the header that postVideoCompleteEvent and
     * getAccompanyExt use.
     */
    @GET("/log/logauth")
    Observable<HttpResult<String>> getLaunchToken(@Query("udid") String udid);

    /**
     * dramaId is an int and always sent.
     */
    @GET("/coreapp/dramaInfo")
    Observable<HttpResult<DramaInfoEntity>> getDramaInfo(@Query("dramaId") int dramaId);

    //保存缓存记录
    @POST("dcapp/saveUdrc")
    Observable<HttpResult<MsgInfo>> postCacheRecord(@Header("token") String token, @Body CacheRecordEntity cacheRecordEntity);

    /**
     * Token as header and CacheListEntity as body. postCacheRecord posts a single record to
     * saveUdrc instead.
     */
    @POST("dcapp/reportUdrc")
    Observable<HttpResult<MsgInfo>> postCacheList(@Header("token") String token, @Body CacheListEntity cacheListEntity);

    //上传播放记录
    @POST("dcapp/reportUprc")
    @Headers("Domain-Name: POST_PLAY_RECORD")
    Observable<HttpResult<MsgInfo>> postPlayRecord(@Header("token") String token, @Body PlayParentEntity playRecordEntity);

    //删除播放记录
    @POST("dcapp/delUprcNew")
    Observable<HttpResult<MsgInfo>> deletePlayRecord(@Body List<PlayDmIdsEntity> playDmIdsEntities);

    //获取播放记录
    @GET("/coreapp/v2/getUprcV2")
    Observable<HttpListResult<PlayRecordEntity>> getPlayRecord(@Query("recType") String recType, @Query("filterLang") int filterLang);

    /**
     * Posts the same PlayParentEntity as postPlayRecord, but to reportFinish and without the
     * POST_PLAY_RECORD Domain-Name header that postPlayRecord carries.
     */
    @POST("dcapp/reportFinish")
    Observable<HttpResult<MsgInfo>> postPlayComplete(@Header("token") String token, @Body PlayParentEntity playRecordEntity);

    /**
     * No-argument twin of the token overload below, on the same path.
     */
    @GET("/dcapp/playStats")
    Observable<HttpResult<PlayStatsInfo>> getPlayStats();

    /**
     * Same request as getPlayStats() plus a token header; with a null token the two calls are
     * identical.
     */
    @GET("/dcapp/playStats")
    Observable<HttpResult<PlayStatsInfo>> getPlayStats(@Header("token") String token);

    /**
     * The reply is HttpResult of BaseEntity; token and xfrom are both sent as headers.
     */
    @POST("/coreapp/classJpk/report")
    Observable<HttpResult<BaseEntity>> postJalleVelCoursePlayReport(@Header("token") String token, @Header("xfrom") String xfrom,
                                                                 @Body CoursePlayReportEntity entity);

    /**
     * Same header pair and BaseEntity reply as postJalleVelCoursePlayReport, but on a ucapp path.
     */
    @POST("/ucapp/jallevel/classReport")
    Observable<HttpResult<BaseEntity>> postClassReport(@Header("token") String token, @Header("xfrom") String xfrom,
                                                       @Body ClassReportEntity entity);

    /**
     * Declared as a GET despite the post prefix; bookId goes in the query string and is dropped
     * when null.
     */
    @GET("/coreapp/pen/pack/list")
    Observable<HttpListResult<PenPackListEntity>> postPenPackList(@Query("bookId") String bookId);

    /**
     * Takes no parameters and decodes a list of PenAudioLib.
     */
    @GET("/coreapp/pen/audio/list")
    Observable<HttpListResult<PenAudioLib>> getPenAudioLib();

    /**
     * id and type are ints and always sent; v is a String and is dropped when null.
     */
    @GET("/coreapp/judgeAccompany")
    Observable<HttpResult<SingBindEntity>> judgeAccompany(@Query("id") int id, @Query("type") int type, @Query("v") String v);

    /**
     * Uses /coreapp/getAccompanyExt with a leading slash and decodes SingEpisodeEntity.
     * getAccompanyExt below uses the relative form and decodes AccompanyExt, so they reach the
     * same server path only when the base URL has no path.
     */
    @GET("/coreapp/getAccompanyExt")
    Observable<HttpResult<SingEpisodeEntity>> getSingEpisode(@Query("id") int id);

    /**
     * Three identity headers plus id in the query; any null header is omitted from the request.
     */
    @GET("coreapp/getAccompanyExt")
    Observable<HttpResult<AccompanyExt>> getAccompanyExt(@Header("token") String token, @Header("xfrom") String xfrom,
                                                         @Header("udid") String udid, @Query("id") int id);

    /**
     * String map body whose keys the caller chooses; the reply is a MsgInfo.
     */
    @POST("/coreapp/deleteAccompany")
    Observable<HttpResult<MsgInfo>> deleteAccompany(@Body Map<String, String> map);

    /**
     * Relative path. fileSize is passed as a String, and accompanyId is an int that is always
     * sent.
     */
    @GET("coreapp/uploadAuth")
    Observable<HttpResult<UploadEntity>> getUploadVideoAuth(@Header("token") String token, @Query("fileSize") String fileSize,
                                                            @Query("title") String title, @Query("fileName") String fileName,
                                                            @Query("accompanyId") int accompanyId);

    /**
     * Same uploadAuth path as getUploadVideoAuth but sends only videoId with the token, so the two
     * requests differ only in their query keys.
     */
    @GET("coreapp/uploadAuth")
    Observable<HttpResult<UploadEntity>> ReflashUploadVideoAuth(@Header("token") String token, @Query("videoId") String videoId);

    /**
     * POST with query values and no body. duration is a long, so values beyond int range are sent
     * intact.
     */
    @POST("coreapp/userVideoCallback")
    Observable<HttpResult<UploadEntity>> RemindSuccess(@Query("no") String no, @Query("duration") long duration);

    /**
     * A token header plus two ints in the query, both always sent.
     */
    @GET("/coreapp/getAccompanyExtByPid")
    Observable<HttpListResult<SingEpisodeEntity>> getSingEpisodeList(@Header("token") String token, @Query("id") int id,
                                                                     @Query("filterLang") int filterLang);

    /**
     * Sends only filterLang.
     */
    @GET("/coreapp/allAccompany")
    Observable<HttpListResult<SingPkgEntity>> getSingPkgList(@Query("filterLang") int filterLang);

    /**
     * POST with no body or parameters; decodes a WarrantEntity.
     */
    @POST("/ucapp/galneRex/auth")
    Observable<HttpResult<WarrantEntity>> getGalneRexAuth();

    /**
     * POST with no body; decodes a VoiceRecognitionEntity.
     */
    @POST("/ucapp/aliNls/token")
    Observable<HttpResult<VoiceRecognitionEntity>> getAutomaticSpeechRecognition();

    /**
     * Takes a map body and returns a BBCUploadEntity. uploadBBCFinish posts a map to the sibling
     * finish path.
     */
    @POST("/coreapp/svm/wk/lucas/upload/auth")
    Observable<HttpResult<BBCUploadEntity>> getBBCUploadAuth(@Body Map<String, String> map);

    /**
     * Counterpart of getBBCUploadAuth on the finish path; the reply is a MsgInfo.
     */
    @POST("/coreapp/svm/wk/lucas/upload/finish")
    Observable<HttpResult<MsgInfo>> uploadBBCFinish(@Body Map<String, String> map);

    /**
     * roleId is a String and is dropped when null.
     */
    @GET("/coreapp/svm/lucas/part/list")
    Observable<HttpListResult<DubLucasEntity>> getLucasDubList(@Query("roleId") String roleId);

    /**
     * POST carrying only the token header and no body. Despite the name, it returns a MsgInfo, not
     * a boolean.
     */
    @POST("/ucapp/sendFirstVip")
    Observable<HttpResult<MsgInfo>> hasFreeVip(@Header("token") String token);

    //查询我的点歌
    @GET("/coreapp/myAccompanyList")
    Observable<HttpListResult<SingRecordEntity>> getMySingList();

    //点歌播放地址
    @GET("/coreapp/accompanyPlayUrl")
    Observable<HttpResult<SingPlayUrlEntity>> getSingPlayUrl(@Header("token") String token, @Query("id") int id);

    /**
     * The reply is BaseEntity rather than MsgInfo.
     */
    @POST("/coreapp/classOqd/report")
    Observable<HttpResult<BaseEntity>> sendObtainStarsReport(@Body SendObtainStarsReportEntity entity);

    /**
     * Posts the whole sheet with token and xfrom headers. telbeNixSaveOne saves a single entry.
     */
    @POST("/ucapp/customTelbeNix")
    Observable<HttpResult<MsgInfo>> customTelbeNix(@Header("token") String token, @Header("xfrom") String xfrom,
                                                    @Body CustomTelbeNixEntity cpse);

    /**
     * Deletion takes a free-form string map, while customTelbeNix and telbeNixSaveOne take typed
     * bodies.
     */
    @POST("/ucapp/customTelbeNix/del")
    Observable<HttpResult<MsgInfo>> telbeNixDel(@Body Map<String, String> map);

    /**
     * The body is one CustomTelbeNixEntity.ListBean, the item type of the full sheet posted by
     * customTelbeNix.
     */
    @POST("/ucapp/customTelbeNix/saveOne")
    Observable<HttpResult<MsgInfo>> telbeNixSaveOne(@Body CustomTelbeNixEntity.ListBean listBean);

    //获取拼轨音频地址
    @GET("/coreapp/accompanyUserPlayUrl")
    Observable<HttpResult<SingPlayUrlEntity>> getMySingPlayUrl(@Header("token") String token, @Query("no") String no);

    /**
     * Takes no parameters and decodes SettingServiceInfo.
     */
    @GET("/coreapp/feedBack")
    Observable<HttpResult<SettingServiceInfo>> getServiceInfo();

    /**
     * Relative path with the token header only.
     */
    @GET("ucapp/obtainRestTime")
    Observable<HttpResult<RestTimeEntity>> obtainRestTime(@Header("token") String token);

    /**
     * Returns an UploadRecordingEntity, the same type uploadArImgAuth decodes.
     */
    @POST("/coreapp/classOqd/class/uploadAuth")
    Observable<HttpResult<UploadRecordingEntity>> uploadRecording(@Body UploadRecordingRequest uploadRecordingRequest);

    /**
     * Relative path with a token header and a string map body.
     */
    @POST("ucapp/feedback")
    Observable<HttpResult<MsgInfo>> feedback(@Header("token") String token, @Body Map<String, String> map);

    /**
     * ver is sent as a header here, whereas receiveSVip and receiveVip send ver as a query value.
     */
    @GET("/saleapp/adList")
    Observable<HttpResult<AdConfigEntity>> getActiveConfigV2(@Header("ver") String ver);

    /**
     * Takes no parameters.
     */
    @GET("/ucapp/queryPromotion")
    Observable<HttpResult<ActiveInfoEntity>> queryActive();

    /**
     * promotionId goes in the query and is dropped when null; token is a header.
     */
    @GET("/ucapp/obtainFissionDiscount")
    Observable<HttpResult<DiscountInfo>> queryDiscountActive(@Header("token") String token, @Query("promotionId") String promotionId);

    /**
     * Overloaded by arity; this form carries no token header.
     */
    @POST("/ucapp/giveSvip")
    Observable<HttpResult<ReceiveSvipEntity>> receiveSVip(@Query("ver") String ver);

    /**
     * Same request as the one-argument receiveSVip plus a token header.
     */
    @POST("/ucapp/giveSvip")
    Observable<HttpResult<ReceiveSvipEntity>> receiveSVip(@Header("token") String token, @Query("ver") String ver);

    /**
     * ver as query and token as header; the reply type is ReceiveVipEntity.
     */
    @POST("/ucapp/giveVip")
    Observable<HttpResult<ReceiveVipEntity>> receiveVip(@Header("token") String token, @Query("ver") String ver);

    /**
     * POST with no body to the pre path of giveSvip; decodes SVipCheckEntity.
     */
    @POST("/ucapp/giveSvip/pre")
    Observable<HttpResult<SVipCheckEntity>> checkReceive();

    /**
     * Takes no parameters; this is the ucapp coupon stats path.
     */
    @GET("/ucapp/myCouponsStats")
    Observable<HttpResult<CouponsEntity>> getCoupons();

    /**
     * Same endpoint name under the uch5 namespace with a v2 suffix. It decodes UserCouponGiftInfo
     * instead of CouponsEntity.
     */
    @GET("/uch5/myCouponsStats/v2")
    Observable<HttpResult<UserCouponGiftInfo>> getMyCoupons();

    //下单，路径由调用方传入
    @POST("{path}")
    Observable<HttpResult<OrderEntity>> getPayOrder(@Path(value = "path", encoded = true) String path, @Header("token") String token,
                                                    @Header("xfrom") String xfrom, @Header("xchain") String xchain,
                                                    @Body RequestOrderBody body);

    /**
     * Relative path. The order id travels in an OrderIdEntity body, with token and xfrom as
     * headers.
     */
    @POST("saleapp/orderCancel")
    Observable<HttpResult<MsgInfo>> orderCancel(@Header("token") String token, @Header("xfrom") String xfrom,
                                                @Body OrderIdEntity body);

    //获取学习天数
    @GET("coreapp/learnDayNum")
    Observable<HttpResult<LearnDay>> getLearnDay(@Header("xfrom") String xfrom, @Header("token") String token);

    //查询搜索推荐词
    @GET("/coreapp/search/before")
    Observable<HttpListResult<SearchRcmdEntity>> searchRcmd(@Query("filterLang") int filterLang);

    //查询搜索结果量
    @GET("/coreapp/search/count")
    Observable<HttpResult<SearchCountEntity>> getSearchCount(@Query("key") String key, @Query("term") String term, @Query("filterLang") int filterLang);

    //查询搜索结果
    @GET("/coreapp/search/aggr")
    Observable<HttpResult<ParentSearchAllEntity>> searchParentAll(@Query("key") String key, @Query("term") String term, @Query("filterLang") int filterLang);

    //查询搜索结果 视频
    @GET("/coreapp/search/vdSeason")
    Observable<HttpListResult<ParentSearchAllEntity.Season>> searchParentSeason(@Query("key") String key, @Query("term") String term,
                                                                                @Query("page.offset") int page, @Query("page.limit") int size,
                                                                                @Query("filterLang") int filterLang);

    //查询搜索结果 剧集
    @GET("/coreapp/search/vdDrama")
    Observable<HttpListResult<ParentSearchAllEntity.Drama>> searchParentDrama(@Query("key") String key, @Query("term") String term,
                                                                              @Query("page.offset") int page, @Query("page.limit") int size,
                                                                              @Query("filterLang") int filterLang);

    //查询搜索结果 音乐
    @GET("/coreapp/search/adSong")
    Observable<HttpListResult<ParentSearchAllEntity.Song>> searchParentSong(@Query("key") String key, @Query("term") String term,
                                                                            @Query("page.offset") int page, @Query("page.limit") int size,
                                                                            @Query("filterLang") int filterLang);

    //查询搜索结果 儿歌专辑
    @GET("/coreapp/search/adAudio")
    Observable<HttpListResult<ParentSearchAllEntity.Song>> searchParentAlbum(@Query("key") String key, @Query("term") String term,
                                                                             @Query("page.offset") int page, @Query("page.limit") int size,
                                                                             @Query("filterLang") int filterLang);

    //查询搜索结果 电影
    @GET("/coreapp/search/film")
    Observable<HttpListResult<ParentSearchAllEntity.Film>> searchParentFilm(@Query("key") String key, @Query("term") String term,
                                                                            @Query("page.offset") int page, @Query("page.limit") int size,
                                                                            @Query("filterLang") int filterLang);

    /**
     * Same key, term, paging and filterLang values as searchParentFilm, on the filmForBlack path.
     * It decodes SearchDramaEntity instead.
     */
    @GET("/coreapp/search/filmForBlack")
    Observable<HttpListResult<SearchDramaEntity>> searchFilmForBlack(@Query("key") String key, @Query("term") String term,
                                                                     @Query("page.offset") int page, @Query("page.limit") int size,
                                                                     @Query("filterLang") int filterLang);

    //搜索后相关推荐
    @GET("/coreapp/search/after")
    Observable<HttpListResult<ParentSearchAllEntity.like>> searchAfter(@Query("filterLang") int filterLang);

    //纠错反馈
    @POST("/coreapp/search/feeback")
    Observable<HttpResult<MsgInfo>> searchFeedback(@Body Map<String, String> map);

    //查询搜索结果 歌单
    @GET("/coreapp/search/playlistIn")
    Observable<HttpListResult<ParentSearchAllEntity.Playlist>> searchPlaylistIn(@Query("key") String key, @Query("term") String term,
                                                                                @Query("page.offset") int page, @Query("page.limit") int size,
                                                                                @Query("filterLang") int filterLang);

    //查询搜索结果 歌单
    @GET("/coreapp/search/playlistOut")
    Observable<HttpListResult<ParentSearchAllEntity.Playlist>> searchPlaylistOut(@Query("key") String key, @Query("term") String term,
                                                                                 @Query("page.offset") int page, @Query("page.limit") int size,
                                                                                 @Query("filterLang") int filterLang);

    /**
     * One of three declarations on search/term; this one sends no scn.
     */
    @GET("/coreapp/search/term")
    Observable<HttpListResult<ParentKeywordEntity>> parentSearchKeyword(@Query("key") String key, @Query("term") String term,
                                                                        @Query("filterLang") int filterLang);

    /**
     * Adds scn to the search/term request. Its signature matches parentPlaylistSearchKeyword
     * exactly, so the two differ only in name.
     */
    @GET("/coreapp/search/term")
    Observable<HttpListResult<ParentKeywordEntity>> parentForbidSearchKeyword(@Query("key") String key, @Query("term") String term,
                                                                              @Query("filterLang") int filterLang, @Query("scn") String scn);

    /**
     * Same request shape as parentForbidSearchKeyword; only the scn value passed tells them apart.
     */
    @GET("/coreapp/search/term")
    Observable<HttpListResult<ParentKeywordEntity>> parentPlaylistSearchKeyword(@Query("key") String key, @Query("term") String term,
                                                                                @Query("filterLang") int filterLang, @Query("scn") String scn);

    /**
     * Both values are Strings; a null one drops its key from the URL.
     */
    @GET("/coreapp/searchIp")
    Observable<HttpListResult<AppIpESVO>> searchIp(@Query("key") String key, @Query("entryStr") String entryStr);

    //系统设置开关
    @GET("ucapp/setting/get")
    Observable<HttpResult<SettingEntity>> getSetting();

    /**
     * Relative path; posts the SettingEntity type that getSetting returns.
     */
    @POST("ucapp/setting/save")
    Observable<HttpResult<MsgInfo>> saveSetting(@Body SettingEntity settingEntity);

    /**
     * phaseNo is an int and always sent.
     */
    @GET("/coreapp/growthTree/parent/video")
    Observable<HttpListResult<AnimationEntity>> getAnimationList(@Query("phaseNo") int phaseNo);

    /**
     * Four String query values, each dropped when null.
     */
    @GET("/coreapp/growth/play/reading/words")
    Observable<HttpListResult<ReadingEntity>> getGrowthPlayReadingWords(@Query("scn") String scn, @Query("sid") String sid,
                                                                        @Query("pubUid") String pubUid, @Query("pubChdId") String pubChdId);

    //获取所有阶段数据
    @GET("/coreapp/growth/phase/list")
    Observable<HttpResult<PhaseListEntity>> getGrowthPhaseList();

    /**
     * Same path as getGrowthPhaseSearchDetailModify. This method decodes PhaseModifyAnimEntity,
     * while that one leaves the data as Object.
     */
    @GET("/coreapp/growth/phase/detail/modify")
    Observable<HttpResult<PhaseModifyAnimEntity>> getModifyAnim(@Query("phaseNo") int phaseNo);

    /**
     * Mixes query values with xfrom, token and chdId headers; null header values are omitted.
     */
    @GET("/coreapp/growth/rcmd/reading/words")
    Observable<HttpListResult<OpenReadingEntity>> getOpenReadingDataList(@Query("phaseNo") int phaseNo,
                                                                         @Query("mid") String mid,
                                                                         @Query("lessonId") String lessonId,
                                                                         @Header("xfrom") String xfrom,
                                                                         @Header("token") String token,
                                                                         @Header("chdId") String chdId);

    /**
     * Takes no parameters and decodes a list of LevelMapEntity.
     */
    @GET("/coreapp/growth/level/list")
    Observable<HttpListResult<LevelMapEntity>> getLevelMapList();

    //获取当前阶段前置数据
    @GET("/coreapp/growth/user/plan/pre")
    Observable<HttpResult<PlanPreEntity>> getGrowthPlanPre(@Query("phaseNo") int phaseNo);

    /**
     * Same save path as saveGrowthPlanV2; this overload decodes the reply as a single MsgInfo.
     */
    @POST("/coreapp/growth/user/plan/save")
    Observable<HttpResult<MsgInfo>> saveGrowthPlan(@Body Map<String, String> map);

    /**
     * Posts the same kind of map as saveGrowthPlan but decodes the reply as a list of
     * PlanSaveCallBackEntity; the method chosen decides how the reply is parsed.
     */
    @POST("/coreapp/growth/user/plan/save")
    Observable<HttpListResult<PlanSaveCallBackEntity>> saveGrowthPlanV2(@Body Map<String, String> map);

    /**
     * phaseNo is always sent; the reply is one PlanDetailEntity.
     */
    @GET("/coreapp/growth/user/plan/detail")
    Observable<HttpResult<PlanDetailEntity>> getGrowthPlanDetail(@Query("phaseNo") int phaseNo);

    /**
     * The v2 popup path is keyed by phaseNo. reportUserPlanPopup posts a ReportPlanPopupEntity to
     * a separate report path.
     */
    @GET("/coreapp/growth/user/plan/popup/v2")
    Observable<HttpResult<PlanPopupEntity>> getUserPlanPopup(@Query("phaseNo") int phaseNo);

    /**
     * Returns the same GrowthPlanMapEntity as getGrowthPlanCustomMap, from the phase variant of
     * the path.
     */
    @GET("/coreapp/growth/rcmd/phase")
    Observable<HttpResult<GrowthPlanMapEntity>> getGrowthPlanPhaseMap(@Query("phaseNo") int phaseNo);

    /**
     * Custom variant of getGrowthPlanPhaseMap, with an identical signature.
     */
    @GET("/coreapp/growth/rcmd/custom")
    Observable<HttpResult<GrowthPlanMapEntity>> getGrowthPlanCustomMap(@Query("phaseNo") int phaseNo);

    /**
     * mid and lessonId are Strings and drop out when null; phaseNo is always sent.
     */
    @GET("/coreapp/growth/rcmd/detail")
    Observable<HttpResult<TodayRecommendV2Entity>> getTodayRecommendDataNew(@Query("phaseNo") int phaseNo,
                                                                            @Query("mid") String mid,
                                                                            @Query("lessonId") String lessonId);

    /**
     * type goes in the query, plus three identity headers. getParentsList hits the same path with
     * type only and decodes ParentsListEntity instead of PhaseEntity.
     */
    @GET("/coreapp/growthTree/phase/list")
    Observable<HttpResult<PhaseEntity>> getPhaseList(@Query("type") int type,
                                                     @Header("xfrom") String xfrom,
                                                     @Header("token") String token,
                                                     @Header("xchain") String xchain);

    //查询当前阶段动画数据
    @GET("/coreapp/growthTree/phase/video")
    Observable<HttpResult<TodayRecommendVideoEntity>> getAllAnimationData(@Query("phaseNo") int phaseNo,
                                                                          @Header("xfrom") String xfrom,
                                                                          @Header("token") String token,
                                                                          @Header("chdId") String chdId);

    /**
     * mid is dropped when null; phaseNo is always present.
     */
    @GET("/coreapp/growth/rcmd/phase/status")
    Observable<HttpResult<GrowthRcmdPhaseStatusEntity>> getGrowthRcmdPhaseStatus(@Query("phaseNo") int phaseNo,
                                                                                 @Query("mid") String mid);

    /**
     * Reads the GrowthSetEntity type that saveGrowthPlanSet posts back; learnMode and mid drop out
     * when null.
     */
    @GET("/coreapp/growth/setting/detail")
    Observable<HttpResult<GrowthSetEntity>> getGrowthPlanSet(@Query("phaseNo") int phaseNo,
                                                             @Query("learnMode") String learnMode,
                                                             @Query("mid") String mid);

    /**
     * Posts the type getGrowthPlanSet returns; the reply is only a MsgInfo.
     */
    @POST("/coreapp/growth/setting/save")
    Observable<HttpResult<MsgInfo>> saveGrowthPlanSet(@Body GrowthSetEntity growthSetEntity);

    /**
     * Body first, then three headers. The order of Retrofit parameters does not change the
     * request.
     */
    @POST("/coreapp/growthTree/report/share")
    Observable<HttpResult<ShareStateEntity>> postShareState(@Body SharePostBean sharePostBean,
                                                            @Header("xfrom") String xfrom,
                                                            @Header("token") String token,
                                                            @Header("chdId") String chdId);

    /**
     * Posts a GrowthSetEntity to the switch path and receives a GrowthSetEntity back, unlike
     * saveGrowthPlanSet, which receives a MsgInfo.
     */
    @POST("/coreapp/growth/setting/switch")
    Observable<HttpResult<GrowthSetEntity>> saveGrowthLearnMode(@Body GrowthSetEntity growthSetEntity);

    /**
     * Typed share body in, ReportShareResultEntity out.
     */
    @POST("/coreapp/growth/report/phase/share")
    Observable<HttpResult<ReportShareResultEntity>> reportGrowthShare(@Body ReportShareEntity reportShareEntity);

    /**
     * String map body on the rcmd record path; keys are caller-chosen.
     */
    @POST("/coreapp/growth/report/rcmd/record")
    Observable<HttpResult<MsgInfo>> reportGrowthRcmdRecord(@Body Map<String, String> bodyMap);

    /**
     * String map body on the phase change path.
     */
    @POST("/coreapp/growth/report/phase/change")
    Observable<HttpResult<MsgInfo>> setPhaseChange(@Body Map<String, String> bodyMap);

    /**
     * String map body on growth/report/phase. settingTheCurrentLevel posts a typed body to the
     * growthTree equivalent.
     */
    @POST("/coreapp/growth/report/phase")
    Observable<HttpResult<MsgInfo>> setPhaseNo(@Body Map<String, String> bodyMap);

    /**
     * String map body on the lesson report path.
     */
    @POST("/coreapp/growth/report/lesson")
    Observable<HttpResult<MsgInfo>> reportLesson(@Body Map<String, String> bodyMap);

    /**
     * growthIpId is a String and dropped when null.
     */
    @GET("/coreapp/growth/phase/search/detail")
    Observable<HttpListResult<PhaseGrowthSearchDetailEntity>> getGrowthPhaseSearchDetail(@Query("growthIpId") String growthIpId);

    /**
     * The data is typed as Object, so callers get whatever the converter builds for an untyped
     * value. getModifyAnim reads the same path into PhaseModifyAnimEntity.
     */
    @GET("/coreapp/growth/phase/detail/modify")
    Observable<HttpResult<Object>> getGrowthPhaseSearchDetailModify(@Query("phaseNo") int phaseNo);

    /**
     * Takes no arguments. getGrowthPhaseSearchIp, on the sibling ip path, sends key and
     * filterLang.
     */
    @GET("/coreapp/search/growth/phase/before ")
    Observable<HttpListResult<PhaseGrowthSearchBeforeEntity>> getGrowthPhaseSearchBefore();

    /**
     * key is dropped when null; filterLang is always sent.
     */
    @GET("/coreapp/search/growth/phase/ip")
    Observable<HttpListResult<PhaseGrowthSearchIpEntity>> getGrowthPhaseSearchIp(@Query("key") String key,
                                                                                @Query("filterLang") int filterLang);

    /**
     * Takes phaseNo only and returns a single PhaseExpandConEntity.
     */
    @GET("/coreapp/growth/phase/expand/con")
    Observable<HttpResult<PhaseExpandConEntity>> getPhaseExpandCon(@Query("phaseNo") int phaseNo);

    /**
     * Same phaseNo key as getIntroduction, which reads growthTree/phase/detail into
     * IntroductionEntity instead.
     */
    @GET("/coreapp/growth/phase/detail")
    Observable<HttpResult<AppGrowthPhaseDetailVO>> queryPhaseDetail(@Query("phaseNo") int phaseNo);

    /**
     * Five query values: the two String ids drop out when null, while offset and limit are always
     * sent.
     */
    @GET("/coreapp/growth/phase/detail/word")
    Observable<HttpListResult<WordCardEntity>> queryPhaseWords(@Query("phaseNo") int phaseNo, @Query("growthIpId") String growthIpId,
                                                               @Query("growthSeasonId") String growthSeasonId,
                                                               @Query("page.offset") int offset, @Query("page.limit") int limit);

    /**
     * Takes phaseNo only and returns a list of AppGrowthPlanLessonVO.
     */
    @GET("/coreapp/growth/phase/plan")
    Observable<HttpListResult<AppGrowthPlanLessonVO>> queryMyPhase(@Query("phaseNo") int phaseNo);

    /**
     * Takes phaseNo only and returns a list of AppGrowthExpandVO.
     */
    @GET("/coreapp/growth/custom/expand")
    Observable<HttpListResult<AppGrowthExpandVO>> queryExpandCustom(@Query("phaseNo") int phaseNo);

    /**
     * Paged with page.offset and page.limit, both always sent.
     */
    @GET("/coreapp/growthTree/report/test/list")
    Observable<HttpListResult<TextRecordEntity>> getTextRecord(@Query("page.offset") int offset,
                                                               @Query("page.limit") int size);

    /**
     * Posts a ListenSheetOperateVO, the body type listenSheetAddOne and listenSheetdeleteOne also
     * use.
     */
    @POST("/coreapp/listen/report")
    Observable<HttpResult<MsgInfo>> reportXT(@Body ListenSheetOperateVO listenSheetOperateVO);

    /**
     * Three String query values, each dropped when null.
     */
    @GET("/coreapp/growth/play/sing/drama")
    Observable<HttpListResult<MyGrowthRecordEntity>> getMyGrowthRecordEntity(@Query("growthDramaId") String growthDramaId, @Query("pubUid") String pubUid, @Query("pubChdId") String pubChdId);

    /**
     * classBegin and classEnd are passed as-is, so their format is set by the caller; weekNum and
     * applyAge are always sent.
     */
    @GET("/coreapp/classByWeek")
    Observable<HttpResult<WeekClassEntity>> getClassListByWeek(@Header("token") String token, @Query("applyAge") int applyAge,
                                                               @Query("weekNum") int weekNum, @Query("classBegin") String classBegin,
                                                               @Query("classEnd") String classEnd);

    /**
     * cycleNum is a String, although the other counts in this group are ints.
     */
    @GET("/coreapp/classByCycle")
    Observable<HttpListResult<WeekClassEntity>> getClassByCycle(@Header("token") String token, @Query("applyAge") int applyAge,
                                                                @Query("cycleNum") String cycleNum);

    /**
     * Overloaded with a two-header getMonthList that calls a different path, so the arguments
     * chosen decide which endpoint is hit.
     */
    @GET("/coreapp/classByMonth")
    Observable<HttpListResult<MonthClassEntity>> getMonthList(@Header("token") String token, @Query("applyAge") int applyAge,
                                                              @Query("year") int year);

    /**
     * Despite sharing the name, this overload calls qaClass/enClassByMonth and sends only headers.
     */
    @GET("/coreapp/qaClass/enClassByMonth")
    Observable<HttpListResult<MonthClassEntity>> getMonthList(@Header("xfrom") String xfrom, @Header("token") String token);

    /**
     * Relative classByDay path decoded into QuestionEntity. getCnCourseSubjectDetails decodes the
     * same type from classById.
     */
    @GET("coreapp/classByDay")
    Observable<HttpResult<QuestionEntity>> getQuestion(@Header("token") String token, @Query("id") int id);

    /**
     * A token header with two ints, both always sent.
     */
    @GET("/ucapp/myMedals")
    Observable<HttpListResult<MedalEntity>> getMyMedals(@Header("token") String token, @Query("type") int type, @Query("applyAge") int applyAge);

    /**
     * Takes id only.
     */
    @GET("/coreapp/qaClass/enClassByDay")
    Observable<HttpResult<EnCourseDetailsEntity>> getEnCourseDetails(@Query("id") int id);

    /**
     * Takes no parameters.
     */
    @GET("/coreapp/hp/parent/class")
    Observable<HttpResult<ParentClassroomEntity>> getParentClassroomData();

    /**
     * Relative path. postClassRoomRecordV3 posts the same WatchedEntity to a v3 path.
     */
    @POST("coreapp/hp/parent/class/report")
    Observable<HttpResult<MsgInfo>> postClassRoomRecord(@Body WatchedEntity watchedEntity);

    /**
     * Same enClassByWeek path as getEnCourseMapFirstData, which omits year and monthNum.
     */
    @GET("/coreapp/qaClass/enClassByWeek")
    Observable<HttpListResult<EnCourseWeekEntity>> getEnCourseMapData(@Query("year") int year, @Query("monthNum") int monthNum,
                                                                      @Header("xfrom") String xfrom, @Header("token") String token);

    /**
     * vip is always sent.
     */
    @GET("/coreapp/classEn/types")
    Observable<HttpListResult<EnCourseTypeEntity>> getEnCourseTypeList(@Query("vip") int vip);

    /**
     * Three ints, all always sent.
     */
    @GET("/coreapp/classEn/items")
    Observable<HttpResult<EnCourseTypeIdDetailsEntity>> getEnCourseTypeIdDetailsList(@Query("id") int id, @Query("learnFirst") int learnFirst, @Query("vip") int vip);

    /**
     * Takes id only.
     */
    @GET("/coreapp/classEn/steps")
    Observable<HttpResult<EnCourseIdDetailsEntity>> getEnCourseDetailsById(@Query("id") int id);

    /**
     * Takes id only and decodes ClassStepEntity.
     */
    @GET("/coreapp/classJpk/classStep")
    Observable<HttpResult<ClassStepEntity>> classStep(@Query("id") int id);

    /**
     * Takes id only and decodes CourseProgramsEntity.
     */
    @GET("/coreapp/classJpk/classMp")
    Observable<HttpResult<CourseProgramsEntity>> getCourseStepSmallProgramInfoData(@Query("id") int id);

    /**
     * Sends no year or monthNum; getEnCourseMapData adds those on the same path.
     */
    @GET("/coreapp/qaClass/enClassByWeek")
    Observable<HttpListResult<EnCourseWeekEntity>> getEnCourseMapFirstData(@Header("xfrom") String xfrom, @Header("token") String token);

    //课程获取星星
    @POST("coreapp/qaClass/enClassRewards")
    Observable<HttpResult<StarEntity>> getEnStar(@Header("token") String token, @Header("xfrom") String xfrom,
                                                 @Body GetStarBody getStarBody);

    /**
     * Takes applyAge only.
     */
    @GET("/coreapp/qaClass/subjects")
    Observable<HttpListResult<CnCourseEntity>> getCnCourseSubjectListByApplyAge(@Query("applyAge") int applyAge);

    /**
     * Shares the QuestionEntity reply type with getQuestion.
     */
    @GET("/coreapp/qaClass/classById")
    Observable<HttpResult<QuestionEntity>> getCnCourseSubjectDetails(@Query("id") int id);

    /**
     * Five ints, all always sent; offset and size use the page.offset and page.limit keys.
     */
    @GET("/coreapp/qaClass/classBySubject")
    Observable<HttpListResult<DayClassEntity>> getCnCourseSubjectMapList(@Query("page.offset") int offset,
                                                                         @Query("page.limit") int size,
                                                                         @Query("no") int no,
                                                                         @Query("applyAge") int applyAge,
                                                                         @Query("sort") int sort);

    //课程获取星星
    @POST("coreapp/qaClass/sunDayRewards")
    Observable<HttpResult<StarEntity>> getSunDayStar(@Header("token") String token, @Header("xfrom") String xfrom,
                                                     @Body GetStarBody getStarBody);

    //课程获取星星
    @POST("coreapp/classRewards")
    Observable<HttpResult<StarEntity>> getStar(@Header("token") String token, @Header("xfrom") String xfrom,
                                               @Body GetStarBody getStarBody);

    //扫码
    @GET("/coreapp/enbox/sweepCodeV2")
    Observable<HttpResult<ScanResultEntity>> getSweepCode(@Header("xfrom") String xfrom, @Header("token") String token, @Query("id") int id);

    //查询绑定设备
    @GET("/coreapp/pen/bind/query")
    Observable<HttpResult<PenBindEntity>> getPenBindQuery();

    //查询绑定设备
    @GET("/coreapp/pen/bind/pen/query")
    Observable<HttpResult<PenBindEntity>> getPenBindPenQuery(@Query("pid") String pid);

    /**
     * Declared as a GET despite the post prefix; pid is dropped when null.
     */
    @GET("/coreapp/pen/book/list")
    Observable<HttpListResult<PenBookListEntity>> postPenBookList(@Query("pid") String pid);

    /**
     * Map<String, Object> body, so values may be numbers, strings or nested structures for the
     * converter to serialize.
     */
    @POST("/coreapp/pen/bind/report")
    Observable<HttpResult<MsgInfo>> postPenBindReport(@Body Map<String, Object> bodyMap);

    /**
     * Same untyped map body as postPenBindReport, on the download report path.
     */
    @POST("/coreapp/pen/download/report")
    Observable<HttpResult<MsgInfo>> postPenDownloadReport(@Body Map<String, Object> bodyMap);

    /**
     * audioId is a String and dropped when null.
     */
    @GET("/coreapp/pen/song/list")
    Observable<HttpListResult<AppPenSongVO>> getPenSongs(@Query("audioId") String audioId);

    /**
     * Map body that decodes NewTwistedEggEntity. getTwistedEggData and getOldTwistedEggData take a
     * typed TwistedEggRequestEntity instead.
     */
    @POST("/coreapp/growth/drawPrize/v2")
    Observable<HttpResult<NewTwistedEggEntity>> getNewTwistedEggData(@Body Map<String, Object> bodyMap);

    /**
     * Takes phaseNo only.
     */
    @GET("/coreapp/growthTree/phase/word/library")
    Observable<HttpResult<WordThisEntity>> getWordThisData(@Query("phaseNo") int phaseNo);

    /**
     * String map body on the growthTree action report path.
     */
    @POST("/coreapp/growthTree/report/action")
    Observable<HttpResult<MsgInfo>> reportAction(@Body Map<String, String> bodyMap);

    /**
     * String map body on the recommend jump report path.
     */
    @POST("/coreapp/growthTree/report/recommend/jump")
    Observable<HttpResult<MsgInfo>> reportRecommendJump(@Body Map<String, String> bodyMap);

    /**
     * String map body on the growthTree game path. postGrowthGameReport uses the growth game path.
     */
    @POST("/coreapp/growthTree/report/game")
    Observable<HttpResult<MsgInfo>> sendTreeGame(@Body Map<String, String> bodyMap);

    /**
     * String map body on the growthTree listen path. postGrowthXTReport posts a typed body to the
     * growth listen path.
     */
    @POST("/coreapp/growthTree/report/listen")
    Observable<HttpResult<MsgInfo>> sendTreeListen(@Body Map<String, String> bodyMap);

    /**
     * Typed body to growthTree/report/phase. setPhaseNo posts a string map to growth/report/phase.
     */
    @POST("/coreapp/growthTree/report/phase")
    Observable<HttpResult<MsgInfo>> settingTheCurrentLevel(@Body SettingTheCurrentLevelEntity entity);

    /**
     * Takes phaseNo only and decodes CoreWordEntity.
     */
    @GET("/coreapp/growthTree/phase/recommend/words")
    Observable<HttpResult<CoreWordEntity>> getCoreWordData(@Query("phaseNo") int phaseNo);

    /**
     * Takes phaseNo only and decodes HarvestLevelListEntity.
     */
    @GET("/coreapp/growthTree/phase/receive")
    Observable<HttpResult<HarvestLevelListEntity>> getHarvestLevelList(@Query("phaseNo") int phaseNo);

    /**
     * startTime and endTime are Strings passed through unchanged, so their format is set by the
     * caller.
     */
    @GET("/coreapp/growthTree/weekly")
    Observable<HttpResult<HarvestWeeksDataEntity>> getHarvestWeeksData(@Query("startTime") String startTime,
                                                                      @Query("endTime") String endTime);

    /**
     * yearMonth is a String passed as-is.
     */
    @GET("/coreapp/growthTree/weeklyCon")
    Observable<HttpListResult<HarvestWeeksTimeEntity>> getHarvestWeeksTime(@Query("yearMonth") String yearMonth);

    /**
     * Sends only a chdId header and no token.
     */
    @GET("/coreapp/growthTree/duration/stats")
    Observable<HttpResult<BrateRioGameStatsEntity>> getBrateRioGameStats(@Header("chdId") String chdId);

    /**
     * Takes no parameters.
     */
    @GET("/coreapp/growthTree/parent/guide")
    Observable<HttpListResult<BrateRioParentGuideListEntity>> getBrateRioParentGuideListData();

    /**
     * dramaId is an int and always sent.
     */
    @GET("/coreapp/growthTree/drama/info")
    Observable<HttpResult<BrateRioDramaInfoEntity>> getBrateRioVideoDramaInfo(@Query("dramaId") int dramaId);

    /**
     * Selects by scn in the query rather than the token and xfrom headers that queryUdInfo sends.
     */
    @GET("/ucapp/user/ud/info")
    Observable<HttpResult<UserDeviceEntity>> getUserUdInfo(@Query("scn") String scn);

    //获取星星数量
    @GET("/coreapp/classEn/learn/rst")
    Observable<HttpResult<EnCourseStarEntity>> getStarCount();

    /**
     * type, offset and size are all ints and always sent.
     */
    @GET("/coreapp/classEn/learn/lexicon")
    Observable<HttpListResult<VocalbularyEntity>> getVocabulary(@Query("type") int type, @Query("page.offset") int offset, @Query("page.limit") int size);

    /**
     * The body is a CourseStepBody; its Java parameter name does not match its type.
     */
    @POST("/coreapp/classEn/learn/report")
    Observable<HttpResult<MsgInfo>> postLearnStepOrGetStarAction(@Body CourseStepBody customSeasonListEntity);

    /**
     * groupId and mid are Strings dropped when null; phaseNo is always sent.
     */
    @GET("/coreapp/growth/gashapon/status")
    Observable<HttpResult<GashaponStatusEntity>> getGashaponStatus(@Query("groupId") String groupId,
                                                                   @Query("mid") String mid,
                                                                   @Query("phaseNo") int phaseNo);

    /**
     * Takes no parameters.
     */
    @GET("/dcapp/ugc/msg/tab/stats")
    Observable<HttpResult<MessageCountEntity>> getMessageCount();

    /**
     * Paged by an opaque cursor string rather than offsets; a null cursor is left out of the URL.
     */
    @GET("/dcapp/ugc/msg/list")
    Observable<HttpListResult<ParentMessageEntity>> getMessageList(@Query("type") String type, @Query("cursor") String cursor);

    /**
     * Cursor-paged follow list; a null cursor is omitted.
     */
    @GET("/dcapp/ugc/fam/follow/list")
    Observable<HttpListResult<FansEntity>> getFollowList(@Query("cursor") String cursor);

    /**
     * Cursor-paged fans list with the same rule as getFollowList.
     */
    @GET("/dcapp/ugc/fam/fans/list")
    Observable<HttpListResult<FansEntity>> getFansList(@Query("cursor") String cursor);

    /**
     * Untyped map body on the follow add path.
     */
    @POST("/dcapp/ugc/fam/follow/add")
    Observable<HttpResult<MsgInfo>> postFunctionFollowAdd(@Body Map<String, Object> bodyMap);

    /**
     * Untyped map body on the follow cancel path.
     */
    @POST("/dcapp/ugc/fam/follow/cancel")
    Observable<HttpResult<MsgInfo>> postFunctionFollowCancel(@Body Map<String, Object> bodyMap);

    //ugc评论功能
    @POST("/dcapp/ugc/comment/pub")
    Observable<HttpResult<UgcSaveResultEntity>> saveCommentOrReply(@Body UgcCommentSaveBody ugcCommentSaveBody);

    //ugc评论功能
    @POST("/dcapp/ugc/comment/del")
    Observable<HttpResult<MsgInfo>> deleteCommentOrReply(@Body UgcDeleteBody ugcDeleteBody);

    //ugc评论功能
    @GET("/dcapp/ugc/comment/list/cmt")
    Observable<HttpListResult<UgcCommentEntity>> getUgcCommentList(@Query("cursor") String cursor, @Query("bid") String bid,
                                                                   @Query("cmtId") String cmtId);

    //ugc评论功能
    @GET("/dcapp/ugc/comment/list/cmt")
    Observable<HttpListResult<UgcCommentEntity>> getUgcCommentList(@Query("cursor") String cursor, @Query("bid") String bid,
                                                                   @Query("biz") String biz,
                                                                   @Query("filterScn") String filterScn,
                                                                   @Query("filterId") String filterId);

    //ugc评论功能
    @POST("/dcapp/ugc/comp/pub")
    Observable<HttpResult<MsgInfo>> reportCommentOrReply(@Body UgcLikeBody ugcLikeBody);

    //ugc评论功能
    @GET("/dcapp/ugc/comment/list/reply")
    Observable<HttpListResult<UgcReplyEntity>> getUgcReplyList(@Query("cursor") String cursor, @Query("bid") String bid,
                                                               @Query("cmtId") String cmtId);

    //ugc评论功能
    @GET("/dcapp/ugc/comment/list/reply")
    Observable<HttpListResult<UgcReplyEntity>> getUgcReplyList(@Query("cursor") String cursor, @Query("bid") String bid,
                                                               @Query("cmtId") String cmtId, @Query("biz") String biz,
                                                               @Query("filterId") String filterId);

    /**
     * biz and bid are Strings; a null one drops its key.
     */
    @GET("/dcapp/ugc/like/get")
    Observable<HttpResult<UgcStateEntity>> getUgcLikeState(@Query("biz") String biz, @Query("bid") String bid);

    /**
     * Same biz and bid keys as getUgcLikeState, on the collection path; the reply uses the same
     * UgcStateEntity.
     */
    @GET("/dcapp/ugc/coll/get")
    Observable<HttpResult<UgcStateEntity>> getUgcCollState(@Query("biz") String biz, @Query("bid") String bid);

    /**
     * UgcLikeBody, the type reportCommentOrReply also posts.
     */
    @POST("/dcapp/ugc/like/add")
    Observable<HttpResult<MsgInfo>> addUgcLike(@Body UgcLikeBody body);

    /**
     * Same UgcLikeBody type as addUgcLike, on the cancel path.
     */
    @POST("/dcapp/ugc/like/cancel")
    Observable<HttpResult<MsgInfo>> cancelUgcLike(@Body UgcLikeBody body);

    /**
     * Posts a UgcCollectBody to the coll add path.
     */
    @POST("/dcapp/ugc/coll/add")
    Observable<HttpResult<MsgInfo>> addUgcColl(@Body UgcCollectBody body);

    /**
     * Same UgcCollectBody type as addUgcColl, on the cancel path.
     */
    @POST("/dcapp/ugc/coll/cancel")
    Observable<HttpResult<MsgInfo>> cancelUgcColl(@Body UgcCollectBody body);

    /**
     * Three String query values, each dropped when null.
     */
    @GET("/dcapp/ugc/guide/List")
    Observable<HttpListResult<UgcGuideListVO>> getUgcGuideList(@Query("queryUid") String queryUid,
                                                               @Query("topicId") String topicId,
                                                               @Query("cursor") String cursor);

    /**
     * Cursor-paged with the plain cursor key.
     */
    @GET("/dcapp/ugc/like/guide/list")
    Observable<HttpListResult<UgcGuideLikeCollListVO>> getUgcGuideLikeList(@Query("cursor") String cursor);

    /**
     * Same cursor rule and reply type as getUgcGuideLikeList, on the collection path.
     */
    @GET("/dcapp/ugc/coll/guide/list")
    Observable<HttpListResult<UgcGuideLikeCollListVO>> getUgcGuideCollectList(@Query("cursor") String cursor);

    /**
     * id is a String and dropped when null.
     */
    @GET("/dcapp/ugc/guide/detail")
    Observable<HttpResult<StrategyGuideDetailEntity>> getStrategyGuideDetail(@Query("id") String id);

    /**
     * Returns a list of MomentUploadAuthVO, the same type the moment and QA upload auth calls
     * return.
     */
    @GET("/dcapp/ugc/guide/upload/auth")
    Observable<HttpListResult<MomentUploadAuthVO>> getStrategyPublishUploadAuth(@Query("uploadType") int uploadType,
                                                                                @Query("uploadNum") int uploadNum,
                                                                                @Query("uploadFormat") String uploadFormat);

    /**
     * Typed PublishBody in, PublishResultEntity out.
     */
    @POST("/dcapp/ugc/guide/pub")
    Observable<HttpResult<PublishResultEntity>> postStrategyPublish(@Body PublishBody body);

    /**
     * PublishModifyBody in; the reply is a MsgInfo.
     */
    @POST("/dcapp/ugc/guide/modify")
    Observable<HttpResult<MsgInfo>> postStrategyPublishModify(@Body PublishModifyBody body);

    /**
     * Untyped map body on the guide delete path.
     */
    @POST("/dcapp/ugc/guide/del")
    Observable<HttpResult<MsgInfo>> postUgcGuideContentDel(@Body Map<String, Object> bodyMap);

    /**
     * Takes no parameters and returns a list of MomentBannerVO.
     */
    @GET("/saleapp/moment/banner")
    Observable<HttpListResult<MomentBannerVO>> getGrowthMomentBanner();

    /**
     * Uses the page.cursor key. The Java famUid is sent as queryUid and famChdId as queryChdId.
     */
    @GET("/dcapp/moment/content/get")
    Observable<HttpListResult<FamilyMomentContentVO>> getFamilyGrowthMomentContentList(@Query("page.cursor") String cursor,
                                                                                       @Query("key") String key,
                                                                                       @Query("queryUid") String famUid,
                                                                                       @Query("queryChdId") String famChdId);

    /**
     * Two String keys; a null one drops out.
     */
    @GET("/dcapp/moment/content/one")
    Observable<HttpResult<FamilyMomentContentVO>> getFamilyGrowthMomentContentDetail(@Query("queryUid") String queryUid,
                                                                                     @Query("id") String id);

    /**
     * rtcDramaId is a String and dropped when null.
     */
    @GET("/dcapp/bc/material/rtc")
    Observable<HttpResult<RtcRecordUrlEntity>> getRtcRecordUrl(@Query("rtcDramaId") String rtcDramaId);

    /**
     * Untyped map body; the reply is a MomentActMsgVO.
     */
    @POST("/dcapp/moment/act/add")
    Observable<HttpResult<MomentActMsgVO>> postGrowthMomentActAdd(@Body Map<String, Object> bodyMap);

    /**
     * offset and size are always sent, and pubChdId drops out when null.
     */
    @GET("/dcapp/moment/act/get")
    Observable<HttpListResult<MomentActGetVO>> getGrowthMomentActList(@Query("page.offset") int offset, @Query("page.limit") int size,
                                                                      @Query("pubChdId") String pubChdId);

    /**
     * Untyped map body; returns the same MomentActMsgVO as postGrowthMomentActAdd.
     */
    @POST("/dcapp/moment/act/modify")
    Observable<HttpResult<MomentActMsgVO>> postGrowthMomentActModify(@Body Map<String, Object> bodyMap);

    /**
     * Untyped map body; returns a MomentSuccessVO.
     */
    @POST("/dcapp/moment/content/modify")
    Observable<HttpResult<MomentSuccessVO>> postGrowthMomentContentModify(@Body Map<String, Object> bodyMap);

    /**
     * Untyped map body on content add; the same reply type as the modify call.
     */
    @POST("/dcapp/moment/content/add")
    Observable<HttpResult<MomentSuccessVO>> postGrowthMomentContentAdd(@Body Map<String, Object> bodyMap);

    /**
     * Untyped map body on content delete; the reply is a MsgInfo.
     */
    @POST("/dcapp/moment/content/del")
    Observable<HttpResult<MsgInfo>> postGrowthMomentContentDel(@Body Map<String, Object> bodyMap);

    /**
     * uploadType and uploadNum are ints and always sent; uploadFormat drops out when null.
     */
    @GET("/dcapp/moment/upload/auth")
    Observable<HttpListResult<MomentUploadAuthVO>> getGrowthMomentUploadAuth(@Query("uploadType") int uploadType,
                                                                             @Query("uploadNum") int uploadNum,
                                                                             @Query("uploadFormat") String uploadFormat);

    /**
     * Untyped map body on the read report path.
     */
    @POST("/dcapp/ugc/read/report")
    Observable<HttpResult<MsgInfo>> postGrowthMomentReadReport(@Body Map<String, Object> bodyMap);

    /**
     * The Java scnId is sent under the key sid.
     */
    @GET("/dcapp/moment/config/info")
    Observable<HttpResult<PublishMomentConfigInfoVO>> getPublishMomentConfigInfo(@Query("scn") String scn, @Query("sid") String scnId,
                                                                                 @Query("rssId") String rssId);

    /**
     * Takes no parameters.
     */
    @GET("/dcapp/moment/content/rcmd")
    Observable<HttpListResult<UgcMomentRcmdVO>> getRcmdGrowthMomentList();

    /**
     * Takes no parameters.
     */
    @GET("/dcapp/ugc/rcmd/moment/fam/list")
    Observable<HttpListResult<FamilyMomentRcmdVO>> getRcmdFamilyList();

    /**
     * The Java themeId is an int sent under the key themeKey; biz and the page.cursor value drop
     * out when null.
     */
    @GET("/dcapp/ugc/qa/content/list")
    Observable<HttpListResult<QaQuestionEntity>> getQuestionList(@Query("themeKey") int themeId,
                                                                 @Query("biz") String biz,
                                                                 @Query("page.cursor") String cursor);

    /**
     * Takes no parameters.
     */
    @GET("/dcapp/ugc/qa/theme/con")
    Observable<HttpListResult<QaThemeEntity>> getQaThemeList();

    /**
     * Paged by page.cursor only.
     */
    @GET("/dcapp/ugc/qa/question/my/list")
    Observable<HttpListResult<QaQuestionEntity>> getMineQuestionList(@Query("page.cursor") String cursor);

    /**
     * page.cursor and queryUid are both Strings dropped when null.
     */
    @GET("/dcapp/ugc/qa/answer/my/list")
    Observable<HttpListResult<UgcQaAnswerListVO>> getUgcMyQaAnswerList(@Query("page.cursor") String pageCursor,
                                                                       @Query("queryUid") String queryUid);

    /**
     * Same keys as getUgcMyQaAnswerList, on the question home list path.
     */
    @GET("/dcapp/ugc/qa/question/home/list")
    Observable<HttpListResult<UgcQaQuestionListVO>> getUgcMyQaQuestionList(@Query("page.cursor") String pageCursor,
                                                                           @Query("queryUid") String queryUid);

    /**
     * Three String keys, each dropped when null.
     */
    @GET("/dcapp/ugc/qa/answer/aggr/list")
    Observable<HttpListResult<UgcQaAnswerVO>> getUgcQaAggrAnswerList(@Query("page.cursor") String pageCursor,
                                                                     @Query("questionId") String questionId,
                                                                     @Query("answerId") String answerId);

    /**
     * Uses the plain cursor key rather than page.cursor.
     */
    @GET("/dcapp/ugc/coll/qa/list")
    Observable<HttpListResult<UgcQaAnswerLikeCollListVO>> getUgcQaAnswerCollList(@Query("cursor") String cursor);

    /**
     * page.cursor and questionId, both Strings.
     */
    @GET("/dcapp/ugc/qa/answer/list")
    Observable<HttpListResult<UgcQaAnswerVO>> getUgcQaAnswerList(@Query("page.cursor") String cursor,
                                                                 @Query("questionId") String questionId);

    /**
     * Uses the plain cursor key; same reply type as getUgcQaAnswerCollList.
     */
    @GET("/dcapp/ugc/like/qa/list")
    Observable<HttpListResult<UgcQaAnswerLikeCollListVO>> getUgcQaAnswerLikeList(@Query("cursor") String cursor);

    /**
     * Offset paging with two ints that are always sent.
     */
    @GET("/dcapp/ugc/qa/question/all")
    Observable<HttpListResult<QuestionContentEntity>> getUgcQaQuestionAll(@Query("page.offset") int offset, @Query("page.limit") int size);

    /**
     * questionId is a String and dropped when null.
     */
    @GET("/dcapp/ugc/qa/question/detail")
    Observable<HttpResult<UgcQaDetailVO>> getUgcQaDetail(@Query("questionId") String questionId);

    /**
     * Two String ids, each dropped when null.
     */
    @GET("/dcapp/ugc/qa/answer/detail")
    Observable<HttpResult<UgcQaAnswerDetailVO>> getQaAnswerDetail(@Query("questionId") String questionId, @Query("answerId") String answerId);

    /**
     * biz and uploadFormat are Strings; uploadType and uploadNum are always sent.
     */
    @GET("/dcapp/ugc/qa/upload/auth")
    Observable<HttpListResult<MomentUploadAuthVO>> getQAUploadAuth(@Query("biz") String biz,
                                                                   @Query("uploadType") int uploadType,
                                                                   @Query("uploadNum") int uploadNum,
                                                                   @Query("uploadFormat") String uploadFormat);

    /**
     * Untyped map body; returns a PubQuestionVO.
     */
    @POST("/dcapp/ugc/qa/question/pub")
    Observable<HttpResult<PubQuestionVO>> postQaQuestionPub(@Body Map<String, Object> bodyMap);

    /**
     * Untyped map body; returns a PubAnswerVO.
     */
    @POST("/dcapp/ugc/qa/answer/pub")
    Observable<HttpResult<PubAnswerVO>> postQaAnswerPub(@Body Map<String, Object> bodyMap);

    /**
     * Untyped map body on the answer modify path.
     */
    @POST("/dcapp/ugc/qa/answer/modify")
    Observable<HttpResult<MsgInfo>> postQaAnswerModify(@Body Map<String, Object> bodyMap);

    /**
     * Untyped map body on the answer delete path.
     */
    @POST("/dcapp/ugc/qa/answer/del")
    Observable<HttpResult<MsgInfo>> postQaAnswerDel(@Body Map<String, Object> bodyMap);

    /**
     * Takes a Map<String, String>, while the answer delete call takes a Map<String, Object>.
     */
    @POST("/dcapp/ugc/qa/question/del")
    Observable<HttpResult<MsgInfo>> deleteQuestion(@Body Map<String, String> bodyMap);

    /**
     * The Java parameter subId is sent under the key famUid.
     */
    @GET("/dcapp/ugc/fam/detail")
    Observable<HttpResult<UgcFamDetailVO>> getUgcFamDetail(@Query("famUid") String subId);

    /**
     * String map body on the privacy save path.
     */
    @POST("/dcapp/ugc/fam/privacy/save")
    Observable<HttpResult<MsgInfo>> saveFamilyPrivacy(@Body Map<String, String> bodyMap);

    /**
     * Untyped map body on the ud act report path.
     */
    @POST("/dcapp/ud/act/report")
    Observable<HttpResult<MsgInfo>> reportUdAct(@Body Map<String, Object> bodyMap);

    /**
     * Typed ReportEntity body.
     */
    @POST("/coreapp/obteno/report")
    Observable<HttpResult<MsgInfo>> reportObtenoRecord(@Body ReportEntity reportEntity);

    /**
     * Takes no parameters.
     */
    @GET("/coreapp/obteno/lesson")
    Observable<HttpResult<LessonHomeEntity>> getObtenoLessonHomeData();

    /**
     * Takes no parameters and decodes ObtenoUserInfoEntity.
     */
    @GET("/coreapp/obteno/userInfo")
    Observable<HttpResult<ObtenoUserInfoEntity>> syncObtenoUserInfo();

    /**
     * lessonId is a String and dropped when null.
     */
    @GET("/coreapp/obteno/lesson/part")
    Observable<HttpResult<LessonDetailEntity>> getObtenoLessonDetailData(@Query("lessonId") String lessonId);

    /**
     * partId is a String and dropped when null.
     */
    @GET("/coreapp/obteno/lesson/part/step")
    Observable<HttpResult<AppObtenoStepVO>> getObtenoPartStepDetailData(@Query("partId") String partId);

    /**
     * Same path as getPhaseList but without its identity headers, decoding ParentsListEntity
     * instead of PhaseEntity.
     */
    @GET("/coreapp/growthTree/phase/list")
    Observable<HttpResult<ParentsListEntity>> getParentsList(@Query("type") int type);

    /**
     * Takes no parameters.
     */
    @GET("/coreapp/growthTree/parent/menuStatus")
    Observable<HttpResult<ParentTreeMenuStateEntity>> getParentsMenuState();

    /**
     * Typed ParentMenuStateUpdateEntity body.
     */
    @POST("/coreapp/growthTree/parent/menuUpdate")
    Observable<HttpResult<MsgInfo>> postBrateRioParentMenuStateUpdate(@Body ParentMenuStateUpdateEntity entity);

    /**
     * Offset paging with two ints that are always sent.
     */
    @GET("/coreapp/growthTree/history")
    Observable<HttpListResult<BrateRioHistoryEntity>> getBrateRioHistory(@Query("page.offset") int offset, @Query("page.limit") int size);

    /**
     * Typed BrateRioVideoPlayReportEntity body.
     */
    @POST("/coreapp/growthTree/report/video")
    Observable<HttpResult<MsgInfo>> postBrateRioVideoPlayCompleteState(@Body BrateRioVideoPlayReportEntity entity);

    /**
     * Sends three identity headers to growthTree/userCoin. getGrowthGoldCoins reads the growth
     * path into the same type without any arguments.
     */
    @GET("/coreapp/growthTree/userCoin")
    Observable<HttpResult<BrateRioGoldCoinEntity>> getBrateRioGoldCoins(@Header("xfrom") String xfrom,
                                                                              @Header("token") String token,
                                                                              @Header("chdId") String chdId);

    /**
     * No-argument counterpart of getBrateRioGoldCoins, on the growth path.
     */
    @GET("/coreapp/growth/userCoin")
    Observable<HttpResult<BrateRioGoldCoinEntity>> getGrowthGoldCoins();

    /**
     * Sends only the xchain header. The five-argument overload on the same path adds xfrom, token
     * and chdId.
     */
    @GET("/coreapp/growthTree/phase/recommend")
    Observable<HttpResult<TodayRecommendV2Entity>> getTodayRecommendData(@Query("phaseNo") int phaseNo,
                                                                         @Header("xchain") String xchain);

    /**
     * Same path and reply as the two-argument form, plus three identity headers; any null header
     * is omitted.
     */
    @GET("/coreapp/growthTree/phase/recommend")
    Observable<HttpResult<TodayRecommendV2Entity>> getTodayRecommendData(@Query("phaseNo") int phaseNo,
                                                                         @Header("xfrom") String xfrom,
                                                                         @Header("token") String token,
                                                                         @Header("chdId") String chdId,
                                                                         @Header("xchain") String xchain);

    /**
     * Sends only xchain. The overload below adds xfrom, token and chdId headers on the same path.
     */
    @GET("/coreapp/growthTree/phase/review")
    Observable<HttpResult<TodayRecommendV2Entity>> getRecommendReviewData(@Query("phaseNo") int phaseNo,
                                                                          @Header("xchain") String xchain);

    /**
     * growthSeasonId drops out when null; phaseNo is always sent.
     */
    @GET("/coreapp/growth/custom/drama/library")
    Observable<HttpResult<ChildTodayPlanLibraryEntity>> getChildTodayPlanLibrary(@Query("phaseNo") int phaseNo, @Query("growthSeasonId") String growthSeasonId);

    /**
     * Full-header twin of the two-argument getRecommendReviewData.
     */
    @GET("/coreapp/growthTree/phase/review")
    Observable<HttpResult<TodayRecommendV2Entity>> getRecommendReviewData(@Query("phaseNo") int phaseNo,
                                                                          @Header("xfrom") String xfrom,
                                                                          @Header("token") String token,
                                                                          @Header("chdId") String chdId,
                                                                          @Header("xchain") String xchain);

    /**
     * Two ints in the query plus three identity headers.
     */
    @GET("/coreapp/growthTree/phase/recommend/listen")
    Observable<HttpResult<TodayRecommendListenEntity>> getRecommendListenData(@Query("phaseNo") int phaseNo,
                                                                              @Query("type") int type,
                                                                              @Header("xfrom") String xfrom,
                                                                              @Header("token") String token,
                                                                              @Header("chdId") String chdId);

    /**
     * phaseNo plus three identity headers.
     */
    @GET("/coreapp/growthTree/phase/listen")
    Observable<HttpResult<BrateRioAllVideoListenEntity>> getBrateRioAllListenData(@Query("phaseNo") int phaseNo,
                                                                                        @Header("xfrom") String xfrom,
                                                                                        @Header("token") String token,
                                                                                        @Header("chdId") String chdId);

    /**
     * Decodes into the nested type TodayRecommendEntity.StationVOListDTO.DramaVODTO.
     */
    @GET("/coreapp/growthTree/phase/drama/ipInfo")
    Observable<HttpResult<TodayRecommendEntity.StationVOListDTO.DramaVODTO>> getDramaVODTO(@Query("dramaId") int dramaId);

    /**
     * id is a String and dropped when null.
     */
    @GET("/coreapp/growth/historyHp")
    Observable<HttpResult<GrowthHistoryEntity>> getHistoryHp(@Query("id") String id);

    /**
     * Keyed by an int dramaId rather than the String id of getHistoryHp; decodes the nested
     * StationVOListDTO.
     */
    @GET("/coreapp/growthTree/historyHp")
    Observable<HttpResult<TodayRecommendEntity.StationVOListDTO>> getOldHistoryHp(@Query("dramaId") int dramaId);

    /**
     * String map body on growthTree/report/wordCard. postWordCard posts to the growth word report
     * path.
     */
    @POST("/coreapp/growthTree/report/wordCard")
    Observable<HttpResult<MsgInfo>> postOldWordCard(@Body Map<String, String> bodyMap);

    /**
     * Relative path with no arguments. The overload below adds phaseNo.
     */
    @GET("coreapp/growth/user/attr")
    Observable<HttpResult<UserAttrEntity>> getUserAttr();

    /**
     * Same relative path as getUserAttr(); phaseNo is always sent.
     */
    @GET("coreapp/growth/user/attr")
    Observable<HttpResult<UserAttrEntity>> getUserAttr(@Query("phaseNo") int phaseNo);

    /**
     * growthTree variant of getUserAttr with no arguments.
     */
    @GET("/coreapp/growthTree/userAttr")
    Observable<HttpResult<UserAttrEntity>> getOldUserAttr();

    /**
     * growthTree variant with phaseNo always sent.
     */
    @GET("/coreapp/growthTree/userAttr")
    Observable<HttpResult<UserAttrEntity>> getOldUserAttr(@Query("phaseNo") int phaseNo);

    /**
     * Typed TwistedEggRequestEntity body on the growthTree path.
     */
    @POST("/coreapp/growthTree/drawPrize")
    Observable<HttpResult<TwistedEggEntity>> getOldTwistedEggData(@Body TwistedEggRequestEntity bodyMap);

    /**
     * Same body and reply types as getOldTwistedEggData, on the growth path.
     */
    @POST("/coreapp/growth/drawPrize")
    Observable<HttpResult<TwistedEggEntity>> getTwistedEggData(@Body TwistedEggRequestEntity bodyMap);

    /**
     * Returns a TwistedEggDressEntity, the same type getToMakeAnAppointment decodes.
     */
    @POST("/coreapp/growthTree/setRoleCloth")
    Observable<HttpResult<TwistedEggDressEntity>> setDress(@Body DressEntity dressEntity);

    /**
     * Typed body; the reply is decoded as TwistedEggDressEntity.
     */
    @POST("/ucapp/appointment")
    Observable<HttpResult<TwistedEggDressEntity>> getToMakeAnAppointment(@Body ToMakeAnAppointmentEntity toMakeAnAppointmentEntity);

    /**
     * The reply is a list of Strings. mobile drops out when null, while type is always sent.
     */
    @GET("/ucapp/isAppointment")
    Observable<HttpListResult<String>> isToMakeAnAppointment(@Query("mobile") String mobile, @Query("type") int type);

    /**
     * Takes no parameters.
     */
    @GET("/saleapp/promo/invite/info")
    Observable<HttpResult<InviteInfoEntity>> getInviteInfo();

    /**
     * Carries the SYS_CONF Domain-Name header plus a token header. Its five String query values
     * are each dropped when null.
     */
    @GET("/ucapp/sysConfV2")
    @Headers("Domain-Name: SYS_CONF")
    Observable<HttpResult<SysConfigEntity>> sysConf(@Header("token") String token, @Query("udMd5") String udMd5, @Query("osCode") String osCode,
                                                    @Query("udNameMd5") String udNameMd5, @Query("udChipMd5") String udChipMd5,
                                                    @Query("cpu") String cpu);

    /**
     * Typed NewCourseStepRequest body; returns a NewCourseStepEntity.
     */
    @POST("/coreapp/classOqd/tasks")
    Observable<HttpResult<NewCourseStepEntity>> getCourseStep(@Body NewCourseStepRequest body);

    /**
     * Takes no parameters.
     */
    @GET("/saleapp/promo/invite/show")
    Observable<HttpResult<InviteInfoShowEntity>> getInviteShow();

    /**
     * POST with no body or parameters.
     */
    @POST("/saleapp/promo/invite/prompt")
    Observable<HttpResult<MsgInfo>> postInvitePrompt();

    /**
     * Takes no parameters.
     */
    @GET("/saleapp/promo/invite/share")
    Observable<HttpResult<InviteShareEntity>> getInviteShare();

    /**
     * Takes no parameters and returns a list.
     */
    @GET("/saleapp/promo/invite/problem")
    Observable<HttpListResult<InviteQuestionEntity>> getInviteQuestion();

    /**
     * Takes no parameters.
     */
    @GET("/coreapp/growthTree/phase/condition")
    Observable<HttpListResult<PhaseConditionEntity>> getPhaseCondition();

    /**
     * filmDramaId is an int and always sent.
     */
    @GET("/coreapp/film/view/stats")
    Observable<HttpResult<OnlineFamilyNumEntity>> getOnlineFamilyNum(@Query("filmDramaId") int filmDramaId);

    /**
     * Takes phaseNo only.
     */
    @GET("/coreapp/growthTree/parent/interact")
    Observable<HttpListResult<InteractiveEntity>> getInteractiveList(@Query("phaseNo") int phaseNo);

    /**
     * Reads growthTree/phase/detail, while queryPhaseDetail reads growth/phase/detail with the
     * same key.
     */
    @GET("/coreapp/growthTree/phase/detail")
    Observable<HttpResult<IntroductionEntity>> getIntroduction(@Query("phaseNo") int phaseNo);

    /**
     * Takes no parameters.
     */
    @GET("/coreapp/excellentClub")
    Observable<HttpResult<ExcellentClubEntity>> getExcellentClub();

    /**
     * Takes no parameters.
     */
    @GET("/coreapp/hp/parent/chan")
    Observable<HttpListResult<EnlightenmentChanEntity>> getEnlightenmentChanListData();

    /**
     * chan drops out when null; the three ints are always sent.
     */
    @GET("/coreapp/hp/parent/chan/section")
    Observable<HttpListResult<ParentHomeEntity>> getEnlightenmentChanDetailListData(@Query("chan") String chan,
                                                                                    @Query("filterLang") int filterLang,
                                                                                    @Query("vipType") int vipType,
                                                                                    @Query("vip") int vip);

    /**
     * Takes no parameters.
     */
    @GET("/ucapp/activity/ar2022/home")
    Observable<HttpResult<ArRedActiveEntity>> getRedPrizeList();

    /**
     * String map body; the reply is a MsgInfo.
     */
    @POST("/ucapp/activity/ar2022/prize/taking")
    Observable<HttpResult<MsgInfo>> takingPrize(@Body Map<String, String> params);

    /**
     * POST with no body; the reply is the nested ArRedActiveEntity.Prize.
     */
    @POST("/ucapp/activity/ar2022/prize/draw")
    Observable<HttpResult<ArRedActiveEntity.Prize>> drawPrize();

    /**
     * POST with no body; returns the same Prize type as drawPrize.
     */
    @POST("/ucapp/activity/ar2022/prize/expand")
    Observable<HttpResult<ArRedActiveEntity.Prize>> prizeRedExpand();

    /**
     * String map body; the reply data is a plain String.
     */
    @POST("/ucapp/tool/img/green")
    Observable<HttpResult<String>> uploadArImgGreen(@Body Map<String, String> params);

    /**
     * String map body; returns an UploadRecordingEntity, shared with uploadRecording.
     */
    @POST("/ucapp/tool/auth/upload")
    Observable<HttpResult<UploadRecordingEntity>> uploadArImgAuth(@Body Map<String, String> params);

    /**
     * String map body; returns a ShortUrlEntity.
     */
    @POST("/ucapp/longToShort")
    Observable<HttpResult<ShortUrlEntity>> getShortUrl(@Body Map<String, String> params);

    /**
     * All item ids travel in one String value under itemIds.
     */
    @GET("/saleh5/ec/ip/item/list")
    Observable<HttpListResult<ProductVO>> getProducts(@Query("itemIds") String itemIds);

    /**
     * The Java itemId is sent under the key id.
     */
    @GET("/saleh5/ec/item/detail")
    Observable<HttpResult<SaleDetailInfoEntity>> getParentLessonPriceInfo(@Query("id") String itemId);

    /**
     * Takes no parameters.
     */
    @GET("/ucapp/myCourse")
    Observable<HttpListResult<AppCourseVO>> myCourse();

    /**
     * Token header only.
     */
    @GET("/saleapp/promo/gift/show")
    Observable<HttpResult<ParentCardGiftEntity>> getParentPromoGift(@Header("token") String token);

    /**
     * String map body; returns a ReceivePromoEntity.
     */
    @POST("/saleapp/promo/gift/receive")
    Observable<HttpResult<ReceivePromoEntity>> receivePromo(@Body Map<String, String> params);

    /**
     * POST with no body; same reply type as receivePromo.
     */
    @POST("/saleapp/promo/gift/receive/auto")
    Observable<HttpResult<ReceivePromoEntity>> receivePromoAuto();

    /**
     * Three ints, all always sent.
     */
    @GET("/coreapp/hp/parent/v5")
    Observable<HttpListResult<ParentHomeEntity>> getParentHome(@Query("filterLang") int filterLang,
                                                               @Query("vipType") int vipType,
                                                               @Query("vip") int vip);

    /**
     * Takes no parameters.
     */
    @GET("/coreapp/hp/parent/v5/popup")
    Observable<HttpResult<HomePopupEntity>> getParentHomePopupData();

    /**
     * Takes no parameters.
     */
    @GET("/coreapp/hp/parent/v5/day/rcmd")
    Observable<HttpResult<HomeRecommendEntity>> getParentHomeRecommend();

    /**
     * Takes no parameters; this path is under dcapp rather than coreapp.
     */
    @GET("/dcapp/report/hp/play/stats")
    Observable<HttpResult<HomeReportEntity>> getParentHomeReport();

    /**
     * String map body on the guide report path.
     */
    @POST("/coreapp/hp/parent/v5/report/guide")
    Observable<HttpResult<MsgInfo>> reportParentGuideStatus(@Body Map<String, String> params);

    /**
     * Takes no parameters.
     */
    @GET("/coreapp/hp/parent/class/v3")
    Observable<HttpResult<AppParentClassV3VO>> getParentLessonInfo();

    /**
     * Takes no parameters.
     */
    @GET("/coreapp/hp/parent/expand/growth")
    Observable<HttpResult<ExpandGrowthPlanEntity>> getExpandGrowthPlanData();

    /**
     * Takes no parameters. getExpandSuperSimpleData decodes the same ExpandOTidoEntity from the
     * sss path.
     */
    @GET("/coreapp/hp/parent/expand/oqd")
    Observable<HttpResult<ExpandOTidoEntity>> getExpandOTidoData();

    /**
     * Shares the ExpandOTidoEntity reply type with getExpandOTidoData.
     */
    @GET("/coreapp/hp/parent/expand/sss")
    Observable<HttpResult<ExpandOTidoEntity>> getExpandSuperSimpleData();

    /**
     * Takes no parameters.
     */
    @GET("/coreapp/hp/parent/guide/home")
    Observable<HttpListResult<StrategyHomeEntity>> getParentStrategyHome();

    /**
     * Same guide/feed path as loadMoreParentStrategyHomeData, but with no query values and decoded
     * as StrategyHomeEntity.
     */
    @GET("/coreapp/hp/parent/guide/feed")
    Observable<HttpListResult<StrategyHomeEntity>> getParentStrategyHomeFeed();

    /**
     * Each list element is itself a List of StrategySectionListEntity, so the data is a list of
     * lists.
     */
    @GET("/dcapp/ugc/rcmd/qa")
    Observable<HttpListResult<List<StrategySectionListEntity>>> getParentStrategyHomeHotQaList();

    /**
     * Same path as getParentStrategyHomeFeed. This call adds sectionId and paging and decodes
     * StrategySectionListEntity.
     */
    @GET("/coreapp/hp/parent/guide/feed")
    Observable<HttpListResult<StrategySectionListEntity>> loadMoreParentStrategyHomeData(@Query("sectionId") String sectionId,
                                                                                         @Query("page.offset") int offset,
                                                                                         @Query("page.limit") int size);

    /**
     * Three ints, all always sent.
     */
    @GET("/coreapp/hp/parent/feed/video")
    Observable<HttpListResult<FeedVideoEntity>> getRecommendChanMoreFeedDataList(@Query("filterLang") int filterLang,
                                                                                 @Query("page.offset") int offset,
                                                                                 @Query("page.limit") int size);

    /**
     * chan drops out when null; the ints are always sent.
     */
    @GET("/coreapp/hp/parent/feed/film")
    Observable<HttpListResult<FeedMovieEntity>> getFileChanMoreFeedDataList(@Query("chan") String chan,
                                                                            @Query("filterLang") int filterLang,
                                                                            @Query("page.offset") int offset,
                                                                            @Query("page.limit") int size);

    /**
     * Three ints, all always sent.
     */
    @GET("/coreapp/hp/parent/bc/section")
    Observable<HttpListResult<ParentHomeEntity>> getDubHomeListData(@Query("filterLang") int filterLang,
                                                                    @Query("vipType") int vipType,
                                                                    @Query("vip") int vip);

    /**
     * Three ints, all always sent.
     */
    @GET("/coreapp/hp/parent/feed/bc")
    Observable<HttpListResult<DubFeedEntity>> getDubMoreFeedData(@Query("filterLang") int filterLang,
                                                                 @Query("page.offset") int offset,
                                                                 @Query("page.limit") int size);

    /**
     * POST with no body despite the get prefix.
     */
    @POST("/saleapp/sms/app/stats")
    Observable<HttpResult<NotifyMessageEntity>> getNotifyMessage();

    /**
     * Overloads getMessageList by parameter types. This form uses offset paging on a saleapp path,
     * while the two-String form uses cursor paging on dcapp.
     */
    @GET("/saleapp/sms/app/list")
    Observable<HttpListResult<MessageEntity>> getMessageList(@Query("page.offset") int offset, @Query("page.limit") int size);

    /**
     * Returns a boxed Boolean, which may be null.
     */
    @GET("/saleapp/contract/wx")
    Observable<HttpResult<Boolean>> getWxContract();

    /**
     * POST with no body or parameters.
     */
    @POST("/saleapp/sms/app/read")
    Observable<HttpResult<MsgInfo>> readMessage();

    /**
     * ipId and filterLang are ints and always sent.
     */
    @GET("/coreapp/player/video/rcmdV2")
    Observable<HttpResult<PlayerIpRcmdAreaVO>> getRecommendListData(@Query("ipId") int ipId, @Query("filterLang") int filterLang);

    /**
     * The Java ipId is sent under the key filmDramaId.
     */
    @GET("/coreapp/player/film/rcmdV2")
    Observable<HttpResult<PlayerFilmRcmdAreaVO>> getRecommendMovieData(@Query("filmDramaId") int ipId, @Query("filterLang") int filterLang);

    /**
     * Both ints are always sent.
     */
    @GET("/coreapp/player/video/ipArea")
    Observable<HttpResult<PlayerIpAreaVO>> getPlayerDetailByIP(@Query("ipId") int ipId, @Query("filterLang") int filterLang);

    /**
     * The Java ipId is sent under the key filmDramaId.
     */
    @GET("/coreapp/player/film/detail")
    Observable<HttpResult<PlayerFilmDetailVO>> getPlayerDetailByMovieId(@Query("filmDramaId") int ipId,
                                                                        @Query("filterLang") int filterLang);

    /**
     * Takes type only.
     */
    @GET("/coreapp/classJpk/quickReview")
    Observable<HttpListResult<FamilyTypeEntity>> getFamilyCourseTypeList(@Query("type") int type);

    /**
     * Decodes the nested FamilyStageEntity.StageVOSBean.SubVOSBean, with the token header only.
     */
    @GET("/coreapp/jallevel/shortcutVideos")
    Observable<HttpListResult<FamilyStageEntity.StageVOSBean.SubVOSBean>> getShortcutVideos(@Header("token") String token);

    /**
     * Same nested reply type and token-only header as getShortcutVideos.
     */
    @GET("/coreapp/jallevel/shortcutSongs")
    Observable<HttpListResult<FamilyStageEntity.StageVOSBean.SubVOSBean>> getShortcutSongs(@Header("token") String token);

    /**
     * The Java videoType is sent under the key familyType.
     */
    @GET("/coreapp/jallevel/shortcutFamilysByType")
    Observable<HttpListResult<FamilyStageEntity.StageVOSBean.SubVOSBean>> getFamilyPlayList(@Header("token") String token, @Query("familyType") int videoType);

    /**
     * Takes no parameters.
     */
    @GET("/coreapp/hp/parent/v5/banner/rcmd")
    Observable<HttpListResult<AdListConfigEntity>> getParentRecommendBannerListData();

    /**
     * The Java packId is sent under the key id.
     */
    @GET("/coreapp/player/pack/rcmd")
    Observable<HttpResult<PlayerPackRcmdAreaVO>> getRecommendPackageData(@Query("id") int packId);

    /**
     * Takes no parameters.
     */
    @GET("/coreapp/player/subtitle/history/List")
    Observable<HttpListResult<SubtitleHistoryVO>> getPlayerSubtitleHistoryListData();

    /**
     * Sends offset, limit and cursor together; the cursor drops out when null.
     */
    @GET("/coreapp/listen/sheet/list")
    Observable<HttpListResult<AppListenVO>> getValnedorListenListData(@Query("page.offset") int offset, @Query("page.limit") int size,
                                                                        @Query("page.cursor") String cursor);

    /**
     * Takes no parameters.
     */
    @GET("/coreapp/listen/history/con/v2")
    Observable<HttpResult<ValnedorLatelyConditionEntity>> getValnedorLatelyConditionData();

    /**
     * Takes no parameters; same reply type as getValnedorLatelyConditionData.
     */
    @GET("/coreapp/listen/chd/sheet/con")
    Observable<HttpResult<ValnedorLatelyConditionEntity>> getValnedorListenerConditionData();

    /**
     * ipId and cursor are Strings dropped when null; offset and size are always sent.
     */
    @GET("/coreapp/listen/chd/sheet/list")
    Observable<HttpListResult<AppListenVO>> getChildValnedorListenListData(@Query("ipId") String ipId, @Query("page.offset") int offset,
                                                                             @Query("page.limit") int size, @Query("page.cursor") String cursor);

    /**
     * Same content list path as getListenListByAlbumId. This call selects by ipId, that one by
     * vdId.
     */
    @GET("/coreapp/listen/content/list")
    Observable<HttpListResult<AppListenVO>> getListenListByIpId(@Query("rssType") String rssType, @Query("ipId") int ipId, @Query("page.offset") int offset, @Query("page.limit") int size);

    /**
     * Selects by vdId on the path getListenListByIpId shares.
     */
    @GET("/coreapp/listen/content/list")
    Observable<HttpListResult<AppListenVO>> getListenListByAlbumId(@Query("rssType") String rssType, @Query("vdId") int vdId, @Query("page.offset") int offset, @Query("page.limit") int size);

    /**
     * Four Strings that drop out when null, plus two ints that are always sent.
     */
    @GET("/coreapp/listen/history/list")
    Observable<HttpListResult<AppListenVO>> getValnedorLatelyData(@Query("period") String period, @Query("rssType") String rssType,
                                                                    @Query("ipId") String ipId, @Query("page.offset") int offset,
                                                                    @Query("page.limit") int size, @Query("page.cursor") String cursor);

    /**
     * Typed MultiEntity body on the batch delete path.
     */
    @POST("/coreapp/listen/sheet/del/batch")
    Observable<HttpResult<MsgInfo>> deleteMultiEpisode(@Body MultiEntity multiEntity);

    /**
     * Same del/one path as listenSheetdeleteOne, but posts a CommonEntity instead of a
     * ListenSheetOperateVO.
     */
    @POST("/coreapp/listen/sheet/del/one")
    Observable<HttpResult<MsgInfo>> deleteSingleEpisode(@Body CommonEntity commonEntity);

    /**
     * Posts a CommonDeleteEntity to the history delete path.
     */
    @POST("/coreapp/listen/history/del/one")
    Observable<HttpResult<MsgInfo>> deleteHistorySingleEpisode(@Body CommonDeleteEntity commonEntity);

    /**
     * Takes no parameters.
     */
    @GET("/coreapp/listen/tip/info")
    Observable<HttpResult<AppListenTipInfoVO>> getListenTips();

    /**
     * Takes no parameters; the path is rcmdV3.
     */
    @GET("/coreapp/listen/rcmdV3")
    Observable<HttpResult<AppListenRcmdSumVO>> getXunTingRcmdV2();

    /**
     * Offset paging with two ints that are always sent.
     */
    @GET("/coreapp/listen/rcmd")
    Observable<HttpListResult<AppListenVO>> getXunTingRcmd(@Query("page.offset") int offset, @Query("page.limit") int size);

    /**
     * period and scn drop out when null.
     */
    @GET("/dcapp/report/day/edify")
    Observable<HttpListResult<AppListenVO>> getXunTingReport(@Query("period") String period, @Query("scn") String scn);

    /**
     * The Java type is sent under the key ipId and videoId under vdId. The reply is a boxed
     * Boolean, which may be null.
     */
    @GET("/coreapp/listen/sheet/query")
    Observable<HttpResult<Boolean>> queryIsListenSheet(@Query("rssType") String rssType, @Query("id") int id, @Query("ipId") int type, @Query("vdId") int videoId);

    /**
     * Same add/one path as listenSheetAddOne, posting a CommonEntity.
     */
    @POST("/coreapp/listen/sheet/add/one")
    Observable<HttpResult<MsgInfo>> addSingleEpisode(@Body CommonEntity commonEntity);

    /**
     * Same path as addSingleEpisode, posting a ListenSheetOperateVO instead.
     */
    @POST("/coreapp/listen/sheet/add/one")
    Observable<HttpResult<MsgInfo>> listenSheetAddOne(@Body ListenSheetOperateVO listenSheetOperateVO);

    /**
     * Same path as deleteSingleEpisode, posting a ListenSheetOperateVO.
     */
    @POST("/coreapp/listen/sheet/del/one")
    Observable<HttpResult<MsgInfo>> listenSheetdeleteOne(@Body ListenSheetOperateVO listenSheetOperateVO);

    /**
     * Typed MultiEntity body on the batch add path.
     */
    @POST("/coreapp/listen/sheet/add/batch")
    Observable<HttpResult<MsgInfo>> addMultiEpisode(@Body MultiEntity multiEntity);

    /**
     * Seven ints, all always sent.
     */
    @GET("/coreapp/v2/enVideoArea")
    Observable<HttpListResult<EnClassEntity>> getEnClassListData(@Query("page.offset") int page, @Query("page.limit") int size,
                                                                 @Query("type") int type, @Query("diff") int diff,
                                                                 @Query("filterLang") int filterLang, @Query("vip") int vip, @Query("subjectType") int subjectType);

    /**
     * Six ints, all always sent.
     */
    @GET("/coreapp/v2/cnEnVideoArea")
    Observable<HttpListResult<CnClassEntity>> getCnClassData(@Query("page.offset") int page, @Query("page.limit") int size,
                                                             @Query("applyAgeN") int applyAgeN, @Query("initiationId") int initiationId,
                                                             @Query("vip") int vip, @Query("subjectType") int subjectType);

    /**
     * Takes no parameters.
     */
    @GET("/coreapp/v2/enVideoConV2 ")
    Observable<HttpListResult<ClassScreenEntity>> getEnClassScreenConditionData();

    /**
     * Takes no parameters.
     */
    @GET("/coreapp/pastConPackageConditionV2")
    Observable<HttpListResult<ClassScreenEntity>> getEnThemeScreenConditionData();

    /**
     * Takes no parameters.
     */
    @GET("/coreapp/v2/cnVideoConV2")
    Observable<HttpListResult<ClassScreenEntity>> getCnClassScreenConditionData();

    /**
     * Five ints, all always sent.
     */
    @GET("/coreapp/v2/article/list")
    Observable<HttpListResult<ArticleTypeListEntity>> getArticleTypeList(@Query("articleType") int articleType, @Query("applyAgeN") int applyAgeN,
                                                                         @Query("ipId") int ipId, @Query("page.offset") int page,
                                                                         @Query("page.limit") int size);

    /**
     * Takes no parameters.
     */
    @GET("/coreapp/v2/article/con")
    Observable<HttpListResult<ArticleTabEntity>> getArticleConditionList();

    /**
     * id is a String; preview is an int, always sent.
     */
    @GET("/coreh5/article/detail")
    Observable<HttpResult<ArticleDetailEntity>> getArticleDetail(@Query("id") String id,
                                                                 @Query("preview") int preview);

    /**
     * ipId is a String and dropped when null.
     */
    @GET("/coreapp/v2/ip/pdf")
    Observable<HttpResult<AppPdfIpVO>> getIPPDF(@Query("ipId") String ipId);

    /**
     * Typed request body; returns an AppIpPdfDownloadVO.
     */
    @POST("/coreapp/v2/ip/pdf/download")
    Observable<HttpResult<AppIpPdfDownloadVO>> getPDFDownloadInfo(@Body AppIpPdfDownloadReq appIpPdfDownloadReq);

    /**
     * Four String values, each dropped when null.
     */
    @GET("/coreapp/v2/subtitlePdf")
    Observable<HttpResult<PDFUrlEntity>> getPDFUrl(@Query("ipId") String ipId, @Query("dramaId") String dramaId,
                                                   @Query("type") String type, @Query("contentType") String contentType);

    /**
     * id is always sent; ipName drops out when null.
     */
    @GET("/coreapp/v2/ip/detail")
    Observable<HttpResult<AppIpDetailVO>> getIPTopices(@Query("id") int id, @Query("ipName") String ipName);

    /**
     * Sends offset, limit and cursor together, plus scn, contentId and type.
     */
    @GET("/ucapp/comment/list")
    Observable<HttpListResult<AppCommentListVO>> getIPCommentList(@Query("page.offset") int offset, @Query("page.limit") int size,
                                                                  @Query("page.cursor") String cursor, @Query("scn") String scn,
                                                                  @Query("contentId") String contentId, @Query("type") int type);

    /**
     * Typed publish request; the reply is a MsgInfo.
     */
    @POST("/ucapp/comment/publish")
    Observable<HttpResult<MsgInfo>> publishComment(@Body AppCommentPublishReq appCommentPublishReq);

    /**
     * Typed delete request.
     */
    @POST("/ucapp/comment/del")
    Observable<HttpResult<MsgInfo>> delComment(@Body AppCommentDelReq appCommentDelReq);

    /**
     * filmDramaId is always sent; filmDramaName drops out when null.
     */
    @GET("/coreapp/film/detail/v2")
    Observable<HttpResult<AppFilmDetailV2VO>> getFilmTopices(@Query("filmDramaId") int filmDramaId,
                                                             @Query("filmDramaName") String filmDramaName);

    /**
     * Takes no parameters.
     */
    @GET("/coreapp/v2/sss/attr")
    Observable<HttpListResult<SssBannerEntity>> getSssBannerListData();

    /**
     * chdId is a String and dropped when null.
     */
    @GET("/ucapp/user/chd/avatar")
    Observable<HttpListResult<BabyAvatarListEntity>> getBabyAvatarList(@Query("chdId") String chdId);

    /**
     * Relative path; posts the same WatchedEntity as postClassRoomRecord.
     */
    @POST("coreapp/hp/parent/class/report/v3")
    Observable<HttpResult<MsgInfo>> postClassRoomRecordV3(@Body WatchedEntity watchedEntity);

    /**
     * The Java packageId is sent under contentPackageId.
     */
    @GET("/coreapp/v2/packInList")
    Observable<HttpListResult<EpisodeEntity>> getSpanIpList(@Query("contentPackageId") int packageId);

    /**
     * The Java packageId is sent under the key id.
     */
    @GET("/coreapp/conPackageById")
    Observable<HttpResult<ConPackageByIdEntity>> getSpanIpIntroduce(@Query("id") int packageId);

    /**
     * Takes no parameters.
     */
    @GET("/coreapp/library/filmCon")
    Observable<HttpListResult<ConditionsEntity>> getParentMovieConditionData();

    /**
     * filmDramaId is always sent.
     */
    @GET("/coreapp/film/info")
    Observable<HttpResult<BigFilmEntity>> getFilmInfoData(@Query("filmDramaId") int filmDramaId);

    /**
     * filmDramaId is always sent; the reply is a BigFilmDetailEntity.
     */
    @GET("/coreapp/film/detail")
    Observable<HttpResult<BigFilmDetailEntity>> getBigMovieDetail(@Query("filmDramaId") int filmDramaId);

    /**
     * Uses plain offset and limit keys.
     */
    @GET("/coreapp/film/list")
    Observable<HttpListResult<BigMovieHomeLIstEntity>> getBigMovieListData(@Query("lang") int lang, @Query("type") int type,
                                                                           @Query("offset") int offset, @Query("limit") int limit);

    /**
     * Takes no parameters.
     */
    @GET("/coreapp/film/trailerList")
    Observable<HttpListResult<BigMovieComingSoonEntity>> getBigMovieComingSoon();

    /**
     * Uses plain offset and limit keys.
     */
    @GET("/coreapp/film/cloud/list")
    Observable<HttpListResult<MovieInfoEntity>> getCloudMovieSubject(@Query("lang") int lang, @Query("offset") int offset,
                                                                     @Query("limit") int limit);

    /**
     * Uses plain offset and limit keys.
     */
    @GET("/coreapp/film/comment/list")
    Observable<HttpListResult<FilmCommentEntity>> getCommentList(@Query("filmDramaId") int filmDramaId, @Query("offset") int offset,
                                                                 @Query("limit") int limit);

    /**
     * Takes no parameters.
     */
    @GET("/coreapp/film/types")
    Observable<HttpListResult<BigMovieLabelEntity>> getLabelData();

    /**
     * Uses page.offset and page.limit.
     */
    @GET("/coreapp/film/contentList")
    Observable<HttpListResult<BigFilmEntity>> getMovieListByPkgId(@Query("page.offset") int offset, @Query("page.limit") int limit,
                                                                  @Query("contentId") int contentId, @Query("lang") int lang);

    /**
     * Uses page.offset and page.limit.
     */
    @GET("/coreapp/film/typeList")
    Observable<HttpListResult<BigFilmEntity>> getMovieListByType(@Query("page.offset") int offset, @Query("page.limit") int limit,
                                                                 @Query("id") int id, @Query("lang") int lang);

    /**
     * filmDramaId is always sent.
     */
    @GET("/coreapp/film/popcorn/get")
    Observable<HttpResult<PopcornGetEntity>> getPopcornState(@Query("filmDramaId") int filmDramaId);

    /**
     * String map body.
     */
    @POST("/coreapp/film/popcorn/give")
    Observable<HttpResult<MsgInfo>> sendPopcorn(@Body Map<String, String> map);

    /**
     * xchain header plus a string map body.
     */
    @POST("/coreapp/film/appointment")
    Observable<HttpResult<MsgInfo>> appointment(@Header("xchain") String xchain, @Body Map<String, String> map);

    /**
     * Returns a boxed Boolean, which may be null.
     */
    @GET("/coreapp/film/isCloudCinema")
    Observable<HttpResult<Boolean>> isCloudCinema(@Query("filmDramaId") int filmDramaId);

    /**
     * Six ints, all always sent.
     */
    @GET("/coreapp/v2/filmV2")
    Observable<HttpListResult<BigMovieEntity>> getBigMovieListV2(@Query("filterLang") int filterLang, @Query("applyAgeN") int applyAgeN,
                                                                 @Query("level") int level, @Query("page.offset") int offset,
                                                                 @Query("page.limit") int limit, @Query("vip") int vip);

    /**
     * Both ints are always sent.
     */
    @GET("/coreapp/film/detail/rcmd")
    Observable<HttpResult<AppRcmdFilmAreaV5VO>> getFilmRcmd(@Query("filmDramaId") int filmDramaId, @Query("filterLang") int filterLang);

    /**
     * ipId is a String here and drops out when null.
     */
    @GET("/coreapp/v2/ip/detail/rcmd")
    Observable<HttpResult<AppRcmdIpAreaV5VO>> getIPRcmd(@Query("ipId") String ipId, @Query("filterLang") int filterLang);

    /**
     * mid drops out when null; the ints are always sent.
     */
    @GET("/coreapp/growth/custom/bc/rcmd")
    Observable<HttpListResult<PlayerBcWkRecVO>> getGrowthDubMoreOfCustom(@Query("phaseNo") int phaseNo, @Query("dramaId") int dramaId,
                                                                         @Query("mid") String mid, @Query("dramaType") int dramaType);

    /**
     * mid and lessonId drop out when null.
     */
    @GET("/coreapp/growth/plan/bc/rcmd")
    Observable<HttpListResult<PlayerBcWkRecVO>> getGrowthDubMoreOfPlan(@Query("phaseNo") int phaseNo, @Query("dramaId") int dramaId,
                                                                       @Query("mid") String mid, @Query("lessonId") String lessonId);

    /**
     * dramaId is a long, not an int.
     */
    @GET("/coreapp/bc/material/growth")
    Observable<HttpListResult<DubRecordUrlEntity>> getGrowthRecordUrl(@Query("dramaId") long dramaId);

    /**
     * bcDramaId is a String and dropped when null.
     */
    @GET("/coreapp/bc/material/get")
    Observable<HttpResult<DubRecordUrlEntity>> getDubRecordUrl(@Query("bcDramaId") String bcDramaId);

    /**
     * bcIpId drops out when null; paging ints are always sent.
     */
    @GET("/coreapp/bc/wk/rec/drama")
    Observable<HttpListResult<DubRecordDramaEntity>> getDubDramaList(@Query("bcIpId") String bcIpId,
                                                                     @Query("page.offset") int offset, @Query("page.limit") int size);

    /**
     * Takes no parameters.
     */
    @GET("/coreapp/bc/wk/rec/ip")
    Observable<HttpListResult<DubRecordIpEntity>> getParentDubIpList();

    /**
     * Typed DubDeleteEntity body.
     */
    @POST("/coreapp/bc/wk/rec/del")
    Observable<HttpResult<MsgInfo>> delDubListIds(@Body DubDeleteEntity dubDeleteEntity);

    /**
     * String map body on the like add path.
     */
    @POST("/coreapp/bc/wk/like/add")
    Observable<HttpResult<MsgInfo>> dubAdd(@Body Map<String, String> map);

    /**
     * String map body on the like cancel path.
     */
    @POST("/coreapp/bc/wk/like/cancel")
    Observable<HttpResult<MsgInfo>> dubCancel(@Body Map<String, String> map);

    /**
     * Relative path with a string map body.
     */
    @POST("coreapp/bc/wk/contr/add")
    Observable<HttpResult<MsgInfo>> dubAddSubmission(@Body Map<String, String> map);

    /**
     * Relative path with a string map body.
     */
    @POST("coreapp/bc/wk/contr/cancel")
    Observable<HttpResult<MsgInfo>> dubCancelSubmission(@Body Map<String, String> map);

    /**
     * id is a String and dropped when null.
     */
    @GET("/coreapp/bc/wk/like/get")
    Observable<HttpResult<BcWkLikeVO>> getDubLike(@Query("id") String id);

    /**
     * id is a String and dropped when null.
     */
    @GET("/coreapp/bc/wk/get")
    Observable<HttpResult<BcWkDetailVO>> getWorkDetail(@Query("id") String id);

    /**
     * Offset paging with two ints that are always sent.
     */
    @GET("/coreapp/player/bc/ip/rcmd")
    Observable<HttpListResult<PlayerBcIpRcmdVO>> getDubRcmd(@Query("page.offset") int offset, @Query("page.limit") int size);

    /**
     * bcIpId is a String.
     */
    @GET("/coreapp/player/bc/ip/wk/more")
    Observable<HttpListResult<PlayerBcWkRecVO>> getIPDubMore(@Query("bcIpId") String bcIpId);

    /**
     * id is a String.
     */
    @GET("/coreapp/player/bc/own/wk/more")
    Observable<HttpListResult<PlayerBcWkRecVO>> getOwnDubMore(@Query("id") String id);

    /**
     * id is a String; paging ints are always sent.
     */
    @GET("/coreapp/player/bc/own/wk/list")
    Observable<HttpListResult<PlayerBcWkRecVO>> getMineWkList(@Query("id") String id, @Query("page.offset") int offset,
                                                              @Query("page.limit") int size);

    /**
     * id is a String.
     */
    @GET("/coreapp/player/bc/ugc/wk/more")
    Observable<HttpListResult<PlayerBcWkRecVO>> getUGCDubMore(@Query("id") String id);

    /**
     * id is a String; paging ints are always sent.
     */
    @GET("/coreapp/player/bc/ugc/wk/list")
    Observable<HttpListResult<PlayerBcWkRecVO>> getUGCWkList(@Query("id") String id, @Query("page.offset") int offset,
                                                             @Query("page.limit") int size);

    /**
     * bcSeasonId is a String.
     */
    @GET("/coreapp/bc/drama/query")
    Observable<HttpListResult<AppBcDramaVO>> queryDubDrama(@Query("bcSeasonId") String bcSeasonId);

    /**
     * Two Strings, each dropped when null.
     */
    @GET("/coreapp/bc/dub/query")
    Observable<HttpListResult<AppBcDubVO>> queryDubExcerpt(@Query("bcSeasonId") String bcSeasonId, @Query("videoId") String videoId);

    /**
     * bcIpId is a String.
     */
    @GET("/coreapp/bc/season/query")
    Observable<HttpResult<AppBcIpSeasonVO>> queryDubSeason(@Query("bcIpId") String bcIpId);

    /**
     * String map body; returns a ParentUploadEntity.
     */
    @POST("/coreapp/bc/wk/upload/auth")
    Observable<HttpResult<ParentUploadEntity>> uploadAuth(@Body Map<String, String> map);

    /**
     * String map body; the reply is a MsgInfo.
     */
    @POST("/coreapp/bc/wk/upload/finish")
    Observable<HttpResult<MsgInfo>> uploadFinish(@Body Map<String, String> map);

    /**
     * Takes phaseNo only.
     */
    @GET("/coreapp/growth/custom/ip/list")
    Observable<HttpResult<CustomIpListEntity>> getPhaseIPList(@Query("phaseNo") int phaseNo);

    /**
     * String map body.
     */
    @POST("/coreapp/growth/custom/save")
    Observable<HttpResult<MsgInfo>> saveGrowthCustom(@Body Map<String, String> body);

    /**
     * The Java growthIpId is sent under the key id.
     */
    @GET("/coreapp/growth/custom/ip/detail")
    Observable<HttpResult<CustomSeasonListEntity>> getPhaseIPDetail(@Query("phaseNo") int phaseNo, @Query("id") String growthIpId);

    /**
     * mid drops out when null.
     */
    @GET("/coreapp/growth/custom/listen/con")
    Observable<HttpResult<AppConVO>> queryGrowthXTFilter(@Query("phaseNo") int phaseNo, @Query("mid") String mid);

    /**
     * mid drops out when null.
     */
    @GET("/coreapp/growth/custom/listen")
    Observable<HttpListResult<AppGrowthPhaseDramaVO>> queryGrowthXT(@Query("phaseNo") int phaseNo, @Query("mid") String mid);

    /**
     * mid drops out when null; dramaType is always sent.
     */
    @GET("/coreapp/growth/custom/bc")
    Observable<HttpListResult<AppGrowthPhaseBcDramaVO>> queryGrowthDubOfCustom(@Query("phaseNo") int phaseNo, @Query("mid") String mid,
                                                                               @Query("dramaType") int dramaType);

    /**
     * mid drops out when null; dramaType is always sent.
     */
    @GET("/coreapp/growth/custom/line")
    Observable<HttpListResult<AppGrowthPhaseDramaVO>> queryGrowthLines(@Query("phaseNo") int phaseNo, @Query("mid") String mid,
                                                                       @Query("dramaType") int dramaType);

    /**
     * mid and lessonId drop out when null; phaseNo and type are always sent.
     */
    @GET("/coreapp/growth/plan/drama")
    Observable<HttpListResult<AppGrowthPhaseDramaVO>> queryGrowthDramaOfPlan(@Query("phaseNo") int phaseNo,
                                                                             @Query("mid") String mid,
                                                                             @Query("lessonId") String lessonId,
                                                                             @Query("type") int type);

    /**
     * mid and lessonId drop out when null.
     */
    @GET("/coreapp/growth/plan/bc")
    Observable<HttpListResult<AppGrowthPhaseBcDramaVO>> queryGrowthDubOfPlan(@Query("phaseNo") int phaseNo,
                                                                             @Query("mid") String mid, @Query("lessonId") String lessonId);

    /**
     * token and xfrom headers only.
     */
    @GET("/ucapp/jalleVelSetting")
    Observable<HttpResult<JalleVelSettingEntity>> getJalleVelSettingData(@Header("token") String token, @Header("xfrom") String xfrom);

    /**
     * Overloaded by arity. This form calls jallevel/class with id, while the one-argument form
     * calls previewClass.
     */
    @GET("/coreapp/jallevel/class")
    Observable<HttpResult<CourseDetailEntity>> getCourseDetail(@Header("token") String token, @Query("id") int id);

    /**
     * Same name as the two-argument getCourseDetail, but this form calls the previewClass path.
     */
    @GET("/coreapp/jallevel/previewClass")
    Observable<HttpResult<CourseDetailEntity>> getCourseDetail(@Header("token") String token);

    /**
     * token and xfrom headers only.
     */
    @GET("/coreapp/enbox/stageAllV2")
    Observable<HttpListResult<CourseStageEntity>> getJalleVelCourseAllStage(@Header("token") String token, @Header("xfrom") String xfrom);

    /**
     * stageNo is a String and dropped when null.
     */
    @GET("/coreapp/jallevel/stage")
    Observable<HttpResult<CourseStageEntity>> getCourseStage(@Header("token") String token, @Query("stageNo") String stageNo);

    /**
     * token header plus a typed StepUnlockReqEntity body; returns BaseEntity.
     */
    @POST("/coreapp/jallevel/stepUnlock")
    Observable<HttpResult<BaseEntity>> postStepUnlock(@Header("token") String token, @Body StepUnlockReqEntity body);

    /**
     * Returns a bindBusCodeEntity, with token and xfrom headers.
     */
    @POST("/ucapp/bindBusCode")
    Observable<HttpResult<bindBusCodeEntity>> toBindCode(@Header("token") String token, @Header("xfrom") String xfrom,
                                                         @Body JalleVelBindCodeEntity body);

    /**
     * Returns a plain String as the data.
     */
    @POST("/ucapp/userRelease")
    Observable<HttpResult<String>> toUnLockCourse(@Header("token") String token, @Header("xfrom") String xfrom,
                                                  @Body StageUnlockRepEntity body);

    /**
     * Six values travel as headers, with no body; a null one is left out.
     */
    @POST("/ucapp/youzan/login")
    Observable<HttpResult<YouZanAuthEntity>> postYouZanAuthData(@Header("xfrom") String xfrom, @Header("udid") String udid,
                                                                @Header("udName") String udName, @Header("channel") String channel,
                                                                @Header("ver") String ver, @Header("token") String token);

    /**
     * Takes no parameters.
     */
    @GET("/coreapp/classJpk/weeks")
    Observable<HttpResult<JalleVelHomeEntity>> getJalleVelHomeCourseData();

    /**
     * Takes no parameters.
     */
    @GET("/coreapp/classJpk/receive")
    Observable<HttpResult<JalleVelReceiveEntity>> getJalleVelReceiveData();

    /**
     * Takes no parameters.
     */
    @GET("/coreapp/classJpk/plan")
    Observable<HttpResult<JalleVelClassPlanEntity>> getJalleVelClassPlanData();

    /**
     * Takes no parameters.
     */
    @GET("/ucapp/expand/course/list")
    Observable<HttpListResult<CourseListEntity>> getCourseListData();

    /**
     * token header plus a string map body.
     */
    @POST("/coreapp/jallevel/userLearnTag")
    Observable<HttpResult<MsgInfo>> saveJalleVelLearn(@Header("token") String token, @Body Map<String, String> map);

    /**
     * Typed CourseMapRequest body.
     */
    @POST("/coreapp/classOqd/course/detail")
    Observable<HttpResult<CourseMapEntity>> getCourseMap(@Body CourseMapRequest body);

    /**
     * Typed WordsRequest body; returns a list.
     */
    @POST("/coreapp/classOqd/class/words")
    Observable<HttpListResult<WordsEntity>> getWords(@Body WordsRequest body);

    /**
     * Typed ClassWordsRequest body; returns a list.
     */
    @POST("/coreapp/classOqd/course/words")
    Observable<HttpListResult<ClassWordsEntity>> getClassWords(@Body ClassWordsRequest body);

    /**
     * Takes no parameters.
     */
    @GET("/coreapp/englishClassify")
    Observable<HttpListResult<EnglishClass>> getEnglishClass();

    /**
     * id is always sent.
     */
    @GET("/coreapp/englishCustom")
    Observable<HttpListResult<EnglishCustom>> getEnglishCustom(@Query("id") int id);

    /**
     * growthSeasonId drops out when null.
     */
    @GET("/coreapp/growth/phase/detail/popup")
    Observable<HttpResult<AppGrowthPhasePopupVO>> hasRecord(@Query("phaseNo") int phaseNo, @Query("growthSeasonId") String growthSeasonId);

    /**
     * Same signature as getRecommendIpListByLevel, on the subtitle path.
     */
    @GET("/coreapp/library/subtitle/rcmd/level/ip")
    Observable<HttpListResult<ParentAnimationEntity>> getSubtitleIpListByLevel(@Query("level") String level, @Query("filterLang") int filterLang);

    /**
     * Takes no parameters.
     */
    @GET("/coreapp/growth/word/library/con")
    Observable<HttpResult<WordCardAllConEntity>> getWordAllCon();

    /**
     * Takes no parameters.
     */
    @GET("/coreapp/growth/word/library/custom/con")
    Observable<HttpListResult<WordCardConEntity>> getWordCustomCon();

    /**
     * Takes no parameters.
     */
    @GET("/coreapp/growth/word/library/phase/con")
    Observable<HttpListResult<WordCardConEntity>> getWordPhaseCon();

    /**
     * conKey is a String and dropped when null.
     */
    @GET("/coreapp/growth/word/library/phase/words")
    Observable<HttpListResult<WordCardWordsEntity>> getWordPhaseWords(@Query("conKey") String conKey);

    /**
     * Takes no parameters.
     */
    @GET("/coreapp/growth/word/library/con/v2")
    Observable<HttpResult<WordCardNewConEntity>> getNewWordAllCon();

    /**
     * The two con keys and cursor drop out when null; gainStatus is always sent.
     */
    @GET("/coreapp/growth/word/library/dramas/v2")
    Observable<HttpListResult<WordCardWordsEntity>> getNewWordDramas(@Query("ipConKey") String ipConKey, @Query("levelConKey") String levelConKey,
                                                                     @Query("gainStatus") int gainStatus, @Query("cursor") String cursor);

    /**
     * Same keys as getNewWordDramas, on the words v2 path.
     */
    @GET("/coreapp/growth/word/library/words/v2")
    Observable<HttpListResult<WordCardAllListEntity>> getNewWordWords(@Query("ipConKey") String ipConKey, @Query("levelConKey") String levelConKey,
                                                                      @Query("gainStatus") int gainStatus, @Query("cursor") String cursor);

    /**
     * Same keys as getNewWordDramas, on the non-v2 path.
     */
    @GET("/coreapp/growth/word/library/dramas")
    Observable<HttpListResult<WordCardWordsEntity>> getWordAllDramas(@Query("ipConKey") String ipConKey, @Query("levelConKey") String levelConKey,
                                                                     @Query("gainStatus") int gainStatus, @Query("cursor") String cursor);

    /**
     * Same keys as getNewWordWords, on the non-v2 path.
     */
    @GET("/coreapp/growth/word/library/words")
    Observable<HttpListResult<WordCardAllListEntity>> getWordAllWords(@Query("ipConKey") String ipConKey, @Query("levelConKey") String levelConKey,
                                                                      @Query("gainStatus") int gainStatus, @Query("cursor") String cursor);

    /**
     * Takes no parameters.
     */
    @GET("/coreapp/growth/word/coll/con")
    Observable<HttpResult<WordCardCollEntity>> getWordCollCon();

    /**
     * The two con keys and cursor drop out when null.
     */
    @GET("/coreapp/growth/word/coll/list")
    Observable<HttpListResult<WordCardEntity>> getWordCollList(@Query("ipConKey") String ipConKey, @Query("levelConKey") String levelConKey,
                                                               @Query("cursor") String cursor);

    /**
     * conKey is a String and dropped when null.
     */
    @GET("/coreapp/growth/word/library/custom/words")
    Observable<HttpListResult<WordCardWordsEntity>> getWordCustomWords(@Query("conKey") String conKey);

    /**
     * wordLibId is a String and dropped when null.
     */
    @GET("/coreapp/growth/word/detail")
    Observable<HttpResult<WordCardDetailEntity>> getWordDetail(@Query("wordLibId") String wordLibId);

    /**
     * String map body.
     */
    @POST("/coreapp/growth/word/coll/del")
    Observable<HttpResult<MsgInfo>> setWordCollDel(@Body Map<String, String> map);

    /**
     * String map body.
     */
    @POST("/coreapp/growth/word/coll/one")
    Observable<HttpResult<MsgInfo>> setWordCollOne(@Body Map<String, String> map);

    /**
     * String map body on growth/word/report.
     */
    @POST("/coreapp/growth/word/report")
    Observable<HttpResult<MsgInfo>> postWordCard(@Body Map<String, String> map);

    /**
     * ctType and phaseNo are always sent; ctId drops out when null.
     */
    @GET("/coreapp/growth/open/veriy")
    Observable<HttpResult<GrowthWordOpenData>> getGrowthWordOpenRecord(@Query("ctType") int ctType, @Query("ctId") String ctId,
                                                                       @Query("phaseNo") int phaseNo);

    /**
     * Typed OpenReadAuthEntity body.
     */
    @POST("/coreapp/growth/reading/audio/auth")
    Observable<HttpResult<OpenReadAuthResultEntity>> postOpenReadUploadAuth(@Body OpenReadAuthEntity body);

    /**
     * Same reading report path as reportGrowthRecordResult, posting a typed OpenReadReportEntity.
     */
    @POST("/coreapp/growth/reading/report")
    Observable<HttpResult<MsgInfo>> postReportOpenReadUpload(@Body OpenReadReportEntity body);

    /**
     * Posts a string map to the path postReportOpenReadUpload uses.
     */
    @POST("/coreapp/growth/reading/report")
    Observable<HttpResult<MsgInfo>> reportGrowthRecordResult(@Body Map<String, String> map);

    /**
     * String map body on growth/report/game.
     */
    @POST("/coreapp/growth/report/game")
    Observable<HttpResult<MsgInfo>> postGrowthGameReport(@Body Map<String, String> map);

    /**
     * Typed GrowthPlayReportEntity body.
     */
    @POST("/coreapp/growth/report/video")
    Observable<HttpResult<MsgInfo>> postGrowthPlayReport(@Body GrowthPlayReportEntity body);

    /**
     * Typed ReportPlanPopupEntity body.
     */
    @POST("/coreapp/growth/report/level/plan/popup")
    Observable<HttpResult<MsgInfo>> reportUserPlanPopup(@Body ReportPlanPopupEntity body);

    //成长树听力上传
    @POST("/coreapp/growth/report/listen")
    Observable<HttpResult<MsgInfo>> postGrowthXTReport(@Body GrowthXTReportEntity entity);

    /**
     * Takes no parameters.
     */
    @GET("/coreapp/search/growth/before")
    Observable<HttpListResult<GrowthSearchEntity>> getGrowthSearchRcmd();

    /**
     * key and term drop out when null.
     */
    @GET("/coreapp/search/growth/ip")
    Observable<HttpListResult<GrowthSearchEntity>> getGrowthSearchResult(@Query("key") String key, @Query("term") String term);

    /**
     * Typed AddForbidLookEntity body.
     */
    @POST("/coreapp/blacklist/add")
    Observable<HttpResult<MsgInfo>> addForbidLook(@Body AddForbidLookEntity entity);

    /**
     * Typed ForbidLookBatchEntity body.
     */
    @POST("/coreapp/blacklist/add/batch")
    Observable<HttpResult<MsgInfo>> postAddBatch(@Body ForbidLookBatchEntity entity);

    /**
     * Typed ForbidLookDeleteEntity body.
     */
    @POST("/coreapp/blacklist/del")
    Observable<HttpResult<MsgInfo>> deleteData(@Body ForbidLookDeleteEntity entity);

    /**
     * Also sends page.total; all five ints are always sent.
     */
    @GET("/coreapp/blacklist/query")
    Observable<HttpResult<ForbidLookQueryEntity>> getForbidLookQuery(@Query("page.offset") int offset, @Query("page.limit") int size,
                                                                     @Query("page.total") int total, @Query("type") int type,
                                                                     @Query("sid") int sid);

    /**
     * Takes no parameters.
     */
    @GET("/coreapp/blacklist/all")
    Observable<HttpResult<QueryAllDataEntity>> getQueryAllData();

    /**
     * source is a String.
     */
    @GET("/coreapp/playlist/age/theme/con")
    Observable<HttpListResult<PlaylistAgeThemeConVO>> getPlaylistAgeThemeCon(@Query("source") String source);

    /**
     * page.cursor drops out when null; the ints are always sent.
     */
    @GET("/coreapp/playlist/age/theme/list")
    Observable<HttpListResult<PlaylistAgeThemeOrGradeCourseListVO>> getPlaylistAgeThemeList(@Query("page.limit") int size,
                                                                                           @Query("page.cursor") String cursor,
                                                                                           @Query("age") int age,
                                                                                           @Query("theme") int theme);

    /**
     * page.cursor drops out when null.
     */
    @GET("/coreapp/playlist/coll/list")
    Observable<HttpListResult<PlaylistCollListVO>> getPlaylistCollList(@Query("page.limit") int size, @Query("page.cursor") String cursor);

    /**
     * Returns a boxed Boolean, which may be null.
     */
    @GET("/coreapp/playlist/coll/query")
    Observable<HttpResult<Boolean>> getPlaylistCollQuery(@Query("id") String id);

    /**
     * id drops out when null; filterLang is always sent.
     */
    @GET("/coreapp/player/playlist/drama/content/list")
    Observable<HttpListResult<PlaylistDramaContentVO>> getPlaylistDramaContentList(@Query("id") String id,
                                                                                   @Query("filterLang") int filterLang);

    /**
     * Takes no parameters.
     */
    @GET("/coreapp/playlist/get/course/feedback")
    Observable<HttpResult<PlaylistGetCourseFeedbackVO>> getPlaylistGetCourseFeedback();

    /**
     * source is a String.
     */
    @GET("/coreapp/playlist/grade/course/con")
    Observable<HttpResult<PlaylistGradeCourseConVO>> getPlaylistGradeCourseCon(@Query("source") String source);

    /**
     * Three ints, all always sent.
     */
    @GET("/coreapp/playlist/grade/course/list")
    Observable<HttpListResult<PlaylistAgeThemeOrGradeCourseListVO>> getPlaylistGradeCourseList(@Query("grade") int grade,
                                                                                              @Query("semester") int semester,
                                                                                              @Query("course") int course);

    /**
     * id is a String.
     */
    @GET("/coreapp/playlist/info/detail")
    Observable<HttpResult<PlaylistDetailVO>> getPlaylistInfoDetail(@Query("id") String id);

    /**
     * id drops out when null; level and ipId are always sent.
     */
    @GET("/coreapp/playlist/info/drama")
    Observable<HttpListResult<PlaylistDramaVO>> getPlaylistInfoDrama(@Query("id") String id, @Query("level") int level,
                                                                     @Query("ipId") int ipId);

    /**
     * Returns a boxed Boolean, which may be null.
     */
    @GET("/coreapp/playlist/kol/right/query")
    Observable<HttpResult<Boolean>> getPlaylistKolQuery(@Query("id") String id);

    /**
     * ownId is a String.
     */
    @GET("/coreapp/playlist/own/detail")
    Observable<HttpResult<PlaylistOwnListVO>> getPlaylistOwnDetail(@Query("ownId") String ownId);

    /**
     * cursor and ownId drop out when null.
     */
    @GET("/coreapp/playlist/own/drama/list")
    Observable<HttpListResult<PlaylistDramaVO>> getPlaylistOwnDramaList(@Query("page.limit") int size, @Query("page.cursor") String cursor,
                                                                        @Query("ownId") String ownId, @Query("filterLang") int filterLang);

    /**
     * id drops out when null; the ints are always sent.
     */
    @GET("/coreapp/player/playlist/drama/list")
    Observable<HttpListResult<PlaylistDramaVO>> getPlaylistPlayerDramaList(@Query("id") String id, @Query("filterLang") int filterLang,
                                                                           @Query("level") int level, @Query("ipId") int ipId);

    /**
     * Takes no parameters.
     */
    @GET("/coreapp/search/playlistAdd/before")
    Observable<HttpListResult<PlaylistSearchBeforeVO>> getPlaylistSearchAddBefore();

    /**
     * key, term and ownId drop out when null; the ints are always sent.
     */
    @GET("/coreapp/search/playlistAdd/drama")
    Observable<HttpListResult<PlaylistSearchResultListVO>> getPlaylistSearchAddDrama(@Query("key") String key, @Query("term") String term,
                                                                                     @Query("filterLang") int filterLang,
                                                                                     @Query("ownId") String ownId,
                                                                                     @Query("page.offset") int page,
                                                                                     @Query("page.limit") int size);

    /**
     * Same keys as getPlaylistSearchAddDrama, on the film path.
     */
    @GET("/coreapp/search/playlistAdd/film")
    Observable<HttpListResult<PlaylistSearchResultListVO>> getPlaylistSearchAddFilm(@Query("key") String key, @Query("term") String term,
                                                                                    @Query("filterLang") int filterLang,
                                                                                    @Query("ownId") String ownId,
                                                                                    @Query("page.offset") int page,
                                                                                    @Query("page.limit") int size);

    /**
     * id drops out when null.
     */
    @GET("/coreapp/playlist/word/all/list")
    Observable<HttpListResult<PlaylistWordBean>> getPlaylistWordAllList(@Query("id") String id, @Query("level") int level,
                                                                        @Query("ipId") int ipId);

    /**
     * id is a String.
     */
    @GET("/coreapp/playlist/word/con")
    Observable<HttpResult<PlaylistWordConVO>> getPlaylistWordCon(@Query("id") String id);

    /**
     * id drops out when null.
     */
    @GET("/coreapp/playlist/word/list")
    Observable<HttpListResult<PlaylistWordListVO>> getPlaylistWordList(@Query("id") String id, @Query("level") int level,
                                                                       @Query("ipId") int ipId);

    /**
     * The reply data is a plain String.
     */
    @GET("/coreapp/playlist/get/word/pdf")
    Observable<HttpResult<String>> getPlaylistWordPdf(@Query("id") String id);

    /**
     * Untyped map body.
     */
    @POST("/coreapp/playlist/coll/batch")
    Observable<HttpResult<MsgInfo>> postPlaylistCollBatch(@Body Map<String, Object> bodyMap);

    /**
     * Takes a Map<String, String>, while the other playlist posts take Map<String, Object>.
     */
    @POST("/coreapp/playlist/coll/batch/del")
    Observable<HttpResult<MsgInfo>> postPlaylistCollBatchDel(@Body Map<String, String> bodyMap);

    /**
     * Untyped map body.
     */
    @POST("/coreapp/playlist/coll/del")
    Observable<HttpResult<MsgInfo>> postPlaylistCollDel(@Body Map<String, Object> bodyMap);

    /**
     * Untyped map body; returns a PlaylistMsgInfoVo.
     */
    @POST("/coreapp/playlist/coll/one")
    Observable<HttpResult<PlaylistMsgInfoVo>> postPlaylistCollOne(@Body Map<String, Object> bodyMap);

    /**
     * Untyped map body.
     */
    @POST("/coreapp/playlist/own/del")
    Observable<HttpResult<MsgInfo>> postPlaylistDel(@Body Map<String, Object> bodyMap);

    /**
     * Untyped map body; returns a PlaylistOptVo.
     */
    @POST("/coreapp/playlist/own/opt")
    Observable<HttpResult<PlaylistOptVo>> postPlaylistOpt(@Body Map<String, Object> bodyMap);

    /**
     * Untyped map body; returns a PlaylistMsgInfoVo.
     */
    @POST("/coreapp/playlist/own/drama/add")
    Observable<HttpResult<PlaylistMsgInfoVo>> postPlaylistOwnAddDrama(@Body Map<String, Object> bodyMap);

    /**
     * Untyped map body; returns a PlaylistMsgInfoVo.
     */
    @POST("/coreapp/playlist/own/season/add")
    Observable<HttpResult<PlaylistMsgInfoVo>> postPlaylistOwnAddSeason(@Body Map<String, Object> bodyMap);

    /**
     * Untyped map body.
     */
    @POST("/coreapp/playlist/own/drama/del")
    Observable<HttpResult<MsgInfo>> postPlaylistOwnDelDrama(@Body Map<String, Object> bodyMap);

    /**
     * POST that returns a list.
     */
    @POST("/coreapp/playlist/own/list")
    Observable<HttpListResult<PlaylistOwnListVO>> postPlaylistOwnList(@Body Map<String, Object> bodyMap);

    /**
     * Untyped map body.
     */
    @POST("/coreapp/playlist/own/sort/opt")
    Observable<HttpResult<MsgInfo>> postPlaylistOwnSort(@Body Map<String, Object> bodyMap);

    /**
     * POST with no body.
     */
    @POST("/coreapp/playlist/pop/tip")
    Observable<HttpResult<PlaylistOwnTipVO>> postPlaylistOwnTip();

    /**
     * Untyped map body.
     */
    @POST("/coreapp/playlist/report/course/feedback")
    Observable<HttpResult<MsgInfo>> postPlaylistReportCourseFeedback(@Body Map<String, Object> bodyMap);
}
