// A plain stand-in for the payment service: it takes no money and answers every purchase unpaid.
package com.fenletia.billing;

public class BillingClient {

    public interface PayCallback {
        void onResult(boolean paid);
    }

    private static boolean paid = false;

    // Only the tests call this.
    public static void setPaid(boolean isPaid) {
        paid = isPaid;
    }

    public static void pay(String productId, PayCallback callback) {
        callback.onResult(paid);
    }
}
