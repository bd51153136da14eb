/*
 * Sends a child profile to the server and reports the result to the view as one boolean. When the
 * response carries data, it first stores the returned age in days on RetrofitManager and updates
 * the local child record under the current child uid, then passes response.isSuccess() on. An
 * error or a response without data reports false and leaves local state untouched.
 */
package com.zalnenia.client.phone.parent.refine_baby_info.presenter;

import com.zalnenia.client.phone.parent.refine_baby_info.RefineBabyInfoContract;
import com.zalnenia.client.phone.utils.ChildInfoDbManager;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.library.bean.child.ChildInfo;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;

public class ChildInfoPresenter implements RefineBabyInfoContract.Presenter {
    /**
     * Used for the save callback and also passed to saveOrAddChildInfo as its final argument.
     */
    private final RefineBabyInfoContract.View2 view;

    public ChildInfoPresenter(RefineBabyInfoContract.View2 view) {
        this.view = view;
    }

    @Override
    public void saveChildInfo(ChildInfo childInfo) {
        RetrofitManager.getInstance()
                .saveOrAddChildInfo(childInfo, new ZalneniaObserver<HttpResult<ChildInfo>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Every error is reported the same way, as a failed save.
                        view.onChildInfoSaved(false);
                    }

                    @Override
                    public void onNext(HttpResult<ChildInfo> response) {
                        super.onNext(response);
                        // The local record changes only when data is present. It is written even
                        // if isSuccess() is false, because only the data is checked before the
                        // writes.
                        if (response != null && response.getData() != null){
                            RetrofitManager.getInstance().setChdAgeDays(response.getData().getChdAgeDays());
                            // Name, gender, birthday and chdId all come from the server's copy
                            // rather than the childInfo that was sent.
                            ChildInfoDbManager.getInstance().updateChildInfo(response.getData().getNickName(),
                                    response.getData().getGender(),
                                    response.getData().getBirthday(),
                                    response.getData().getChdId(),
                                    UserConfigHelper.getCurrentChildUid(),
                                    1);
                            view.onChildInfoSaved(response.isSuccess());
                        }else {
                            // A null response or one with no data counts as a failure.
                            view.onChildInfoSaved(false);
                        }
                    }
                }, view);
    }

}
