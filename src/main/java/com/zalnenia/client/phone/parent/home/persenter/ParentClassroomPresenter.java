/*
 * Turns server data into flat row lists for two screens, and tells row kinds apart by integer type
 * codes. On the classroom path, loadEnlightenmentChanDetail fetches the channel list, and
 * loadClassroom then fetches classroom info and builds the rows with buildClassroomItems. On the
 * lesson path, loadLessonInfo fetches the lesson, and loadLessonPrice copies the first SKU's
 * prices into it before buildLessonItems and buildModuleTabs produce the rows. Rows carry an
 * eventPosition, and some carry a feedPosition, numbered as they are appended. Because of that,
 * the order in which sections are added decides the numbers.
 */
package com.zalnenia.client.phone.parent.home.persenter;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.parent.AppParentClassModuleV3VO;
import com.zalnenia.library.bean.parent.AppParentClassV3VO;
import com.zalnenia.library.bean.parent.AppParentClassVideoV3VO;
import com.zalnenia.library.bean.parent.ParentClassroomChildItemEntity;
import com.zalnenia.library.bean.parent.ParentClassroomEntity;
import com.zalnenia.library.bean.parent.ParentClassroomItemEntity;
import com.zalnenia.library.bean.parent.ParentHomeEntity;
import com.zalnenia.library.bean.parent.SaleDetailInfoEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.HttpUtils;
import com.zalnenia.library.utils.TextUtil;

import app.parent.ParentClassroomView;

import java.util.ArrayList;
import java.util.List;

public class ParentClassroomPresenter {
    private final ParentClassroomView view;

    public ParentClassroomPresenter(ParentClassroomView view) {
        this.view = view;
    }

    /**
     * For each channel, appends a title row (type 7) and a content row, both given position i + 1
     * + channelTitlePos. With base 1, channel 0 gets 2 and channel 1 gets 3. A null list adds
     * nothing.
     */
    private void addChannelItems(List<ParentHomeEntity> channels, List<ParentClassroomEntity> target, int channelTitlePos) {
        if (channels == null) return;

        for (int i = 0; i < channels.size(); i++) {
            ParentHomeEntity item = channels.get(i);
            ParentClassroomEntity title = new ParentClassroomEntity();
            title.setItemTitle(item.getTitle());
            title.setType(7);
            title.setEventPosition(i + 1 + channelTitlePos);
            target.add(title);

            ParentClassroomEntity channel = new ParentClassroomEntity();
            channel.setChannelData(item);
            // The subtype picks the content row type: site_n_2 gives 6 and site_1_n_square gives
            // 10. Any other subtype leaves the type at whatever the entity holds by default.
            if ("site_n_2".equals(item.getSubType())) {
                channel.setType(6);
            } else if ("site_1_n_square".equals(item.getSubType())) {
                channel.setType(10);
            }
            channel.setEventPosition(i + 1 + channelTitlePos);
            channel.setItemTitle(item.getTitle());
            target.add(channel);
        }
    }

    private void addAllCoursesSection(List<ParentClassroomEntity> list, ParentClassroomEntity data) {
        if (data == null) return;
        if (list == null) return;
         // A null list, null data, or no modules means the whole section is skipped, title row
         // included.
         List<ParentClassroomEntity.Modules> allModules = data.getModules();
         if (allModules == null || allModules.isEmpty()){
             return;
         }

        // The section's position is one more than the position of the last row that is not a
        // module row (type 4) at the time of the call.
        // After two channels on base 1, the last row holds 3, so this section uses 4. An empty
        // list starts from 0.
        int lastIndex = list.size() - 1;
        while (lastIndex >= 0 && list.get(lastIndex).getType() == 4) lastIndex--;
        int packPos = lastIndex < 0 ? 0 : list.get(lastIndex).getEventPosition();
        ParentClassroomEntity classroomEntity = new ParentClassroomEntity();
        classroomEntity.setItemTitle("全部课程");
        classroomEntity.setType(7);
        classroomEntity.setEventPosition(packPos + 1);
        list.add(classroomEntity);

        // videoPosition is not reset between modules, so feed positions run on across them. For
        // example, modules with 2 and 3 videos give 1 to 5. Every video row shares the section's
        // eventPosition of packPos + 1.
        int videoPosition = 0;
        int moduSize = allModules.size();
        for (int i = 0; i < moduSize; i++) {
            ParentClassroomEntity.Modules modules = allModules.get(i);
            List<ParentClassroomEntity.Videos> videoList = modules.getVideos();
            // A module with an empty video list adds no rows but still takes part in nothing else,
            // since this section has no per-module title.
            for (ParentClassroomEntity.Videos video : videoList) {
                videoPosition++;
                ParentClassroomEntity one = new ParentClassroomEntity();
                one.setType(9);
                one.setVideoItem(video);
                one.setEventPosition(packPos + 1);
                one.setFeedPosition(videoPosition);
                one.setItemTitle(classroomEntity.getItemTitle());
                list.add(one);
            }
        }
    }

    /**
     * Copies the video's fields, passing text fields through TextUtil.renderString, and stamps the
     * lesson-wide purchase and paid state onto the row. sequence becomes the row's eventPosition.
     */
    private ParentClassroomChildItemEntity buildVideoItem(AppParentClassVideoV3VO video,
                                                         int type,
                                                         boolean purchased,
                                                         int paid,
                                                         boolean trySeeMax,
                                                         int sequence) {
        ParentClassroomChildItemEntity child = new ParentClassroomChildItemEntity();
        child.setType(type);
        child.setVideoTitle(TextUtil.renderString(video.getTitle()));
        child.setVideoId(video.getId());
        child.setLast(video.getLast());
        child.setPlayCtStr(TextUtil.renderString(video.getPlayCtStr()));
        child.setDuration(TextUtil.renderString(video.getDuration()));
        child.setTrySee(video.getTrySee());
        child.setPurchased(purchased);
        child.setPaid(paid);
        // A row is locked only when the trial limit is reached and the video is not a trial video.
        // For example, with trySeeMax true, a video with trySee false is locked and one with
        // trySee true stays open.
        child.setLock(trySeeMax && !video.getTrySee());
        child.setEventPosition(sequence);
        return child;
    }

    /**
     * Always yields a header row (type 2) and a trial-info row (type 5). A module-tab row (type 7)
     * holding buildModuleTabs' result is added only when the lesson has modules.
     */
    private List<ParentClassroomItemEntity> buildLessonItems(AppParentClassV3VO lessonInfo) {
        List<ParentClassroomItemEntity> result = new ArrayList<>();

        ParentClassroomItemEntity headerItem = new ParentClassroomItemEntity();
        headerItem.setType(2);
        headerItem.setVideoId(lessonInfo.getVideoId());
        headerItem.setVideoCoverImg(TextUtil.renderString(lessonInfo.getVideoCoverImg()));
        headerItem.setTitle(TextUtil.renderString(lessonInfo.getTitle()));
        headerItem.setSubtitle(TextUtil.renderString(lessonInfo.getSubtitle()));
        headerItem.setPurchased(lessonInfo.getPurchased());
        headerItem.setPlayCtStr(TextUtil.renderString(lessonInfo.getPlayCtStr()));
        headerItem.setSaleNumber(lessonInfo.getSaleNum());
        headerItem.setPriceOrigin(lessonInfo.getPriceOrigin());
        headerItem.setPriceReal(lessonInfo.getPriceReal());
        headerItem.setPaid(lessonInfo.getPaid());
        result.add(headerItem);

        ParentClassroomItemEntity trialInfoItem = new ParentClassroomItemEntity();
        trialInfoItem.setType(5);
        trialInfoItem.setPaid(lessonInfo.getPaid());
        trialInfoItem.setPurchased(lessonInfo.getPurchased());
        // The hint is the user's try count over the total count, e.g. 2 tries of 3 gives "2/3".
        trialInfoItem.setTrySeeCountHint(lessonInfo.getUserTryCount() + "/" + lessonInfo.getCount());
        result.add(trialInfoItem);

        if (lessonInfo.getModules().size() > 0) {
            ParentClassroomItemEntity moduleItem = new ParentClassroomItemEntity();
            moduleItem.setType(7);
            moduleItem.setTabList(buildModuleTabs(lessonInfo, lessonInfo.getModules()));
            result.add(moduleItem);
        }
        return result;
    }

    /**
     * Row order is top image (type 1), video (type 2), descriptions (type 3), spacer (type 8),
     * channel pairs, one type 4 row per module, the all-courses section, and the bottom row (type
     * 5). Top, video and spacer use position 1. The description, module and bottom rows get no
     * position here.
     */
    private List<ParentClassroomEntity> buildClassroomItems(List<ParentHomeEntity> channels, ParentClassroomEntity classroomInfo) {
        List<ParentClassroomEntity> result = new ArrayList<>();

        ParentClassroomEntity topItem = new ParentClassroomEntity();
        topItem.setTopImg(TextUtil.renderString(classroomInfo.getTopImg()));
        topItem.setTopImgV2(TextUtil.renderString(classroomInfo.getTopImgV2()));
        topItem.setType(1);
        topItem.setEventPosition(1);
        result.add(topItem);

        ParentClassroomEntity videoOneItem = new ParentClassroomEntity();
        videoOneItem.setVideoId(classroomInfo.getVideoId());
        videoOneItem.setVideoImg(TextUtil.renderString(classroomInfo.getVideoImg()));
        videoOneItem.setType(2);
        videoOneItem.setEventPosition(1);
        result.add(videoOneItem);

        ParentClassroomEntity videoTwoItem = new ParentClassroomEntity();
        videoTwoItem.setRoleImg(TextUtil.renderString(classroomInfo.getRoleImg()));
        videoTwoItem.setClassDescpImg(TextUtil.renderString(classroomInfo.getClassDescpImg()));
        videoTwoItem.setClassTipsImg(TextUtil.renderString(classroomInfo.getClassTipsImg()));
        videoTwoItem.setType(3);
        result.add(videoTwoItem);

        ParentClassroomEntity emptyItem = new ParentClassroomEntity();
        emptyItem.setType(8);
        emptyItem.setEventPosition(1);
        result.add(emptyItem);
        // Base 1 makes the first channel rows take position 2, directly after the rows at position
        // 1.
        addChannelItems(channels, result, 1);

        // Each module is wrapped in its own one-element list, so each type 4 row carries exactly
        // one module.
        if (classroomInfo.getModules() != null && classroomInfo.getModules().size() > 0) {
            for (ParentClassroomEntity.Modules modules : classroomInfo.getModules()) {
                ParentClassroomEntity moduleEntity = new ParentClassroomEntity();
                List<ParentClassroomEntity.Modules> moduleList = new ArrayList<>();
                moduleList.add(modules);
                moduleEntity.setModules(moduleList);
                moduleEntity.setType(4);
                result.add(moduleEntity);
            }
        }
        // This must come after the module rows, because the section scans back past trailing type
        // 4 rows to find the last numbered row. With no channels, that row is the spacer at 1, so
        // the section gets position 2.
        addAllCoursesSection(result, classroomInfo);
        ParentClassroomEntity bottomEntity = new ParentClassroomEntity();
        bottomEntity.setType(5);
        result.add(bottomEntity);
        return result;
    }

    /**
     * Returns two tabs: the first holds a title row (type 0) for each module followed by its video
     * rows, and the second holds a single description-cover row (type 5).
     */
    private List<List<ParentClassroomChildItemEntity>> buildModuleTabs(AppParentClassV3VO lessonInfo, List<AppParentClassModuleV3VO> modules) {
        List<List<ParentClassroomChildItemEntity>> result = new ArrayList<>();

        List<ParentClassroomChildItemEntity> moduleItems = new ArrayList<>();
        // The limit is reached only for a paid (paid == 1), unpurchased lesson whose try count has
        // reached the count. For example, 3 of 3 gives true, and 2 of 3 gives false.
        boolean trySeeMax = lessonInfo.getPaid() == 1 && !lessonInfo.getPurchased() && lessonInfo.getUserTryCount() >= lessonInfo.getCount();
        // runCount is the number of videos in earlier modules, so the sequence continues across
        // modules. For example, after a module of 2 videos, the next module's first video gets 3.
        int runCount = 0;

        for (int i = 0; i < modules.size(); i++) {
            AppParentClassModuleV3VO module = modules.get(i);

            ParentClassroomChildItemEntity moduleTitle = new ParentClassroomChildItemEntity();
            moduleTitle.setType(0);
            moduleTitle.setTypeTitle(TextUtil.renderString(module.getTitle()));
            moduleItems.add(moduleTitle);

            if (module.getVideos().size() > 0) {
                List<AppParentClassVideoV3VO> videoList = module.getVideos();
                int videoSize = videoList.size();

                // Type codes mark a video's place in its module: a lone video is 1, and otherwise
                // the first is 2, middle ones are 3 and the last is 4. Three videos give 2, 3, 4,
                // and two give 2, 4.
                if (videoList.size() > 1) {
                    for (int k = 0; k < videoList.size(); k++) {
                        AppParentClassVideoV3VO video = videoList.get(k);

                        if (k == 0) {
                            moduleItems.add(buildVideoItem(video, 2, lessonInfo.getPurchased(), lessonInfo.getPaid(), trySeeMax, k + 1 + runCount));
                        } else if (k == videoSize - 1) {
                            moduleItems.add(buildVideoItem(video, 4, lessonInfo.getPurchased(), lessonInfo.getPaid(), trySeeMax, k + 1 + runCount));
                        } else {
                            moduleItems.add(buildVideoItem(video, 3, lessonInfo.getPurchased(), lessonInfo.getPaid(), trySeeMax, k + 1 + runCount));
                        }
                    }
                } else {
                    moduleItems.add(buildVideoItem(videoList.get(0), 1, lessonInfo.getPurchased(), lessonInfo.getPaid(), trySeeMax, 1 + runCount));
                }
                runCount += videoSize;
            }
        }
        result.add(moduleItems);

        List<ParentClassroomChildItemEntity> descItems = new ArrayList<>();
        ParentClassroomChildItemEntity descItem = new ParentClassroomChildItemEntity();
        descItem.setType(5);
        descItem.setDescCoverImg(TextUtil.renderString(lessonInfo.getDescCoverImg()));
        descItems.add(descItem);
        result.add(descItems);
        return result;
    }

    /**
     * A list that passes the HttpUtils check starts a second request through loadClassroom with
     * the channels. An error or a failed check shows the empty classroom instead.
     */
    public void loadEnlightenmentChanDetail(String itemId, int pageNo, int pageSize, int order, LifecycleOwner owner) {
        RetrofitManager.getInstance().getEnlightenmentChanDetailListData(itemId, pageNo, pageSize, order, new ZalneniaObserver<HttpListResult<ParentHomeEntity>>() {
            @Override
            public void onError(Throwable e) {
                view.showEmptyClassroom();
            }

            @Override
            public void onNext(@NonNull HttpListResult<ParentHomeEntity> listResult) {
                if (HttpUtils.isCheckHttpListResultOk(listResult)) {
                    loadClassroom(listResult.getData(), owner);
                } else {
                    view.showEmptyClassroom();
                }
            }
        }, owner);
    }

    /**
     * Nothing reaches the view here on success; the lesson is passed on to loadLessonPrice, and
     * the view is updated only when that call finishes.
     */
    public void loadLessonInfo(LifecycleOwner owner) {
        RetrofitManager.getInstance().getParentLessonInfo(new ZalneniaObserver<AppParentClassV3VO>() {
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                view.showEmptyClassroom();
            }

            @Override
            public void onNext(AppParentClassV3VO t) {
                super.onNext(t);
                if (t != null) {
                    loadLessonPrice(t, owner);
                } else {
                    view.showEmptyClassroom();
                }
            }
        }, owner);
    }

    /**
     * On success the view first gets the raw classroom info through showClassroomUpdate, and then
     * the built row list.
     */
    public void loadClassroom(List<ParentHomeEntity> channels, LifecycleOwner owner) {
        RetrofitManager.getInstance().getParentClassroomData(new ZalneniaObserver<ParentClassroomEntity>() {
            @Override
            public void onNext(ParentClassroomEntity classroomInfo) {
                super.onNext(classroomInfo);
                if (classroomInfo != null) {
                    view.showClassroomUpdate(classroomInfo);
                    view.showClassrooms(buildClassroomItems(channels, classroomInfo));
                } else {
                    view.showEmptyClassroom();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                view.showEmptyClassroom();
            }
        }, owner);
    }

    /**
     * Writes the first SKU's prices and the sale number into lessonInfo in place; the sale number
     * is set only when the SKU list is non-empty. Every outcome, including null, no SKUs or an
     * error, still calls showClassroomDetail with whatever prices lessonInfo already held.
     */
    public void loadLessonPrice(AppParentClassV3VO lessonInfo, LifecycleOwner owner) {
        RetrofitManager.getInstance().getParentLessonPriceInfo(lessonInfo.getItemId(), new ZalneniaObserver<SaleDetailInfoEntity>() {
            @Override
            public void onNext(SaleDetailInfoEntity saleInfo) {
                super.onNext(saleInfo);
                if (saleInfo != null) {
                    if (saleInfo.getSkuList() != null && saleInfo.getSkuList().size() > 0) {
                        SaleDetailInfoEntity.SkuListDTO sku = saleInfo.getSkuList().get(0);
                        lessonInfo.setPriceOrigin(sku.getPriceOrigin());
                        lessonInfo.setPriceReal(sku.getPriceReal());
                        lessonInfo.setSaleNum(saleInfo.getSaleNum());
                    }
                    view.showClassroomDetail(lessonInfo, buildLessonItems(lessonInfo));
                } else {
                    view.showClassroomDetail(lessonInfo, buildLessonItems(lessonInfo));
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                view.showClassroomDetail(lessonInfo, buildLessonItems(lessonInfo));
            }
        }, owner);
    }
}
