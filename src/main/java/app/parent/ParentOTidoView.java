/*
 * View contract on BaseView with one method that shows an ExpandOTidoEntity.
 */
package app.parent;

import com.zalnenia.library.bean.parent.ExpandOTidoEntity;

import app.base.BaseView;

public interface ParentOTidoView extends BaseView {
    void showOTido(ExpandOTidoEntity otido);
}
