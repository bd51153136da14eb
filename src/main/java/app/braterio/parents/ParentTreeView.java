/*
 * Declares the result callbacks handed to BrateRioParentsModelImpl, one for each kind of loaded
 * data, plus a cancel hook.
 */
package app.braterio.parents;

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

/**
 * Callbacks the model fires with loaded data. The presenter implements them and relays each one to
 * the BrateRioCallback.
 */
public interface ParentTreeView {
    /**
     * Paged results arrive wrapped in HttpListResult, while single objects arrive as plain
     * entities.
     */
    void showInteractives(HttpListResult<InteractiveEntity> result);
    void showParentsList(ParentsListEntity result);
    void showHarvestLevels(HarvestLevelListEntity result);
    void showHarvestWeeks(HarvestWeeksDataEntity result);
    void showTreeMenuState(ParentTreeMenuStateEntity result);
    void showShareState(ShareStateEntity result);
    void showAnimations(HttpListResult<AnimationEntity> result);
    void showGoldCoin(BrateRioGoldCoinEntity result);
    void showIntroduction(IntroductionEntity result);


    /**
     * This is not a data callback: implementers use it to stop outstanding model requests.
     */
    void cancelRequests();
}
