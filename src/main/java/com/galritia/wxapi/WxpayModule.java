/*
 * Exposes WeChat Pay to React Native JavaScript under the name Wxpay, using one IWXAPI instance
 * created in the constructor. registerApp gives the SDK the app id, pay builds a PayReq from the
 * order map and sends it, and isSupported reports whether WeChat is installed.
 */
package com.galritia.wxapi;

import android.util.Log;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

class WxpayModule extends ReactContextBaseJavaModule {
    private IWXAPI api;
    static String APP_ID="YOUR_WECHAT_APP_ID";
    static Promise promise=null;
    WxpayModule(ReactApplicationContext reactContext) {
        super(reactContext);

        // The app id is passed as null here and supplied later through registerApp.
        api = WXAPIFactory.createWXAPI(reactContext, null);
    }

    @Override
    public String getName() {
        return "Wxpay";
    }

    @ReactMethod
    public void registerApp(String APP_ID) {
        // This writes the static APP_ID, so every instance shares the value.
        this.APP_ID = APP_ID;
        api.registerApp(APP_ID);
    }

    @ReactMethod
    public void pay(ReadableMap order,final Promise promise) {
        // The promise is not settled here; it is kept in the static field, and each call replaces
        // the previous one.
        this.promise = promise;
        PayReq request = new PayReq();
        // Each PayReq field is copied from the order map key shown, so JavaScript must send these
        // exact capitalised keys.
        request.appId = order.getString("AppId");
        request.partnerId=order.getString("MchId");
        request.prepayId=order.getString("PrepayId");
        request.packageValue=order.getString("Package");
        request.nonceStr=order.getString("NonceStr");
        request.timeStamp=order.getString("TimeStamp");
        request.sign=order.getString("PaySign");
        Log.d("WXPayEntryActivity", "request = " + request);
        api.sendReq(request);
    }

    @ReactMethod
    public void isSupported(final Promise promise) {
        // Resolves with a boolean from isWXAppInstalled.
        promise.resolve(api.isWXAppInstalled());
    }
}
