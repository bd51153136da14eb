// Stand-in for the SingSound speech evaluation SDK (com.constraint.CoreProvideTypeEnum), not served by the
// registry. Where the evaluation runs.
package com.constraint;

public enum CoreProvideTypeEnum {
    CLOUD
}
