// Stand-in for AMap search's result codes (com.amap.api.services.core.AMapException): the success code.
package com.amap.api.services.core;

public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;
}
