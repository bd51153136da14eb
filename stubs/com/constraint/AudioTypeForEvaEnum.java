// Stand-in for the SingSound speech evaluation SDK (com.constraint.AudioTypeForEvaEnum), not served by the
// registry. The format of the audio sent for evaluation; the app names no value of it.
package com.constraint;

public enum AudioTypeForEvaEnum {
}
