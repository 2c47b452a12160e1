/*
 * Holds a seeded scan operator for Flowable and its subscriber. On subscription, any throwable
 * raised while setting up is routed to the subscriber through EmptySubscription.error.
 * ScanSeedSubscriber uses its inherited AtomicInteger as a work counter, and only the call that
 * raises it from zero enters the drain. Its volatile flag marks termination, after which items and
 * completions are dropped and errors go to RxJavaPlugins.onError.
 */
package io.reactivex.rxjava3.internal.operators.flowable;

import io.reactivex.rxjava3.core.FlowableSubscriber;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.internal.subscriptions.EmptySubscription;
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;
import io.reactivex.rxjava3.internal.util.BackpressureHelper;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicInteger;

import org.reactivestreams.Subscription;

public final class FlowableScanSeed<T, R> extends AbstractFlowableWithUpstream<T, R> {

    @Override
    public final void c(FlowableSubscriber subscriber) {
        try {
            throw null;
        } catch (Throwable e) {
            // Fatal VM errors are rethrown here instead of being sent to the subscriber.
            Exceptions.throwIfFatal(e);
            EmptySubscription.error(e, subscriber);
            return;
        }
    }

    /**
     * The inherited integer counts pending drain requests; only the caller that sees zero does the
     * work, and other callers just add to the count.
     */
    public static final class ScanSeedSubscriber<T, R> extends AtomicInteger implements FlowableSubscriber<T>, Subscription {
        // Set once a terminal event has arrived.
        public volatile boolean a;
        /**
         * Upstream subscription, assigned once in onSubscribe after validation.
         */
        public Subscription b;

        @Override
        public final void cancel() {
            // Cancels upstream first so that no further items arrive, then signals the counter.
            b.cancel();
            if (getAndIncrement() == 0) {
                throw null;
            }
        }

        public final void a() {
            if (getAndIncrement() == 0) {
                throw null;
            }
        }

        @Override
        public final void onComplete() {
            // A repeated completion after termination is ignored.
            if (a) {
                return;
            }
            a = true;
            a();
        }

        @Override
        public final void onError(Throwable e) {
            // A downstream subscriber cannot receive a second terminal signal, so a late error
            // goes to the global handler instead.
            if (a) {
                RxJavaPlugins.onError(e);
                return;
            }
            a = true;
            a();
        }

        @Override
        public final void onNext(Object value) {
            if (a) {
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                // Upstream is cancelled before the error is signalled so that it stops emitting
                // into a terminated subscriber.
                b.cancel();
                onError(e);
            }
        }

        @Override
        public final void onSubscribe(Subscription s) {
            // validate fails when a subscription is already set, and then the new one is not
            // stored.
            if (SubscriptionHelper.validate(this.b, s)) {
                this.b = s;
                throw null;
            }
        }

        @Override
        public final void request(long n) {
            // validate rejects n of zero or less, so such a request adds no demand.
            if (SubscriptionHelper.validate(n)) {
                BackpressureHelper.a(null, n);
                throw null;
            }
        }
    }

    protected FlowableScanSeed() {
        super(null);
    }
}
