/*
 * View contract on BaseView that shows a growth plan, a count and an Svip check result, and
 * reports a received Svip with a refresh flag.
 */
package app.parent;

import com.zalnenia.library.bean.active.ReceiveSvipEntity;
import com.zalnenia.library.bean.parent.ExpandGrowthPlanEntity;
import com.zalnenia.library.bean.user.SVipCheckEntity;

import app.base.BaseView;

public interface ParentGrowthView extends BaseView {

    void showGrowthPlan(ExpandGrowthPlanEntity plan);
    void showGrowthCount(int count);
    void onSvipReceived(boolean needRefresh, ReceiveSvipEntity receiveEntity);

    void showSvipCheck(SVipCheckEntity svipCheckEntity);
}
