/*
 * View contract with one method that displays expand channel entities.
 */
package app.parent;

import com.zalnenia.library.bean.parent.ExpandChanEntity;

import java.util.List;

public interface ExpandChanView {

	void showExpandChans(List<ExpandChanEntity> chanEntities);
}
