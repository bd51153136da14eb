/*
 * Feed callbacks for the parent home page: a section's sub list at a position, a section change
 * with type and tab id, and a dub feed item with a preset id.
 */
package parent.feed;

import com.zalnenia.library.bean.dub.DubFeedEntity;
import com.zalnenia.library.bean.parent.ParentHomeEntity;
import com.zalnenia.library.bean.parent.SectionSubListEntity;

public interface ParentFeedListener{

    void onSectionSubList(final int position, ParentHomeEntity parentHome, SectionSubListEntity subContent, final int type);

    void onSectionChanged(int position, ParentHomeEntity parentHome, int type, String tabId);

    void onDubFeedItem(ParentHomeEntity parentHome, DubFeedEntity dubFeedEntity, int presetID);
}
