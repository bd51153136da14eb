/*
 * Screen callbacks to toggle loading and to show video types from an IpContentEntity and a list of
 * docu types.
 */
package app.video.view;

import com.zalnenia.library.bean.category.DocuTypeEntity;
import com.zalnenia.library.bean.video.IpContentEntity;

import java.util.List;

public interface ContentView {
    void showLoading();
    void hideLoading();
    void showVideoTypes(IpContentEntity.VideoTypes entity);
    void showDocuTypes(List<DocuTypeEntity> list);
}
