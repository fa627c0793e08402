package com.alipay.sdk.m.a;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * The remote service's interface. a_2 is its stub.
 */
public interface a extends IInterface {
    String DESCRIPTOR = "com.alipay.sdk.m.a.a";

    abstract class a_2 extends Binder implements a {
        public a_2() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Null for null, the local object where the binder holds one in this process, else a proxy
         * over the binder.
         */
        public static a a(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface local = iBinder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof a) {
                return (a) local;
            }
            return new a_3(iBinder);
        }

        static final class a_3 implements a {
            private final IBinder remote;

            a_3(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }
        }
    }
}
