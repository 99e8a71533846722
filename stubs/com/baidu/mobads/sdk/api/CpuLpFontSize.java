// Stand-in for Baidu mobads' CpuLpFontSize (com.baidu.mobads.sdk.api): font size of the content feed's landing pages.
package com.baidu.mobads.sdk.api;

public enum CpuLpFontSize {
    REGULAR
}
