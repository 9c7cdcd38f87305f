// Replacement of Hawk 1.x's LogLevel written for this project: FULL logs every put/get/remove.
package com.orhanobut.hawk;

public enum LogLevel {
    NONE,
    FULL
}
