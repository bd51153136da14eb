package com.zalnenia.library.bean.config;

/**
 * 启动配置
 */
public class LaunchConfigEntity {

}
