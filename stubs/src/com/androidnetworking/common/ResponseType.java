// Stand-in for com.androidnetworking.common.ResponseType.
package com.androidnetworking.common;

public enum ResponseType { STRING, JSON_OBJECT, JSON_ARRAY, OK_HTTP_RESPONSE, BITMAP, PREFETCH, PARSED }
