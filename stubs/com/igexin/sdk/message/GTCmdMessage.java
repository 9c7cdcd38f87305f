// Stand-in for Getui's command-result message, written for this project: the app only names the
// type in its callback, so it carries nothing.
package com.igexin.sdk.message;

public class GTCmdMessage {
}
