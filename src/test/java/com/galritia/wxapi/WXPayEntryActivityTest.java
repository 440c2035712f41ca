/*
 * Checks under Robolectric that a payment response reaching the activity settles the promise given
 * to pay with that response's errCode.
 */
package com.galritia.wxapi;

import com.facebook.react.bridge.*;
import com.tencent.mm.opensdk.modelpay.PayResp;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {
    @Test
    public void payIsSettled() {
        WXPayEntryActivity activity = Robolectric.setupActivity(WXPayEntryActivity.class);
        // The array lets the lambda record the resolved value, and its starting 0 differs from -2,
        // so an unsettled promise fails the check.
        Object[] paid = {0};
        ((WxpayModule) new WxpayPackage().createNativeModules(new ReactApplicationContext(activity)).get(0))
                .pay(new JavaOnlyMap(), new PromiseImpl(args -> paid[0] = args[0], null));
        activity.onResp(new PayResp() {{ errCode = -2; }});
        Assert.assertEquals(-2, paid[0]);
    }
}
