/*
 * Activity opened through the router path below; it only inflates its layout binding for the base
 * activity, and view and data setup are left empty.
 */
package com.zalnenia.client.phone.parent.growth;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalnenia.client.phone.parent.common.BaseParentClientActivity;

import app.binding.TestPageLayoutBinding;

@Route(path = "/activity/parent/word_card_test")
public class TestPageActivity extends BaseParentClientActivity<TestPageLayoutBinding> {

    @Override
    protected TestPageLayoutBinding bindParentView() {
        // The inflated binding is returned to the base class, which owns it.
        return TestPageLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }
}
