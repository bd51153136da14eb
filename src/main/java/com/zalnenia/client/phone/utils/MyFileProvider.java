/*
 * A FileProvider subclass with no added behaviour; it shares files exactly as its parent does.
 */
package com.zalnenia.client.phone.utils;

import androidx.core.content.FileProvider;

public class MyFileProvider extends FileProvider {
}
