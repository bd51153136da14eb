/*
 * Callback interface that a category model reports to: it receives the document type list or the
 * video type data, and inherits the error hook.
 */
package app.category;

import com.zalnenia.client.phone.widget.listener.onHttpErrorListener;
import com.zalnenia.library.bean.category.DocuTypeEntity;
import com.zalnenia.library.bean.video.IpContentEntity;

import java.util.List;

public interface CategoryCallback extends onHttpErrorListener {
    void onDocuTypesLoaded(List<DocuTypeEntity> typeEntities);
    void onVideoTypesLoaded(IpContentEntity.VideoTypes types);
}
