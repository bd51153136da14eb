/*
 * Callbacks for a sectioned home feed. Methods take the section position and its ParentHomeEntity,
 * then usually the sub-item entity and its position within the section. They cover title, tab,
 * item, more, like, share, action and expose events.
 */
package app.parent.callback;

import android.view.View;

import com.zalnenia.library.bean.parent.ParentHomeEntity;
import com.zalnenia.library.bean.parent.SectionSubListEntity;

import java.util.List;

public interface ParentHomeListener {

    void onSectionTitleClick(int  position, ParentHomeEntity data, int positionSub, String title);

    void onSectionTab(int position);

    void onSectionItemClick(int position, ParentHomeEntity data, SectionSubListEntity dataSubEntity, int positionSub);

    /**
     * Unlike the other item callbacks, this passes the clicked View and the whole sub-item list
     * instead of one entity.
     */
    void onSectionListClick(int position, View view, List<SectionSubListEntity> dataSubEntity, int positionSub);

    void onSectionMoreClick(int positionTitle, ParentHomeEntity data, int position);

    /**
     * Carries two sub-item entities in one call.
     */
    void onSectionPairClick(int position, ParentHomeEntity data, SectionSubListEntity dataSubEntity, SectionSubListEntity dataSubEntity2, int positionSub);

    void onSectionLike(int positionTitle, ParentHomeEntity data, SectionSubListEntity dataSubEntity, int positionSub);

    void onSectionShare(int positionTitle, ParentHomeEntity data, SectionSubListEntity dataSubEntity, int positionSub);

    void onSectionAction(int positionTitle, ParentHomeEntity data, SectionSubListEntity dataSubEntity, int positionSub, String title);

    void onSectionExpose(int positionTitle, ParentHomeEntity data, SectionSubListEntity dataSubEntity, int positionSub);
}
