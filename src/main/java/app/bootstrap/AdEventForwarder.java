/*
 * Listens for SDK events and forwards matching ones to Unity as string messages. The mode fixed at
 * construction picks the event: 0 relays ad-loaded events, 1 relays purchase results, and any
 * other value relays payment-system readiness. Each branch sends only while the matching listener
 * or relay on the shared InitParams is set. Purchase results are matched to a billId through
 * SdkFacade.productConfigs.
 */
package app.bootstrap;


import app.ads.AdType;
import app.unity.UnityMessageRelay;

import com.joypuzzle.client.UnityBridge;

import events.EventListener;

import java.util.HashMap;

import org.json.JSONObject;

import purchase.PurchaseEvent;

import app.init.InitParams;

public final class AdEventForwarder implements EventListener {
    public final int mode;
    public final InitParams host;

    public AdEventForwarder(InitParams host,int mode) {
        this.mode = mode;
        this.host= host;
    }

    @Override
    public final void onEvent(int code, Object payload) {
        // Message code sent for the ad type. Ordinal 0 keeps 3, ordinals 1 and 2 send their own
        // value, and any higher ordinal returns without sending; an ordinal-1 type sends
        // onAdLoaded with "1".
        int v = 3;
        InitParams host = this.host;
        switch (mode){

            case 0: {
                // Only code -501 with an AdType payload is handled, and only while an ad listener
                // is registered.
                if (code == -501 && payload instanceof AdType && host.adListener != null) {
                    AdType type = (AdType) payload;

                    try {
                        int ordinal = type.ordinal();
                        if (ordinal != 0) {
                            if (ordinal == 1) {
                                v = 1;
                            } else if (ordinal == 2) {
                                v = 2;
                            } else {
                                return;
                            }
                        }

                        UnityBridge.sendMessage("onAdLoaded", String.valueOf(v));
                    } catch (Throwable ignored) {
                    }
                }
                return;
            }

            case 1: {
                if (code == -202) {
                    if (payload instanceof PurchaseEvent) {
                        PurchaseEvent event = (PurchaseEvent) payload;
                        String key = event.productId;

                        JSONObject order = null;
                        HashMap pending = SdkFacade.productConfigs;
                        // A null productConfigs map, or a product with no entry in it, sends
                        // nothing.
                        if (pending != null && pending.containsKey(key))
                            order = (JSONObject) SdkFacade.productConfigs.get(key);

                        if (order != null) {
                            int billId = order.optInt("billId");

                            UnityMessageRelay msg = host.relay;
                            if (msg != null) {
                                int status = event.status;
                                // Status 1 sends billId, orderId, receipt and token joined by |,
                                // e.g. 7|ord|rcpt|tok. Statuses 2 and 3 send only the billId, and
                                // any other status sends nothing.
                                if (status == 1) {
                                    UnityBridge.sendMessage("onPaymentSuccessWithPurchase", billId + "|" + event.orderId + "|" + event.receipt + "|" + event.token);
                                } else if (status == 2) {
                                    UnityBridge.sendMessage("onPaymentCanceled", String.valueOf(billId));
                                } else if (status == 3) {
                                    UnityBridge.sendMessage("onPaymentFail", String.valueOf(billId));
                                }
                            }
                        }
                    }
                }
                return;
            }
            default: {
                if (code == -200) {
                    try {
                        UnityMessageRelay relay = host.relay;
                        if (relay != null) {
                            // The flag is set before the message is sent; if sending throws, the
                            // catch resets it to false.
                            SdkFacade.paymentSystemValid = true;
                            UnityBridge.sendMessage("onPaymentSystemValid", "");
                        }
                    } catch (Throwable ignored) {
                        SdkFacade.paymentSystemValid = false;
                    }
                    return;
                }
                return;
            }
        }
    }
}
