package com.minevan.base.net;

/**
 * 请求超时
 */
public class HttpTimeException extends RuntimeException {
}
