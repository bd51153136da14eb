/*
 * Declares the callbacks that hand load results to a listener: gold coins, share state,
 * parent-tree menu state, an introduction, interactive and animation lists, harvest levels and
 * weeks, and a parents list. It also declares a pair of methods that show and hide a loading
 * indicator around those loads.
 */
package braterio;

import com.zalnenia.library.bean.AnimationEntity;
import com.zalnenia.library.bean.HarvestLevelListEntity;
import com.zalnenia.library.bean.HarvestWeeksDataEntity;
import com.zalnenia.library.bean.InteractiveEntity;
import com.zalnenia.library.bean.IntroductionEntity;
import com.zalnenia.library.bean.ParentsListEntity;
import com.zalnenia.library.bean.braterio.BrateRioGoldCoinEntity;
import com.zalnenia.library.bean.braterio.ParentTreeMenuStateEntity;
import com.zalnenia.library.bean.braterio.ShareStateEntity;
import com.zalnenia.library.bean.http.HttpListResult;

public interface BrateRioCallback {

    void onGoldCoin(BrateRioGoldCoinEntity goldCoinEntity);

    void onShareState(ShareStateEntity shareStateEntity);

    void onParentTreeMenu(ParentTreeMenuStateEntity parentTreeMenuStateEntity);

    void onIntroduction(IntroductionEntity introductionEntity);

    /**
     * Interactive and animation entries arrive wrapped in an HttpListResult, while every other
     * result arrives as a single entity.
     */
    void onInteractiveList(HttpListResult<InteractiveEntity> result);

    void onHarvestLevels(HarvestLevelListEntity result);



    void onHarvestWeeks(HarvestWeeksDataEntity result);



    void onParentsList(ParentsListEntity parentsList);

    void onAnimationList(HttpListResult<AnimationEntity> result);


    void hideLoading();

    void showLoading();

}
