/*
 * Flowable operator whose subscribe path and per-item path both end in catch blocks. A caught
 * throwable is first passed to Exceptions.throwIfFatal, and if it returns, the throwable is
 * reported downstream as an error. The nested subscriber extends SinglePostCompleteSubscriber: on
 * completion it passes a stored field to the inherited a method, and on error it clears that field
 * before forwarding the error.
 */
package io.reactivex.internal.operators.flowable;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.subscribers.SinglePostCompleteSubscriber;
import io.reactivex.internal.subscriptions.EmptySubscription;

import org.reactivestreams.Subscriber;

public final class FlowableScanSeed<T, R> extends AbstractFlowableWithUpstream<T, R> {
    @Override
    public final void a(Subscriber subscriber) {
        try {
            throw null;
        } catch (Throwable th) {
            // Passes the throwable to Exceptions.throwIfFatal before it reaches the subscriber.
            Exceptions.throwIfFatal(th);
            // onSubscribe with the empty subscription comes before onError, because Reactive
            // Streams requires onSubscribe to be the first signal a subscriber receives.
            subscriber.onSubscribe(EmptySubscription.INSTANCE);
            subscriber.onError(th);
        }
    }

    public static final class ScanSeedSubscriber<T, R> extends SinglePostCompleteSubscriber<T, R> {
        @Override // org.reactivestreams.Subscriber
        public final void onComplete() {
            a(this.e0);
        }

        @Override // org.reactivestreams.Subscriber
        public final void onError(Throwable th) {
            // e0 is set to null before the error is forwarded, so it holds no reference after
            // termination.
            this.e0 = null;
            this.c0.onError(th);
        }

        @Override // org.reactivestreams.Subscriber
        public final void onNext(Object obj) {
            try {
                throw null;
            } catch (Throwable th) {
                Exceptions.throwIfFatal(th);
                // The cancel comes before onError, so the error is the last signal this subscriber
                // emits for that stream.
                this.d0.cancel();
                onError(th);
            }
        }

        protected ScanSeedSubscriber() {
            super(null);
        }
    }

    protected FlowableScanSeed() {
        super(null);
    }
}
