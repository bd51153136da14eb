/*
 * Maps a label's numeric type and keyword text onto a LabelTypeImageView type code, radius and
 * visibility. Both public methods pick the first keyword found by String.contains, testing
 * keywords in a fixed order. That order depends on VipManager.getInstance().isVipActive(), so a
 * text holding several keywords can show a different label for VIP and non-VIP users.
 * applyLabelType covers more keywords and has a flag that chooses between two codes per keyword;
 * applyLabelStyle uses a shorter list with one code per keyword.
 */
package com.zalnenia.client.phone.utils;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.TextUtil;

public class LabelTypeUtil {


    protected static void saveLog(String body) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save(body);
    }


    /**
     * A null view is ignored. labelTypeInt 1 or 2 wins over any text; otherwise empty text hides
     * the view. Non-empty text first shows the view and then hides it again if no keyword matches.
     * The flag v picks the first code of each pair, e.g. 限免 gives 16 when v is true and 6 when
     * false; 试看, 预告, 专属Limit, 云观影 and AR use one code either way.
     */
    public static void applyLabelType(LabelTypeImageView labelTypeImageView, int labelTypeInt, String labelContent, float radiusLabel, boolean v) {
        if (labelTypeImageView == null) {
            return;
        }
        // Type 1 gives code 1 and type 2 gives code 27; labelContent is not read in these two
        // cases.
        if (1 == labelTypeInt) {
            //new标
            labelTypeImageView.setRadius(radiusLabel);
            labelTypeImageView.setType(1);
            labelTypeImageView.setVisibility(View.VISIBLE);
        } else if (2 == labelTypeInt) {
            //更新标
            labelTypeImageView.setRadius(radiusLabel);
            labelTypeImageView.setType(27);
            labelTypeImageView.setVisibility(View.VISIBLE);
        } else {
            if (!TextUtils.isEmpty(labelContent)) {
                labelTypeImageView.setVisibility(View.VISIBLE);
                labelTypeImageView.setRadius(radiusLabel);

                // For VIP users, NEW, 更新, 独播 and 推荐 are tested before VIP and 限免, so the text
                // "VIP限免" shows a VIP code (19 or 20).
                if (VipManager.getInstance().isVipActive()) {
                    if (labelContent.contains("NEW")) {
                        labelTypeImageView.setType(v ? 14 : 4);// 新
                    } else if (labelContent.contains("更新")) {
                        labelTypeImageView.setType(v ? 23 : 28); // 更新
                    } else if (labelContent.contains("独播")) {
                        labelTypeImageView.setType(v ? 13 : 10); // 独播
                    } else if (labelContent.contains("推荐")) {
                        labelTypeImageView.setType(v ? 15 : 9); // 推荐
                    } else if (labelContent.contains("VIP")) {
                        labelTypeImageView.setType(v ? 19 : 20); // VIP
                    } else if (labelContent.contains("限免")) {
                        labelTypeImageView.setType(v ? 16 : 6); //限免
                    } else if (labelContent.contains("免费")) {
                        labelTypeImageView.setType(v ? 17 : 11); // 免费
                    } else if (labelContent.contains("试听")) {
                        labelTypeImageView.setType(v ? 18 : 8);//试听
                    } else if (labelContent.contains("试录")) {
                        labelTypeImageView.setType(v ? 26 : 7);//试录
                    } else if (labelContent.contains("试看")) {
                        labelTypeImageView.setType(12);//试看
                    } else if (labelContent.contains("预告")) {
                        labelTypeImageView.setType(34);//预告
                    } else if (labelContent.contains("专属Limit")) {
                        labelTypeImageView.setType(39);
                    } else if (labelContent.contains("云观影")) {
                        labelTypeImageView.setType(41);
                    } else if (labelContent.contains("AR")) {
                        labelTypeImageView.setType(40);
                    } else {
                        labelTypeImageView.setVisibility(View.GONE);
                    }

                } else if (labelContent.contains("限免")) {
                    labelTypeImageView.setType(v ? 16 : 6); //限免
                } else if (labelContent.contains("免费")) {
                    labelTypeImageView.setType(v ? 17 : 11); // 免费
                } else if (labelContent.contains("VIP")) {
                    labelTypeImageView.setType(v ? 19 : 20); //  VIP
                } else if (labelContent.contains("NEW")) {
                    labelTypeImageView.setType(v ? 14 : 4); // 新
                } else if (labelContent.contains("更新")) {
                    labelTypeImageView.setType(v ? 23 : 28); // 更新
                } else if (labelContent.contains("独播")) {
                    labelTypeImageView.setType(v ? 13 : 10); // 独播
                } else if (labelContent.contains("推荐")) {
                    labelTypeImageView.setType(v ? 15 : 9); // 推荐
                } else if (labelContent.contains("试听")) {
                    labelTypeImageView.setType(v ? 18 : 8);//试听
                } else if (labelContent.contains("试录")) {
                    labelTypeImageView.setType(v ? 26 : 7);//试录
                } else if (labelContent.contains("试看")) {
                    labelTypeImageView.setType(12);//试看
                } else if (labelContent.contains("预告")) {
                    labelTypeImageView.setType(34);//预告
                } else if (labelContent.contains("专属Limit")) {
                    labelTypeImageView.setType(39);
                } else if (labelContent.contains("云观影")) {
                    labelTypeImageView.setType(41);
                } else if (labelContent.contains("AR")) {
                    labelTypeImageView.setType(40);
                } else {
                    labelTypeImageView.setVisibility(View.GONE);
                }


            } else {
                labelTypeImageView.setVisibility(View.GONE);
            }
        }


    }

    /**
     * Unlike applyLabelType, there is no null check on the view and no v flag. labelTypeInt only
     * counts at the NEW and 更新 steps, so keywords tested before those steps win over it. The view
     * is made visible before matching and hidden if nothing matches.
     */
    public static void applyLabelStyle(int labelTypeInt, String labelContent, int radiusLabel, LabelTypeImageView labelTypeImageView) {
        labelContent = TextUtil.renderString(labelContent);
        // Each call is logged to Logcat at error level under the tag 标签, with the text and the
        // numeric type.
        Log.e("标签", "setType: " + labelContent + "       " + labelTypeInt);
        if (VipManager.getInstance().isVipActive()) {
            labelTypeImageView.setVisibility(View.VISIBLE);
            labelTypeImageView.setRadius(radiusLabel);
            // NEW or type 1 is tested first here, so labelTypeInt 1 gives code 4 even when the
            // text says VIP.
            if (labelContent.contains("NEW") || 1 == labelTypeInt) {
                labelTypeImageView.setType(4);// 新
            } else if (labelContent.contains("更新") || 2 == labelTypeInt) {
                labelTypeImageView.setType(28); // 更新
            } else if (labelContent.contains("独播")) {
                labelTypeImageView.setType(10); // 独播
            } else if (labelContent.contains("推荐")) {
                labelTypeImageView.setType(9);
            } else if (labelContent.contains("VIP")) {
                labelTypeImageView.setType(20); // VIP
            } else if (labelContent.contains("限免")) {
                labelTypeImageView.setType(6); // 限免
            } else if (labelContent.contains("免费")) {
                labelTypeImageView.setType(11);// 免费
            } else if (labelContent.contains("预告")) {
                labelTypeImageView.setType(34);//预告
            } else {
                labelTypeImageView.setVisibility(View.GONE);
            }
        } else {
            labelTypeImageView.setVisibility(View.VISIBLE);
            labelTypeImageView.setRadius(radiusLabel);
            // Here 限免, 免费 and VIP come before the type check, so type 1 with the text "限免" gives
            // code 6 rather than 4.
            if (labelContent.contains("限免")) {
                labelTypeImageView.setType(6);
            } else if (labelContent.contains("免费")) {
                labelTypeImageView.setType(11); // 免费
            } else if (labelContent.contains("VIP")) {
                labelTypeImageView.setType(20); // VIP
            } else if (labelContent.contains("NEW") || 1 == labelTypeInt) {
                labelTypeImageView.setType(4); // 新
            } else if (labelContent.contains("更新") || 2 == labelTypeInt) {
                labelTypeImageView.setType(28); // 更新
            } else if (labelContent.contains("独播")) {
                labelTypeImageView.setType(10); // 独播
            } else if (labelContent.contains("推荐")) {
                labelTypeImageView.setType(9); // 推荐
            } else if (labelContent.contains("预告")) {
                labelTypeImageView.setType(34); // 预告
            } else {
                labelTypeImageView.setVisibility(View.GONE);
            }
        }
    }
}
