package com.zalnenia.client.phone.parent.strategy.publish;

import com.zalnenia.client.phone.common.BaseViewModel;

/**
 * 管理家长攻略发布ViewModel
 *
 */
public class StrategyPublishViewModel extends BaseViewModel {


}
