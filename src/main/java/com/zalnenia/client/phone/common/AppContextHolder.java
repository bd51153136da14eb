package com.zalnenia.client.phone.common;

/**
 * ZalneNiaApplication 的另一个名字（Sophix 入口与少数调用处使用），成员都在 ZalneNiaApplication
 */
public class AppContextHolder extends ZalneNiaApplication {
}
