/*
 * Handles the WeChat SDK payment callback: onCreate hands the launching intent to the SDK, which
 * then calls onResp with the payment result.
 */
package com.galritia.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, WxpayModule.APP_ID).handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Passes the raw errCode to WxpayModule's shared static promise, so every outcome is
        // resolved rather than rejected.
        WxpayModule.promise.resolve(resp.errCode);
        finish();
    }
}
