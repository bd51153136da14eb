/*
 * Declares the results an IP model reports: IP detail, drama lists as a plain list or as an
 * HttpListResult page, a hobby list or a single hobby, and completion. It also inherits error from
 * onHttpErrorListener.
 */
package subject2;

import com.zalnenia.client.phone.widget.listener.onHttpErrorListener;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.video.HobbyEntity;
import com.zalnenia.library.bean.video.IpDetailEntity;
import com.zalnenia.library.bean.video.IpDramaEntity;

import java.util.List;

public interface SubjectCallback extends onHttpErrorListener {

    void onIpDetail(IpDetailEntity result);

    void onDramaList(List<IpDramaEntity> result);

    void onDramaPage(HttpListResult<IpDramaEntity> result);

    void onHobbyList(List<HobbyEntity> result);

    void onHobby(HobbyEntity result);

    void onComplete();

}
