/*
 * Registers every screen of the ARouter "activity" group: loadInto fills the caller's atlas map,
 * keyed by path, with one RouteMeta per screen. Each RouteMeta gives the route type ACTIVITY, the
 * Activity class to start, a stored path, the group name and a map from extra name to the kind
 * that extra must have. ARouter calls loadInto the first time a path in this group is needed, then
 * resolves each navigation by looking the requested path up in the filled map. A key, its class
 * and its extra kinds must therefore agree with what callers send and what the target Activity
 * reads. The method keeps no state of its own and writes only into the map it is given.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalnenia.client.phone.activity.active.ActiveActivity;
import com.zalnenia.client.phone.activity.game.HelpActivity;
import com.zalnenia.client.phone.activity.active.HorActiveActivity;
import com.zalnenia.client.phone.activity.active.HorActiveNativeActivity;
import com.zalnenia.client.phone.activity.active.RecordActiveActivity;
import com.zalnenia.client.phone.activity.animation.AnimationListPageActivity;
import com.zalnenia.client.phone.activity.audio.AudioDetailActivity;
import com.zalnenia.client.phone.activity.audio.AudioListPageActivity;
import com.zalnenia.client.phone.activity.audio.AudioMapActivity;
import com.zalnenia.client.phone.activity.audio.valnedor.ValnedorAnimationActivity;
import com.zalnenia.client.phone.activity.audio.valnedor_type.ChildValnedorTypeActivity;
import com.zalnenia.client.phone.activity.babyCenter.BabyCenterActivity;
import com.zalnenia.client.phone.activity.babyCenter.CachedAudioListActivity;
import com.zalnenia.client.phone.activity.babyCenter.CachedVideoListActivity;
import com.zalnenia.client.phone.activity.babyCenter.CachingAudioListActivity;
import com.zalnenia.client.phone.activity.babyCenter.CachingFilmListActivity;
import com.zalnenia.client.phone.activity.babyCenter.CachingVideoListActivity;
import com.zalnenia.client.phone.activity.babyCenter.CollectAudioListActivity;
import com.zalnenia.client.phone.activity.babyCenter.DubVideoListActivity;
import com.zalnenia.client.phone.activity.baby_manager.BabyInfoDetailsActivity;
import com.zalnenia.client.phone.activity.baby_manager.SollaNiaActivity;
import com.zalnenia.client.phone.activity.bigmovie.BigMovieComingSoonActivity;
import com.zalnenia.client.phone.activity.bigmovie.BigMovieDetailActivity;
import com.zalnenia.client.phone.activity.bigmovie.BigMovieHomeActivity;
import com.zalnenia.client.phone.activity.bigmovie.MoviePlayerV2Activity;
import com.zalnenia.client.phone.activity.book.BookActivity;
import com.zalnenia.client.phone.activity.classChildren.cn.CnClassMapActivity;
import com.zalnenia.client.phone.activity.classChildren.cn.CnScreenActivity;
import com.zalnenia.client.phone.activity.classChildren.en.EnClassMapActivity;
import com.zalnenia.client.phone.activity.classChildren.en.EnScreenActivity;
import com.zalnenia.client.phone.activity.classroom.course.AllCourseActivity;
import com.zalnenia.client.phone.activity.classroom.course.CnCourseDetailsActivity;
import com.zalnenia.client.phone.activity.classroom.course.CnCourseMapActivity;
import com.zalnenia.client.phone.activity.classroom.course.CnCourseSubjectListActivity;
import com.zalnenia.client.phone.activity.classroom.course.CourseDetailActivity;
import com.zalnenia.client.phone.activity.classroom.course.CourseListActivity;
import com.zalnenia.client.phone.activity.classroom.course.CourseListV2Activity;
import com.zalnenia.client.phone.activity.classroom.en.course.EnCourseDetailV2Activity;
import com.zalnenia.client.phone.activity.classroom.en.course.EnCourseMapActivity;
import com.zalnenia.client.phone.activity.classroom.en.course.EnCourseThemeDetailsActivity;
import com.zalnenia.client.phone.activity.classroom.en.course.EnCourseThemeListActivity;
import com.zalnenia.client.phone.activity.classroom.en.course.StudyThreeActivity;
import com.zalnenia.client.phone.activity.classroom.en.course.SundayTestActivity;
import com.zalnenia.client.phone.activity.classroom.en.course.VocabularyActivity;
import com.zalnenia.client.phone.activity.classroom.en.play.EnCoursePlayStepOneActivity;
import com.zalnenia.client.phone.activity.classroom.en.play.EnCoursePlayStepTwoActivity;
import com.zalnenia.client.phone.activity.classroom.medal.MedalShareActivity;
import com.zalnenia.client.phone.activity.classroom.medal.MyMedalsActivity;
import com.zalnenia.client.phone.activity.classroom.play.CoursePlayActivity;
import com.zalnenia.client.phone.activity.classroom.qa.QaActivity;
import com.zalnenia.client.phone.activity.classroom.qa.ShareActivity;
import com.zalnenia.client.phone.activity.cloud_movie.CloudMoviePlayerActivity;
import com.zalnenia.client.phone.activity.cloud_subject.CloudMovieSubjectActivity;
import com.zalnenia.client.phone.activity.customedit.PlayCustomEditSeasonActivity;
import com.zalnenia.client.phone.activity.device_verify.DeviceVerifyCodeActivity;
import com.zalnenia.client.phone.activity.device_verify.DeviceVerifyCodePortraitActivity;
import com.zalnenia.client.phone.activity.jallevel.course.ChooseActivity;
import com.zalnenia.client.phone.activity.jallevel.course.CourseClassActivity;
import com.zalnenia.client.phone.activity.jallevel.course.CourseRecommendActivity;
import com.zalnenia.client.phone.activity.jallevel.course.CourseStepActivity;
import com.zalnenia.client.phone.activity.jallevel.course.DialogueActivity;
import com.zalnenia.client.phone.activity.jallevel.course.JalleVelCourseHomePageActivity;
import com.zalnenia.client.phone.activity.jallevel.course.JalleVelCoursePlayActivity;
import com.zalnenia.client.phone.activity.jallevel.course.ExercisesActivity;
import com.zalnenia.client.phone.activity.jallevel.course.GuessActivity;
import com.zalnenia.client.phone.activity.jallevel.course.SpeakActivity;
import com.zalnenia.client.phone.activity.jallevel.course.ToReadDayActivity;
import com.zalnenia.client.phone.activity.jallevel.family.FamilyCourseActivity;
import com.zalnenia.client.phone.activity.jallevel.family.FamilyPlayerV2Activity;
import com.zalnenia.client.phone.activity.jallevel.preview.PreviewActivity;
import com.zalnenia.client.phone.activity.jallevel.scan.FlowReadActivity;
import com.zalnenia.client.phone.activity.jallevel.scan.ScanCodeActivity;
import com.zalnenia.client.phone.activity.jallevel.scan.ScanFlowReadActivity;
import com.zalnenia.client.phone.activity.jallevel.scan.ScanResultActivity;
import com.zalnenia.client.phone.activity.english.EnglishCustomActivity;
import com.zalnenia.client.phone.activity.evaluation.OpenReadCardActivity;
import com.zalnenia.client.phone.activity.evaluation.PlayBackEndActivity;
import com.zalnenia.client.phone.activity.game.GameActivity;
import com.zalnenia.client.phone.activity.game.LandGameActivity;
import com.zalnenia.client.phone.activity.home.AuditActivity;
import com.zalnenia.client.phone.activity.home.HomeV4Activity;
import com.zalnenia.client.phone.activity.home.LucencyActivity;
import com.zalnenia.client.phone.activity.login.BindOrModifyOrCheckPhoneActivity;
import com.zalnenia.client.phone.activity.login.LoginAliLandscapeActivity;
import com.zalnenia.client.phone.activity.login.LoginAliPortraitActivity;
import com.zalnenia.client.phone.activity.login.LoginLandscapeActivity;
import com.zalnenia.client.phone.activity.login.LoginPortraitActivity;
import com.zalnenia.client.phone.activity.login.PhoneLoginLandscapeActivity;
import com.zalnenia.client.phone.activity.login.PhoneLoginPortraitActivity;
import com.zalnenia.client.phone.activity.main_device.MainDeviceSettingActivity;
import com.zalnenia.client.phone.activity.music.MusicPlayerActivity;
import com.zalnenia.client.phone.activity.music.SongHomeActivity;
import com.zalnenia.client.phone.activity.okido.NewCourseStepActivity;
import com.zalnenia.client.phone.activity.okido.OkidoCoursePlayActivity;
import com.zalnenia.client.phone.activity.okido.OkidoMapActivity;
import com.zalnenia.client.phone.activity.okido.WordFollowUpActivity;
import com.zalnenia.client.phone.activity.okido.WordTestActivity;
import com.zalnenia.client.phone.activity.pay.PayActivity;
import com.zalnenia.client.phone.activity.pkg.PkgListActivity;
import com.zalnenia.client.phone.activity.play.PlayerActivityV3;
import com.zalnenia.client.phone.activity.play.PlaylistPlayerActivity;
import com.zalnenia.client.phone.activity.search.SearchActivity;
import com.zalnenia.client.phone.activity.setting.AboutUsActivity;
import com.zalnenia.client.phone.activity.setting.AddForbidLookActivity;
import com.zalnenia.client.phone.activity.setting.CreatePasswordActivity;
import com.zalnenia.client.phone.activity.setting.ForbidLookActivity;
import com.zalnenia.client.phone.activity.setting.ForbidLookParticularsActivity;
import com.zalnenia.client.phone.activity.setting.MyAccountActivity;
import com.zalnenia.client.phone.activity.setting.PhoneValidationActivity;
import com.zalnenia.client.phone.activity.setting.SecondView.CustomerActivity;
import com.zalnenia.client.phone.activity.setting.SecondView.EyesSettingActivity;
import com.zalnenia.client.phone.activity.setting.SecondView.PlaySettingActivity;
import com.zalnenia.client.phone.activity.setting.SecondView.UserManagerActivity;
import com.zalnenia.client.phone.activity.setting.SettingActivity;
import com.zalnenia.client.phone.activity.setting.devices.DevicesManagerActivity;
import com.zalnenia.client.phone.activity.sing.LearnSingPlayerActivity;
import com.zalnenia.client.phone.activity.sing.dub.MyDubPlayerActivity;
import com.zalnenia.client.phone.activity.splash.BeginnerGuidanceVideoActivity;
import com.zalnenia.client.phone.activity.subject.SubjectNormalDetailActivity;
import com.zalnenia.client.phone.activity.subject.SubjectSssDetailActivity;
import com.zalnenia.client.phone.activity.top.WeekTopActivity;
import com.zalnenia.client.phone.activity.youzan.UKidShopActivity;
import com.zalnenia.client.phone.activity.youzan.YouzanCustomerActivity;
import com.zalnenia.client.phone.course.obteno.home.CourseHomeActivity;
import com.zalnenia.client.phone.course.obteno.player.PreviewPlayerActivity;
import com.zalnenia.client.phone.course.obteno.player.StepPlayerActivity;
import com.zalnenia.client.phone.course.obteno.practice.PracticeActivity;
import com.zalnenia.client.phone.dub.growth.DubGrowthDetailActivity;
import com.zalnenia.client.phone.dub.landscape.DubHomeLandscapeActivity;
import com.zalnenia.client.phone.dub.landscape.DubIPDetailActivity;
import com.zalnenia.client.phone.dub.player.DubExcerptPlayerActivity;
import com.zalnenia.client.phone.dub.portrait.DubHomeActivity;
import com.zalnenia.client.phone.braterio.EntranceActivity;
import com.zalnenia.client.phone.braterio.BrateRioIntroduceVideoActivity;
import com.zalnenia.client.phone.braterio.LevelIntroduceActivity;
import com.zalnenia.client.phone.braterio.TestRecordActivity;
import com.zalnenia.client.phone.braterio.TodayRecommendGameActivity;
import com.zalnenia.client.phone.braterio.TreeActivity;
import com.zalnenia.client.phone.braterio.TreeAllVideoPlayerActivity;
import com.zalnenia.client.phone.braterio.TreeHistoryGameActivity;
import com.zalnenia.client.phone.braterio.TreeHistoryPlayerActivity;
import com.zalnenia.client.phone.braterio.TreeIntroduceActivity;
import com.zalnenia.client.phone.braterio.TreeRecommendPlayerActivity;
import com.zalnenia.client.phone.braterio.parents.LevelIntroductionActivity;
import com.zalnenia.client.phone.braterio.parents.ParentsTreeActivity;
import com.zalnenia.client.phone.braterio.player.ListenUnitListActivity;
import com.zalnenia.client.phone.braterio.todayrecommend.BrateRioAllAnimationActivity;
import com.zalnenia.client.phone.braterio.todayrecommend.TodayRecommendV2Activity;
import com.zalnenia.client.phone.braterio.todayrecommend.TwistedEggActivity;
import com.zalnenia.client.phone.braterio.word.CoreWordActivity;
import com.zalnenia.client.phone.braterio.word.PlayCoreWordActivity;
import com.zalnenia.client.phone.braterio.word.PlayWordThisActivity;
import com.zalnenia.client.phone.braterio.word.WordThisActivity;
import com.zalnenia.client.phone.parent.ParentClientHomeActivity;
import com.zalnenia.client.phone.parent.ParentLevelExplainActivity;
import com.zalnenia.client.phone.parent.all_article.AllArticleTypeActivity;
import com.zalnenia.client.phone.parent.audio.AlbumDetailActivity;
import com.zalnenia.client.phone.parent.audio.AudioPlayerActivity;
import com.zalnenia.client.phone.parent.audio.MixAudioPlayerActivity;
import com.zalnenia.client.phone.parent.audio.ParentActiveActivity;
import com.zalnenia.client.phone.parent.audio.XunTingDetailActivity;
import com.zalnenia.client.phone.parent.audio.record.ChorusAudioRecordActivity;
import com.zalnenia.client.phone.parent.audio.record.ChorusRecordPreviewActivity;
import com.zalnenia.client.phone.parent.audio.record.ParentAudioRecordActivity;
import com.zalnenia.client.phone.parent.audio.record.ParentRecordPreviewActivity;
import com.zalnenia.client.phone.parent.channel_detail.ChannelDetailsTypeListActivity;
import com.zalnenia.client.phone.parent.channel_detail.script.QuotesBookHomeActivity;
import com.zalnenia.client.phone.parent.channel_detail.script.QuotesHistoryHomeActivity;
import com.zalnenia.client.phone.parent.family.fans.FollowAndFansActivity;
import com.zalnenia.client.phone.parent.family.home.ParentUserFamilyHomeMainActivity;
import com.zalnenia.client.phone.parent.family.message.ParentMessageActivity;
import com.zalnenia.client.phone.parent.family.moment.GrowthMomentDetailsActivity;
import com.zalnenia.client.phone.parent.family.moment.GrowthMomentPreviewActivity;
import com.zalnenia.client.phone.parent.family.moment.GrowthMomentPublishActivity;
import com.zalnenia.client.phone.parent.family.moment.GrowthMomentShareActivity;
import com.zalnenia.client.phone.parent.family.qa.MyQAActivity;
import com.zalnenia.client.phone.parent.family.qa.QAAllActivity;
import com.zalnenia.client.phone.parent.family.qa.QADetailsActivity;
import com.zalnenia.client.phone.parent.family.qa.QAHomeActivity;
import com.zalnenia.client.phone.parent.family.qa.QAPreviewActivity;
import com.zalnenia.client.phone.parent.family.qa.QAPublicActivity;
import com.zalnenia.client.phone.parent.family.qa.ThemeQuestionActivity;
import com.zalnenia.client.phone.parent.valnedor_list.ParentValnedorListTypeActivity;
import com.zalnenia.client.phone.parent.growth.GrowthSettingActivity;
import com.zalnenia.client.phone.parent.growth.TestPageActivity;
import com.zalnenia.client.phone.parent.growth.child_leeson_plan.ChildLessonTodayPlanActivity;
import com.zalnenia.client.phone.parent.growth.child_library.ChildLibraryDataActivity;
import com.zalnenia.client.phone.parent.growth.child_phase_map.ChildPhaseMapActivity;
import com.zalnenia.client.phone.parent.growth.custom.CustomizedFinishActivity;
import com.zalnenia.client.phone.parent.growth.custom.GrowthSearchActivity;
import com.zalnenia.client.phone.parent.growth.custom.PlanDetailActivity;
import com.zalnenia.client.phone.parent.growth.custom.TreeCustomizedPlanActivity;
import com.zalnenia.client.phone.parent.growth.expand.ExpandGameActivity;
import com.zalnenia.client.phone.parent.growth.expand.ExpandPlayerActivity;
import com.zalnenia.client.phone.parent.growth.game.ShipGameActivity;
import com.zalnenia.client.phone.parent.growth.game.TestGameActivity;
import com.zalnenia.client.phone.parent.growth.game.WordGameActivity;
import com.zalnenia.client.phone.parent.growth.history.HistoryGameActivity;
import com.zalnenia.client.phone.parent.growth.history.HistoryPlayerActivity;
import com.zalnenia.client.phone.parent.growth.lesson_plan.ParentLessonTodayPlanActivity;
import com.zalnenia.client.phone.parent.growth.level_map.ChildGrowthUpdateLoadingActivity;
import com.zalnenia.client.phone.parent.growth.level_map.ChildLevelMapActivity;
import com.zalnenia.client.phone.parent.growth.level_xt.ChildXTPlayerActivity;
import com.zalnenia.client.phone.parent.growth.level_xt.LevelXTActivity;
import com.zalnenia.client.phone.parent.growth.level_xt.LevelXTChildActivity;
import com.zalnenia.client.phone.parent.growth.phase.PhaseAllLevelActivity;
import com.zalnenia.client.phone.parent.growth.phase.PhaseDetailActivity;
import com.zalnenia.client.phone.parent.growth.phase.PhaseLVExplainActivity;
import com.zalnenia.client.phone.parent.growth.phase.PhaseModifyAnimActivity;
import com.zalnenia.client.phone.parent.growth.phase.PhaseModifyAnimNewActivity;
import com.zalnenia.client.phone.parent.growth.phase.child.ChildrenPhaseAnimationActivity;
import com.zalnenia.client.phone.parent.growth.record.GrowthRecordActivity;
import com.zalnenia.client.phone.parent.growth.record.GrowthRecordPlayerActivity;
import com.zalnenia.client.phone.parent.growth.record.GrowthRecordPreviewActivity;
import com.zalnenia.client.phone.parent.growth.record.RecordPlayEndActivity;
import com.zalnenia.client.phone.parent.growth.review.WordReviewPlayerActivity;
import com.zalnenia.client.phone.parent.growth.study_step.ChildrenNewTwistedEggActivity;
import com.zalnenia.client.phone.parent.growth.study_step.RecommendGameActivity;
import com.zalnenia.client.phone.parent.growth.study_step.RecommendPlayerActivity;
import com.zalnenia.client.phone.parent.growth.study_step.RecommendRecordActivity;
import com.zalnenia.client.phone.parent.growth.study_step.RecommendRecordPreviewActivity;
import com.zalnenia.client.phone.parent.growth.study_step.SpeciesActivity;
import com.zalnenia.client.phone.parent.growth.word_card.WordCardActivity;
import com.zalnenia.client.phone.parent.growth.word_card.WordCardAllActivity;
import com.zalnenia.client.phone.parent.growth.word_card.WordCardCollectActivity;
import com.zalnenia.client.phone.parent.growth.word_card.WordCardDetailActivity;
import com.zalnenia.client.phone.parent.growth.word_card.WordCardReviewActivity;
import com.zalnenia.client.phone.parent.growth.word_card.child.ChildrenWordCardAllActivity;
import com.zalnenia.client.phone.parent.growth.word_card.child.ChildrenWordCardCollectActivity;
import com.zalnenia.client.phone.parent.growth.word_card.child.ChildrenWordCardDetailActivity;
import com.zalnenia.client.phone.parent.growth.word_card.child.ChildrenWordCardSearchActivity;
import com.zalnenia.client.phone.parent.hardware.pen.PenMainActivity;
import com.zalnenia.client.phone.parent.home.chan.ParentClassroomPlayerActivity;
import com.zalnenia.client.phone.parent.parentCenter.AppModelActivity;
import com.zalnenia.client.phone.parent.parentCenter.AppModelLandActivity;
import com.zalnenia.client.phone.parent.parentCenter.CompleteChildInfoActivity;
import com.zalnenia.client.phone.parent.parentCenter.CompleteParentInfoActivity;
import com.zalnenia.client.phone.parent.parentCenter.LikeAudioListActivity;
import com.zalnenia.client.phone.parent.parentCenter.MessageListActivity;
import com.zalnenia.client.phone.parent.parentCenter.ParentCenterActivity;
import com.zalnenia.client.phone.parent.parentCenter.telbenix.PlaySheetddActivity;
import com.zalnenia.client.phone.parent.player.bbc.BBCDubPlayerActivity;
import com.zalnenia.client.phone.parent.player.dub.DubPlayerActivity;
import com.zalnenia.client.phone.parent.player.lines.LinesPlayerActivity;
import com.zalnenia.client.phone.parent.player.normal.ParentPlayerActivity;
import com.zalnenia.client.phone.parent.player.parentlesson.ParentLessonPlayerActivity;
import com.zalnenia.client.phone.parent.playlist.PlaylistsMainActivity;
import com.zalnenia.client.phone.parent.playlist.child.ChildrenAllPlaylistMainActivity;
import com.zalnenia.client.phone.parent.playlist.child.ChildrenMinePlaylistMainActivity;
import com.zalnenia.client.phone.parent.playlist.child.ChildrenPlaylistDetailActivity;
import com.zalnenia.client.phone.parent.playlist.child.ChildrenPlaylistOwnDetailActivity;
import com.zalnenia.client.phone.parent.playlist.child.ChildrenPlaylistWordBankActivity;
import com.zalnenia.client.phone.parent.playlist.feature.PlaylistAddAnimationActivity;
import com.zalnenia.client.phone.parent.playlist.feature.PlaylistDetailActivity;
import com.zalnenia.client.phone.parent.playlist.feature.PlaylistOwnDetailActivity;
import com.zalnenia.client.phone.parent.playlist.feature.PlaylistWordBankActivity;
import com.zalnenia.client.phone.parent.purchased.PurchasedListActivity;
import com.zalnenia.client.phone.parent.refine_baby_info.RefineBabyInfoActivity;
import com.zalnenia.client.phone.parent.refine_baby_info.new_baby.NewRefineBabyInfoActivity;
import com.zalnenia.client.phone.parent.screen.VideoScreenTypeActivity;
import com.zalnenia.client.phone.parent.search.ParentSearchActivity;
import com.zalnenia.client.phone.parent.shoot.EditorActivity;
import com.zalnenia.client.phone.parent.shoot.ShootActivity;
import com.zalnenia.client.phone.parent.shoot.bbc.BBCPreviewActivity;
import com.zalnenia.client.phone.parent.shoot.bbc.BBCShootActivity;
import com.zalnenia.client.phone.parent.strategy.detail.StrategyInfoDetailsActivity;
import com.zalnenia.client.phone.parent.strategy.guide.StrategyGuideDetailsActivity;
import com.zalnenia.client.phone.parent.strategy.publish.StrategyPublishActivity;
import com.zalnenia.client.phone.parent.topics.comments.CommentsActivity;
import com.zalnenia.client.phone.parent.topics.edit.EditCommentsActivity;
import com.zalnenia.client.phone.parent.topics.film.FilmTopicsActivity;
import com.zalnenia.client.phone.parent.topics.ip.IPTopicsActivity;
import com.zalnenia.client.phone.parent.tree.ParentWordsActivity;
import com.zalnenia.client.phone.parent.user.avatar.AvatarChoiceActivity;
import com.zalnenia.client.phone.parent.user.baby.ParentBabyMainActivity;
import com.zalnenia.client.phone.parent.user.parent.ParentUserMainActivity;
import com.zalnenia.client.phone.activity.ar.ARActivity;
import com.zalnenia.client.phone.activity.ar.ARRedEnvelopeActivity;
import com.zalnenia.client.phone.activity.ar.ArThemeListActivity;
import com.zalnenia.client.phone.activity.babyCenter.CollectVideoListActivity;
import com.zalnenia.client.phone.activity.cache.AudioCacheFinishActivity;
import com.zalnenia.client.phone.activity.cache.AudioCacheQueueActivity;
import com.zalnenia.client.phone.activity.cache.CacheEpisodeActivity;
import com.zalnenia.client.phone.activity.cache.CacheQueueActivity;
import com.zalnenia.client.phone.activity.cache.CacheSeasonActivity;
import com.zalnenia.client.phone.activity.collect.CollectAudioActivity;
import com.zalnenia.client.phone.activity.collect.CollectEpisodeActivity;
import com.zalnenia.client.phone.activity.collect.CollectSeasonActivity;
import com.zalnenia.client.phone.activity.custom.CustomActivity;
import com.zalnenia.client.phone.activity.customedit.PlayCustomEditActivity;
import com.zalnenia.client.phone.activity.history.HistoryActivity;
import com.zalnenia.client.phone.activity.homecustom.HomeCustomActivity;
import com.zalnenia.client.phone.activity.media.AudioPreviewActivity;
import com.zalnenia.client.phone.activity.media.AudioRecordActivity;
import com.zalnenia.client.phone.activity.media.SingSaveActivity;
import com.zalnenia.client.phone.activity.media.VideoPlayActivity;
import com.zalnenia.client.phone.activity.setting.MiniProgramActivity;
import com.zalnenia.client.phone.activity.setting.PingActivity;
import com.zalnenia.client.phone.activity.setting.TestNetActivity;
import com.zalnenia.client.phone.activity.sing.SingListActivity;
import com.zalnenia.client.phone.activity.subject.ContentPkgActivity;
import com.zalnenia.client.phone.activity.subject.HobbyDetailActivity;
import com.zalnenia.client.phone.activity.subject.SubjectListActivity;
import com.zalnenia.client.phone.braterio.player.ListenUnitPlayerActivity;
import com.zalnenia.client.phone.parent.audio.ScenesPlayerActivity;
import com.zalnenia.client.phone.parent.parentCenter.InvitePolitelyActivity;
import com.zalnenia.client.phone.parent.player.normal.ParentAudioPlayerActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements IRouteGroup, whose one method loadInto is all this class provides. The class name
 * ends in the group name "activity". That same string is the fourth argument of every
 * RouteMeta.build call below and the first path segment of every key. ARouter keeps routes in
 * groups by that first segment, so a new route added here must begin with "/activity/". A path
 * that starts with another segment is looked up in another group and never reaches this map.
 */
public class ARouter$$Group$$activity implements IRouteGroup {
  /**
   * loadInto fills atlas in place and returns nothing. Each put replaces any earlier entry under
   * the same key, so a repeated path keeps only the RouteMeta of its last put. Entries the caller
   * already holds are left alone. The order of the puts has no effect on lookups, because atlas is
   * a Map and a route is found by exact key.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each RouteMeta.build call takes, in order: RouteType.ACTIVITY, the Activity class, the
    // stored path, the group "activity", the extra-kind map, priority -1 and extra -2147483648,
    // which is Integer.MIN_VALUE. Every route in this method passes those same last two values.
    // The numbers in the kind map are ordinals of ARouter's TypeKind: 0 boolean, 3 int, 4 long, 7
    // double, 8 String, 9 Serializable, 10 Parcelable, 11 object. So on this route "treeMapType"
    // must be put as an int, "isNeedResult" as a boolean and "feedBackIssueEntity" as an object.
    atlas.put("/activity/active2.0", RouteMeta.build(RouteType.ACTIVITY, ActiveActivity.class, "/activity/active2.0", "activity", new HashMap<String, Integer>() {{put("sssBookId", 8); put("fromPage", 8); put("title", 8); put("isNeedResult", 0); put("treeMapType", 3); put("feedBackIssueEntity", 11); put("url", 8); put("isFromScheme", 0); put("isFeedBackIssue", 0); }}, -1, -2147483648));
    // The kind maps use the double-brace idiom. Each new HashMap<String, Integer>() {{ ... }}
    // declares an anonymous HashMap subclass whose instance initializer runs the puts. So every
    // route adds a class of its own, and because the maps are made inside an instance method, each
    // one holds a reference to this group object. A route that declares only "fromPage", like this
    // one, still gets its own map and class.
    atlas.put("/activity/add_forbid_look", RouteMeta.build(RouteType.ACTIVITY, AddForbidLookActivity.class, "/activity/add_forbid_look", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); }}, -1, -2147483648));
    // Every route in this method declares "fromPage" with kind 8. A caller that passes the page it
    // came from must therefore always put it as a String, whatever route it opens. A route such as
    // this one, with no other entries, lists no other extras by name, so any further value a
    // caller sends gets no kind from this map.
    atlas.put("/activity/all/course", RouteMeta.build(RouteType.ACTIVITY, AllCourseActivity.class, "/activity/all/course", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); }}, -1, -2147483648));
    // When ARouter opens a route from a URI, it uses this map to convert each listed query value
    // to its declared kind before putting it into the Intent. So
    // "?locationId=12&isLocationBilingual=true&pageCode=p1" gives the int 12, the boolean true and
    // the String "p1". A number sent for a kind-8 name such as "pageCode" stays text.
    atlas.put("/activity/animation/all_animation_list", RouteMeta.build(RouteType.ACTIVITY, AnimationListPageActivity.class, "/activity/animation/all_animation_list", "activity", new HashMap<String, Integer>() {{put("locationId", 3); put("fromPage", 8); put("pageCode", 8); put("isLocationBilingual", 0); }}, -1, -2147483648));
    // "classEntity" and "questionEntity" are kind 11, the object kind. ARouter passes objects
    // through its serialization service as text rather than as a native Bundle type, so the class
    // the Activity reads back must convert both ways. "classBegin", "classEnd" and "learnday" are
    // Strings, while "showType" and "starTotal" are ints. The same classEntity, questionEntity,
    // classBegin and classEnd names recur on "/activity/class/share" and
    // "/activity/cr_video_play", with the same kinds.
    atlas.put("/activity/answer/question", RouteMeta.build(RouteType.ACTIVITY, QaActivity.class, "/activity/answer/question", "activity", new HashMap<String, Integer>() {{put("classBegin", 8); put("classEnd", 8); put("fromPage", 8); put("showType", 3); put("classEntity", 11); put("learnday", 8); put("starTotal", 3); put("questionEntity", 11); }}, -1, -2147483648));
    // Keys are matched whole, not by prefix. "/activity/ar" does not also answer
    // "/activity/ar_redenvelope" or "/activity/ar_theme_list", which are separate entries with
    // their own classes. Of the three, only this one takes an extra beyond "fromPage": the int
    // "pid".
    atlas.put("/activity/ar", RouteMeta.build(RouteType.ACTIVITY, ARActivity.class, "/activity/ar", "activity", new HashMap<String, Integer>() {{put("pid", 3); put("fromPage", 8); }}, -1, -2147483648));
    atlas.put("/activity/ar_redenvelope", RouteMeta.build(RouteType.ACTIVITY, ARRedEnvelopeActivity.class, "/activity/ar_redenvelope", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); }}, -1, -2147483648));
    atlas.put("/activity/ar_theme_list", RouteMeta.build(RouteType.ACTIVITY, ArThemeListActivity.class, "/activity/ar_theme_list", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); }}, -1, -2147483648));
    // "audioId" is an int and "audioName" a String. "/activity/down/audio/finish" declares the
    // same pair with the same kinds but reaches CachedAudioListActivity, not
    // AudioCacheFinishActivity. The parent cache-finish route for audio instead names its values
    // "albumId" and "albumName", so the names a caller puts depend on which of these keys it
    // opens.
    atlas.put("/activity/audio/cache/finish", RouteMeta.build(RouteType.ACTIVITY, AudioCacheFinishActivity.class, "/activity/audio/cache/finish", "activity", new HashMap<String, Integer>() {{put("audioId", 3); put("audioName", 8); put("fromPage", 8); }}, -1, -2147483648));
    atlas.put("/activity/audio/cache/queue", RouteMeta.build(RouteType.ACTIVITY, AudioCacheQueueActivity.class, "/activity/audio/cache/queue", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); }}, -1, -2147483648));
    // "albumId" is an int and "isFromPlayer" a boolean. "/activity/parent/albumDetail" declares
    // the same two names with the same kinds, plus "pageCode" and the boolean
    // "isFromScenesPlayer", but it starts AlbumDetailActivity rather than AudioDetailActivity.
    atlas.put("/activity/audio/detail", RouteMeta.build(RouteType.ACTIVITY, AudioDetailActivity.class, "/activity/audio/detail", "activity", new HashMap<String, Integer>() {{put("isFromPlayer", 0); put("fromPage", 8); put("albumId", 3); put("pageCode", 8); }}, -1, -2147483648));
    // The key decides the class, whatever the path words say. "/activity/audio/list" starts
    // AudioMapActivity, while the list-page class AudioListPageActivity sits under
    // "/activity/audio/screen" just below. A caller looking for a screen should search by class,
    // not by path wording.
    atlas.put("/activity/audio/list", RouteMeta.build(RouteType.ACTIVITY, AudioMapActivity.class, "/activity/audio/list", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); }}, -1, -2147483648));
    // Ten extras: eight ints, one boolean ("isFromAudioHome") and the usual String "fromPage".
    // Here "conType" and "type" are ints, while "/activity/valnedor/type_list" declares the same
    // two keys as Strings.
    atlas.put("/activity/audio/screen", RouteMeta.build(RouteType.ACTIVITY, AudioListPageActivity.class, "/activity/audio/screen", "activity", new HashMap<String, Integer>() {{put("classId", 3); put("isFromAudioHome", 0); put("conType", 3); put("applyAge", 3); put("fromPage", 8); put("conditionType", 3); put("state", 3); put("type", 3); put("filterLang", 3); put("pageCode", 8); }}, -1, -2147483648));
    // Extra names are matched exactly, with case. "mPath" and "mName" keep their leading "m", so a
    // caller must put those exact strings. "dmId" is an int here and on "/activity/audio_record"
    // and "/activity/video_play"; all three routes declare it with kind 3.
    atlas.put("/activity/audio_preview", RouteMeta.build(RouteType.ACTIVITY, AudioPreviewActivity.class, "/activity/audio_preview", "activity", new HashMap<String, Integer>() {{put("mPath", 8); put("mName", 8); put("dmId", 3); put("coverUrl", 8); put("fromPage", 8); }}, -1, -2147483648));
    // Takes only the int "dmId" besides "fromPage". It shares that name and kind with the
    // audio_preview route above, so the same int value can be passed to either.
    atlas.put("/activity/audio_record", RouteMeta.build(RouteType.ACTIVITY, AudioRecordActivity.class, "/activity/audio_record", "activity", new HashMap<String, Integer>() {{put("dmId", 3); put("fromPage", 8); }}, -1, -2147483648));
    atlas.put("/activity/audit", RouteMeta.build(RouteType.ACTIVITY, AuditActivity.class, "/activity/audit", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); }}, -1, -2147483648));
    // "entrance" is an int on this route and on parent_center, follow_fans, parent_message_center
    // and braterio/parent_words. It is a String on the login, pay and shop routes, so the
    // caller must use the kind of the route it opens.
    atlas.put("/activity/baby_center", RouteMeta.build(RouteType.ACTIVITY, BabyCenterActivity.class, "/activity/baby_center", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); put("entrance", 3); put("pageCode", 8); }}, -1, -2147483648));
    // Ten extras in three kinds. "chdId", "birthday", "avatarUrl" and "nickName" are Strings, so a
    // birthday travels as text. "gender", "originPosition" and "editState" are ints.
    // "isFromSetting" and "isShowDelete" are booleans. From a URI, "?gender=1&isShowDelete=false"
    // gives the int 1 and the boolean false.
    atlas.put("/activity/baby_info_details", RouteMeta.build(RouteType.ACTIVITY, BabyInfoDetailsActivity.class, "/activity/baby_info_details", "activity", new HashMap<String, Integer>() {{put("isFromSetting", 0); put("birthday", 8); put("gender", 3); put("avatarUrl", 8); put("nickName", 8); put("originPosition", 3); put("fromPage", 8); put("chdId", 8); put("editState", 3); put("isShowDelete", 0); }}, -1, -2147483648));
    // "/activity/baby_manager" starts SollaNiaActivity. The key and the class name share no word,
    // so the map entry itself is the only link between them.
    atlas.put("/activity/baby_manager", RouteMeta.build(RouteType.ACTIVITY, SollaNiaActivity.class, "/activity/baby_manager", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); }}, -1, -2147483648));
    atlas.put("/activity/big_movie_coming_soon", RouteMeta.build(RouteType.ACTIVITY, BigMovieComingSoonActivity.class, "/activity/big_movie_coming_soon", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); put("pageCode", 8); }}, -1, -2147483648));
    // "bgColor" is a String here and on every jallevel and step route that declares it, so colours
    // travel as text rather than as packed int values.
    atlas.put("/activity/big_movie_detail", RouteMeta.build(RouteType.ACTIVITY, BigMovieDetailActivity.class, "/activity/big_movie_detail", "activity", new HashMap<String, Integer>() {{put("bgColor", 8); put("isFromMoviePlayer", 0); put("fromPage", 8); put("isFromMovieHome", 0); put("movieId", 3); put("pageCode", 8); }}, -1, -2147483648));
    // "type" is an int on this route. On "/activity/valnedor/type_list",
    // "/activity/parent/videoScreenType" and "/activity/growth/word_game" the same name is a
    // String, and on the two playlist word-bank routes it is a boolean.
    atlas.put("/activity/big_movie_home", RouteMeta.build(RouteType.ACTIVITY, BigMovieHomeActivity.class, "/activity/big_movie_home", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); put("type", 3); put("pageCode", 8); }}, -1, -2147483648));
    // "id" and "ipId" are ints, while "pageId", "bookId", "fileUrl" and "fileSize" are Strings. A
    // caller holding a numeric file size must turn it into text before putting it here.
    atlas.put("/activity/book", RouteMeta.build(RouteType.ACTIVITY, BookActivity.class, "/activity/book", "activity", new HashMap<String, Integer>() {{put("ipId", 3); put("fileSize", 8); put("fromPage", 8); put("fileUrl", 8); put("id", 3); put("pageId", 8); put("bookId", 8); }}, -1, -2147483648));
    // "/activity/box_course_play" starts JalleVelCoursePlayActivity. "week", "day", "stepNum" and
    // "id" are ints, "belowImg" is a String and "entity" is an object. The choose, guess, read,
    // dialogue, toreadday and flow_read routes below reuse the week, bgColor, belowImg, id and
    // entity names with these same kinds.
    atlas.put("/activity/box_course_play", RouteMeta.build(RouteType.ACTIVITY, JalleVelCoursePlayActivity.class, "/activity/box_course_play", "activity", new HashMap<String, Integer>() {{put("week", 3); put("bgColor", 8); put("belowImg", 8); put("fromPage", 8); put("stepNum", 3); put("id", 3); put("day", 3); put("entity", 11); }}, -1, -2147483648));
    // Twelve extras. Six are ints (stageId, curPhaseNo, ipId, id, viewSourceType, totalCoin).
    // Three are objects: "episodeEntityList", "list" and "brateRioAllVideoListData". One boolean,
    // "isReview". Two Strings, "growTreeScn" and "fromPage". Each object-kind list goes through
    // the serialization service, so its element type must survive that round trip.
    atlas.put("/activity/braterio/player/listen_unit_player", RouteMeta.build(RouteType.ACTIVITY, ListenUnitPlayerActivity.class, "/activity/braterio/player/listen_unit_player", "activity", new HashMap<String, Integer>() {{put("stageId", 3); put("curPhaseNo", 3); put("ipId", 3); put("id", 3); put("viewSourceType", 3); put("isReview", 0); put("episodeEntityList", 11); put("list", 11); put("totalCoin", 3); put("brateRioAllVideoListData", 11); put("growTreeScn", 8); put("fromPage", 8); }}, -1, -2147483648));
    // The caching screens sit under "/activity/cache/...": "animation" starts
    // CachingVideoListActivity, "audio/down" CachingAudioListActivity and "film"
    // CachingFilmListActivity. The finished lists use other keys,
    // "/activity/cache/video/down/finish" and "/activity/down/audio/finish", so "down" in a key
    // does not tell which of the two kinds of screen opens.
    atlas.put("/activity/cache/animation", RouteMeta.build(RouteType.ACTIVITY, CachingVideoListActivity.class, "/activity/cache/animation", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); put("pageCode", 8); }}, -1, -2147483648));
    atlas.put("/activity/cache/audio/down", RouteMeta.build(RouteType.ACTIVITY, CachingAudioListActivity.class, "/activity/cache/audio/down", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); put("pageCode", 8); }}, -1, -2147483648));
    // "seasonId" and "viewSourceType" are ints and "seasonName" and "coverUrl" are Strings.
    // "/activity/cache/video/down/finish" uses the same seasonId and seasonName kinds, so a season
    // can be handed from one route to the other without conversion.
    atlas.put("/activity/cache/episode", RouteMeta.build(RouteType.ACTIVITY, CacheEpisodeActivity.class, "/activity/cache/episode", "activity", new HashMap<String, Integer>() {{put("seasonId", 3); put("seasonName", 8); put("coverUrl", 8); put("viewSourceType", 3); put("fromPage", 8); }}, -1, -2147483648));
    atlas.put("/activity/cache/film", RouteMeta.build(RouteType.ACTIVITY, CachingFilmListActivity.class, "/activity/cache/film", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); put("pageCode", 8); }}, -1, -2147483648));
    atlas.put("/activity/cache/queue", RouteMeta.build(RouteType.ACTIVITY, CacheQueueActivity.class, "/activity/cache/queue", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); }}, -1, -2147483648));
    atlas.put("/activity/cache/season", RouteMeta.build(RouteType.ACTIVITY, CacheSeasonActivity.class, "/activity/cache/season", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); }}, -1, -2147483648));
    // Seven extras: "ipId" and "seasonId" are ints, and "coverUrl", "seasonName", "ipName",
    // "pageCode" and "fromPage" are Strings. "/activity/parent/cache_video_down_finish" declares
    // the same set without "coverUrl".
    atlas.put("/activity/cache/video/down/finish", RouteMeta.build(RouteType.ACTIVITY, CachedVideoListActivity.class, "/activity/cache/video/down/finish", "activity", new HashMap<String, Integer>() {{put("coverUrl", 8); put("ipId", 3); put("seasonId", 3); put("seasonName", 8); put("fromPage", 8); put("pageCode", 8); put("ipName", 8); }}, -1, -2147483648));
    // "limitedFree" is an int, not a boolean, so from a URI it must be sent as a number such as
    // "?limitedFree=1". "true" is not an int. "resourceId" and "songType" are ints, "rssType" is a
    // String and "isFromPlayer" is a boolean.
    atlas.put("/activity/child/valnedor_animation", RouteMeta.build(RouteType.ACTIVITY, ValnedorAnimationActivity.class, "/activity/child/valnedor_animation", "activity", new HashMap<String, Integer>() {{put("isFromPlayer", 0); put("resourceId", 3); put("fromPage", 8); put("songType", 3); put("rssType", 8); put("limitedFree", 3); }}, -1, -2147483648));
    // "viewSource" is an int here, as on the music-player, audio-player, child_xt, mixAudioPlayer
    // and xunTingDetail routes. It is a String on "/activity/content/package",
    // "/activity/hobby/detail" and both subject detail routes. A caller must check the kind on the
    // route it opens.
    atlas.put("/activity/child/valnedor_type", RouteMeta.build(RouteType.ACTIVITY, ChildValnedorTypeActivity.class, "/activity/child/valnedor_type", "activity", new HashMap<String, Integer>() {{put("isFromPlayer", 0); put("sceneType", 3); put("fromPage", 8); put("viewSource", 3); }}, -1, -2147483648));
    // "/activity/child/level_tx" starts LevelXTChildActivity. "/activity/parent/level_tx" declares
    // the same four extras with the same kinds for LevelXTActivity: the int "phaseNo" and the
    // Strings "mid", "lessonId" and "fromPage".
    atlas.put("/activity/child/level_tx", RouteMeta.build(RouteType.ACTIVITY, LevelXTChildActivity.class, "/activity/child/level_tx", "activity", new HashMap<String, Integer>() {{put("phaseNo", 3); put("fromPage", 8); put("mid", 8); put("lessonId", 8); }}, -1, -2147483648));
    // "showTab" is an int, while "source" is a String. "/activity/parent/playlist/main" also takes
    // a String "source", but gives its tab choice as a String "tabStr" together with the ints
    // "showPage" and "displayPage".
    atlas.put("/activity/child/playlist/all/main", RouteMeta.build(RouteType.ACTIVITY, ChildrenAllPlaylistMainActivity.class, "/activity/child/playlist/all/main", "activity", new HashMap<String, Integer>() {{put("showTab", 3); put("fromPage", 8); put("source", 8); }}, -1, -2147483648));
    // "id" is a String here. The same key is an int on routes such as "/activity/book" and
    // "/activity/jallevel/course/course_step", so a caller must check the route's own kind before
    // putting "id".
    atlas.put("/activity/child/playlist/detail", RouteMeta.build(RouteType.ACTIVITY, ChildrenPlaylistDetailActivity.class, "/activity/child/playlist/detail", "activity", new HashMap<String, Integer>() {{put("fromHome", 0); put("fromPage", 8); put("id", 8); }}, -1, -2147483648));
    // This route reads "isFromHome", while the neighbouring playlist detail, own-detail and player
    // routes declare "fromHome". Both are booleans, but a caller must use the exact name each
    // route lists. "fromParentModel" is a boolean here, as on "/activity/homecustom",
    // "/activity/new_home" and "/activity/braterio/game".
    atlas.put("/activity/child/playlist/mine/main", RouteMeta.build(RouteType.ACTIVITY, ChildrenMinePlaylistMainActivity.class, "/activity/child/playlist/mine/main", "activity", new HashMap<String, Integer>() {{put("isFromHome", 0); put("fromPage", 8); put("fromParentModel", 0); }}, -1, -2147483648));
    // "ownId" is a String. "/activity/parent/playlist/own_detail" and
    // "/activity/parent/playlist/add_animation" declare it the same way, so the same value can
    // pass between these screens as it is.
    atlas.put("/activity/child/playlist/own_detail", RouteMeta.build(RouteType.ACTIVITY, ChildrenPlaylistOwnDetailActivity.class, "/activity/child/playlist/own_detail", "activity", new HashMap<String, Integer>() {{put("ownId", 8); put("fromHome", 0); put("fromPage", 8); }}, -1, -2147483648));
    // Ten extras. "playlistId", "playlistName" and "coverUrl" are Strings. "dramaId", "ipId",
    // "seasonId" and "levelId" are ints. "isBack" and "fromHome" are booleans. The playlist is
    // named by a String id while its contents are named by int ids.
    atlas.put("/activity/child/playlist/player", RouteMeta.build(RouteType.ACTIVITY, PlaylistPlayerActivity.class, "/activity/child/playlist/player", "activity", new HashMap<String, Integer>() {{put("playlistId", 8); put("coverUrl", 8); put("isBack", 0); put("dramaId", 3); put("ipId", 3); put("fromHome", 0); put("seasonId", 3); put("fromPage", 8); put("levelId", 3); put("playlistName", 8); }}, -1, -2147483648));
    // "type" is a boolean on this route and on "/activity/parent/playlist/word". Those are the
    // only two routes here that give "type" kind 0. "id" and "pdfName" are Strings, and "ipId" and
    // "level" are ints.
    atlas.put("/activity/child/playlist/word/bank", RouteMeta.build(RouteType.ACTIVITY, ChildrenPlaylistWordBankActivity.class, "/activity/child/playlist/word/bank", "activity", new HashMap<String, Integer>() {{put("ipId", 3); put("level", 3); put("fromPage", 8); put("id", 8); put("type", 0); put("pdfName", 8); }}, -1, -2147483648));
    // "pageType" is a boolean here. It is an int on "/activity/valnedor/type_list",
    // "/activity/parent/videoScreenType" and "/activity/parent/word_card_main".
    atlas.put("/activity/children/new_twisted_egg", RouteMeta.build(RouteType.ACTIVITY, ChildrenNewTwistedEggActivity.class, "/activity/children/new_twisted_egg", "activity", new HashMap<String, Integer>() {{put("phaseNo", 3); put("pageType", 0); put("groupId", 8); put("fromPage", 8); put("mid", 8); put("lessonName", 8); }}, -1, -2147483648));
    // Takes the int "phaseNo" and the String "mid". Many growth routes below pair these two names
    // with the same kinds, for example the level_tx, phase_detail and word-card routes.
    atlas.put("/activity/children/phase_animation", RouteMeta.build(RouteType.ACTIVITY, ChildrenPhaseAnimationActivity.class, "/activity/children/phase_animation", "activity", new HashMap<String, Integer>() {{put("phaseNo", 3); put("fromPage", 8); put("mid", 8); }}, -1, -2147483648));
    // "phaseKey", "seasonKey" and "ipKey" are all Strings. "/activity/parent/word_card_all"
    // declares the same four extras for WordCardAllActivity.
    atlas.put("/activity/children/word_card_all", RouteMeta.build(RouteType.ACTIVITY, ChildrenWordCardAllActivity.class, "/activity/children/word_card_all", "activity", new HashMap<String, Integer>() {{put("phaseKey", 8); put("seasonKey", 8); put("ipKey", 8); put("fromPage", 8); }}, -1, -2147483648));
    // "treeStage" is an int. "/activity/parent/word_card_collect" takes only "fromPage", so a
    // caller moving between the child and parent collect screens sends "treeStage" only to this
    // one.
    atlas.put("/activity/children/word_card_collect", RouteMeta.build(RouteType.ACTIVITY, ChildrenWordCardCollectActivity.class, "/activity/children/word_card_collect", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); put("treeStage", 3); }}, -1, -2147483648));
    // "update" and "status" are booleans, not ints. "phaseNo" and "treeStage" are ints, and
    // "wordLibId", "scn" and "sid" are Strings. "/activity/parent/word_card_detail" has the same
    // names except that it swaps "treeStage" for the String "mid".
    atlas.put("/activity/children/word_card_detail", RouteMeta.build(RouteType.ACTIVITY, ChildrenWordCardDetailActivity.class, "/activity/children/word_card_detail", "activity", new HashMap<String, Integer>() {{put("phaseNo", 3); put("fromPage", 8); put("update", 0); put("wordLibId", 8); put("treeStage", 3); put("status", 0); put("scn", 8); put("sid", 8); }}, -1, -2147483648));
    atlas.put("/activity/children/word_card_search", RouteMeta.build(RouteType.ACTIVITY, ChildrenWordCardSearchActivity.class, "/activity/children/word_card_search", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); }}, -1, -2147483648));
    // Shares classBegin, classEnd, classEntity and questionEntity with the QA route above. It adds
    // "time" as a String, so a time value is passed as text. It does not declare "starTotal".
    atlas.put("/activity/class/share", RouteMeta.build(RouteType.ACTIVITY, ShareActivity.class, "/activity/class/share", "activity", new HashMap<String, Integer>() {{put("classBegin", 8); put("classEnd", 8); put("fromPage", 8); put("classEntity", 11); put("time", 8); put("questionEntity", 11); }}, -1, -2147483648));
    // The map key keeps "classChildren" in mixed case, while the path stored in the RouteMeta is
    // all lower case. The HashMap lookup is case-sensitive and goes by key, so callers must ask
    // for the mixed-case key. The same split between key and stored path appears on
    // "/activity/miniProgram", "/activity/playerV2", "/activity/settingV2" and several parent
    // routes.
    atlas.put("/activity/classChildren/cn/cn_class", RouteMeta.build(RouteType.ACTIVITY, CnClassMapActivity.class, "/activity/classchildren/cn/cn_class", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); }}, -1, -2147483648));
    atlas.put("/activity/classChildren/cn/cn_screen", RouteMeta.build(RouteType.ACTIVITY, CnScreenActivity.class, "/activity/classchildren/cn/cn_screen", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); }}, -1, -2147483648));
    atlas.put("/activity/classChildren/en/en_class", RouteMeta.build(RouteType.ACTIVITY, EnClassMapActivity.class, "/activity/classchildren/en/en_class", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); }}, -1, -2147483648));
    // "resourceId" and "resourceType" are ints, "isNeedRoll" is a boolean and "title" is a String.
    // The three other classChildren routes take only "fromPage".
    atlas.put("/activity/classChildren/en/en_screen", RouteMeta.build(RouteType.ACTIVITY, EnScreenActivity.class, "/activity/classchildren/en/en_screen", "activity", new HashMap<String, Integer>() {{put("resourceId", 3); put("isNeedRoll", 0); put("fromPage", 8); put("title", 8); put("resourceType", 3); }}, -1, -2147483648));
    atlas.put("/activity/classroom/course/cn_course", RouteMeta.build(RouteType.ACTIVITY, CnCourseSubjectListActivity.class, "/activity/classroom/course/cn_course", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); put("title", 8); }}, -1, -2147483648));
    // "isFree" is a boolean, "id" an int and "subjectName" a String. "classEntity" is an object,
    // so it goes through the serialization service like the other classEntity values in this
    // method.
    atlas.put("/activity/classroom/course/cn_details", RouteMeta.build(RouteType.ACTIVITY, CnCourseDetailsActivity.class, "/activity/classroom/course/cn_details", "activity", new HashMap<String, Integer>() {{put("isFree", 0); put("fromPage", 8); put("classEntity", 11); put("id", 3); put("subjectName", 8); }}, -1, -2147483648));
    // "no" is an int here but a String on "/activity/sing/mine/player". "applyAge" is an int, as
    // on "/activity/audio/screen". "isHasTrialClass" is a boolean.
    atlas.put("/activity/classroom/course/cn_map", RouteMeta.build(RouteType.ACTIVITY, CnCourseMapActivity.class, "/activity/classroom/course/cn_map", "activity", new HashMap<String, Integer>() {{put("no", 3); put("applyAge", 3); put("fromPage", 8); put("isHasTrialClass", 0); }}, -1, -2147483648));
    atlas.put("/activity/classroom/course/en_theme", RouteMeta.build(RouteType.ACTIVITY, EnCourseThemeListActivity.class, "/activity/classroom/course/en_theme", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); put("title", 8); }}, -1, -2147483648));
    // "id" and "starTotal" are ints, and "isFromHome" and "isTrialClass" are booleans.
    // "/activity/classroom/encourse/en_details" declares the same set without "isTrialClass".
    atlas.put("/activity/classroom/course/en_theme_details", RouteMeta.build(RouteType.ACTIVITY, EnCourseThemeDetailsActivity.class, "/activity/classroom/course/en_theme_details", "activity", new HashMap<String, Integer>() {{put("isFromHome", 0); put("fromPage", 8); put("id", 3); put("starTotal", 3); put("isTrialClass", 0); }}, -1, -2147483648));
    // The en-course step routes build on each other. step1 takes classEntity and starTotal, step2
    // adds the int "stepNum", and this step3 route instead adds the object "questionEntity".
    // "/activity/en/course/sunday_test" takes the same three as step1.
    atlas.put("/activity/classroom/en/course/step3", RouteMeta.build(RouteType.ACTIVITY, StudyThreeActivity.class, "/activity/classroom/en/course/step3", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); put("classEntity", 11); put("starTotal", 3); put("questionEntity", 11); }}, -1, -2147483648));
    atlas.put("/activity/classroom/en/play/step1", RouteMeta.build(RouteType.ACTIVITY, EnCoursePlayStepOneActivity.class, "/activity/classroom/en/play/step1", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); put("classEntity", 11); put("starTotal", 3); }}, -1, -2147483648));
    atlas.put("/activity/classroom/en/play/step2", RouteMeta.build(RouteType.ACTIVITY, EnCoursePlayStepTwoActivity.class, "/activity/classroom/en/play/step2", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); put("stepNum", 3); put("classEntity", 11); put("starTotal", 3); }}, -1, -2147483648));
    // The key segment "encourse" is one word here and in en_map, while the step routes use
    // "en/course" and "en/play". These are different keys, so a path built by joining "en" and
    // "course" with a slash does not find this route.
    atlas.put("/activity/classroom/encourse/en_details", RouteMeta.build(RouteType.ACTIVITY, EnCourseDetailV2Activity.class, "/activity/classroom/encourse/en_details", "activity", new HashMap<String, Integer>() {{put("isFromHome", 0); put("fromPage", 8); put("id", 3); put("starTotal", 3); }}, -1, -2147483648));
    atlas.put("/activity/classroom/encourse/en_map", RouteMeta.build(RouteType.ACTIVITY, EnCourseMapActivity.class, "/activity/classroom/encourse/en_map", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); }}, -1, -2147483648));
    // "dramaId" is an int on this route. It is a String on "/activity/evaluation/open_card" and a
    // long (kind 4) on "/activity/tree_recommend_record". "isHistory", "isFromSearch" and
    // "isFromParent" are booleans, and "movieName" is a String.
    atlas.put("/activity/cloud_movie/player", RouteMeta.build(RouteType.ACTIVITY, CloudMoviePlayerActivity.class, "/activity/cloud_movie/player", "activity", new HashMap<String, Integer>() {{put("dramaId", 3); put("fromPage", 8); put("isHistory", 0); put("isFromSearch", 0); put("movieName", 8); put("isFromParent", 0); }}, -1, -2147483648));
    atlas.put("/activity/cloud_movie/subject", RouteMeta.build(RouteType.ACTIVITY, CloudMovieSubjectActivity.class, "/activity/cloud_movie/subject", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); put("pageCode", 8); }}, -1, -2147483648));
    // "audioInfo" and "songEntities" are both objects, passed through the serialization service.
    // The neighbouring collect/episode route passes its list the same way as the object
    // "videoEntities".
    atlas.put("/activity/collect/audio", RouteMeta.build(RouteType.ACTIVITY, CollectAudioActivity.class, "/activity/collect/audio", "activity", new HashMap<String, Integer>() {{put("audioInfo", 11); put("songEntities", 11); put("fromPage", 8); }}, -1, -2147483648));
    atlas.put("/activity/collect/episode", RouteMeta.build(RouteType.ACTIVITY, CollectEpisodeActivity.class, "/activity/collect/episode", "activity", new HashMap<String, Integer>() {{put("videoEntities", 11); put("ipName", 8); put("seasonName", 8); put("fromPage", 8); }}, -1, -2147483648));
    atlas.put("/activity/collect/season", RouteMeta.build(RouteType.ACTIVITY, CollectSeasonActivity.class, "/activity/collect/season", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); }}, -1, -2147483648));
    atlas.put("/activity/collect_audio_list", RouteMeta.build(RouteType.ACTIVITY, CollectAudioListActivity.class, "/activity/collect_audio_list", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); }}, -1, -2147483648));
    // "/activity/parent/collect_video_list" declares exactly this set, with "id" as an int and
    // "title", "pageCode" and "fromPage" as Strings. It starts a different class from the
    // parentCenter package.
    atlas.put("/activity/collect_video_list", RouteMeta.build(RouteType.ACTIVITY, CollectVideoListActivity.class, "/activity/collect_video_list", "activity", new HashMap<String, Integer>() {{put("id", 3); put("title", 8); put("pageCode", 8); put("fromPage", 8); }}, -1, -2147483648));
    // "pkgId" is an int, as on "/activity/subject/list", "/activity/movie_player" and
    // "/activity/playerV2". "viewSource" is a String on this route, unlike the int "viewSource" on
    // the player routes.
    atlas.put("/activity/content/package", RouteMeta.build(RouteType.ACTIVITY, ContentPkgActivity.class, "/activity/content/package", "activity", new HashMap<String, Integer>() {{put("pkgId", 3); put("pkgName", 8); put("viewSource", 8); put("fromPage", 8); }}, -1, -2147483648));
    atlas.put("/activity/course/detail", RouteMeta.build(RouteType.ACTIVITY, CourseDetailActivity.class, "/activity/course/detail", "activity", new HashMap<String, Integer>() {{put("classBegin", 8); put("classEnd", 8); put("fromPage", 8); put("curDate", 8); put("classEntity", 11); put("starTotal", 3); }}, -1, -2147483648));
    // "type" is an int, and "classBegin" and "classEnd" are Strings, as on the course detail
    // route. "/activity/course/list/v2" starts CourseListV2Activity and takes only "fromPage".
    atlas.put("/activity/course/list", RouteMeta.build(RouteType.ACTIVITY, CourseListActivity.class, "/activity/course/list", "activity", new HashMap<String, Integer>() {{put("classBegin", 8); put("classEnd", 8); put("fromPage", 8); put("type", 3); }}, -1, -2147483648));
    atlas.put("/activity/course/list/v2", RouteMeta.build(RouteType.ACTIVITY, CourseListV2Activity.class, "/activity/course/list/v2", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); }}, -1, -2147483648));
    // Written out in full because the imported CourseDetailActivity, from the classroom course
    // package, serves "/activity/course/detail". Here "lessonId" and "lessonPosition" are both
    // Strings, so a position is passed as text. "starTotal" is an int.
    atlas.put("/activity/course/obteno/course_details", RouteMeta.build(RouteType.ACTIVITY, com.zalnenia.client.phone.course.obteno.step.CourseDetailActivity.class, "/activity/course/obteno/course_details", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); put("lessonId", 8); put("lessonPosition", 8); put("starTotal", 3); }}, -1, -2147483648));
    atlas.put("/activity/course/obteno/course_home", RouteMeta.build(RouteType.ACTIVITY, CourseHomeActivity.class, "/activity/course/obteno/course_home", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); put("productUrl", 8); }}, -1, -2147483648));
    // "partList" is kind 9, Serializable. The list must be put with a Serializable type, not as an
    // object-kind value. "/activity/course/obteno/preview_player" also declares "partList" as kind
    // 9, and the practice route gives "currentPart" the same kind. "index" is an int and
    // "titleColor" a String.
    atlas.put("/activity/course/obteno/player", RouteMeta.build(RouteType.ACTIVITY, StepPlayerActivity.class, "/activity/course/obteno/player", "activity", new HashMap<String, Integer>() {{put("titleColor", 8); put("fromPage", 8); put("index", 3); put("partList", 9); }}, -1, -2147483648));
    atlas.put("/activity/course/obteno/practice", RouteMeta.build(RouteType.ACTIVITY, PracticeActivity.class, "/activity/course/obteno/practice", "activity", new HashMap<String, Integer>() {{put("titleColor", 8); put("fromPage", 8); put("currentPart", 9); put("index", 3); }}, -1, -2147483648));
    atlas.put("/activity/course/obteno/preview_player", RouteMeta.build(RouteType.ACTIVITY, PreviewPlayerActivity.class, "/activity/course/obteno/preview_player", "activity", new HashMap<String, Integer>() {{put("titleColor", 8); put("fromPage", 8); put("descpTitle", 8); put("descpVid", 8); put("partList", 9); }}, -1, -2147483648));
    atlas.put("/activity/cr_video_play", RouteMeta.build(RouteType.ACTIVITY, CoursePlayActivity.class, "/activity/cr_video_play", "activity", new HashMap<String, Integer>() {{put("classBegin", 8); put("classEnd", 8); put("fromPage", 8); put("classEntity", 11); put("learnday", 8); put("starTotal", 3); put("questionEntity", 11); }}, -1, -2147483648));
    // "remakes" is a boolean. "/activity/phone_validation" declares a boolean "remakes" as well,
    // next to its own "validation" and "isCheck" booleans.
    atlas.put("/activity/create_password", RouteMeta.build(RouteType.ACTIVITY, CreatePasswordActivity.class, "/activity/create_password", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); put("remakes", 0); }}, -1, -2147483648));
    atlas.put("/activity/custom", RouteMeta.build(RouteType.ACTIVITY, CustomActivity.class, "/activity/custom", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); }}, -1, -2147483648));
    atlas.put("/activity/device/manager", RouteMeta.build(RouteType.ACTIVITY, DevicesManagerActivity.class, "/activity/device/manager", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); }}, -1, -2147483648));
    // "modifyScn" appears on this route only. "/activity/device_verify_portrait" declares the
    // other seven extras with the same kinds but not "modifyScn". "verifyType" is an int,
    // "phoneNum" and "deviceName" are Strings, and the three "isFrom..." names are booleans.
    atlas.put("/activity/device_verify", RouteMeta.build(RouteType.ACTIVITY, DeviceVerifyCodeActivity.class, "/activity/device_verify", "activity", new HashMap<String, Integer>() {{put("modifyScn", 8); put("fromPage", 8); put("phoneNum", 8); put("isFromSplash", 0); put("isFromLogin", 0); put("deviceName", 8); put("verifyType", 3); put("isFromDeviceManage", 0); }}, -1, -2147483648));
    atlas.put("/activity/device_verify_portrait", RouteMeta.build(RouteType.ACTIVITY, DeviceVerifyCodePortraitActivity.class, "/activity/device_verify_portrait", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); put("phoneNum", 8); put("isFromSplash", 0); put("isFromLogin", 0); put("deviceName", 8); put("verifyType", 3); put("isFromDeviceManage", 0); }}, -1, -2147483648));
    atlas.put("/activity/down/audio/finish", RouteMeta.build(RouteType.ACTIVITY, CachedAudioListActivity.class, "/activity/down/audio/finish", "activity", new HashMap<String, Integer>() {{put("audioName", 8); put("audioId", 3); put("fromPage", 8); put("pageCode", 8); }}, -1, -2147483648));
    // "dramaType" is an int, as on "/activity/parent/dubPlayer_IP" and
    // "/activity/parent/lines_player". "mid" and "lessonId" are Strings and "phaseNo" an int.
    atlas.put("/activity/dub/growth/dub_growth_detail", RouteMeta.build(RouteType.ACTIVITY, DubGrowthDetailActivity.class, "/activity/dub/growth/dub_growth_detail", "activity", new HashMap<String, Integer>() {{put("phaseNo", 3); put("fromPage", 8); put("mid", 8); put("lessonId", 8); put("dramaType", 3); }}, -1, -2147483648));
    atlas.put("/activity/dub/landscape/dub_home", RouteMeta.build(RouteType.ACTIVITY, DubHomeLandscapeActivity.class, "/activity/dub/landscape/dub_home", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); }}, -1, -2147483648));
    // "bcIpId" and "bcSeasonId" are Strings here. The dub excerpt player below and the parent dub
    // player routes declare the same kind for them.
    atlas.put("/activity/dub/landscape/dub_ip_detail", RouteMeta.build(RouteType.ACTIVITY, DubIPDetailActivity.class, "/activity/dub/landscape/dub_ip_detail", "activity", new HashMap<String, Integer>() {{put("bcIpId", 8); put("bcSeasonId", 8); put("fromPage", 8); }}, -1, -2147483648));
    // "itemIndex" is an int and "bcDubVOS" an object. "videoId", "bcSeasonId", "title" and
    // "coverUrl" are Strings.
    atlas.put("/activity/dub/player/dub_excerpt_player", RouteMeta.build(RouteType.ACTIVITY, DubExcerptPlayerActivity.class, "/activity/dub/player/dub_excerpt_player", "activity", new HashMap<String, Integer>() {{put("coverUrl", 8); put("bcSeasonId", 8); put("fromPage", 8); put("itemIndex", 3); put("videoId", 8); put("title", 8); put("bcDubVOS", 11); }}, -1, -2147483648));
    atlas.put("/activity/dub/portrait/dub_home", RouteMeta.build(RouteType.ACTIVITY, DubHomeActivity.class, "/activity/dub/portrait/dub_home", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); }}, -1, -2147483648));
    // "id" is a String here and on "/activity/parent/parent_center/dub_details". Both routes take
    // the same three extras but start different DubVideoListActivity classes.
    atlas.put("/activity/dub_video_list", RouteMeta.build(RouteType.ACTIVITY, DubVideoListActivity.class, "/activity/dub_video_list", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); put("id", 8); put("title", 8); }}, -1, -2147483648));
    // Written out in full because the imported AllCourseActivity, from the classroom course
    // package, already serves "/activity/all/course". Both routes take only "fromPage".
    atlas.put("/activity/en/all/course", RouteMeta.build(RouteType.ACTIVITY, com.zalnenia.client.phone.activity.classroom.en.course.AllCourseActivity.class, "/activity/en/all/course", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); }}, -1, -2147483648));
    atlas.put("/activity/en/course/sunday_test", RouteMeta.build(RouteType.ACTIVITY, SundayTestActivity.class, "/activity/en/course/sunday_test", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); put("classEntity", 11); put("starTotal", 3); }}, -1, -2147483648));
    atlas.put("/activity/en/vocabulary", RouteMeta.build(RouteType.ACTIVITY, VocabularyActivity.class, "/activity/en/vocabulary", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); }}, -1, -2147483648));
    atlas.put("/activity/history", RouteMeta.build(RouteType.ACTIVITY, HistoryActivity.class, "/activity/history", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); }}, -1, -2147483648));
    atlas.put("/activity/hobby/detail", RouteMeta.build(RouteType.ACTIVITY, HobbyDetailActivity.class, "/activity/hobby/detail", "activity", new HashMap<String, Integer>() {{put("initiationId", 3); put("viewSource", 8); put("fromPage", 8); }}, -1, -2147483648));
    // "pushParams" is kind 10, Parcelable, here and on "/activity/new_home". It is the only
    // Parcelable extra in this method, so its value must implement Parcelable. "mUserAttrEntity"
    // is an object.
    atlas.put("/activity/homecustom", RouteMeta.build(RouteType.ACTIVITY, HomeCustomActivity.class, "/activity/homecustom", "activity", new HashMap<String, Integer>() {{put("isFromHome", 0); put("mUserAttrEntity", 11); put("pushParams", 10); put("fromParentModel", 0); put("fromPage", 8); }}, -1, -2147483648));
    // "stageNo" is an int, and "afterPlayAudio" and "afterPlayImg" are Strings. "classEntity" is
    // an object, as on the classroom routes.
    atlas.put("/activity/jallevel/course/class", RouteMeta.build(RouteType.ACTIVITY, CourseClassActivity.class, "/activity/jallevel/course/class", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); put("afterPlayAudio", 8); put("stageNo", 3); put("classEntity", 11); put("afterPlayImg", 8); }}, -1, -2147483648));
    atlas.put("/activity/jallevel/course/course_step", RouteMeta.build(RouteType.ACTIVITY, CourseStepActivity.class, "/activity/jallevel/course/course_step", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); put("id", 3); }}, -1, -2147483648));
    atlas.put("/activity/jallevel/course/map", RouteMeta.build(RouteType.ACTIVITY, JalleVelCourseHomePageActivity.class, "/activity/jallevel/course/map", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); put("isNeedSync", 0); }}, -1, -2147483648));
    atlas.put("/activity/jallevel/course/recommend", RouteMeta.build(RouteType.ACTIVITY, CourseRecommendActivity.class, "/activity/jallevel/course/recommend", "activity", new HashMap<String, Integer>() {{put("isFirst", 0); put("fromPage", 8); }}, -1, -2147483648));
    atlas.put("/activity/jallevel/dialogue", RouteMeta.build(RouteType.ACTIVITY, DialogueActivity.class, "/activity/jallevel/dialogue", "activity", new HashMap<String, Integer>() {{put("week", 3); put("day5Step1List", 11); put("bgColor", 8); put("belowImg", 8); put("day5Step2List", 11); put("fromPage", 8); put("id", 3); put("entity", 11); }}, -1, -2147483648));
    // "unLocked" is a boolean, "stepNum" an int and "detailEntity" an object. Unlike the three
    // exercise routes after it, this one does not take week, id or entity.
    atlas.put("/activity/jallevel/exercises", RouteMeta.build(RouteType.ACTIVITY, ExercisesActivity.class, "/activity/jallevel/exercises", "activity", new HashMap<String, Integer>() {{put("unLocked", 0); put("detailEntity", 11); put("fromPage", 8); put("stepNum", 3); }}, -1, -2147483648));
    // The choose, guess and read exercise routes declare the same six extras with the same kinds:
    // the ints "week" and "id", the Strings "bgColor", "belowImg" and "fromPage", and the object
    // "entity". "/activity/jallevel/exercises/read" starts SpeakActivity.
    atlas.put("/activity/jallevel/exercises/choose", RouteMeta.build(RouteType.ACTIVITY, ChooseActivity.class, "/activity/jallevel/exercises/choose", "activity", new HashMap<String, Integer>() {{put("week", 3); put("bgColor", 8); put("belowImg", 8); put("fromPage", 8); put("id", 3); put("entity", 11); }}, -1, -2147483648));
    atlas.put("/activity/jallevel/exercises/guess", RouteMeta.build(RouteType.ACTIVITY, GuessActivity.class, "/activity/jallevel/exercises/guess", "activity", new HashMap<String, Integer>() {{put("week", 3); put("bgColor", 8); put("belowImg", 8); put("fromPage", 8); put("id", 3); put("entity", 11); }}, -1, -2147483648));
    atlas.put("/activity/jallevel/exercises/read", RouteMeta.build(RouteType.ACTIVITY, SpeakActivity.class, "/activity/jallevel/exercises/read", "activity", new HashMap<String, Integer>() {{put("week", 3); put("bgColor", 8); put("belowImg", 8); put("fromPage", 8); put("id", 3); put("entity", 11); }}, -1, -2147483648));
    atlas.put("/activity/jallevel/family", RouteMeta.build(RouteType.ACTIVITY, FamilyCourseActivity.class, "/activity/jallevel/family", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); }}, -1, -2147483648));
    // "fromTv" and "isFromCache" are booleans. "familyType", "shortcutType" and "id" are ints, and
    // "coverUrl" is a String.
    atlas.put("/activity/jallevel/family_player", RouteMeta.build(RouteType.ACTIVITY, FamilyPlayerV2Activity.class, "/activity/jallevel/family_player", "activity", new HashMap<String, Integer>() {{put("coverUrl", 8); put("familyType", 3); put("fromTv", 0); put("isFromCache", 0); put("fromPage", 8); put("shortcutType", 3); put("id", 3); }}, -1, -2147483648));
    // Written out in full because the imported MusicPlayerActivity serves
    // "/activity/music/music_player". The two player routes both declare "audioId" and
    // "viewSource" as ints. This one adds an int "id" and a String "pageCode".
    atlas.put("/activity/jallevel/music_player", RouteMeta.build(RouteType.ACTIVITY, com.zalnenia.client.phone.activity.jallevel.course.MusicPlayerActivity.class, "/activity/jallevel/music_player", "activity", new HashMap<String, Integer>() {{put("audioId", 3); put("viewSource", 3); put("id", 3); put("pageCode", 8); put("isShowNumber", 0); put("fromPage", 8); }}, -1, -2147483648));
    atlas.put("/activity/jallevel/preview/class", RouteMeta.build(RouteType.ACTIVITY, PreviewActivity.class, "/activity/jallevel/preview/class", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); }}, -1, -2147483648));
    atlas.put("/activity/jallevel/toreadday", RouteMeta.build(RouteType.ACTIVITY, ToReadDayActivity.class, "/activity/jallevel/toreadday", "activity", new HashMap<String, Integer>() {{put("week", 3); put("bgColor", 8); put("belowImg", 8); put("day5Step2List", 11); put("fromPage", 8); put("id", 3); put("entity", 11); }}, -1, -2147483648));
    atlas.put("/activity/english", RouteMeta.build(RouteType.ACTIVITY, EnglishCustomActivity.class, "/activity/english", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); }}, -1, -2147483648));
    // Seventeen extras. Six are booleans: isNeedShare, isH5Status, isCanGetCoin, isLesson, plus
    // two more below the fold of the name list? No: the booleans are isNeedShare, isH5Status,
    // isCanGetCoin and isLesson. "phaseNo", "level" and "openReadIndex" are ints, "list" is an
    // object and the other nine are Strings, including "dramaId" and "currentWordId".
    atlas.put("/activity/evaluation/open_card", RouteMeta.build(RouteType.ACTIVITY, OpenReadCardActivity.class, "/activity/evaluation/open_card", "activity", new HashMap<String, Integer>() {{put("phaseNo", 3); put("dramaId", 8); put("level", 3); put("pubChdId", 8); put("isNeedShare", 0); put("isH5Status", 0); put("mid", 8); put("lessonId", 8); put("list", 11); put("pubUid", 8); put("sid", 8); put("isCanGetCoin", 0); put("fromPage", 8); put("currentWordId", 8); put("openReadIndex", 3); put("scn", 8); put("isLesson", 0); }}, -1, -2147483648));
    // Shares "pubChdId", "pubUid", "scn" and "sid" with the open_card route above, all as Strings.
    // So these values can be forwarded from one screen to the other without conversion.
    atlas.put("/activity/evaluation/play_back_end", RouteMeta.build(RouteType.ACTIVITY, PlayBackEndActivity.class, "/activity/evaluation/play_back_end", "activity", new HashMap<String, Integer>() {{put("pubChdId", 8); put("fromPage", 8); put("pubUid", 8); put("scn", 8); put("sid", 8); }}, -1, -2147483648));
    atlas.put("/activity/eyes/setting", RouteMeta.build(RouteType.ACTIVITY, EyesSettingActivity.class, "/activity/eyes/setting", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); }}, -1, -2147483648));
    atlas.put("/activity/flow_read", RouteMeta.build(RouteType.ACTIVITY, FlowReadActivity.class, "/activity/flow_read", "activity", new HashMap<String, Integer>() {{put("week", 3); put("bgColor", 8); put("belowImg", 8); put("fromPage", 8); put("id", 3); put("entity", 11); }}, -1, -2147483648));
    atlas.put("/activity/forbid_look", RouteMeta.build(RouteType.ACTIVITY, ForbidLookActivity.class, "/activity/forbid_look", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); }}, -1, -2147483648));
    // "sid" is an int here, while the evaluation and word-card routes declare "sid" as a String. A
    // caller must put it with the kind of the route it opens.
    atlas.put("/activity/forbid_look_particulars", RouteMeta.build(RouteType.ACTIVITY, ForbidLookParticularsActivity.class, "/activity/forbid_look_particulars", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); put("title", 8); put("sid", 3); }}, -1, -2147483648));
    atlas.put("/activity/miniProgram", RouteMeta.build(RouteType.ACTIVITY, MiniProgramActivity.class, "/activity/miniprogram", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); }}, -1, -2147483648));
    // Fourteen extras. "/activity/parent/animationPlayer" declares the same thirteen apart from
    // "posterUrl". "collectIds", "sheetConfig", "historyVOs" and "extraParams" are objects.
    // "ipId", "seasonId", "episodeId", "movieId", "tabIndex" and "dramaIndex" are ints, and the
    // two "...Download" names are booleans.
    atlas.put("/activity/parent/animation_audio_player", RouteMeta.build(RouteType.ACTIVITY, ParentAudioPlayerActivity.class, "/activity/parent/animation_audio_player", "activity", new HashMap<String, Integer>() {{put("posterUrl", 8); put("ipId", 3); put("seasonId", 3); put("episodeId", 3); put("movieId", 3); put("collectIds", 11); put("isAnimationDownload", 0); put("isMovieDownload", 0); put("sheetConfig", 11); put("historyVOs", 11); put("tabIndex", 3); put("dramaIndex", 3); put("extraParams", 11); put("fromPage", 8); }}, -1, -2147483648));
    // Written out in full because the imported CollectAudioListActivity, from babyCenter, serves
    // "/activity/collect_audio_list". This parentCenter version takes more extras: the boolean
    // "isLike", the ints "id" and "albumLang", and the Strings "pageCode" and "title".
    atlas.put("/activity/parent/collect_audio_list", RouteMeta.build(RouteType.ACTIVITY, com.zalnenia.client.phone.parent.parentCenter.CollectAudioListActivity.class, "/activity/parent/collect_audio_list", "activity", new HashMap<String, Integer>() {{put("isLike", 0); put("id", 3); put("albumLang", 3); put("pageCode", 8); put("title", 8); put("fromPage", 8); }}, -1, -2147483648));
    // Written out in full because the imported CollectVideoListActivity, from babyCenter, serves
    // "/activity/collect_video_list". The two routes declare identical extra sets.
    atlas.put("/activity/parent/collect_video_list", RouteMeta.build(RouteType.ACTIVITY, com.zalnenia.client.phone.parent.parentCenter.CollectVideoListActivity.class, "/activity/parent/collect_video_list", "activity", new HashMap<String, Integer>() {{put("id", 3); put("title", 8); put("pageCode", 8); put("fromPage", 8); }}, -1, -2147483648));
    atlas.put("/activity/parent/invite_politely", RouteMeta.build(RouteType.ACTIVITY, InvitePolitelyActivity.class, "/activity/parent/invite_politely", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); }}, -1, -2147483648));
    // "scenesType", "albumId", "albumLang" and "audioId" are ints, and "entity" is an object.
    // "/activity/parent/albumDetail" declares a boolean "isFromScenesPlayer", which ties to this
    // screen by name only.
    atlas.put("/activity/parent/scenes_player", RouteMeta.build(RouteType.ACTIVITY, ScenesPlayerActivity.class, "/activity/parent/scenes_player", "activity", new HashMap<String, Integer>() {{put("albumId", 3); put("albumLang", 3); put("audioId", 3); put("entity", 11); put("scenesType", 3); put("pageCode", 8); put("fromPage", 8); put("isFromDetail", 0); }}, -1, -2147483648));
    atlas.put("/activity/ping", RouteMeta.build(RouteType.ACTIVITY, PingActivity.class, "/activity/ping", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); }}, -1, -2147483648));
    // "isEmptyData" is a boolean. "/activity/playcustomedit_season" declares it too and adds
    // "seasonList" as kind 9, Serializable.
    atlas.put("/activity/playcustomedit", RouteMeta.build(RouteType.ACTIVITY, PlayCustomEditActivity.class, "/activity/playcustomedit", "activity", new HashMap<String, Integer>() {{put("isEmptyData", 0); put("fromPage", 8); }}, -1, -2147483648));
    atlas.put("/activity/sing/list", RouteMeta.build(RouteType.ACTIVITY, SingListActivity.class, "/activity/sing/list", "activity", new HashMap<String, Integer>() {{put("ipId", 3); put("fromPage", 8); }}, -1, -2147483648));
    // "accompanyNo", "mName" and "coverUrl" are all Strings. A numbered accompaniment is passed as
    // text here.
    atlas.put("/activity/sing/save", RouteMeta.build(RouteType.ACTIVITY, SingSaveActivity.class, "/activity/sing/save", "activity", new HashMap<String, Integer>() {{put("coverUrl", 8); put("accompanyNo", 8); put("mName", 8); put("fromPage", 8); }}, -1, -2147483648));
    atlas.put("/activity/subject/list", RouteMeta.build(RouteType.ACTIVITY, SubjectListActivity.class, "/activity/subject/list", "activity", new HashMap<String, Integer>() {{put("pkgId", 3); put("fromPage", 8); }}, -1, -2147483648));
    atlas.put("/activity/testnet", RouteMeta.build(RouteType.ACTIVITY, TestNetActivity.class, "/activity/testnet", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); }}, -1, -2147483648));
    atlas.put("/activity/valnedor/type_list", RouteMeta.build(RouteType.ACTIVITY, ParentValnedorListTypeActivity.class, "/activity/valnedor/type_list", "activity", new HashMap<String, Integer>() {{put("pageType", 3); put("conType", 8); put("fromPage", 8); put("type", 8); }}, -1, -2147483648));
    // "adId" is a String, as on "/activity/pay2.0". "url" and "title" are Strings too, as on the
    // help route.
    atlas.put("/activity/game", RouteMeta.build(RouteType.ACTIVITY, GameActivity.class, "/activity/game", "activity", new HashMap<String, Integer>() {{put("adId", 8); put("fromPage", 8); put("title", 8); put("url", 8); }}, -1, -2147483648));
    atlas.put("/activity/braterio/core_word", RouteMeta.build(RouteType.ACTIVITY, CoreWordActivity.class, "/activity/braterio/core_word", "activity", new HashMap<String, Integer>() {{put("phaseNo", 3); put("fromPage", 8); put("stageId", 3); }}, -1, -2147483648));
    // Written out in full because the imported GameActivity serves "/activity/game". Of its
    // thirteen extras, "finishTest" and "type" are ints, "testType" and "mId" are Strings, and
    // "fromHomeTreeBanner", "toRcmd" and "fromParentModel" are booleans. "mId" has a capital I,
    // unlike "mid" on the growth routes, so the two names are not the same key.
    atlas.put("/activity/braterio/game", RouteMeta.build(RouteType.ACTIVITY, com.zalnenia.client.phone.braterio.GameActivity.class, "/activity/braterio/game", "activity", new HashMap<String, Integer>() {{put("phaseNo", 3); put("finishTest", 3); put("mId", 8); put("testType", 8); put("gameUrl", 8); put("type", 3); put("pageCode", 8); put("gameName", 8); put("fromHomeTreeBanner", 0); put("toRcmd", 0); put("fromPage", 8); put("fromParentModel", 0); put("id", 3); }}, -1, -2147483648));
    atlas.put("/activity/braterio/growing_tree_all_video", RouteMeta.build(RouteType.ACTIVITY, BrateRioAllAnimationActivity.class, "/activity/braterio/growing_tree_all_video", "activity", new HashMap<String, Integer>() {{put("phaseNo", 3); put("fromPage", 8); put("pageId", 8); }}, -1, -2147483648));
    // "finalTest" is a boolean. It is a different name from the int "finishTest" on the braterio
    // game and growth test-game routes.
    atlas.put("/activity/braterio/growth_tree_entrance", RouteMeta.build(RouteType.ACTIVITY, EntranceActivity.class, "/activity/braterio/growth_tree_entrance", "activity", new HashMap<String, Integer>() {{put("finalTest", 0); put("fromPage", 8); put("pageCode", 8); }}, -1, -2147483648));
    atlas.put("/activity/braterio/growth_tree_introduce", RouteMeta.build(RouteType.ACTIVITY, TreeIntroduceActivity.class, "/activity/braterio/growth_tree_introduce", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); put("gameUrl", 8); }}, -1, -2147483648));
    atlas.put("/activity/braterio/introduce/video", RouteMeta.build(RouteType.ACTIVITY, BrateRioIntroduceVideoActivity.class, "/activity/braterio/introduce/video", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); put("playUrl", 8); }}, -1, -2147483648));
    // "videoCount", "interactCount" and "phaseNo" are ints. "current", "unlock" and "isFromParent"
    // are booleans, and "phaseName" is a String.
    atlas.put("/activity/braterio/level_introduction", RouteMeta.build(RouteType.ACTIVITY, LevelIntroductionActivity.class, "/activity/braterio/level_introduction", "activity", new HashMap<String, Integer>() {{put("videoCount", 3); put("interactCount", 3); put("phaseNo", 3); put("current", 0); put("unlock", 0); put("fromPage", 8); put("phaseName", 8); put("isFromParent", 0); }}, -1, -2147483648));
    atlas.put("/activity/braterio/parent_words", RouteMeta.build(RouteType.ACTIVITY, ParentWordsActivity.class, "/activity/braterio/parent_words", "activity", new HashMap<String, Integer>() {{put("phaseNo", 3); put("fromPage", 8); put("entrance", 3); }}, -1, -2147483648));
    // "clickTag" and "stageId" are ints, and "wordList" is an object. The play_this_word route
    // adds "curPhaseNo", "title", "isPhaseChange" and the int "mType".
    atlas.put("/activity/braterio/play_core_word", RouteMeta.build(RouteType.ACTIVITY, PlayCoreWordActivity.class, "/activity/braterio/play_core_word", "activity", new HashMap<String, Integer>() {{put("wordList", 11); put("clickTag", 3); put("fromPage", 8); put("stageId", 3); }}, -1, -2147483648));
    atlas.put("/activity/braterio/play_this_word", RouteMeta.build(RouteType.ACTIVITY, PlayWordThisActivity.class, "/activity/braterio/play_this_word", "activity", new HashMap<String, Integer>() {{put("wordList", 11); put("clickTag", 3); put("curPhaseNo", 3); put("fromPage", 8); put("title", 8); put("isPhaseChange", 0); put("stageId", 3); put("mType", 3); }}, -1, -2147483648));
    atlas.put("/activity/braterio/player/listen_unit_list", RouteMeta.build(RouteType.ACTIVITY, ListenUnitListActivity.class, "/activity/braterio/player/listen_unit_list", "activity", new HashMap<String, Integer>() {{put("curPhaseNo", 3); put("fromPage", 8); put("viewSourceType", 3); put("brateRioAllVideoListData", 11); put("stageId", 3); put("growTreeScn", 8); }}, -1, -2147483648));
    // "growthDramaId", "pubChdId" and "pubUid" are Strings. The record end route below declares
    // "growthDramaId" with the same kind and adds the object "growthRecordEntity".
    atlas.put("/activity/braterio/player/record", RouteMeta.build(RouteType.ACTIVITY, GrowthRecordPlayerActivity.class, "/activity/braterio/player/record", "activity", new HashMap<String, Integer>() {{put("pubChdId", 8); put("fromPage", 8); put("growthDramaId", 8); put("pubUid", 8); }}, -1, -2147483648));
    atlas.put("/activity/braterio/player/record/end", RouteMeta.build(RouteType.ACTIVITY, RecordPlayEndActivity.class, "/activity/braterio/player/record/end", "activity", new HashMap<String, Integer>() {{put("growthRecordEntity", 11); put("videoName", 8); put("fromPage", 8); put("growthDramaId", 8); }}, -1, -2147483648));
    // "speciesType" and "speciesId" are Strings here and on "/activity/growth/find_species". That
    // route also declares "speciesName" and "speciesImg" as Strings.
    atlas.put("/activity/braterio/ship", RouteMeta.build(RouteType.ACTIVITY, ShipGameActivity.class, "/activity/braterio/ship", "activity", new HashMap<String, Integer>() {{put("speciesType", 8); put("fromPage", 8); put("mid", 8); put("speciesId", 8); }}, -1, -2147483648));
    // Fully qualified because the imported ShipGameActivity, from the parent growth game package,
    // serves "/activity/braterio/ship". This "/old" path takes only "fromPage".
    atlas.put("/activity/braterio/ship/old", RouteMeta.build(RouteType.ACTIVITY, com.zalnenia.client.phone.braterio.ShipGameActivity.class, "/activity/braterio/ship/old", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); }}, -1, -2147483648));
    atlas.put("/activity/braterio/test_record", RouteMeta.build(RouteType.ACTIVITY, TestRecordActivity.class, "/activity/braterio/test_record", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); }}, -1, -2147483648));
    // Fourteen extras. Six are booleans starting "isFrom". "mode" and "fromParentType" are ints,
    // as are "phaseNo", "passIndex" and "starTotal". "todayRecommendPassEntity" is an object. Note
    // that "mode" is an int here but a String on the record-preview routes.
    atlas.put("/activity/braterio/today_recommend", RouteMeta.build(RouteType.ACTIVITY, TodayRecommendV2Activity.class, "/activity/braterio/today_recommend", "activity", new HashMap<String, Integer>() {{put("phaseNo", 3); put("passIndex", 3); put("isFromChildPhaseMap", 0); put("todayRecommendPassEntity", 11); put("isFromHomeReviewState", 0); put("starTotal", 3); put("pageCode", 8); put("isFromHomeRecommend", 0); put("mode", 3); put("isFromHome", 0); put("fromParentType", 3); put("isFromTree", 0); put("fromPage", 8); put("isFromParent", 0); }}, -1, -2147483648));
    // "/activity/braterio/today_recommend_game" and its "/old" key start different classes. This
    // one declares thirteen extras, including the String "openType", the booleans "fromParent" and
    // "gainSpecies" and the object "speciesPopupVO". The "/old" route below takes only six, among
    // them a boolean "isFromHome" that this one lacks.
    atlas.put("/activity/braterio/today_recommend_game", RouteMeta.build(RouteType.ACTIVITY, RecommendGameActivity.class, "/activity/braterio/today_recommend_game", "activity", new HashMap<String, Integer>() {{put("fromParent", 0); put("groupId", 8); put("index", 3); put("mid", 8); put("lessonId", 8); put("list", 11); put("lessonName", 8); put("openType", 8); put("gainSpecies", 0); put("curPhaseNo", 3); put("speciesPopupVO", 11); put("fromPage", 8); put("stageId", 3); }}, -1, -2147483648));
    atlas.put("/activity/braterio/today_recommend_game/old", RouteMeta.build(RouteType.ACTIVITY, TodayRecommendGameActivity.class, "/activity/braterio/today_recommend_game/old", "activity", new HashMap<String, Integer>() {{put("isFromHome", 0); put("curPhaseNo", 3); put("fromPage", 8); put("index", 3); put("list", 11); put("stageId", 3); }}, -1, -2147483648));
    // "fromTest", "isParent" and "isFromPhase" are booleans, and "phaseNo" is an int.
    atlas.put("/activity/braterio/tree", RouteMeta.build(RouteType.ACTIVITY, TreeActivity.class, "/activity/braterio/tree", "activity", new HashMap<String, Integer>() {{put("phaseNo", 3); put("fromTest", 0); put("isParent", 0); put("isFromPhase", 0); put("fromPage", 8); }}, -1, -2147483648));
    atlas.put("/activity/braterio/tree_level_introduce", RouteMeta.build(RouteType.ACTIVITY, LevelIntroduceActivity.class, "/activity/braterio/tree_level_introduce", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); }}, -1, -2147483648));
    // "toTab" is a String, so a tab is chosen by text on this route, while the playlists main
    // route picks pages with ints.
    atlas.put("/activity/braterio/tree_parents", RouteMeta.build(RouteType.ACTIVITY, ParentsTreeActivity.class, "/activity/braterio/tree_parents", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); put("toTab", 8); put("isFromParent", 0); }}, -1, -2147483648));
    atlas.put("/activity/braterio/twisted_egg", RouteMeta.build(RouteType.ACTIVITY, TwistedEggActivity.class, "/activity/braterio/twisted_egg", "activity", new HashMap<String, Integer>() {{put("phaseNo", 3); put("fromPage", 8); }}, -1, -2147483648));
    atlas.put("/activity/braterio/word_this", RouteMeta.build(RouteType.ACTIVITY, WordThisActivity.class, "/activity/braterio/word_this", "activity", new HashMap<String, Integer>() {{put("phaseNo", 3); put("fromPage", 8); put("stageId", 3); }}, -1, -2147483648));
    // The list name here is "lists", with an s; the recommend and expand routes use "list". Both
    // are objects. "audioId" and "albumId" are ints, and "rssType" is a String.
    atlas.put("/activity/growth/audio/child_xt", RouteMeta.build(RouteType.ACTIVITY, ChildXTPlayerActivity.class, "/activity/growth/audio/child_xt", "activity", new HashMap<String, Integer>() {{put("isFromDetail", 0); put("lists", 11); put("audioId", 3); put("fromPage", 8); put("albumId", 3); put("rssType", 8); put("viewSource", 3); }}, -1, -2147483648));
    atlas.put("/activity/growth/child_growth_update_loading", RouteMeta.build(RouteType.ACTIVITY, ChildGrowthUpdateLoadingActivity.class, "/activity/growth/child_growth_update_loading", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); put("type", 3); }}, -1, -2147483648));
    // "fromSet" is a boolean and "mid" a String.
    atlas.put("/activity/growth/customized_plan/detail", RouteMeta.build(RouteType.ACTIVITY, PlanDetailActivity.class, "/activity/growth/customized_plan/detail", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); put("mid", 8); put("fromSet", 0); }}, -1, -2147483648));
    // "/activity/growth/expand/game" and "/activity/growth/expand/player" declare the same five
    // extras with the same kinds: the boolean "fromLibrary", the int "index", the String "mid" and
    // the object "list".
    atlas.put("/activity/growth/expand/game", RouteMeta.build(RouteType.ACTIVITY, ExpandGameActivity.class, "/activity/growth/expand/game", "activity", new HashMap<String, Integer>() {{put("fromLibrary", 0); put("fromPage", 8); put("index", 3); put("mid", 8); put("list", 11); }}, -1, -2147483648));
    atlas.put("/activity/growth/expand/player", RouteMeta.build(RouteType.ACTIVITY, ExpandPlayerActivity.class, "/activity/growth/expand/player", "activity", new HashMap<String, Integer>() {{put("fromLibrary", 0); put("fromPage", 8); put("index", 3); put("mid", 8); put("list", 11); }}, -1, -2147483648));
    atlas.put("/activity/growth/find_species", RouteMeta.build(RouteType.ACTIVITY, SpeciesActivity.class, "/activity/growth/find_species", "activity", new HashMap<String, Integer>() {{put("speciesType", 8); put("phaseNo", 3); put("speciesName", 8); put("fromPage", 8); put("speciesImg", 8); put("mid", 8); put("speciesId", 8); put("lessonName", 8); }}, -1, -2147483648));
    atlas.put("/activity/growth/history_game", RouteMeta.build(RouteType.ACTIVITY, HistoryGameActivity.class, "/activity/growth/history_game", "activity", new HashMap<String, Integer>() {{put("growthHistoryEntity", 11); put("fromPage", 8); }}, -1, -2147483648));
    atlas.put("/activity/growth/test_game", RouteMeta.build(RouteType.ACTIVITY, TestGameActivity.class, "/activity/growth/test_game", "activity", new HashMap<String, Integer>() {{put("phaseNo", 3); put("gameName", 8); put("finishTest", 3); put("fromPage", 8); put("mid", 8); put("testType", 8); put("gameUrl", 8); put("type", 3); put("cid", 8); }}, -1, -2147483648));
    // "type" is a String here but an int on "/activity/growth/test_game" just above, though both
    // routes also take "gameName", "gameUrl", "mid" and "phaseNo" with matching kinds. "gameId" is
    // an int.
    atlas.put("/activity/growth/word_game", RouteMeta.build(RouteType.ACTIVITY, WordGameActivity.class, "/activity/growth/word_game", "activity", new HashMap<String, Integer>() {{put("gameId", 3); put("phaseNo", 3); put("gameName", 8); put("fromPage", 8); put("mid", 8); put("lessonId", 8); put("gameUrl", 8); put("type", 8); }}, -1, -2147483648));
    atlas.put("/activity/hardware/pen_main", RouteMeta.build(RouteType.ACTIVITY, PenMainActivity.class, "/activity/hardware/pen_main", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); put("isPenBind", 0); }}, -1, -2147483648));
    atlas.put("/activity/help", RouteMeta.build(RouteType.ACTIVITY, HelpActivity.class, "/activity/help", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); put("title", 8); put("url", 8); }}, -1, -2147483648));
    // Dots in keys are literal characters, so "/activity/hor_active2.0" must be matched as
    // written. This route and "/activity/hor_active_sys_2.0" declare the same four extras,
    // including the boolean "isDisableKeyCodeBack", but start different classes.
    atlas.put("/activity/hor_active2.0", RouteMeta.build(RouteType.ACTIVITY, HorActiveActivity.class, "/activity/hor_active2.0", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); put("isDisableKeyCodeBack", 0); put("title", 8); put("url", 8); }}, -1, -2147483648));
    atlas.put("/activity/hor_active_sys_2.0", RouteMeta.build(RouteType.ACTIVITY, HorActiveNativeActivity.class, "/activity/hor_active_sys_2.0", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); put("isDisableKeyCodeBack", 0); put("title", 8); put("url", 8); }}, -1, -2147483648));
    atlas.put("/activity/land_game", RouteMeta.build(RouteType.ACTIVITY, LandGameActivity.class, "/activity/land_game", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); put("gameUrl", 8); }}, -1, -2147483648));
    // "mobile" and "entrance" are Strings and "type" is an int. The phone-login routes below
    // declare "type" and "entrance" with the same kinds.
    atlas.put("/activity/login/phone/bind_modify", RouteMeta.build(RouteType.ACTIVITY, BindOrModifyOrCheckPhoneActivity.class, "/activity/login/phone/bind_modify", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); put("mobile", 8); put("type", 3); put("entrance", 8); }}, -1, -2147483648));
    // "unboundToken" is a String, and "isCheck" and "isFromSplash" are booleans. The landscape
    // phone-login route adds "mobile" and "title".
    atlas.put("/activity/login/phone/portrait", RouteMeta.build(RouteType.ACTIVITY, PhoneLoginPortraitActivity.class, "/activity/login/phone/portrait", "activity", new HashMap<String, Integer>() {{put("isCheck", 0); put("fromPage", 8); put("unboundToken", 8); put("isFromSplash", 0); put("type", 3); put("entrance", 8); }}, -1, -2147483648));
    atlas.put("/activity/login/phone_landscape", RouteMeta.build(RouteType.ACTIVITY, PhoneLoginLandscapeActivity.class, "/activity/login/phone_landscape", "activity", new HashMap<String, Integer>() {{put("isCheck", 0); put("fromPage", 8); put("mobile", 8); put("unboundToken", 8); put("isFromSplash", 0); put("type", 3); put("entrance", 8); put("title", 8); }}, -1, -2147483648));
    atlas.put("/activity/login/portrait", RouteMeta.build(RouteType.ACTIVITY, LoginPortraitActivity.class, "/activity/login/portrait", "activity", new HashMap<String, Integer>() {{put("isCheck", 0); put("isShowBack", 0); put("fromPage", 8); put("isFromSplash", 0); put("entrance", 8); }}, -1, -2147483648));
    // The landscape login routes declare "beginConfig" and "activeId" as Strings; the portrait
    // ones do not take them.
    atlas.put("/activity/loginAli/landscape", RouteMeta.build(RouteType.ACTIVITY, LoginAliLandscapeActivity.class, "/activity/loginali/landscape", "activity", new HashMap<String, Integer>() {{put("beginConfig", 8); put("fromPage", 8); put("activeId", 8); put("isFromSplash", 0); put("title", 8); put("entrance", 8); }}, -1, -2147483648));
    atlas.put("/activity/loginAli/portrait", RouteMeta.build(RouteType.ACTIVITY, LoginAliPortraitActivity.class, "/activity/loginali/portrait", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); put("isFromSplash", 0); put("entrance", 8); put("type", 3); }}, -1, -2147483648));
    atlas.put("/activity/login_landscape", RouteMeta.build(RouteType.ACTIVITY, LoginLandscapeActivity.class, "/activity/login_landscape", "activity", new HashMap<String, Integer>() {{put("isCheck", 0); put("beginConfig", 8); put("fromPage", 8); put("activeId", 8); put("isFromSplash", 0); put("title", 8); put("entrance", 8); }}, -1, -2147483648));
    // "loginUserInfo" is an object here and on the main-device and new_home routes. "time" is a
    // String and "isNeedSyncInfo" a boolean.
    atlas.put("/activity/lucency_activity", RouteMeta.build(RouteType.ACTIVITY, LucencyActivity.class, "/activity/lucency_activity", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); put("loginUserInfo", 11); put("time", 8); put("isNeedSyncInfo", 0); }}, -1, -2147483648));
    // "vipState" is a String here, as on the complete_child_info and parent/home routes.
    atlas.put("/activity/main_device/set", RouteMeta.build(RouteType.ACTIVITY, MainDeviceSettingActivity.class, "/activity/main_device/set", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); put("loginUserInfo", 11); put("isFromSplash", 0); put("isFromLogin", 0); put("time", 8); put("vipState", 8); }}, -1, -2147483648));
    atlas.put("/activity/medal/share", RouteMeta.build(RouteType.ACTIVITY, MedalShareActivity.class, "/activity/medal/share", "activity", new HashMap<String, Integer>() {{put("medalEntity", 11); put("fromPage", 8); }}, -1, -2147483648));
    // "cacheLang", "dramaId" and "pkgId" are ints. "isListen", "isFromCache", "isFromMovieDetail"
    // and "isFromSearch" are booleans.
    atlas.put("/activity/movie_player", RouteMeta.build(RouteType.ACTIVITY, MoviePlayerV2Activity.class, "/activity/movie_player", "activity", new HashMap<String, Integer>() {{put("coverUrl", 8); put("dramaId", 3); put("isListen", 0); put("isFromCache", 0); put("fromPage", 8); put("isFromMovieDetail", 0); put("pkgId", 3); put("isFromSearch", 0); put("cacheLang", 3); }}, -1, -2147483648));
    // "sceneType", "viewSource", "audioId" and "albumId" are ints. "isFromDetail" and
    // "isShowNumber" are booleans.
    atlas.put("/activity/music/music_player", RouteMeta.build(RouteType.ACTIVITY, MusicPlayerActivity.class, "/activity/music/music_player", "activity", new HashMap<String, Integer>() {{put("sceneType", 3); put("isFromDetail", 0); put("audioId", 3); put("fromPage", 8); put("albumId", 3); put("isShowNumber", 0); put("viewSource", 3); }}, -1, -2147483648));
    atlas.put("/activity/my/medals", RouteMeta.build(RouteType.ACTIVITY, MyMedalsActivity.class, "/activity/my/medals", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); put("type", 3); }}, -1, -2147483648));
    // Fourteen extras, seven of them objects: loginUserInfo, homeDataEntities, nExtrasBean,
    // homeRcmdData, pushManagerEntity, mHomeHpDataEntity and mUserAttrEntity. Each one goes
    // through the serialization service when set. "pushParams" is Parcelable. "time" and
    // "schemeData" are Strings.
    atlas.put("/activity/new_home", RouteMeta.build(RouteType.ACTIVITY, HomeV4Activity.class, "/activity/new_home", "activity", new HashMap<String, Integer>() {{put("pushParams", 10); put("loginUserInfo", 11); put("isFromCustom", 0); put("isFromSplash", 0); put("homeDataEntities", 11); put("nExtrasBean", 11); put("homeRcmdData", 11); put("pushManagerEntity", 11); put("fromPage", 8); put("mHomeHpDataEntity", 11); put("fromParentModel", 0); put("time", 8); put("schemeData", 8); put("mUserAttrEntity", 11); }}, -1, -2147483648));
    // Written out in full, like the next route, because the imported CourseDetailActivity and
    // CourseListActivity serve "/activity/course/detail" and "/activity/course/list". "starCount"
    // is an int and "classesBean" an object.
    atlas.put("/activity/okido/course_detail", RouteMeta.build(RouteType.ACTIVITY, com.zalnenia.client.phone.activity.okido.CourseDetailActivity.class, "/activity/okido/course_detail", "activity", new HashMap<String, Integer>() {{put("starCount", 3); put("fromPage", 8); put("classesBean", 11); }}, -1, -2147483648));
    atlas.put("/activity/okido/course_list", RouteMeta.build(RouteType.ACTIVITY, com.zalnenia.client.phone.activity.okido.CourseListActivity.class, "/activity/okido/course_list", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); }}, -1, -2147483648));
    // "weekId", "starCount", "id" and "type" are ints. "bgMp3" and "bgColor" are Strings.
    atlas.put("/activity/okido/new_course_step", RouteMeta.build(RouteType.ACTIVITY, NewCourseStepActivity.class, "/activity/okido/new_course_step", "activity", new HashMap<String, Integer>() {{put("weekId", 3); put("starCount", 3); put("bgColor", 8); put("fromPage", 8); put("id", 3); put("type", 3); put("bgMp3", 8); }}, -1, -2147483648));
    atlas.put("/activity/okido/okido_map", RouteMeta.build(RouteType.ACTIVITY, OkidoMapActivity.class, "/activity/okido/okido_map", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); put("id", 3); put("type", 3); put("productUrl", 8); }}, -1, -2147483648));
    // "/activity/okido/word_follow_up_activity" and "/activity/okido/word_text" declare the same
    // six extras with the same kinds. "weekId", "classId", "type" and "starNum" are ints, and
    // "scn" and "fromPage" are Strings.
    atlas.put("/activity/okido/word_follow_up_activity", RouteMeta.build(RouteType.ACTIVITY, WordFollowUpActivity.class, "/activity/okido/word_follow_up_activity", "activity", new HashMap<String, Integer>() {{put("weekId", 3); put("classId", 3); put("fromPage", 8); put("type", 3); put("starNum", 3); put("scn", 8); }}, -1, -2147483648));
    atlas.put("/activity/okido/word_text", RouteMeta.build(RouteType.ACTIVITY, WordTestActivity.class, "/activity/okido/word_text", "activity", new HashMap<String, Integer>() {{put("weekId", 3); put("classId", 3); put("fromPage", 8); put("type", 3); put("starNum", 3); put("scn", 8); }}, -1, -2147483648));
    // Written out in full because the imported BookActivity serves "/activity/book". This one
    // takes the String "bookUrl", not book or page ids.
    atlas.put("/activity/okido_book", RouteMeta.build(RouteType.ACTIVITY, com.zalnenia.client.phone.activity.okido.BookActivity.class, "/activity/okido_book", "activity", new HashMap<String, Integer>() {{put("weekId", 3); put("classId", 3); put("fromPage", 8); put("bookUrl", 8); put("type", 3); put("starNum", 3); put("scn", 8); }}, -1, -2147483648));
    // Eleven extras. "dotList" is an object, and "cnName" and "enName" are Strings. "stepId" sits
    // beside the weekId, classId, type and starNum ints.
    atlas.put("/activity/okido_course_play", RouteMeta.build(RouteType.ACTIVITY, OkidoCoursePlayActivity.class, "/activity/okido_course_play", "activity", new HashMap<String, Integer>() {{put("weekId", 3); put("classId", 3); put("cnName", 8); put("fromPage", 8); put("stepId", 3); put("enName", 8); put("dotList", 11); put("type", 3); put("starNum", 3); put("pageCode", 8); put("scn", 8); }}, -1, -2147483648));
    // Fully qualified because the imported GameActivity serves "/activity/game" and a third one
    // serves "/activity/braterio/game".
    atlas.put("/activity/okido_game", RouteMeta.build(RouteType.ACTIVITY, com.zalnenia.client.phone.activity.okido.GameActivity.class, "/activity/okido_game", "activity", new HashMap<String, Integer>() {{put("weekId", 3); put("classId", 3); put("fromPage", 8); put("gameUrl", 8); put("type", 3); put("starNum", 3); put("scn", 8); }}, -1, -2147483648));
    // Written out in full because the imported VocabularyActivity serves
    // "/activity/en/vocabulary". "totalStarNum" is an int.
    atlas.put("/activity/okido_vocabulary", RouteMeta.build(RouteType.ACTIVITY, com.zalnenia.client.phone.activity.okido.VocabularyActivity.class, "/activity/okido_vocabulary", "activity", new HashMap<String, Integer>() {{put("classId", 3); put("fromPage", 8); put("totalStarNum", 3); }}, -1, -2147483648));
    // Like the classChildren routes, this key keeps a capital letter ("albumDetail") while the
    // stored path is lower case. Lookup goes by the key.
    atlas.put("/activity/parent/albumDetail", RouteMeta.build(RouteType.ACTIVITY, AlbumDetailActivity.class, "/activity/parent/albumdetail", "activity", new HashMap<String, Integer>() {{put("isFromPlayer", 0); put("fromPage", 8); put("albumId", 3); put("pageCode", 8); put("isFromScenesPlayer", 0); }}, -1, -2147483648));
    atlas.put("/activity/parent/all_article/all", RouteMeta.build(RouteType.ACTIVITY, AllArticleTypeActivity.class, "/activity/parent/all_article/all", "activity", new HashMap<String, Integer>() {{put("ipId", 3); put("articleType", 3); put("fromPage", 8); put("ageType", 3); }}, -1, -2147483648));
    atlas.put("/activity/parent/animationPlayer", RouteMeta.build(RouteType.ACTIVITY, ParentPlayerActivity.class, "/activity/parent/animationplayer", "activity", new HashMap<String, Integer>() {{put("isMovieDownload", 0); put("sheetConfig", 11); put("movieId", 3); put("tabIndex", 3); put("dramaIndex", 3); put("extraParams", 11); put("episodeId", 3); put("historyVOs", 11); put("isAnimationDownload", 0); put("ipId", 3); put("seasonId", 3); put("fromPage", 8); put("collectIds", 11); }}, -1, -2147483648));
    atlas.put("/activity/parent/app_model", RouteMeta.build(RouteType.ACTIVITY, AppModelActivity.class, "/activity/parent/app_model", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); }}, -1, -2147483648));
    atlas.put("/activity/parent/app_model_land", RouteMeta.build(RouteType.ACTIVITY, AppModelLandActivity.class, "/activity/parent/app_model_land", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); }}, -1, -2147483648));
    // "albumLang" is an int, as on scenes_player and the parent collect-audio list. "isFromDetail"
    // is a boolean.
    atlas.put("/activity/parent/audioPlayer", RouteMeta.build(RouteType.ACTIVITY, AudioPlayerActivity.class, "/activity/parent/audioplayer", "activity", new HashMap<String, Integer>() {{put("isFromDetail", 0); put("albumLang", 3); put("audioId", 3); put("fromPage", 8); put("albumId", 3); put("viewSource", 3); }}, -1, -2147483648));
    // "rightViewWidth" is an int, as on "/activity/parent/chorus_audio_record" and
    // "/activity/tree_today_record". "bcDramaId" is a String, and "fromParent" a boolean.
    atlas.put("/activity/parent/audio_record", RouteMeta.build(RouteType.ACTIVITY, ParentAudioRecordActivity.class, "/activity/parent/audio_record", "activity", new HashMap<String, Integer>() {{put("coverUrl", 8); put("bcDramaId", 8); put("rightViewWidth", 3); put("fromParent", 0); put("fromPage", 8); }}, -1, -2147483648));
    // The record-preview routes use four numeric kinds. "duration" is a long, "recordDB" a double
    // (kind 7), and "score" and "scoreNrm" are ints, while "progress" is a String. So
    // "?duration=3000000000&recordDB=-12.5" from a URI gives a long and a double, and progress
    // stays text.
    atlas.put("/activity/parent/audio_record_preview", RouteMeta.build(RouteType.ACTIVITY, ParentRecordPreviewActivity.class, "/activity/parent/audio_record_preview", "activity", new HashMap<String, Integer>() {{put("bcDramaId", 8); put("srtList", 11); put("duration", 4); put("mode", 8); put("score", 3); put("bcIpId", 8); put("recordDB", 7); put("fromPage", 8); put("scoreNrm", 3); put("progress", 8); put("mp3Url", 8); put("mp4Path", 8); put("subtitleMp4Path", 8); put("entity", 11); }}, -1, -2147483648));
    // Written out in full, like the next three routes, because the imported babyCenter classes
    // with the same simple names serve other cache routes. This one takes "albumName" and
    // "albumId" rather than the audio names of "/activity/down/audio/finish".
    atlas.put("/activity/parent/cache_audio_down_finish", RouteMeta.build(RouteType.ACTIVITY, com.zalnenia.client.phone.parent.parentCenter.CachedAudioListActivity.class, "/activity/parent/cache_audio_down_finish", "activity", new HashMap<String, Integer>() {{put("albumName", 8); put("fromPage", 8); put("albumId", 3); }}, -1, -2147483648));
    atlas.put("/activity/parent/cache_video_down_finish", RouteMeta.build(RouteType.ACTIVITY, com.zalnenia.client.phone.parent.parentCenter.CachedVideoListActivity.class, "/activity/parent/cache_video_down_finish", "activity", new HashMap<String, Integer>() {{put("ipId", 3); put("seasonId", 3); put("seasonName", 8); put("fromPage", 8); put("pageCode", 8); put("ipName", 8); }}, -1, -2147483648));
    atlas.put("/activity/parent/caching_audio", RouteMeta.build(RouteType.ACTIVITY, com.zalnenia.client.phone.parent.parentCenter.CachingAudioListActivity.class, "/activity/parent/caching_audio", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); }}, -1, -2147483648));
    // "isMovie" is a boolean. The babyCenter caching-video route takes "pageCode" instead.
    atlas.put("/activity/parent/caching_video", RouteMeta.build(RouteType.ACTIVITY, com.zalnenia.client.phone.parent.parentCenter.CachingVideoListActivity.class, "/activity/parent/caching_video", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); put("isMovie", 0); }}, -1, -2147483648));
    atlas.put("/activity/parent/channel_quotes", RouteMeta.build(RouteType.ACTIVITY, QuotesBookHomeActivity.class, "/activity/parent/channel_quotes", "activity", new HashMap<String, Integer>() {{put("level", 3); put("fromPage", 8); }}, -1, -2147483648));
    // "conType" is a String and "type" an int here. "/activity/audio/screen" declares both as
    // ints. "channelType" is an int.
    atlas.put("/activity/parent/channel_type", RouteMeta.build(RouteType.ACTIVITY, ChannelDetailsTypeListActivity.class, "/activity/parent/channel_type", "activity", new HashMap<String, Integer>() {{put("conType", 8); put("fromPage", 8); put("channelType", 3); put("type", 3); }}, -1, -2147483648));
    // Uses "rtcDramaId" where the parent audio_record route uses "bcDramaId". Both are Strings.
    atlas.put("/activity/parent/chorus_audio_record", RouteMeta.build(RouteType.ACTIVITY, ChorusAudioRecordActivity.class, "/activity/parent/chorus_audio_record", "activity", new HashMap<String, Integer>() {{put("coverUrl", 8); put("rightViewWidth", 3); put("rtcDramaId", 8); put("fromPage", 8); }}, -1, -2147483648));
    // The chorus preview declares the same names as the parent audio_record_preview, with the same
    // kinds, except for "recordDB", which it does not take.
    atlas.put("/activity/parent/chorus_record_preview", RouteMeta.build(RouteType.ACTIVITY, ChorusRecordPreviewActivity.class, "/activity/parent/chorus_record_preview", "activity", new HashMap<String, Integer>() {{put("bcDramaId", 8); put("srtList", 11); put("duration", 4); put("mode", 8); put("score", 3); put("bcIpId", 8); put("fromPage", 8); put("scoreNrm", 3); put("progress", 8); put("mp3Url", 8); put("mp4Path", 8); put("subtitleMp4Path", 8); put("entity", 11); }}, -1, -2147483648));
    atlas.put("/activity/parent/collect_like_list", RouteMeta.build(RouteType.ACTIVITY, LikeAudioListActivity.class, "/activity/parent/collect_like_list", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); }}, -1, -2147483648));
    // "contentId", "mediaName" and "scn" are Strings. "/activity/parent/edit_comment" declares the
    // same three and adds the Strings "commentId" and "commentContent".
    atlas.put("/activity/parent/comments", RouteMeta.build(RouteType.ACTIVITY, CommentsActivity.class, "/activity/parent/comments", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); put("contentId", 8); put("mediaName", 8); put("scn", 8); }}, -1, -2147483648));
    atlas.put("/activity/parent/complete_child_info", RouteMeta.build(RouteType.ACTIVITY, CompleteChildInfoActivity.class, "/activity/parent/complete_child_info", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); put("isFromSplash", 0); put("time", 8); put("vipState", 8); }}, -1, -2147483648));
    // All six extras are Strings, including "role", "sign" and "nicknameMt".
    atlas.put("/activity/parent/complete_parent_info", RouteMeta.build(RouteType.ACTIVITY, CompleteParentInfoActivity.class, "/activity/parent/complete_parent_info", "activity", new HashMap<String, Integer>() {{put("role", 8); put("fromPage", 8); put("sign", 8); put("nickname", 8); put("avatar", 8); put("nicknameMt", 8); }}, -1, -2147483648));
    // Thirteen extras. "targetEnId", "targetEnSeasonId", "dramaType" and "phaseNo" are ints.
    // "myBcWkId", "bcWkId", "bcDramaId", "bcSeasonId" and "bcIpId" are Strings. "extraParams" is
    // an object. "/activity/sing/myDubPlayer" also declares a String "myBcWkId".
    atlas.put("/activity/parent/dubPlayer_IP", RouteMeta.build(RouteType.ACTIVITY, DubPlayerActivity.class, "/activity/parent/dubplayer_ip", "activity", new HashMap<String, Integer>() {{put("bcDramaId", 8); put("phaseNo", 3); put("bcSeasonId", 8); put("bcWkId", 8); put("mid", 8); put("lessonId", 8); put("extraParams", 11); put("targetEnId", 3); put("myBcWkId", 8); put("bcIpId", 8); put("fromPage", 8); put("dramaType", 3); put("targetEnSeasonId", 3); }}, -1, -2147483648));
    atlas.put("/activity/parent/dubPlayer_bbc", RouteMeta.build(RouteType.ACTIVITY, BBCDubPlayerActivity.class, "/activity/parent/dubplayer_bbc", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); put("extraParams", 11); put("id", 8); put("title", 8); }}, -1, -2147483648));
    atlas.put("/activity/parent/edit_comment", RouteMeta.build(RouteType.ACTIVITY, EditCommentsActivity.class, "/activity/parent/edit_comment", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); put("contentId", 8); put("commentId", 8); put("commentContent", 8); put("mediaName", 8); put("scn", 8); }}, -1, -2147483648));
    // "currentFilmId", "filmId" and "lang" are ints. "/activity/parent/ip_topics" mirrors this
    // shape with "currentIpId", "ipId" and "lang" as ints.
    atlas.put("/activity/parent/film_topics", RouteMeta.build(RouteType.ACTIVITY, FilmTopicsActivity.class, "/activity/parent/film_topics", "activity", new HashMap<String, Integer>() {{put("currentFilmId", 3); put("filmDramaName", 8); put("filmId", 3); put("fromPage", 8); put("lang", 3); }}, -1, -2147483648));
    atlas.put("/activity/parent/follow_fans", RouteMeta.build(RouteType.ACTIVITY, FollowAndFansActivity.class, "/activity/parent/follow_fans", "activity", new HashMap<String, Integer>() {{put("followNum", 3); put("fansNum", 3); put("fromPage", 8); put("entrance", 3); }}, -1, -2147483648));
    // "fromPhaseMap" and "isCanToPhaseMap" are booleans, and "level" and "phaseNo" are ints.
    atlas.put("/activity/parent/growth/child_level_map", RouteMeta.build(RouteType.ACTIVITY, ChildLevelMapActivity.class, "/activity/parent/growth/child_level_map", "activity", new HashMap<String, Integer>() {{put("fromPhaseMap", 0); put("phaseNo", 3); put("level", 3); put("isCanToPhaseMap", 0); put("fromPage", 8); }}, -1, -2147483648));
    // Ten extras. "growthSeaSonId" has a capital S in the middle and must be put exactly so.
    // "learnMode", "lessonId", "lessonName" and "mid" are Strings, "isCustomPlan" is a boolean and
    // "curIpEntity" is an object.
    atlas.put("/activity/parent/growth/child_library", RouteMeta.build(RouteType.ACTIVITY, ChildLibraryDataActivity.class, "/activity/parent/growth/child_library", "activity", new HashMap<String, Integer>() {{put("phaseNo", 3); put("growthSeaSonId", 8); put("isCustomPlan", 0); put("fromPage", 8); put("curIpEntity", 11); put("mid", 8); put("lessonId", 8); put("learnMode", 8); put("lessonName", 8); put("stageId", 3); }}, -1, -2147483648));
    // Thirteen extras. Six object names come from the new_home route (homeDataEntities,
    // nExtrasBean, homeRcmdData, pushManagerEntity, mHomeHpDataEntity and mUserAttrEntity), plus
    // "todayGrowthRcmdEntity". "phaseNo", "currentPhaseNo", "index" and "stageId" are ints.
    atlas.put("/activity/parent/growth/child_phase_map", RouteMeta.build(RouteType.ACTIVITY, ChildPhaseMapActivity.class, "/activity/parent/growth/child_phase_map", "activity", new HashMap<String, Integer>() {{put("phaseNo", 3); put("fromLevelMap", 0); put("index", 3); put("homeDataEntities", 11); put("nExtrasBean", 11); put("homeRcmdData", 11); put("pushManagerEntity", 11); put("fromPage", 8); put("mHomeHpDataEntity", 11); put("currentPhaseNo", 3); put("todayGrowthRcmdEntity", 11); put("mUserAttrEntity", 11); put("stageId", 3); }}, -1, -2147483648));
    atlas.put("/activity/parent/growth/child_today_plan", RouteMeta.build(RouteType.ACTIVITY, ChildLessonTodayPlanActivity.class, "/activity/parent/growth/child_today_plan", "activity", new HashMap<String, Integer>() {{put("phaseNo", 3); put("isCustomPlan", 0); put("fromPage", 8); put("curIpEntity", 11); put("mid", 8); put("lessonId", 8); put("index", 3); put("learnMode", 8); put("todayGrowthRcmdEntity", 11); put("lessonName", 8); put("stageId", 3); }}, -1, -2147483648));
    atlas.put("/activity/parent/growth/lesson_today_plan", RouteMeta.build(RouteType.ACTIVITY, ParentLessonTodayPlanActivity.class, "/activity/parent/growth/lesson_today_plan", "activity", new HashMap<String, Integer>() {{put("phaseNo", 3); put("isHasRecord", 0); put("fromPage", 8); put("mid", 8); put("lessonId", 8); put("learnMode", 8); put("lessonName", 8); }}, -1, -2147483648));
    // "uid", "cmtId" and "id" are Strings and "isCommentPosition" is a boolean. The QA details and
    // strategy guide-detail routes declare "isCommentPosition" and "cmtId" with the same kinds.
    atlas.put("/activity/parent/growth/moment/details", RouteMeta.build(RouteType.ACTIVITY, GrowthMomentDetailsActivity.class, "/activity/parent/growth/moment/details", "activity", new HashMap<String, Integer>() {{put("uid", 8); put("isCommentPosition", 0); put("cmtId", 8); put("fromPage", 8); put("id", 8); }}, -1, -2147483648));
    // "mediaItems" is kind 9, Serializable. "startIndex" is an int, and "isDel" and "isType" are
    // booleans.
    atlas.put("/activity/parent/growth/moment/preview", RouteMeta.build(RouteType.ACTIVITY, GrowthMomentPreviewActivity.class, "/activity/parent/growth/moment/preview", "activity", new HashMap<String, Integer>() {{put("startIndex", 3); put("mediaItems", 9); put("fromPage", 8); put("isDel", 0); put("isType", 0); }}, -1, -2147483648));
    // Ten extras. "pubChdAgeDays" is an int, "momentConfig" is Serializable and "isH5" a boolean.
    // The rest are Strings, including "id", "chdId" and "topicId".
    atlas.put("/activity/parent/growth/moment/publish", RouteMeta.build(RouteType.ACTIVITY, GrowthMomentPublishActivity.class, "/activity/parent/growth/moment/publish", "activity", new HashMap<String, Integer>() {{put("uid", 8); put("topicId", 8); put("pubChdAgeDays", 3); put("isH5", 0); put("fromPage", 8); put("momentConfig", 9); put("chdId", 8); put("topicName", 8); put("id", 8); put("chdName", 8); }}, -1, -2147483648));
    atlas.put("/activity/parent/growth/moment/share", RouteMeta.build(RouteType.ACTIVITY, GrowthMomentShareActivity.class, "/activity/parent/growth/moment/share", "activity", new HashMap<String, Integer>() {{put("uid", 8); put("fromPage", 8); put("chdId", 8); put("id", 8); }}, -1, -2147483648));
    atlas.put("/activity/parent/growth_search", RouteMeta.build(RouteType.ACTIVITY, GrowthSearchActivity.class, "/activity/parent/growth_search", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); }}, -1, -2147483648));
    // Eleven extras. "targetFType", "vipState", "time" and "schemeData" are Strings, and
    // "fromChildModel", "isFromSplash" and "fromChildPhaseMap" are booleans. "pushManagerEntity",
    // "nExtrasBean" and "mUserAttrEntity" are objects, as on new_home.
    atlas.put("/activity/parent/home", RouteMeta.build(RouteType.ACTIVITY, ParentClientHomeActivity.class, "/activity/parent/home", "activity", new HashMap<String, Integer>() {{put("fromChildModel", 0); put("pushManagerEntity", 11); put("fromPage", 8); put("vipState", 8); put("isFromSplash", 0); put("time", 8); put("schemeData", 8); put("fromChildPhaseMap", 0); put("nExtrasBean", 11); put("targetFType", 8); put("mUserAttrEntity", 11); }}, -1, -2147483648));
    atlas.put("/activity/parent/ip_topics", RouteMeta.build(RouteType.ACTIVITY, IPTopicsActivity.class, "/activity/parent/ip_topics", "activity", new HashMap<String, Integer>() {{put("ipId", 3); put("level", 3); put("fromPage", 8); put("currentIpId", 3); put("lang", 3); put("ipName", 8); }}, -1, -2147483648));
    atlas.put("/activity/parent/level_explain", RouteMeta.build(RouteType.ACTIVITY, ParentLevelExplainActivity.class, "/activity/parent/level_explain", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); }}, -1, -2147483648));
    atlas.put("/activity/parent/level_tx", RouteMeta.build(RouteType.ACTIVITY, LevelXTActivity.class, "/activity/parent/level_tx", "activity", new HashMap<String, Integer>() {{put("phaseNo", 3); put("fromPage", 8); put("mid", 8); put("lessonId", 8); }}, -1, -2147483648));
    atlas.put("/activity/parent/lines_player", RouteMeta.build(RouteType.ACTIVITY, LinesPlayerActivity.class, "/activity/parent/lines_player", "activity", new HashMap<String, Integer>() {{put("phaseNo", 3); put("fromPage", 8); put("mid", 8); put("lessonId", 8); put("extraParams", 11); put("dramaType", 3); put("targetEnId", 3); }}, -1, -2147483648));
    atlas.put("/activity/parent/message_list", RouteMeta.build(RouteType.ACTIVITY, MessageListActivity.class, "/activity/parent/message_list", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); }}, -1, -2147483648));
    // "period", "rssType", "pageCode" and "scn" are Strings. "isChangeChild" and "isFromDetail"
    // are booleans, and "audioId", "albumId" and "viewSource" are ints.
    atlas.put("/activity/parent/mixAudioPlayer", RouteMeta.build(RouteType.ACTIVITY, MixAudioPlayerActivity.class, "/activity/parent/mixaudioplayer", "activity", new HashMap<String, Integer>() {{put("period", 8); put("isFromDetail", 0); put("isChangeChild", 0); put("audioId", 3); put("fromPage", 8); put("albumId", 3); put("rssType", 8); put("viewSource", 3); put("pageCode", 8); put("scn", 8); }}, -1, -2147483648));
    // "planList" is Serializable, and "phaseNo", "fromType", "level" and "step" are ints.
    // "/activity/parent/refine_baby_info" also declares an int "step", along with two booleans.
    atlas.put("/activity/parent/new_refine_baby_info", RouteMeta.build(RouteType.ACTIVITY, NewRefineBabyInfoActivity.class, "/activity/parent/new_refine_baby_info", "activity", new HashMap<String, Integer>() {{put("phaseNo", 3); put("fromType", 3); put("level", 3); put("fromPage", 8); put("step", 3); put("planList", 9); }}, -1, -2147483648));
    // "lessonId" is an int on this route, while the growth, level_tx and obteno routes declare
    // "lessonId" as a String. "lessonPrice" is a String, and "purchased" and "fullScreen" are
    // booleans.
    atlas.put("/activity/parent/parentLessonPlayer", RouteMeta.build(RouteType.ACTIVITY, ParentLessonPlayerActivity.class, "/activity/parent/parentlessonplayer", "activity", new HashMap<String, Integer>() {{put("purchased", 0); put("fromPage", 8); put("lessonId", 3); put("extraParams", 11); put("lessonPrice", 8); put("fullScreen", 0); }}, -1, -2147483648));
    atlas.put("/activity/parent/parent_center", RouteMeta.build(RouteType.ACTIVITY, ParentCenterActivity.class, "/activity/parent/parent_center", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); put("entrance", 3); }}, -1, -2147483648));
    atlas.put("/activity/parent/parent_center/dub_details", RouteMeta.build(RouteType.ACTIVITY, com.zalnenia.client.phone.parent.parentCenter.DubVideoListActivity.class, "/activity/parent/parent_center/dub_details", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); put("id", 8); put("title", 8); }}, -1, -2147483648));
    atlas.put("/activity/parent/parent_message_center", RouteMeta.build(RouteType.ACTIVITY, ParentMessageActivity.class, "/activity/parent/parent_message_center", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); put("messageCountEntity", 11); put("entrance", 3); }}, -1, -2147483648));
    // "skipType" and "isMode" are booleans and "mid" is a String.
    atlas.put("/activity/parent/phase_all_level", RouteMeta.build(RouteType.ACTIVITY, PhaseAllLevelActivity.class, "/activity/parent/phase_all_level", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); put("skipType", 0); put("mid", 8); put("isMode", 0); }}, -1, -2147483648));
    atlas.put("/activity/parent/phase_detail", RouteMeta.build(RouteType.ACTIVITY, PhaseDetailActivity.class, "/activity/parent/phase_detail", "activity", new HashMap<String, Integer>() {{put("phaseNo", 3); put("targetIndex", 3); put("fromPage", 8); put("mid", 8); }}, -1, -2147483648));
    atlas.put("/activity/parent/phase_lv_explain", RouteMeta.build(RouteType.ACTIVITY, PhaseLVExplainActivity.class, "/activity/parent/phase_lv_explain", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); }}, -1, -2147483648));
    // "/activity/parent/phase_modify_anim" takes the objects "rcmdContentList" and
    // "extraContentList". "/activity/parent/phase_modify_anim_new" declares only "styleType",
    // "phaseNo" and "fromPage", all with the same kinds as here.
    atlas.put("/activity/parent/phase_modify_anim", RouteMeta.build(RouteType.ACTIVITY, PhaseModifyAnimActivity.class, "/activity/parent/phase_modify_anim", "activity", new HashMap<String, Integer>() {{put("styleType", 3); put("phaseNo", 3); put("rcmdContentList", 11); put("extraContentList", 11); put("fromPage", 8); }}, -1, -2147483648));
    atlas.put("/activity/parent/phase_modify_anim_new", RouteMeta.build(RouteType.ACTIVITY, PhaseModifyAnimNewActivity.class, "/activity/parent/phase_modify_anim_new", "activity", new HashMap<String, Integer>() {{put("styleType", 3); put("phaseNo", 3); put("fromPage", 8); }}, -1, -2147483648));
    atlas.put("/activity/parent/play_list_add", RouteMeta.build(RouteType.ACTIVITY, PlaySheetddActivity.class, "/activity/parent/play_list_add", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); }}, -1, -2147483648));
    atlas.put("/activity/parent/playlist/add_animation", RouteMeta.build(RouteType.ACTIVITY, PlaylistAddAnimationActivity.class, "/activity/parent/playlist/add_animation", "activity", new HashMap<String, Integer>() {{put("ownId", 8); put("ownName", 8); put("fromPage", 8); }}, -1, -2147483648));
    // "defaultCon" is a boolean and "id" a String, as on the child playlist detail route.
    atlas.put("/activity/parent/playlist/detail", RouteMeta.build(RouteType.ACTIVITY, PlaylistDetailActivity.class, "/activity/parent/playlist/detail", "activity", new HashMap<String, Integer>() {{put("defaultCon", 0); put("fromPage", 8); put("id", 8); }}, -1, -2147483648));
    atlas.put("/activity/parent/playlist/main", RouteMeta.build(RouteType.ACTIVITY, PlaylistsMainActivity.class, "/activity/parent/playlist/main", "activity", new HashMap<String, Integer>() {{put("showPage", 3); put("fromPage", 8); put("tabStr", 8); put("source", 8); put("displayPage", 3); }}, -1, -2147483648));
    atlas.put("/activity/parent/playlist/own_detail", RouteMeta.build(RouteType.ACTIVITY, PlaylistOwnDetailActivity.class, "/activity/parent/playlist/own_detail", "activity", new HashMap<String, Integer>() {{put("ownId", 8); put("fromPage", 8); }}, -1, -2147483648));
    atlas.put("/activity/parent/playlist/word", RouteMeta.build(RouteType.ACTIVITY, PlaylistWordBankActivity.class, "/activity/parent/playlist/word", "activity", new HashMap<String, Integer>() {{put("ipId", 3); put("level", 3); put("fromPage", 8); put("id", 8); put("type", 0); put("pdfName", 8); }}, -1, -2147483648));
    atlas.put("/activity/parent/purchased_list", RouteMeta.build(RouteType.ACTIVITY, PurchasedListActivity.class, "/activity/parent/purchased_list", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); }}, -1, -2147483648));
    // "answerIndex" is an int, while "answerId", "questionId" and "cmtId" are Strings.
    // "/activity/parent/qa/public/main" declares "answerId" and "questionId" the same way.
    atlas.put("/activity/parent/qa/details/info", RouteMeta.build(RouteType.ACTIVITY, QADetailsActivity.class, "/activity/parent/qa/details/info", "activity", new HashMap<String, Integer>() {{put("answerId", 8); put("isCommentPosition", 0); put("answerIndex", 3); put("questionId", 8); put("cmtId", 8); put("fromPage", 8); }}, -1, -2147483648));
    // "themeKey" is an int and "fromMain" a boolean. "question" is a String.
    atlas.put("/activity/parent/qa/public/main", RouteMeta.build(RouteType.ACTIVITY, QAPublicActivity.class, "/activity/parent/qa/public/main", "activity", new HashMap<String, Integer>() {{put("answerId", 8); put("questionId", 8); put("question", 8); put("fromPage", 8); put("themeKey", 3); put("fromMain", 0); }}, -1, -2147483648));
    atlas.put("/activity/parent/quotes_history", RouteMeta.build(RouteType.ACTIVITY, QuotesHistoryHomeActivity.class, "/activity/parent/quotes_history", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); }}, -1, -2147483648));
    atlas.put("/activity/parent/refine_baby_info", RouteMeta.build(RouteType.ACTIVITY, RefineBabyInfoActivity.class, "/activity/parent/refine_baby_info", "activity", new HashMap<String, Integer>() {{put("isNewGrowthPlan", 0); put("fromPage", 8); put("step", 3); put("isEntryTestFinish", 0); }}, -1, -2147483648));
    atlas.put("/activity/parent/search", RouteMeta.build(RouteType.ACTIVITY, ParentSearchActivity.class, "/activity/parent/search", "activity", new HashMap<String, Integer>() {{put("searchDefault", 8); put("fromPage", 8); put("pageCode", 8); }}, -1, -2147483648));
    // "id" is an int on this shoot route but a String on the other shoot route just below, so the
    // two cannot share one putInt or putString call. "isShowWaterLogo" is a boolean.
    atlas.put("/activity/parent/shoot", RouteMeta.build(RouteType.ACTIVITY, ShootActivity.class, "/activity/parent/shoot", "activity", new HashMap<String, Integer>() {{put("isShowWaterLogo", 0); put("fromPage", 8); put("id", 3); }}, -1, -2147483648));
    atlas.put("/activity/parent/shoot/bbc", RouteMeta.build(RouteType.ACTIVITY, BBCShootActivity.class, "/activity/parent/shoot/bbc", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); put("id", 8); }}, -1, -2147483648));
    atlas.put("/activity/parent/shoot_bbc_preview", RouteMeta.build(RouteType.ACTIVITY, BBCPreviewActivity.class, "/activity/parent/shoot_bbc_preview", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); }}, -1, -2147483648));
    atlas.put("/activity/parent/shoot_edit", RouteMeta.build(RouteType.ACTIVITY, EditorActivity.class, "/activity/parent/shoot_edit", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); }}, -1, -2147483648));
    atlas.put("/activity/parent/strategy/guide_detail", RouteMeta.build(RouteType.ACTIVITY, StrategyGuideDetailsActivity.class, "/activity/parent/strategy/guide_detail", "activity", new HashMap<String, Integer>() {{put("isCommentPosition", 0); put("cmtId", 8); put("fromPage", 8); put("guideId", 8); }}, -1, -2147483648));
    atlas.put("/activity/parent/strategy/publish", RouteMeta.build(RouteType.ACTIVITY, StrategyPublishActivity.class, "/activity/parent/strategy/publish", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); put("id", 8); put("title", 8); put("list", 11); }}, -1, -2147483648));
    atlas.put("/activity/parent/strategy_detail", RouteMeta.build(RouteType.ACTIVITY, StrategyInfoDetailsActivity.class, "/activity/parent/strategy_detail", "activity", new HashMap<String, Integer>() {{put("cmtId", 8); put("fromPage", 8); put("articleId", 8); }}, -1, -2147483648));
    atlas.put("/activity/parent/user/baby_info/main", RouteMeta.build(RouteType.ACTIVITY, ParentBabyMainActivity.class, "/activity/parent/user/baby_info/main", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); put("childId", 8); }}, -1, -2147483648));
    // "childInfo" is Serializable. "inputUri" and "outputUri" are Strings, so a Uri is passed as
    // its text form. "type" is an int.
    atlas.put("/activity/parent/user/user_info/avatar", RouteMeta.build(RouteType.ACTIVITY, AvatarChoiceActivity.class, "/activity/parent/user/user_info/avatar", "activity", new HashMap<String, Integer>() {{put("childInfo", 9); put("outputUri", 8); put("fromPage", 8); put("type", 3); put("inputUri", 8); }}, -1, -2147483648));
    atlas.put("/activity/parent/user/user_info/main", RouteMeta.build(RouteType.ACTIVITY, ParentUserMainActivity.class, "/activity/parent/user/user_info/main", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); }}, -1, -2147483648));
    // "tabPage" is an int, and "uid" and "ugcBiz" are Strings.
    atlas.put("/activity/parent/user_family_main/home", RouteMeta.build(RouteType.ACTIVITY, ParentUserFamilyHomeMainActivity.class, "/activity/parent/user_family_main/home", "activity", new HashMap<String, Integer>() {{put("uid", 8); put("ugcBiz", 8); put("tabPage", 3); put("fromPage", 8); }}, -1, -2147483648));
    atlas.put("/activity/parent/user_family_main/qa_all", RouteMeta.build(RouteType.ACTIVITY, QAAllActivity.class, "/activity/parent/user_family_main/qa_all", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); }}, -1, -2147483648));
    // "questionIndex" and "qaImgFlagNum" are ints, and "answerId" and "questionId" are Strings.
    atlas.put("/activity/parent/user_family_main/qa_home", RouteMeta.build(RouteType.ACTIVITY, QAHomeActivity.class, "/activity/parent/user_family_main/qa_home", "activity", new HashMap<String, Integer>() {{put("answerId", 8); put("questionIndex", 3); put("qaImgFlagNum", 3); put("questionId", 8); put("fromPage", 8); }}, -1, -2147483648));
    atlas.put("/activity/parent/user_family_main/qa_mine", RouteMeta.build(RouteType.ACTIVITY, MyQAActivity.class, "/activity/parent/user_family_main/qa_mine", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); }}, -1, -2147483648));
    // "biz" is Serializable while "vo" is an object, so the two take different put methods.
    // "imgIndex" and "answerIndex" are ints.
    atlas.put("/activity/parent/user_family_main/qa_preview", RouteMeta.build(RouteType.ACTIVITY, QAPreviewActivity.class, "/activity/parent/user_family_main/qa_preview", "activity", new HashMap<String, Integer>() {{put("imgIndex", 3); put("biz", 9); put("answerIndex", 3); put("fromPage", 8); put("vo", 11); }}, -1, -2147483648));
    // The extra name "QaThemeEntity" starts with a capital letter, unlike the other names in this
    // method. Extras are matched case-sensitively, so a caller must use exactly this spelling.
    atlas.put("/activity/parent/user_family_main/qa_theme", RouteMeta.build(RouteType.ACTIVITY, ThemeQuestionActivity.class, "/activity/parent/user_family_main/qa_theme", "activity", new HashMap<String, Integer>() {{put("QaThemeEntity", 11); put("fromPage", 8); }}, -1, -2147483648));
    // Declares the same four names and kinds as "/activity/valnedor/type_list": the int "pageType"
    // and the Strings "conType", "type" and "fromPage". The stored path is in lower case, but the
    // key keeps "videoScreenType".
    atlas.put("/activity/parent/videoScreenType", RouteMeta.build(RouteType.ACTIVITY, VideoScreenTypeActivity.class, "/activity/parent/videoscreentype", "activity", new HashMap<String, Integer>() {{put("pageType", 3); put("conType", 8); put("fromPage", 8); put("type", 8); }}, -1, -2147483648));
    atlas.put("/activity/parent/word_card_all", RouteMeta.build(RouteType.ACTIVITY, WordCardAllActivity.class, "/activity/parent/word_card_all", "activity", new HashMap<String, Integer>() {{put("phaseKey", 8); put("seasonKey", 8); put("ipKey", 8); put("fromPage", 8); }}, -1, -2147483648));
    atlas.put("/activity/parent/word_card_collect", RouteMeta.build(RouteType.ACTIVITY, WordCardCollectActivity.class, "/activity/parent/word_card_collect", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); }}, -1, -2147483648));
    atlas.put("/activity/parent/word_card_detail", RouteMeta.build(RouteType.ACTIVITY, WordCardDetailActivity.class, "/activity/parent/word_card_detail", "activity", new HashMap<String, Integer>() {{put("phaseNo", 3); put("fromPage", 8); put("update", 0); put("mid", 8); put("wordLibId", 8); put("status", 0); put("scn", 8); put("sid", 8); }}, -1, -2147483648));
    // "seaSonId" and "phaseId" are Strings, and "pageType" is an int. "seaSonId" has the capital S
    // in the middle, like "growthSeaSonId" above.
    atlas.put("/activity/parent/word_card_main", RouteMeta.build(RouteType.ACTIVITY, WordCardActivity.class, "/activity/parent/word_card_main", "activity", new HashMap<String, Integer>() {{put("pageType", 3); put("seaSonId", 8); put("fromPage", 8); put("phaseId", 8); }}, -1, -2147483648));
    // "wordCardDetailEntity" is Serializable, not an object, so it is put as a Serializable value.
    atlas.put("/activity/parent/word_card_review", RouteMeta.build(RouteType.ACTIVITY, WordCardReviewActivity.class, "/activity/parent/word_card_review", "activity", new HashMap<String, Integer>() {{put("wordCardDetailEntity", 9); put("fromPage", 8); }}, -1, -2147483648));
    atlas.put("/activity/parent/word_card_test", RouteMeta.build(RouteType.ACTIVITY, TestPageActivity.class, "/activity/parent/word_card_test", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); }}, -1, -2147483648));
    atlas.put("/activity/parent/xunTingDetail", RouteMeta.build(RouteType.ACTIVITY, XunTingDetailActivity.class, "/activity/parent/xuntingdetail", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); put("albumId", 3); put("rssType", 8); put("viewSource", 3); put("pageCode", 8); }}, -1, -2147483648));
    // Shares "isNeedResult", "isFromScheme" and "url" with "/activity/active2.0", with the same
    // kinds. It adds the boolean "isNeedShowMusicFloat".
    atlas.put("/activity/parent_active", RouteMeta.build(RouteType.ACTIVITY, ParentActiveActivity.class, "/activity/parent_active", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); put("isNeedShowMusicFloat", 0); put("isNeedResult", 0); put("url", 8); put("isFromScheme", 0); }}, -1, -2147483648));
    // "seekPos" is a long, so a value above 2147483647 still fits. "id" is an int and
    // "parentClassroomEntity" an object.
    atlas.put("/activity/parent_classroom_player", RouteMeta.build(RouteType.ACTIVITY, ParentClassroomPlayerActivity.class, "/activity/parent_classroom_player", "activity", new HashMap<String, Integer>() {{put("parentClassroomEntity", 11); put("fromPage", 8); put("className", 8); put("id", 3); put("seekPos", 4); }}, -1, -2147483648));
    // Eleven extras. "firstStartTime" is a long. "checkHandShark", "fromTree", "isNeedResult" and
    // "isFromScheme" are booleans. "adId", "cardId", "source", "entrance" and "url" are Strings.
    atlas.put("/activity/pay2.0", RouteMeta.build(RouteType.ACTIVITY, PayActivity.class, "/activity/pay2.0", "activity", new HashMap<String, Integer>() {{put("checkHandShark", 0); put("adId", 8); put("fromPage", 8); put("cardId", 8); put("fromTree", 0); put("source", 8); put("entrance", 8); put("isNeedResult", 0); put("firstStartTime", 4); put("url", 8); put("isFromScheme", 0); }}, -1, -2147483648));
    // "isCheck", "validation" and "remakes" are booleans and "type" an int.
    atlas.put("/activity/phone_validation", RouteMeta.build(RouteType.ACTIVITY, PhoneValidationActivity.class, "/activity/phone_validation", "activity", new HashMap<String, Integer>() {{put("isCheck", 0); put("fromPage", 8); put("type", 3); put("validation", 0); put("remakes", 0); }}, -1, -2147483648));
    atlas.put("/activity/pkg/list", RouteMeta.build(RouteType.ACTIVITY, PkgListActivity.class, "/activity/pkg/list", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); }}, -1, -2147483648));
    atlas.put("/activity/play/setting", RouteMeta.build(RouteType.ACTIVITY, PlaySettingActivity.class, "/activity/play/setting", "activity", new HashMap<String, Integer>() {{put("isParent", 0); put("fromPage", 8); }}, -1, -2147483648));
    atlas.put("/activity/playcustomedit_season", RouteMeta.build(RouteType.ACTIVITY, PlayCustomEditSeasonActivity.class, "/activity/playcustomedit_season", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); put("seasonList", 9); put("isEmptyData", 0); }}, -1, -2147483648));
    // "/activity/playerV2" starts PlayerActivityV3, and its stored path is lower case. "customId"
    // and "sssClassifyType" are ints, as on "/activity/subject/sss/detail". "filterLang" is an
    // int, as on "/activity/audio/screen" and "/activity/subject/normal/detail".
    atlas.put("/activity/playerV2", RouteMeta.build(RouteType.ACTIVITY, PlayerActivityV3.class, "/activity/playerv2", "activity", new HashMap<String, Integer>() {{put("dramaId", 3); put("ipId", 3); put("isListen", 0); put("seasonId", 3); put("seasonName", 8); put("fromPage", 8); put("isFromCache", 0); put("pkgId", 3); put("filterLang", 3); put("customId", 3); put("sssClassifyType", 3); }}, -1, -2147483648));
    atlas.put("/activity/record_active", RouteMeta.build(RouteType.ACTIVITY, RecordActiveActivity.class, "/activity/record_active", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); put("url", 8); }}, -1, -2147483648));
    atlas.put("/activity/scan", RouteMeta.build(RouteType.ACTIVITY, ScanCodeActivity.class, "/activity/scan", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); }}, -1, -2147483648));
    // "/activity/scan_flow_read" and "/activity/scan_result" declare the same pair: "fromPage" and
    // the object "scanResultEntity".
    atlas.put("/activity/scan_flow_read", RouteMeta.build(RouteType.ACTIVITY, ScanFlowReadActivity.class, "/activity/scan_flow_read", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); put("scanResultEntity", 11); }}, -1, -2147483648));
    atlas.put("/activity/scan_result", RouteMeta.build(RouteType.ACTIVITY, ScanResultActivity.class, "/activity/scan_result", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); put("scanResultEntity", 11); }}, -1, -2147483648));
    atlas.put("/activity/search", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/activity/search", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); }}, -1, -2147483648));
    atlas.put("/activity/setting/about_us", RouteMeta.build(RouteType.ACTIVITY, AboutUsActivity.class, "/activity/setting/about_us", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); }}, -1, -2147483648));
    // "logout" is a boolean on the customer settings route.
    atlas.put("/activity/setting/customer", RouteMeta.build(RouteType.ACTIVITY, CustomerActivity.class, "/activity/setting/customer", "activity", new HashMap<String, Integer>() {{put("logout", 0); put("fromPage", 8); }}, -1, -2147483648));
    atlas.put("/activity/settingV2", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/activity/settingv2", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); }}, -1, -2147483648));
    // "no" and "name" are Strings and "position" is an int. "/activity/classroom/course/cn_map"
    // declares "no" as an int.
    atlas.put("/activity/sing/mine/player", RouteMeta.build(RouteType.ACTIVITY, LearnSingPlayerActivity.class, "/activity/sing/mine/player", "activity", new HashMap<String, Integer>() {{put("coverUrl", 8); put("no", 8); put("fromPage", 8); put("name", 8); put("position", 3); }}, -1, -2147483648));
    atlas.put("/activity/sing/myDubPlayer", RouteMeta.build(RouteType.ACTIVITY, MyDubPlayerActivity.class, "/activity/sing/mydubplayer", "activity", new HashMap<String, Integer>() {{put("myBcWkId", 8); put("fromPage", 8); }}, -1, -2147483648));
    atlas.put("/activity/song/home", RouteMeta.build(RouteType.ACTIVITY, SongHomeActivity.class, "/activity/song/home", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); put("pageCode", 8); }}, -1, -2147483648));
    atlas.put("/activity/splash_bgv", RouteMeta.build(RouteType.ACTIVITY, BeginnerGuidanceVideoActivity.class, "/activity/splash_bgv", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); }}, -1, -2147483648));
    // "pageId" and "viewSource" are Strings, and "isSwitchIp" and "isFromPlayer" are booleans.
    // "/activity/subject/sss/detail" adds the String "currentInitiationNo" and the ints "customId"
    // and "sssClassifyType", and drops "seasonId" and "filterLang".
    atlas.put("/activity/subject/normal/detail", RouteMeta.build(RouteType.ACTIVITY, SubjectNormalDetailActivity.class, "/activity/subject/normal/detail", "activity", new HashMap<String, Integer>() {{put("isFromPlayer", 0); put("ipId", 3); put("seasonId", 3); put("isSwitchIp", 0); put("fromPage", 8); put("pageId", 8); put("filterLang", 3); put("viewSource", 8); put("pageCode", 8); }}, -1, -2147483648));
    atlas.put("/activity/subject/sss/detail", RouteMeta.build(RouteType.ACTIVITY, SubjectSssDetailActivity.class, "/activity/subject/sss/detail", "activity", new HashMap<String, Integer>() {{put("isFromPlayer", 0); put("ipId", 3); put("isSwitchIp", 0); put("fromPage", 8); put("pageId", 8); put("currentInitiationNo", 8); put("customId", 3); put("viewSource", 8); put("pageCode", 8); put("sssClassifyType", 3); }}, -1, -2147483648));
    // "brateRioAllVideoListData" (kind 11) and "growTreeScn" (String) have the same kinds here
    // and on the listen-unit list route.
    atlas.put("/activity/tree_all_play", RouteMeta.build(RouteType.ACTIVITY, TreeAllVideoPlayerActivity.class, "/activity/tree_all_play", "activity", new HashMap<String, Integer>() {{put("ipId", 3); put("dramaId", 3); put("seasonId", 3); put("curPhaseNo", 3); put("fromPage", 8); put("brateRioAllVideoListData", 11); put("growTreeScn", 8); }}, -1, -2147483648));
    // "endDate" is a String. "dayLimit", "weekDay", "studyWeek", "level" and "phaseNo" are ints,
    // and "modify" is a boolean.
    atlas.put("/activity/tree_customized_finish", RouteMeta.build(RouteType.ACTIVITY, CustomizedFinishActivity.class, "/activity/tree_customized_finish", "activity", new HashMap<String, Integer>() {{put("modify", 0); put("phaseNo", 3); put("dayLimit", 3); put("level", 3); put("endDate", 8); put("fromPage", 8); put("weekDay", 3); put("studyWeek", 3); }}, -1, -2147483648));
    // "hadBasis" and "refineBabyInfo" are booleans. "refineBabyInfo" is an extra name on this
    // route and unrelated by lookup to the "/activity/parent/refine_baby_info" key.
    atlas.put("/activity/tree_customized_plan", RouteMeta.build(RouteType.ACTIVITY, TreeCustomizedPlanActivity.class, "/activity/tree_customized_plan", "activity", new HashMap<String, Integer>() {{put("modify", 0); put("phaseNo", 3); put("fromPage", 8); put("hadBasis", 0); put("refineBabyInfo", 0); }}, -1, -2147483648));
    // "stationVOListDTO" is an object here and on "/activity/tree_history_play/old".
    atlas.put("/activity/tree_history_game", RouteMeta.build(RouteType.ACTIVITY, TreeHistoryGameActivity.class, "/activity/tree_history_game", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); put("stationVOListDTO", 11); }}, -1, -2147483648));
    // "/activity/tree_history_play" and its "/old" key start different classes. This one takes a
    // String "id". The "/old" route takes an int "dramaId", a boolean "isFromHome" and the object
    // "stationVOListDTO".
    atlas.put("/activity/tree_history_play", RouteMeta.build(RouteType.ACTIVITY, HistoryPlayerActivity.class, "/activity/tree_history_play", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); put("id", 8); }}, -1, -2147483648));
    atlas.put("/activity/tree_history_play/old", RouteMeta.build(RouteType.ACTIVITY, TreeHistoryPlayerActivity.class, "/activity/tree_history_play/old", "activity", new HashMap<String, Integer>() {{put("isFromHome", 0); put("dramaId", 3); put("fromPage", 8); put("stationVOListDTO", 11); }}, -1, -2147483648));
    // Fifteen extras. It shares thirteen names and kinds with
    // "/activity/braterio/today_recommend_game", but not "fromChildHome" or "pageCode". The "/old"
    // route below instead takes eight, including the booleans "isFromListenUnitPlayer" and
    // "isFromParent".
    atlas.put("/activity/tree_recommend_play", RouteMeta.build(RouteType.ACTIVITY, RecommendPlayerActivity.class, "/activity/tree_recommend_play", "activity", new HashMap<String, Integer>() {{put("fromParent", 0); put("groupId", 8); put("index", 3); put("mid", 8); put("lessonId", 8); put("list", 11); put("pageCode", 8); put("fromChildHome", 0); put("openType", 8); put("lessonName", 8); put("gainSpecies", 0); put("curPhaseNo", 3); put("speciesPopupVO", 11); put("fromPage", 8); put("stageId", 3); }}, -1, -2147483648));
    atlas.put("/activity/tree_recommend_play/old", RouteMeta.build(RouteType.ACTIVITY, TreeRecommendPlayerActivity.class, "/activity/tree_recommend_play/old", "activity", new HashMap<String, Integer>() {{put("isFromHome", 0); put("curPhaseNo", 3); put("fromPage", 8); put("isFromListenUnitPlayer", 0); put("index", 3); put("list", 11); put("stageId", 3); put("isFromParent", 0); }}, -1, -2147483648));
    // "dramaId" is a long (kind 4) on this route, its third kind in this method. It is an int on
    // the movie and player routes and a String on open_card. "growthId" is a String.
    atlas.put("/activity/tree_recommend_record", RouteMeta.build(RouteType.ACTIVITY, RecommendRecordActivity.class, "/activity/tree_recommend_record", "activity", new HashMap<String, Integer>() {{put("fromParent", 0); put("dramaId", 4); put("groupId", 8); put("index", 3); put("mid", 8); put("lessonId", 8); put("list", 11); put("pageCode", 8); put("fromChildHome", 0); put("growthId", 8); put("openType", 8); put("lessonName", 8); put("gainSpecies", 0); put("curPhaseNo", 3); put("speciesPopupVO", 11); put("fromPage", 8); put("stageId", 3); }}, -1, -2147483648));
    // Extends the record-preview set with "isLast", "isAllFinish", "growthId" and the int
    // "curPhaseNo". It does not take "subtitleMp4Path". "duration" stays a long and "recordDB" a
    // double.
    atlas.put("/activity/tree_recommend_record_preview", RouteMeta.build(RouteType.ACTIVITY, RecommendRecordPreviewActivity.class, "/activity/tree_recommend_record_preview", "activity", new HashMap<String, Integer>() {{put("bcDramaId", 8); put("isLast", 0); put("srtList", 11); put("growthId", 8); put("duration", 4); put("mode", 8); put("score", 3); put("bcIpId", 8); put("isAllFinish", 0); put("recordDB", 7); put("curPhaseNo", 3); put("fromPage", 8); put("scoreNrm", 3); put("progress", 8); put("mp3Url", 8); put("mp4Path", 8); put("entity", 11); }}, -1, -2147483648));
    atlas.put("/activity/tree_setting", RouteMeta.build(RouteType.ACTIVITY, GrowthSettingActivity.class, "/activity/tree_setting", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); put("mid", 8); }}, -1, -2147483648));
    // "rightViewWidth", "curPhaseNo" and "recommendListIndex" are ints, and "list" is an object.
    atlas.put("/activity/tree_today_record", RouteMeta.build(RouteType.ACTIVITY, GrowthRecordActivity.class, "/activity/tree_today_record", "activity", new HashMap<String, Integer>() {{put("rightViewWidth", 3); put("curPhaseNo", 3); put("recommendListIndex", 3); put("fromPage", 8); put("list", 11); }}, -1, -2147483648));
    // Has the same extras as the tree_recommend_record_preview route, except that it takes the
    // boolean "isFirst" where that route takes "isAllFinish".
    atlas.put("/activity/tree_today_record_preview", RouteMeta.build(RouteType.ACTIVITY, GrowthRecordPreviewActivity.class, "/activity/tree_today_record_preview", "activity", new HashMap<String, Integer>() {{put("bcDramaId", 8); put("isLast", 0); put("srtList", 11); put("growthId", 8); put("duration", 4); put("mode", 8); put("score", 3); put("isFirst", 0); put("bcIpId", 8); put("recordDB", 7); put("curPhaseNo", 3); put("fromPage", 8); put("scoreNrm", 3); put("progress", 8); put("mp3Url", 8); put("mp4Path", 8); put("entity", 11); }}, -1, -2147483648));
    // Here "wordsEntity" and "entity" are both Serializable. The "/old" route below declares
    // "wordsEntity" as an object, so the same name needs a different put method on each key.
    atlas.put("/activity/tree_word_review_play", RouteMeta.build(RouteType.ACTIVITY, WordReviewPlayerActivity.class, "/activity/tree_word_review_play", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); put("wordsEntity", 9); put("entity", 9); }}, -1, -2147483648));
    // Written out in full because the imported WordReviewPlayerActivity, from the growth review
    // package, serves "/activity/tree_word_review_play". This one adds the int "curPhaseNo".
    atlas.put("/activity/tree_word_review_play/old", RouteMeta.build(RouteType.ACTIVITY, com.zalnenia.client.phone.braterio.WordReviewPlayerActivity.class, "/activity/tree_word_review_play/old", "activity", new HashMap<String, Integer>() {{put("curPhaseNo", 3); put("fromPage", 8); put("wordsEntity", 11); }}, -1, -2147483648));
    // "mobile" is a String, as on the phone bind/modify and landscape phone-login routes.
    atlas.put("/activity/user/account", RouteMeta.build(RouteType.ACTIVITY, MyAccountActivity.class, "/activity/user/account", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); put("mobile", 8); }}, -1, -2147483648));
    atlas.put("/activity/user/manager", RouteMeta.build(RouteType.ACTIVITY, UserManagerActivity.class, "/activity/user/manager", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); }}, -1, -2147483648));
    // "dmId" is an int and "pageId" a String.
    atlas.put("/activity/video_play", RouteMeta.build(RouteType.ACTIVITY, VideoPlayActivity.class, "/activity/video_play", "activity", new HashMap<String, Integer>() {{put("dmId", 3); put("pageId", 8); put("fromPage", 8); }}, -1, -2147483648));
    // "type" is an int and "title" a String, so a ranking kind is chosen by number.
    atlas.put("/activity/week/top", RouteMeta.build(RouteType.ACTIVITY, WeekTopActivity.class, "/activity/week/top", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); put("type", 3); put("title", 8); }}, -1, -2147483648));
    atlas.put("/activity/you_zan_customer", RouteMeta.build(RouteType.ACTIVITY, YouzanCustomerActivity.class, "/activity/you_zan_customer", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); }}, -1, -2147483648));
    atlas.put("/activity/youzan/shop", RouteMeta.build(RouteType.ACTIVITY, UKidShopActivity.class, "/activity/youzan/shop", "activity", new HashMap<String, Integer>() {{put("fromPage", 8); put("entrance", 8); put("shopUrl", 8); }}, -1, -2147483648));
  }
}
