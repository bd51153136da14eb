package com.zalnenia.client.phone.widget.multitype;

import java.util.ArrayList;

/**
 * MultiTypeAdapter 的数据列表，元素可以是任意已注册类型
 */
public class Items extends ArrayList<Object> {
}
