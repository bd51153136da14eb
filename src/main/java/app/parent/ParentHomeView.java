/*
 * View contract on BaseView for the parent home list: a list that may be appended to, cards, the
 * change or insertion of one item at a position, and an empty state.
 */
package app.parent;

import com.zalnenia.library.bean.parent.ParentHomeEntity;

import java.util.List;

import app.base.BaseView;

public interface ParentHomeView extends BaseView {

    void showHomeList(List<ParentHomeEntity> parentHomeEntityList, boolean isAppend);

    void showHomeCards(List<ParentHomeEntity> parentHomeEntityList);

    void onHomeItemChanged(ParentHomeEntity entity, int position);

    void onHomeItemAdded(ParentHomeEntity entity, int position);

    void showEmptyView();
}
