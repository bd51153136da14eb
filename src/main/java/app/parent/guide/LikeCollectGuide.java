/*
 * Shows a guide dialog after a like or collect on family content. The static entry point reads
 * flags from FamilyConfigHelper, picks the guide or Q&A dialog by content type, and wires both
 * buttons to private handlers. Either button marks the matching like or collect guide as shown.
 * The view-now button also routes to the family home UGC page, passing 1 for guides and 2 for
 * answers, unless the user already follows and is on that home activity.
 */
package app.parent.guide;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.dialog.ImageConfirmDialog;
import com.zalnenia.client.phone.parent.family.home.ParentUserFamilyHomeMainActivity;
import com.zalnenia.client.phone.parent.family.utils.FamilyConfigHelper;
import com.zalnenia.library.bean.family.UgcBizBody;

import java.util.Objects;

public class LikeCollectGuide {


    /**
     * Returns without a dialog when data is null. When isLike is true it uses the like wording,
     * flag and UgcBizBody.LIKE; otherwise it uses the collect ones.
     */
    public static void showLikeCollectGuide(AppCompatActivity activity, UgcBizBody data, boolean isLike) {
        if (data == null) {
            return;
        }

        String guideTitle = isLike ? "已收录至家庭主页" : "已收藏至家庭主页";

        FamilyConfigHelper mHelper = FamilyConfigHelper.getInstance(activity);
        boolean showGuide = isLike ? mHelper.isShowLikeGuide() : mHelper.isShowCollectGuide();

        UgcBizBody bizBody = isLike ? UgcBizBody.LIKE : UgcBizBody.COLL;

        // Read once here, so the handlers use the follow state from when the dialog opened, not
        // from when the button is clicked.
        boolean hasFollow = mHelper.hasFollow();

        // UGC_GUIDE and ARTICLE content share the guide dialog. Nothing is shown when showGuide is
        // false or the type matches neither branch.
        if ((Objects.equals(data.getType(), UgcBizBody.UGC_GUIDE.getType()) || Objects.equals(data.getType(), UgcBizBody.ARTICLE.getType())) && showGuide) {

            new ImageConfirmDialog.Builder()
                    .setTitle(guideTitle)
                    .setMessage("在“家庭主页-启蒙攻略”查看，如下图操作哦")
                    .setIcon(R.mipmap.icon_guide_like_coll_gif)
                    .setPositiveText("稍后再说")
                    .setNegativeText("立即查看")
                    .setPositiveListener(v -> onGuideLikeAction(isLike, mHelper,v))
                    .setNegativeListener(v -> onGuideFollowAction(isLike, mHelper, activity, hasFollow, bizBody,v))
                    .showDialog(activity.getSupportFragmentManager(),"攻略首次点赞和关注弹窗");
        }


        // Answer content gets the Q&A dialog. Its handlers differ from the guide ones only in the
        // value passed to the router.
        if (Objects.equals(data.getType(), UgcBizBody.UGC_ANSWER.getType()) && showGuide) {
            new ImageConfirmDialog.Builder()
                    .setTitle(guideTitle)
                    .setMessage("在“家庭主页-启蒙问答”查看”，如下图操作哦")
                    .setIcon(R.mipmap.icon_qa_like_coll_gif)
                    .setPositiveText("稍后再说")
                    .setNegativeText("立即查看")
                    .setPositiveListener(v -> onAnswerLikeAction(isLike, mHelper,v))
                    .setNegativeListener(v -> onAnswerFollowAction(isLike, mHelper, activity, hasFollow, bizBody,v))
                    .showDialog(activity.getSupportFragmentManager(),"问答首次点赞和关注弹窗");
        }


    }


    /**
     * The later button only records the guide as shown, choosing the like or collect flag by
     * isLike.
     */
    private static void onGuideLikeAction(boolean isLike, FamilyConfigHelper mHelper,View v) {
        if (isLike) {
            mHelper.setLikeGuideShown();

        } else {
            mHelper.setCollectGuideShown();
        }

    }

    private static void onGuideFollowAction(boolean isLike, FamilyConfigHelper mHelper, AppCompatActivity activity, boolean hasFollow, UgcBizBody bizBody,View v) {
        if (isLike) {
            mHelper.setLikeGuideShown();

        } else {
            mHelper.setCollectGuideShown();
        }

        // Routes unless the current screen is already the family home activity and the user
        // follows. For example, when hasFollow is false it routes even from that activity.
        if (!(activity instanceof ParentUserFamilyHomeMainActivity) || !hasFollow) {
            ParentRouter.openUserFamilyHomeUgc(1, bizBody);
        }
    }

    private static void onAnswerLikeAction(boolean isLike, FamilyConfigHelper mHelper,View v) {
        if (isLike) {
            mHelper.setLikeGuideShown();

        } else {
            mHelper.setCollectGuideShown();
        }
    }

    private static void onAnswerFollowAction(boolean isLike, FamilyConfigHelper mHelper, AppCompatActivity activity, boolean hasFollow, UgcBizBody bizBody,View v) {
        if (isLike) {
            mHelper.setLikeGuideShown();

        } else {
            mHelper.setCollectGuideShown();
        }

        if (!(activity instanceof ParentUserFamilyHomeMainActivity) || !hasFollow) {
            ParentRouter.openUserFamilyHomeUgc(2, bizBody);
        }
    }
}
