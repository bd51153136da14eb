// Stand-in for the SingSound speech evaluation SDK (com.constraint.AudioTypeEnum), not served by the
// registry. The format recordings are written in.
package com.constraint;

public enum AudioTypeEnum {
    WAV
}
