/*
 * Holds static configuration strings for third-party SDKs and the error-code strings that
 * responses carry in BaseBean.errorCode.
 */
package com.galvorio.user.app.network;

public class AppConstants {

    /*
     * 微信
     */
    public static String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";


    /**
     * 神策
     */
    public static String SENSORS_DEFAULT_URL = "https://datasink.example/sa?project=default&token=YOUR_SENSORS_TOKEN";
    public static String SENSORS_PRODUCTION_URL = "https://datasink.example/sa?project=production&token=YOUR_SENSORS_TOKEN";


    /**
     * 客服
     */
    public static String CUSTOMER_SERVICE_URL = "https://webchat.example/phone_webChat.html?accountId=YOUR_ACCOUNT_ID&chatId=YOUR_CHAT_ID&visitorId=";

    /*
     * 支付宝支付异步回调地址.
     */
    public static String ALI_PAY_NOTIFY_URL = "https://pay.example/api/mobile-pay/open/aliAppPayResultNotify.htm";

    /**
     * 接口错误常量
     */
    public static final String ERROR_NOT_REG = "ERROR_NOT_REG"; //未注册
    public static final String ERROR_LOGIN = "ERROR_LOGIN";
    /**
     * BaseBeanObserver.onSuccess compares a failed response's errorCode with this value and then
     * clears the login data.
     */
    public static final String ERROR_TOKEN = "ERROR_TOKEN"; //重新登录

}
