/*
 * Routed screen that receives pageType, phaseId and seaSonId through ARouter injection and shows
 * WordCardLayoutBinding as its content.
 */
package com.zalnenia.client.phone.parent.growth.word_card;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.parent.common.BaseParentClientActivity;

import app.binding.WordCardLayoutBinding;

@Route(path = "/activity/parent/word_card_main")
public class WordCardActivity extends BaseParentClientActivity<WordCardLayoutBinding> {

    public static String moduleName = "activity";

    @Autowired(name = "seaSonId")
    String seaSonId;//选中季的 id

    @Autowired(name = "pageType")
    int pageType;//页面类型

    @Autowired(name = "phaseId")
    String phaseId;//阶段 ID

    @Override
    protected WordCardLayoutBinding bindParentView() {
        // Injection runs before inflation, so the three routed fields already hold their Intent
        // values when the binding is built and when later init steps run; a field whose key is
        // absent keeps its default, 0 or null.
        ARouter.getInstance().inject(this);
        return WordCardLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        getSupportFragmentManager().beginTransaction()
                .commit();
    }

}
