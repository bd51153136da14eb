// Stand-in for the Taobao Sophix hot fix SDK (com.taobao.sophix.SophixEntry), not served by the
// registry. Names the real Application behind the stub application.
package com.taobao.sophix;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface SophixEntry {
    Class<?> value();
}
