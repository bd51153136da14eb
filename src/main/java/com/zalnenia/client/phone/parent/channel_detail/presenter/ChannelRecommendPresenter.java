/*
 * Loads filter conditions and recommended animation lists for the channel detail page and hands
 * them to the view. Each load shows loading, makes one request with the given LifecycleOwner, and
 * on success calls onConditionsLoaded or onAnimationsLoaded. A network error or a non-ok result
 * hides loading and shows the error view. For condition lists, the position of the first condition
 * the server marked as selected goes along as the selected index. It also builds single header
 * rows named with a fixed age or English-level description, or with given text.
 */
package com.zalnenia.client.phone.parent.channel_detail.presenter;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.channel_detail.ChannelDetailContract.ChannelDetailPresenterContract;
import com.zalnenia.client.phone.parent.channel_detail.ChannelDetailContract.ChannelDetailView;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.parent.Conditions;
import com.zalnenia.library.bean.parent.ParentAnimationEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.HttpUtils;

import java.util.List;

public class ChannelRecommendPresenter implements ChannelDetailPresenterContract {
    
    /**
     * Every result, error and loading-state change goes to this view.
     */
    private final ChannelDetailView view;
    
    public ChannelRecommendPresenter(ChannelDetailView view)
    {
        this.view = view;
    }
    
    /**
     * Fetches the level condition list. The selected index comes from the conditions' own selected
     * flags; level is only written to the log.
     */
    @Override
    public void loadGradedConditions(int pageSize, int level, LifecycleOwner owner) {
        view.showLoading();
        RetrofitManager.getInstance().getLevelConditionList(new ZalneniaObserver<HttpListResult<Conditions>>() {
            @Override
            public void onError(Throwable e) {
                view.hideLoading();
                view.showErrorView();
            }
            
            @Override
            public void onNext(@NonNull HttpListResult<Conditions> httpResult) {
                if (HttpUtils.isCheckHttpListResultOk(httpResult)) {
                    view.hideLoading();
                    List<Conditions> conditions = httpResult.getData();
                    int gradeType = findSelectedIndex(conditions, level);
                    view.onConditionsLoaded(httpResult.getData(), gradeType);
                } else {
                    view.hideLoading();
                    view.showErrorView();
                }
            }
        }, owner);
    }
    
    /**
     * Same flow as loadGradedConditions, but for the age condition list. The selected index again
     * comes from the selected flags, not from ageLevel.
     */
    @Override
    public void loadAgeConditions(int pageSize, int ageLevel, LifecycleOwner owner) {
        view.showLoading();
        RetrofitManager.getInstance().getAgeConditionList(new ZalneniaObserver<HttpListResult<Conditions>>() {
            @Override
            public void onError(Throwable e) {
                view.hideLoading();
                view.showErrorView();
            }
    
            @Override
            public void onNext(@NonNull HttpListResult<Conditions> httpResult) {
                if (HttpUtils.isCheckHttpListResultOk(httpResult)) {
                    view.hideLoading();
                    List<Conditions> conditions = httpResult.getData();
                    int ageType = findSelectedIndex(conditions, ageLevel);
                    view.onConditionsLoaded(httpResult.getData(), ageType);
                } else {
                    view.hideLoading();
                    view.showErrorView();
                }
            }
        }, owner);
    }
    
    /**
     * Turns the selected position into that condition's type. A negative position would give 0.
     */
    private int getConditionType(List<Conditions> conditions, int level) {
        int userLevelIndex = findSelectedIndex(conditions, level);
        logFeedback("--userLevelIndex: " + userLevelIndex);
        return userLevelIndex < 0 ? 0 : conditions.get(userLevelIndex)
                                                  .getType();
    }
    
    /**
     * Requests the recommended list by level, sending the level as a string. The argument order is
     * level first, then pageSize, the reverse of the condition loaders.
     */
    @Override
    public void loadCachedAgeConditions(int level, int pageSize, LifecycleOwner owner) {
        view.showLoading();
        RetrofitManager.getInstance().getRecommendIpListByLevel(String.valueOf(level), pageSize, new ZalneniaObserver<HttpListResult<ParentAnimationEntity>>() {
            @Override
            public void onError(Throwable e) {
                view.hideLoading();
                view.showErrorView();
            }
            
            @Override
            public void onNext(@NonNull HttpListResult<ParentAnimationEntity> listHttpResult) {
                if (HttpUtils.isCheckHttpListResultOk(listHttpResult)) {
                    view.onAnimationsLoaded(listHttpResult.getData());
                    view.hideLoading();
                } else {
                    view.hideLoading();
                    view.showErrorView();
                }
            }
        }, owner);
    }
    
    /**
     * Requests the recommended list by age, passing ageLevel as an int. Here too the level comes
     * before pageSize.
     */
    @Override
    public void loadCachedGradedConditions(int ageLevel, int pageSize, LifecycleOwner owner) {
        view.showLoading();
        RetrofitManager.getInstance().getRecommendIpListByAge(ageLevel, pageSize, new ZalneniaObserver<HttpListResult<ParentAnimationEntity>>() {
            @Override
            public void onError(Throwable e) {
                view.hideLoading();
                view.showErrorView();
            }
            
            @Override
            public void onNext(@NonNull HttpListResult<ParentAnimationEntity> listHttpResult) {
                if (HttpUtils.isCheckHttpListResultOk(listHttpResult)) {
                    view.hideLoading();
                    view.onAnimationsLoaded(listHttpResult.getData());
                } else {
                    view.hideLoading();
                    view.showErrorView();
                }
            }
        }, owner);
    }
    
    /**
     * A currentType above 1 picks the English-level text, otherwise the age text. Example: type 3
     * with currentType 2 gives English level 3; with currentType 1 it gives age group 3.
     */
    public ParentAnimationEntity buildRecommendItem(int type, int currentType) {
        ParentAnimationEntity entity = new ParentAnimationEntity();
        entity.setItemType(1);
        entity.setName(currentType>1?getEnglishLevelDescription(type):getAgeDescription(type));
        return entity;
    }
    
    /**
     * Same item type 1 as buildRecommendItem, but the name is taken as given.
     */
    public ParentAnimationEntity buildNamedItem(String type) {
        ParentAnimationEntity entity = new ParentAnimationEntity();
        entity.setItemType(1);
        entity.setName(type);
        return entity;
    }
    
    // Returns the index of the first selected condition, or 0 when none is selected
    private int findSelectedIndex(List<Conditions> conditions, int level) {
        logFeedback("--compareLevel: " + level);
        int index = 0;
        // Stops at the first selected flag. Flags [false, true, true] give 1, while all false or
        // an empty list give 0, the same as a selected first item. A null list throws.
        for (int i = 0; i < conditions.size(); i++) {
            if (conditions.get(i)
                          .isSelected()) {
                index = i;
                break;
            }
        }
        return index;
    }
    
    /**
     * Each diagnostic line is stored through FeedBackUtil using the application context.
     */
    protected void logFeedback(String message) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext())
                    .save(message);
    }
    
    /**
     * Types 1 to 5 map to fixed age-group texts; any other type returns an empty string.
     */
    private String getAgeDescription(int type) {
        String age="";
        switch (type) {
            case 1:
                age="宝宝大脑处理信息慢，专注时长短，适合节奏慢、场景切换少、歌词重复、韵律感强的儿歌类动画，促进宝宝语言发展。";
                break;
            case 2:
                age="2-4岁喜欢表达自己、对身边事物产生强烈好奇心。适合故事性强、生活习惯、情绪认知管理、社交启蒙类动画，帮助孩子更好适应幼儿园生活。";
                break;
            case 3:
                age="4-6岁兴趣偏好更为明显，想象力突飞猛进。适合对白更丰富、主题更多元的动画，可引入数学、科学、动物纪实类节目，拓展孩子知识领域。";
                break;
            case 4:
                age="6-9岁孩子对能初步理解故事背后的寓意，并乐于与同伴分享感受。适合科学启蒙类动画和简短纪录片，用生活化场景讲解基础科学知。";
                break;
            case 5:
                age="9岁孩子能进行多角度思考，并能将不同领域的知识联系起来。适合人文、历史主题的节目、系统性的科学纪录片和STEM动画，培养跨学科思维。";
                break;
        }
        return age;
    }
    
    /**
     * 英语等级描述
     */
    private String getEnglishLevelDescription(int type) {
        // Types 1 to 4 each give two sentences joined by a newline; any other type returns an
        // empty string.
        String des ="";
        switch (type) {
            case 1:
                des = "适合英文0基础的宝贝。\n"+"通过儿歌或入门级动画，培养英语语感与兴趣，积累基础听力词汇。";
                break;
            case 2:
                des="适合具备400+基础词汇的宝贝。\n"+"通过慢速高频生活场景的动画，顺利过渡到动画故事，适应完整句提升听力信心。";
                break;
            case 3:
                des="适合词汇量900+或能听懂语速适中对话的宝贝。\n"+"通过拓展生活场景的动画，适应常速动画故事，熟悉各种生活场景的地道表达。";
                break;
            case 4:
                des="适合词汇量1500+或能听懂语速较快复杂语句的宝贝。\n"+"通过快速的自然、科普、人文动画或纪录片，用英语学习学科知识，实现语言与知识的融合。";
        }
        return des;
    }
}
