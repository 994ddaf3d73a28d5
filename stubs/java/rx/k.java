// Stand-in for RxJava 1's Subscriber (obfuscated name): a its subscriptions, f(producer) sets the producer.
package rx;

import java.util.ArrayList;
import java.util.List;

public abstract class k<T> implements f<T> {
    /** Stand-in for SubscriptionList: c adds. */
    public static class Subscriptions {
        public final List<Object> items = new ArrayList<>();

        public void c(Object subscription) {
            items.add(subscription);
        }
    }

    public final Subscriptions a = new Subscriptions();
    public g producer;

    public void f(g producer) {
        // Only stores the producer; RxJava's Subscriber also requests from it, unbounded if
        // nothing was requested before.
        this.producer = producer;
    }
}
